package com.example.achcoasystemad.entity;

/**
 * A reply that carries code (1 done) and msg; the other replies extend it with their data.
 */
public class CreateCountEntity {
    /**
     * Gson leaves code at 0 when the reply lacks it, so such a reply counts as not done.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
