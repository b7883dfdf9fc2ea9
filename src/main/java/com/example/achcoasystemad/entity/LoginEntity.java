/*
 * The login reply read by LoginPageActivity.parseObject. Its token, ou1, ou2, empno, costCenter
 * and mobile are stored to preferences and F, and an empty mobile sends the user to bind a phone.
 */
package com.example.achcoasystemad.entity;

public class LoginEntity extends CreateCountEntity {
    private String token;
    private String ou1;
    private String ou2;
    private String empno;
    private String costCenter;
    private String mobile;

    public String getToken() {
        return token;
    }

    public String getOu1() {
        return ou1;
    }

    public String getOu2() {
        return ou2;
    }

    public String getEmpno() {
        return empno;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public String getMobile() {
        return mobile;
    }
}
