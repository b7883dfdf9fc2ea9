/*
 * Collects the given fragments into a fixed-size list backed by the argument array.
 */
package com.example.achcoasystemad.utils;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

public class ItHqAddFragment {
    public static List<Fragment> addFragment(Fragment... fragments) {
        return Arrays.asList(fragments);
    }
}
