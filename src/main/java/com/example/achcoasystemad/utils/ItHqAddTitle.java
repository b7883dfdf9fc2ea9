/*
 * Returns the titles as a fixed-size list that writes through to the array.
 */
package com.example.achcoasystemad.utils;

import java.util.Arrays;
import java.util.List;

public class ItHqAddTitle {
    public static List<String> addTitle(String... titles) {
        return Arrays.asList(titles);
    }
}
