/*
 * Hosts the main tab pager and builds three fragments and their string titles into the TabLayout
 * and ViewPager at creation. On the same pass it compares F.serverVersion with F.clientVersion.
 * When the server's is higher, it offers a dialog whose confirm button hands F.updateAppapkUrl to
 * whatever app handles ACTION_VIEW.
 */
package com.example.achcoasystemad.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.example.achcoasystemad.R;
import com.example.achcoasystemad.fragment.HomeFragment;
import com.example.achcoasystemad.fragment.SettingFragment;
import com.example.achcoasystemad.fragment.WorkFragment;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.ItHqAddFragment;
import com.example.achcoasystemad.utils.ItHqAddTab;
import com.example.achcoasystemad.utils.ItHqAddTitle;
import com.google.android.material.tabs.TabLayout;

/**
 * 主界面: home, work and settings tabs; offers the update that the splash's version query found.
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initial();
        TabLayout tabLayout = findViewById(R.id.tablayout);
        ViewPager viewPager = findViewById(R.id.viewpager);
        ItHqAddTab.addTab(tabLayout, viewPager,
                ItHqAddFragment.addFragment(new HomeFragment(), new WorkFragment(), new SettingFragment()),
                ItHqAddTitle.addTitle(getString(R.string.toolbartitle_1), getString(R.string.toolbartitle_2), getString(R.string.toolbartitle_3)),
                getSupportFragmentManager());
        // Strictly greater, so equal versions never prompt; the check runs in each onCreate, so a
        // recreated screen asks again.
        if (F.serverVersion > F.clientVersion) {
            showUpdateDialog();
        }
    }

    private void showUpdateDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getString(R.string.update_title));
        dialog.setMessage(F.updateAppContent);
        dialog.setPositiveButton(getString(R.string.update_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(F.updateAppapkUrl)));
            }
        });
        // A null listener just closes the dialog, and the app keeps running on the current
        // version.
        dialog.setNegativeButton(getString(R.string.update_cancel), null);
        dialog.create().show();
    }
}
