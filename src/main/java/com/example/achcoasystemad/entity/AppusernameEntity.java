package com.example.achcoasystemad.entity;

public class AppusernameEntity {
    private int code;
    private String msg;
    private String username;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUsername() {
        return username;
    }
}
