package com.example.achcoasystemad.entity;

public class NotesUnlockEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
