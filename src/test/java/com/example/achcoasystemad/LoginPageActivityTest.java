/*
 * Checks logging in through the login page and binding a phone for an account that has none. It
 * reads the AccountInfo preferences and the default mobile preference that a login writes. It uses
 * NotesApiServer.codeFor to get the verification code the server issued.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;

import com.example.achcoasystemad.Activity.BdPhoneActivity;
import com.example.achcoasystemad.Activity.LoginPageActivity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.SharedPfUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import notesapi.NotesApiServer;

/** Log in and phone binding. */
public class LoginPageActivityTest extends AppTestBase {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPfUtils account = SharedPfUtils.getPreferencesUtils("AccountInfo");

    /**
     * Submits without waiting, so each test must then wait for the toast or screen it expects.
     */
    private LoginPageActivity submit(String username, String password) throws Exception {
        LoginPageActivity page = open(LoginPageActivity.class);
        type(page, R.id.et_username, username);
        type(page, R.id.et_password, password);
        click(page, R.id.bt_login);
        return page;
    }

    @Test
    public void loginSavesAccountAndOpensHome() throws Exception {
        login("zhangsan", "abc123");
        assertEquals("true", account.getString(context, "isLogin"));
        assertEquals("zhangsan", account.getString(context, "username"));
        assertEquals("abc123", account.getString(context, "pwd"));
        assertEquals("华东公司", account.getString(context, "ou1"));
        assertEquals("E1001", account.getString(context, "empno"));
        assertEquals(F.token, account.getString(context, "token"));
        assertFalse(F.token.isEmpty());
        // lastlogintime must be a millisecond timestamp from within the last minute.
        assertTrue(Long.parseLong(account.getString(context, "lastlogintime")) > System.currentTimeMillis() - 60_000);
        assertEquals("13800000001", context.getSharedPreferences("default", Context.MODE_PRIVATE).getString("mobile", null));
        assertEquals("13800000001", F.phone);
    }

    @Test
    public void wrongPasswordOrEmptyFieldToasts() throws Exception {
        submit("zhangsan", "wrong");
        toastArrives("用户名或密码错误");
        submit("zhangsan", "");
        toastArrives(context.getString(R.string.login_empty));
    }

    @Test
    public void accountWithoutPhoneBindsOneThenLogsIn() throws Exception {
        LoginPageActivity page = submit("lisi", "lisi888");
        BdPhoneActivity bind = open(BdPhoneActivity.class, nextStarted(page, BdPhoneActivity.class));
        // An account sent to phone binding must not be marked as logged in yet.
        assertEquals("", account.getString(context, "isLogin"));

        // Ten digits are refused with setting_8, while the eleven-digit number below is accepted.
        type(bind, R.id.et_phone, "1370000000");
        click(bind, R.id.et_getyam);
        toastArrives(context.getString(R.string.setting_8));

        type(bind, R.id.et_phone, "13700000002");
        click(bind, R.id.et_getyam);
        toastArrives("验证码已发送");
        // The send button stays disabled after a code has been sent.
        assertFalse(((Button) bind.findViewById(R.id.et_getyam)).isEnabled());
        type(bind, R.id.et_yzm, NotesApiServer.codeFor("13700000002"));
        click(bind, R.id.et_rigster);
        idleUntil(bind::isFinishing);
        assertEquals("13700000002", F.phone);

        // Logging in afresh still yields 13700000002, so the binding was stored on the server and
        // not only in F.
        login("lisi", "lisi888");
        assertEquals("13700000002", F.phone);
    }
}
