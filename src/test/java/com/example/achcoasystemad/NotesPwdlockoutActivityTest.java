/*
 * Checks account lockout and unlocking for wangwu. Three wrong passwords lock the account, and the
 * correct password is then still refused. The unlock screen, opened from the login page's unlock
 * link, takes the bound phone and the code from NotesApiServer.codeFor. After its confirmation
 * dialog, the correct password logs in again.
 */
package com.example.achcoasystemad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.example.achcoasystemad.Activity.LoginPageActivity;
import com.example.achcoasystemad.Activity.NotesPwdlockoutActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import notesapi.NotesApiServer;

/** An account locked by wrong passwords is unlocked with a code sent to its phone. */
public class NotesPwdlockoutActivityTest extends AppTestBase {

    private NotesPwdlockoutActivity openFromLoginPage(LoginPageActivity page) throws Exception {
        page.findViewById(R.id.tv_unlock).performClick();
        return open(NotesPwdlockoutActivity.class, nextStarted(page, NotesPwdlockoutActivity.class));
    }

    @Test
    public void lockedAccountIsUnlockedAndLogsInAgain() throws Exception {
        LoginPageActivity page = open(LoginPageActivity.class);
        type(page, R.id.et_username, "wangwu");
        type(page, R.id.et_password, "bad");
        click(page, R.id.bt_login);
        toastArrives("用户名或密码错误");
        // The same wrong password is sent again. click clears the throttle and earlier toasts, so
        // each toast checked is the reply to this click.
        click(page, R.id.bt_login);
        toastArrives("用户名或密码错误");
        click(page, R.id.bt_login);
        toastArrives("密码连续错误3次，账号已锁定，请先解锁账号");
        type(page, R.id.et_password, "wang666");
        click(page, R.id.bt_login);
        toastArrives("账号已锁定，请先解锁账号");

        NotesPwdlockoutActivity unlock = openFromLoginPage(page);
        type(unlock, R.id.et_phone, "13900000003");
        click(unlock, R.id.et_getyam);
        toastArrives("验证码已发送");
        type(unlock, R.id.et_yzm, NotesApiServer.codeFor("13900000003"));
        click(unlock, R.id.change);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(unlock.getString(R.string.dialogtitle_8), shadowOf(dialog).getTitle().toString());
        // On the dialog titled dialogtitle_8, the negative button is the one that closes the
        // unlock screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleUntil(unlock::isFinishing);
        assertTrue(unlock.isFinishing());

        login("wangwu", "wang666");
    }

    @Test
    public void emptyCodeToasts() throws Exception {
        NotesPwdlockoutActivity unlock = openFromLoginPage(open(LoginPageActivity.class));
        type(unlock, R.id.et_phone, "13900000003");
        // No code is requested or typed, so the empty code field is refused with changpwd_1.
        click(unlock, R.id.change);
        toastArrives(unlock.getString(R.string.changpwd_1));
    }
}
