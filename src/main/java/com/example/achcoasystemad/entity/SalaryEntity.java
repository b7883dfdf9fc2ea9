/*
 * The pay-slip reply used for both salary and bonus items; each detail's name and amount become
 * the two lines of a row, with the amount kept as text.
 */
package com.example.achcoasystemad.entity;

import java.util.List;

public class SalaryEntity extends CreateCountEntity {
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public static class DetailsBean {
        private String name;
        private String amount;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }
    }
}
