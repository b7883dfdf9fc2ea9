/*
 * Connects a TabLayout to a ViewPager whose pages are the given fragments, each titled by the
 * entry at the same index in the title list.
 */
package com.example.achcoasystemad.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ItHqAddTab {

    public static void addTab(TabLayout tab, ViewPager viewpager, final List<Fragment> fragment, final List<String> title, FragmentManager fm) {


        // Keeps every page alive off screen, so fragments are not destroyed when swiped away.
        viewpager.setOffscreenPageLimit(fragment.size());

        viewpager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {

                return fragment.get(position);
            }

            @Override
            public int getCount() {

                return fragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {

                // title needs at least as many entries as fragment, or this throws for the
                // positions without a title.
                return title.get(position);
            }
        });

        tab.setupWithViewPager(viewpager);
    }
}
