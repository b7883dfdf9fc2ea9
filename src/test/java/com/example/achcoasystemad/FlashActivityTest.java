/*
 * Checks which screen the splash opens next and what it copies into the shared F fields. Tests
 * either seed the AccountInfo preferences and the default mobile preference before opening
 * FlashActivity, or leave them empty. They then advance the main looper to the 2 s mark. The
 * version query runs over the network at the same time and fills F's version and update fields.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.achcoasystemad.Activity.FlashActivity;
import com.example.achcoasystemad.Activity.HomeActivity;
import com.example.achcoasystemad.Activity.LoginPageActivity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.SharedPfUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The splash reads the saved account, asks for the version, then opens a screen after 2 s. */
public class FlashActivityTest extends AppTestBase {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, the unit of the lastlogintime
     * timestamps written below.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private void saveLogin(long lastLogin) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPfUtils account = SharedPfUtils.getPreferencesUtils("AccountInfo");
        account.putString(context, "isLogin", "true");
        account.putString(context, "username", "zhangsan");
        account.putString(context, "ou1", "华东公司");
        account.putString(context, "ou2", "人力资源部");
        account.putString(context, "empno", "E1001");
        account.putString(context, "costCenter", "CC100");
        account.putString(context, "token", "t-1");
        account.putString(context, "lastlogintime", String.valueOf(lastLogin));
        // The mobile key lives in the default preferences file, not AccountInfo, and commit()
        // writes it before the splash is opened.
        context.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("mobile", "13800000001").commit();
    }

    private void opensAfterTwoSeconds(Class<?> expected) throws Exception {
        FlashActivity flash = open(FlashActivity.class);
        // 1900 ms plus 100 ms pins the switch to the 2 s mark: nothing may have started at 1.9 s,
        // and the expected screen must have started by 2.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(flash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        nextStarted(flash, expected);
    }

    @Test
    public void freshInstallOpensLogin() throws Exception {
        opensAfterTwoSeconds(LoginPageActivity.class);
    }

    @Test
    public void recentLoginOpensHomeWithSavedAccount() throws Exception {
        // A login six days old must still open home, while eight days old in the next test must
        // not, so the cut-off lies between the two.
        saveLogin(System.currentTimeMillis() - 6 * DAY);
        opensAfterTwoSeconds(HomeActivity.class);
        assertEquals("zhangsan", F.username);
        assertEquals("华东公司", F.ou1);
        assertEquals("人力资源部", F.ou2);
        assertEquals("E1001", F.empno);
        assertEquals("CC100", F.costCenter);
        assertEquals("t-1", F.token);
        assertEquals("13800000001", F.phone);
    }

    @Test
    public void loginOlderThanSevenDaysOpensLogin() throws Exception {
        saveLogin(System.currentTimeMillis() - 8 * DAY);
        opensAfterTwoSeconds(LoginPageActivity.class);
        // F.token was reset to empty before the test, so this shows the expired account's token
        // was not loaded.
        assertEquals("", F.token);
    }

    @Test
    public void emptyVersionReplyChangesNothingAndLoginStillOpens() throws Exception {
        emptyReplyAt("/NotesAPI/main/QueryVersion");
        FlashActivity flash = open(FlashActivity.class);
        // 1500 ms of real time lets the empty reply arrive; serverVersion staying 0 shows an empty
        // body leaves the version fields unchanged.
        idleFor(1500);
        assertEquals(Integer.valueOf(0), F.serverVersion);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        nextStarted(flash, LoginPageActivity.class);
    }

    @Test
    public void versionQueryFillsUpdateFields() throws Exception {
        open(FlashActivity.class);
        idleUntil(() -> F.serverVersion == 2);
        assertEquals(Integer.valueOf(2), F.serverVersion);
        assertEquals(Integer.valueOf(1), F.clientVersion);
        assertEquals("https://api.example:8099/download/achcoasystemad-1.1.apk", F.updateAppapkUrl);
        assertEquals("1.1版本：新增派车申请，修复排班跨年问题。", F.updateAppContent);
    }
}
