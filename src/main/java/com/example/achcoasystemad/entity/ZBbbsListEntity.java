/*
 * Holds one list reply: the CreateCountEntity fields plus checkitems, each item a subject and a
 * url, readable only through getters.
 */
package com.example.achcoasystemad.entity;

import java.util.List;

public class ZBbbsListEntity extends CreateCountEntity {
    private List<CheckitemsBean> checkitems;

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
