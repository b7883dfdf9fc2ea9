/*
 * Checks the settings tab inside HomeActivity: the displayed app version, logging out through its
 * confirmation dialog, and the profile screen with the logged-in user's account data.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;

import com.example.achcoasystemad.Activity.HomeActivity;
import com.example.achcoasystemad.Activity.LoginPageActivity;
import com.example.achcoasystemad.Activity.PersonInforActivity;
import com.example.achcoasystemad.utils.SharedPfUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings tab and the profile. */
public class SettingFragmentTest extends AppTestBase {

    @Test
    public void logoutAsksThenClearsLoginAndOpensLoginPage() throws Exception {
        HomeActivity home = login("zhangsan", "abc123");
        // The settings views are looked up through the home window's decor view.
        assertEquals("1.0", text(home.getWindow().getDecorView(), R.id.tv_version));
        home.findViewById(R.id.logout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Logout is confirmed with the negative button, not the positive one.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        nextStarted(home, LoginPageActivity.class);
        Context context = RuntimeEnvironment.getApplication();
        SharedPfUtils account = SharedPfUtils.getPreferencesUtils("AccountInfo");
        // Logout must leave isLogin and the saved password as empty strings and finish the home
        // screen.
        assertEquals("", account.getString(context, "isLogin"));
        assertEquals("", account.getString(context, "pwd"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void profileShowsLoggedInUser() throws Exception {
        // Uses wangwu, whose company, department, employee number and phone differ from zhangsan's
        // in the other tests, so the profile must reflect the logged-in user.
        HomeActivity home = login("wangwu", "wang666");
        home.findViewById(R.id.setting_1).performClick();
        PersonInforActivity profile = open(PersonInforActivity.class, nextStarted(home, PersonInforActivity.class));
        assertEquals("wangwu", text(profile.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("华南公司", text(profile.getWindow().getDecorView(), R.id.tv_company));
        assertEquals("生产部", text(profile.getWindow().getDecorView(), R.id.tv_dept));
        assertEquals("E2001", text(profile.getWindow().getDecorView(), R.id.tv_empno));
        assertEquals("13900000003", text(profile.getWindow().getDecorView(), R.id.tv_phone));
    }
}
