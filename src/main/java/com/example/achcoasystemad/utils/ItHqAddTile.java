/*
 * Returns the given titles as a fixed-size list backed by the array.
 */
package com.example.achcoasystemad.utils;

import java.util.Arrays;
import java.util.List;

public class ItHqAddTile {

    public static List<String> addTile(String... titles) {
        return Arrays.asList(titles);
    }
}
