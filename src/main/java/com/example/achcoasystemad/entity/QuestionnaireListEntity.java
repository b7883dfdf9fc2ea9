/*
 * The questionnaire list reply; QuestionnaireActivity shows each item's project as a row and opens
 * its url1 when tapped.
 */
package com.example.achcoasystemad.entity;

import java.util.List;

public class QuestionnaireListEntity extends CreateCountEntity {
    private List<CheckitemsBean> checkitems;

    public List<CheckitemsBean> getCheckitems() {
        return checkitems;
    }

    public static class CheckitemsBean {
        private String project;
        private String url1;

        public String getProject() {
            return project;
        }

        public String getUrl1() {
            return url1;
        }
    }
}
