/*
 * Binds a phone number to the current account in two server calls. The first sends the entered
 * number to request a verification code, and the second submits the number, the typed code, the
 * username and the stored password. onCreate binds the views, initial() locks and pre-fills the
 * phone field for logged-in accounts, and one click listener class routes each tap by view id.
 * Both responses are parsed as CreateCountEntity, where code 1 means success. parseObject01 then
 * starts a 60-second lockout on the code button, and parseObject stores the number and closes the
 * screen.
 */
package com.example.achcoasystemad.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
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
import com.example.achcoasystemad.entity.CreateCountEntity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.HttpUtil;
import com.example.achcoasystemad.utils.OnMultiClickListener;
import com.example.achcoasystemad.utils.SharedPfUtils;
import com.example.achcoasystemad.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class BdPhoneActivity extends BaseActivity {

    @BindView(R.id.ib)
    ImageView ib;
    @BindView(R.id.bt_back)
    LinearLayout btBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightFrame)
    FrameLayout toolbarRightFrame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Becomes read-only in initial() when the account is logged in, so the number it holds can
     * then only come from F.phone.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Button that requests the code; during the countdown it shows the remaining seconds instead
     * of its label.
     */
    @BindView(R.id.et_getyam)
    Button etGetyam;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.et_rigster)
    Button etRigster;
    @BindView(R.id.view)
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdphone);
        // Must run before initial() and the listener setup, since both dereference bound view
        // fields that are null until binding.
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.setting_6);

        initial();
        etGetyam.setOnClickListener(new MyOnClickListener());
        etRigster.setOnClickListener(new MyOnClickListener());
        btBack.setOnClickListener(new MyOnClickListener());
    }

    @Override
    protected void initial() {
        super.initial();
        // Only the exact stored string "true" counts as logged in; any other value leaves the
        // phone field editable and empty.
        if (SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "isLogin").equals("true")) {
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            etPhone.setText(F.phone);
        }
    }

    /**
     * Handles the reply to the binding request.
     */
    private void parseObject(final String json) {
        CreateCountEntity createCountEntity = new Gson().fromJson(json, CreateCountEntity.class);
        if (createCountEntity.getCode() == 1) {
            ToastUtil.show(BdPhoneActivity.this, createCountEntity.getMsg());
            //  获取输入的手机号
            F.phone = etPhone.getText().toString().trim();
            finish();
        } else {
            ToastUtil.show(BdPhoneActivity.this, createCountEntity.getMsg());
        }
    }

    /**
     * Handles the reply to the code request; only a successful reply starts the lockout timer, so
     * after a failure the button stays usable at once.
     */
    private void parseObject01(final String json) {
        CreateCountEntity createCountEntity = new Gson().fromJson(json, CreateCountEntity.class);
        if (createCountEntity.getCode() == 1) {
            ToastUtil.show(BdPhoneActivity.this, createCountEntity.getMsg());
            /**
             * 倒计时60秒，一次1秒
             */
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Re-applied on every tick, so the button stays disabled for the whole minute.
                    etGetyam.setEnabled(false);
                    etGetyam.setClickable(false);
                    // Integer division truncates, so 59,400 ms left shows as "59s".
                    etGetyam.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    etGetyam.setEnabled(true);
                    etGetyam.setClickable(true);
                    // Restores the button label once the 60 seconds run out.
                    etGetyam.setText(getString(R.string.setting_9));
                }
            }.start();
        } else {
            ToastUtil.show(BdPhoneActivity.this, createCountEntity.getMsg());
        }
    }

    private class MyOnClickListener extends OnMultiClickListener {
        @Override
        public void onMultiClick(View v) {

            // All three values are read on every tap, including the back button, before the switch
            // picks the branch.
            String phone = etPhone.getText().toString().trim();
            // May be null; getParams below then sends no password field.
            final String pwd = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(BdPhoneActivity.this, "pwd");
            String code = etYzm.getText().toString().trim();
            switch (v.getId()) {
                case R.id.bt_back:
                    finish();
                    break;
                case R.id.et_getyam:
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show(BdPhoneActivity.this, getString(R.string.setting_7));
                        return;
                    }
                    // Only an exact length of 11 passes, so a 10-digit or 12-digit entry is
                    // rejected with its own message.
                    if (phone.length() != 11) {
                        ToastUtil.show(BdPhoneActivity.this, getString(R.string.setting_8));
                        return;
                    }
                    // 请求服务器提交手机号
                    Map<String, Object> map = new HashMap<String, Object>();
                    //  参数1：手机号
                    map.put("mobile", phone);
                    //  创建RequestQueue对象
                    RequestQueue queue = HttpUtil.getRequestQueue(BdPhoneActivity.this);
                    //  创建请求对象
                    String url = "https://notesapi.example:8099/NotesAPI/main/verifyRegistCode";
                    // The mobile number travels through HttpUtil.getRequestUrl together with the
                    // endpoint, and the reply text goes straight to parseObject01.
                    StringRequest request = new StringRequest(Request.Method.POST, HttpUtil.getRequestUrl(url, map), new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            parseObject01(response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Every Volley failure, whether timeout or HTTP error, shows the same
                            // network message.
                            ToastUtil.show(BdPhoneActivity.this, getString(R.string.network_unavailable1));
                        }
                    });
                    //  设置请求重试策略
                    request.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
                    //  添加请求到队列
                    queue.add(request);
                    break;
                // Unlike the code request, this branch checks only that the phone and code are
                // non-empty, not the 11-character length.
                case R.id.et_rigster:
                    // 请求服务器，设置手机号
                    Map<String, Object> map1 = new HashMap<String, Object>();
                    //  参数1：手机号
                    map1.put("mobile", phone);
                    //  参数3：验证码
                    map1.put("code", code);
                    //  参数4：用户名
                    map1.put("username", F.username);
                    //  手机号和验证码不能为空
                    if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                        ToastUtil.show(BdPhoneActivity.this, getString(R.string.setting_10));
                        return;
                    }
                    //  创建RequestQueue对象
                    RequestQueue queue1 = HttpUtil.getRequestQueue(getApplicationContext());
                    //  创建请求对象
                    String url1 = "https://notesapi.example:8099/NotesAPI/main/NotesTellNo";
                    StringRequest request1 = new StringRequest(Request.Method.POST, HttpUtil.getRequestUrl(url1, map1), new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            parseObject(response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ToastUtil.show(BdPhoneActivity.this, getString(R.string.network_unavailable1));
                        }
                    }) {
                        //  参数2：密码（放在请求体中）
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<String, String>();
                            if (pwd != null) {
                                params.put("password", pwd);
                            }
                            return params;
                        }
                    };
                    //  设置请求重试策略
                    request1.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
                    //  添加请求到队列
                    queue1.add(request1);
                    break;
            }
        }
    }
}
