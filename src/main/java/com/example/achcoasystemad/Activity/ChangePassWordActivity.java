/*
 * Lets a user reset their password with a phone verification code, using two button flows that
 * share one listener class. The code flow checks the phone number and looks up the user name tied
 * to it. If that lookup succeeds, it requests a code and locks the code button for 60 seconds. The
 * confirm flow checks the phone, code and matching passwords, then posts them, and on success
 * opens the login screen. State passes between these steps through fields on F, so the steps must
 * run code-first for the confirm request to carry a name.
 */
package com.example.achcoasystemad.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.entity.AppusernameEntity;
import com.example.achcoasystemad.entity.ChangePassWordEntity;
import com.example.achcoasystemad.entity.CreateCountEntity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.HttpUtil;
import com.example.achcoasystemad.utils.OnMultiClickListener;
import com.example.achcoasystemad.utils.SharedPfUtils;
import com.example.achcoasystemad.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * OA系统--修改密码
 */
public class ChangePassWordActivity extends BaseActivity {

    /**
     * Same string that parseObject sends as the value of the "EXTRA_MESSAGE" extra when it opens
     * the login screen.
     */
    public static final String EXTRA_MESSAGE = "ChangePassWordActivity";
    /**
     * View fields are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.ib)
    ImageView ib;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.bt_back)
    LinearLayout btBack;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightFrame)
    FrameLayout toolbarRightFrame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_getyam)
    Button etGetyam;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.check_new_password)
    EditText checkNewPassword;
    @BindView(R.id.change1)
    Button change1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        // Must run after setContentView and before initial() and the listener setup, because those
        // steps use the bound fields.
        ButterKnife.bind(this);
        initial();
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Keeps the keyboard hidden when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //获取验证码
        etGetyam.setOnClickListener(new MyOnClickListener());
        //确定
        change1.setOnClickListener(new MyOnClickListener());
    }

    @Override
    protected void initial() {
        super.initial();
        initToolbar();
        setToolbarTitle(getString(R.string.setting_2));
        // Counts as logged in only when the stored "isLogin" string is exactly "true".
        boolean isLogin = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "isLogin").equals("true");
        // When logged in, the phone field is locked and filled from F.phone, so the reset goes to
        // the stored number. Otherwise the user types a number.
        if (isLogin) {
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            etPhone.setText(F.phone);
        }
    }

    /**
     * One class serves both buttons and chooses its branch by the clicked view's id. Each button
     * gets its own instance.
     */
    private class MyOnClickListener extends OnMultiClickListener {

        @Override
        public void onMultiClick(View v) {
            String phone;
            // The code and both passwords are read before the switch, so the get-code branch reads
            // them too but does not use them.
            String yanzhengma = etYzm.getText().toString().trim();
            String mimapsw1 = newPassword.getText().toString().trim();
            String mimapsw2 = checkNewPassword.getText().toString().trim();
            switch (v.getId()) {
                case R.id.change1:
                    //确定
                    phone = etPhone.getText().toString().trim();
                    // Both branches require a phone of exactly 11 characters after trimming. For
                    // example, "1380013800" has 10 characters and shows the setting_8 message.
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show(ChangePassWordActivity.this, getString(R.string.setting_7));
                        return;
                    }
                    if (phone.length() != 11) {
                        ToastUtil.show(ChangePassWordActivity.this, getString(R.string.setting_8));
                        return;
                    }
                    if (TextUtils.isEmpty(yanzhengma)) {
                        ToastUtil.show(ChangePassWordActivity.this, getString(R.string.changpwd_1));
                        return;
                    }
                    // The password needs at least 6 characters: "12345" is rejected and "123456"
                    // passes.
                    if (TextUtils.isEmpty(mimapsw1) || mimapsw1.length() <= 5) {
                        ToastUtil.show(ChangePassWordActivity.this, getString(R.string.changpwd_2));
                        return;
                    }
                    // Both entries are compared after trimming, so "abc123 " and "abc123" count as
                    // equal.
                    if (!mimapsw1.equals(mimapsw2)) {
                        ToastUtil.show(ChangePassWordActivity.this, getString(R.string.changpwd_3));
                        return;
                    }
                    F.phone = phone;
                    // These values are passed to HttpUtil.getRequestUrl with the endpoint, while
                    // the password and code travel separately in the form body.
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", F.phone);
                    // F.username is set by parseObject02, so it holds a value only if the code
                    // step ran in this process.
                    map.put("name", F.username);
                    // Declared final so the anonymous request subclass can return it from
                    // getParams. Volley form-encodes that map as the POST body.
                    final Map<String, String> body = new HashMap<>();
                    body.put("repassword", mimapsw1);
                    body.put("code", yanzhengma);

                    RequestQueue queue = HttpUtil.getRequestQueue(ChangePassWordActivity.this);
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, HttpUtil.getRequestUrl("https://notesappapi.example:8099/NotesAPI/main/NotesChangePassword", map), new Response.Listener<String>() {
                        @Override
                        public void onResponse(String s) {
                            parseObject(s);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            ToastUtil.show(ChangePassWordActivity.this, getString(R.string.network_unavailable1));
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams() {
                            return body;
                        }
                    };
                    // 20-second timeout with zero retries, so a POST that times out is not sent
                    // again. The error listener shows the network message instead.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
                    queue.add(stringRequest);

                    break;
                // This branch checks only the phone; the code and password checks apply only to
                // the confirm branch.
                case R.id.et_getyam:
                    //获取验证码
                    phone = etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show(ChangePassWordActivity.this, getString(R.string.setting_7));
                        return;
                    }
                    if (phone.length() != 11) {
                        ToastUtil.show(ChangePassWordActivity.this, getString(R.string.setting_8));
                        return;
                    }
                    F.phone = phone;
                    //获取用户名
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobile", F.phone);
                    RequestQueue queue1 = HttpUtil.getRequestQueue(ChangePassWordActivity.this);
                    StringRequest stringRequest1 = new StringRequest(Request.Method.POST, HttpUtil.getRequestUrl("https://notesappapi.example:8099/NotesAPI/main/appusername", params), new Response.Listener<String>() {
                        @Override
                        public void onResponse(String result) {
                            // Volley delivers responses on the main thread, so parseObject02 can
                            // update views directly.
                            parseObject02(result);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.show(ChangePassWordActivity.this, getString(R.string.network_unavailable1));
                        }
                    });
                    stringRequest1.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
                    queue1.add(stringRequest1);
                    break;
            }
        }
    }

    //获取用户名解析数据
    private void parseObject02(String result) {
        Gson gson = new Gson();
        AppusernameEntity appusernameEntity = gson.fromJson(result, AppusernameEntity.class);
        // A code of 1 means success. The server message is shown in both cases.
        if (appusernameEntity.getCode() == 1) {
            F.username = appusernameEntity.getUsername();
            ToastUtil.show(this, appusernameEntity.getMsg());
            // A verification code is requested only after the user name lookup succeeds.
            getcode();
        } else {
            ToastUtil.show(this, appusernameEntity.getMsg());
        }
    }


    public void getcode() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", F.phone);
        // F.token is sent along with the phone, so it must already hold a value for this request.
        params.put("token", F.token);

        RequestQueue queue = HttpUtil.getRequestQueue(ChangePassWordActivity.this);
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                HttpUtil.getRequestUrl("https://notesappapi.example:8099/NotesAPI/main/verifyRegistReCode", params),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                        parseObject01(result);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.show(ChangePassWordActivity.this, getString(R.string.network_unavailable1));
            }
        });
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
        queue.add(stringRequest);
    }

    //修改密码
    private void parseObject(String result) {
        Gson gson = new Gson();
        ChangePassWordEntity changePassWordEntity = gson.fromJson(result, ChangePassWordEntity.class);
        // Only a code of 1 leaves the screen. Any other code keeps the form open for another try.
        if (changePassWordEntity.getCode() == 1) {
            ToastUtil.show(this, changePassWordEntity.getMsg());
            // Blocks the calling thread for one second before it switches screens.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, LoginPageActivity.class);
            intent.putExtra("EXTRA_MESSAGE", "ChangePassWordActivity");
            startActivity(intent);
            // Finishing removes this screen from the back stack, so Back from the login page does
            // not return here.
            finish();

        } else {
            ToastUtil.show(this, changePassWordEntity.getMsg());
        }
    }

    private void parseObject01(String result) {
        Gson gson = new Gson();
        CreateCountEntity createCountEntity = gson.fromJson(result, CreateCountEntity.class);
        if (createCountEntity.getCode() == 1) {
            ToastUtil.show(this, createCountEntity.getMsg());
            // Starts a 60-second countdown with a tick every second. The button stays disabled
            // until onFinish.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    etGetyam.setEnabled(false);
                    etGetyam.setClickable(false);
                    // Integer division drops the remainder; for example, 45300 ms left shows
                    // "45s".
                    etGetyam.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    etGetyam.setEnabled(true);
                    etGetyam.setClickable(true);
                    // Restores the button label and enables it for another code request.
                    etGetyam.setText(getString(R.string.changpwd_4));
                }
            };
            countDownTimer.start();
        } else {
            ToastUtil.show(this, createCountEntity.getMsg());
        }

    }

}
