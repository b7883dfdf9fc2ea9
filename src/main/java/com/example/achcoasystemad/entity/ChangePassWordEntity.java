package com.example.achcoasystemad.entity;

public class ChangePassWordEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
