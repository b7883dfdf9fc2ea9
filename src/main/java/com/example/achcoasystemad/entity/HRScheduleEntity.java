/*
 * A code-and-msg reply with a list of daily entries, each holding the day and its schedule text as
 * strings.
 */
package com.example.achcoasystemad.entity;

import java.util.List;

public class HRScheduleEntity extends CreateCountEntity {
    private List<DetailsBean> details;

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
