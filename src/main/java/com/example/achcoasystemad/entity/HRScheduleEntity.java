package com.example.achcoasystemad.entity;

import java.util.List;

public class HRScheduleEntity {
    private int code;
    private String msg;
    private List<DetailsBean> details;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public static class DetailsBean {
        private String day;
        private String schedule;

        public String getDay() {
            return day;
        }

        public String getSchedule() {
            return schedule;
        }
    }
}
