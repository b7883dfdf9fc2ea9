package com.example.achcoasystemad.entity;

import java.util.List;

public class ZBbbsListEntity {
    private int code;
    private String msg;
    private List<CheckitemsBean> checkitems;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CheckitemsBean> getCheckitems() {
        return checkitems;
    }

    public static class CheckitemsBean {
        private String subject;
        private String url;

        public String getSubject() {
            return subject;
        }

        public String getUrl() {
            return url;
        }
    }
}
