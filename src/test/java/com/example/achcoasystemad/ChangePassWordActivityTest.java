/*
 * Drives the forgot-password flow end to end against the local NotesApiServer. Each test opens the
 * screen from the login page's forget link, then requests a code for a phone. It reads that code
 * back from the server with codeFor and submits a new password twice. The helpers must run in that
 * order, because the code field is filled only after the sent-code toast has arrived.
 */
package com.example.achcoasystemad;

import com.example.achcoasystemad.Activity.ChangePassWordActivity;
import com.example.achcoasystemad.Activity.LoginPageActivity;

import org.junit.Test;

import notesapi.NotesApiServer;

/** Changing the password: phone, user name, code, new password, back to the login page. */
public class ChangePassWordActivityTest extends AppTestBase {

    private ChangePassWordActivity openFromLoginPage() throws Exception {
        LoginPageActivity page = open(LoginPageActivity.class);
        page.findViewById(R.id.tv_forget).performClick();
        return open(ChangePassWordActivity.class, nextStarted(page, ChangePassWordActivity.class));
    }

    /**
     * Waits for the sent-code toast, so the code request has been answered before the server's
     * code for that phone is read and typed in.
     */
    private ChangePassWordActivity withCode(String phone) throws Exception {
        ChangePassWordActivity screen = openFromLoginPage();
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.et_getyam);
        toastArrives("验证码已发送");
        type(screen, R.id.et_yzm, NotesApiServer.codeFor(phone));
        return screen;
    }

    private void change(ChangePassWordActivity screen, String password, String again) throws Exception {
        type(screen, R.id.new_password, password);
        type(screen, R.id.check_new_password, again);
        click(screen, R.id.change1);
    }

    @Test
    public void changedPasswordLogsInAndOldOneFails() throws Exception {
        // 13800000001 is zhangsan's bound phone, as the login test below confirms by logging
        // zhangsan in with the new password.
        ChangePassWordActivity screen = withCode("13800000001");
        change(screen, "new456", "new456");
        nextStarted(screen, LoginPageActivity.class);
        login("zhangsan", "new456");

        // The old password abc123 must now be refused with the wrong-credentials toast.
        LoginPageActivity page = open(LoginPageActivity.class);
        type(page, R.id.et_username, "zhangsan");
        type(page, R.id.et_password, "abc123");
        click(page, R.id.bt_login);
        toastArrives("用户名或密码错误");
    }

    @Test
    public void newPasswordMustBeLongEnoughAndGivenTwiceAlike() throws Exception {
        ChangePassWordActivity screen = withCode("13800000001");
        // Six characters pass the length rule and five fail. So mismatched six-character entries
        // get changpwd_3, while new45 and the empty string both get changpwd_2.
        change(screen, "new456", "new457");
        toastArrives(screen.getString(R.string.changpwd_3));
        change(screen, "new45", "new45");
        toastArrives(screen.getString(R.string.changpwd_2));
        change(screen, "", "");
        toastArrives(screen.getString(R.string.changpwd_2));
    }

    @Test
    public void numberNobodyHoldsToastsServerMessage() throws Exception {
        ChangePassWordActivity screen = openFromLoginPage();
        type(screen, R.id.et_phone, "13011112222");
        click(screen, R.id.et_getyam);
        toastArrives("该手机号未绑定账号");
    }
}
