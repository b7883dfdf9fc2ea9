package com.example.achcoasystemad.entity;

/**
 * A reply that carries only code (1 done) and msg; the other replies of that shape extend it.
 */
public class CreateCountEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
