/*
 * A code-and-msg reply that also returns a username, which Gson fills by field name.
 */
package com.example.achcoasystemad.entity;

public class AppusernameEntity extends CreateCountEntity {
    private String username;

    public String getUsername() {
        return username;
    }
}
