/*
 * Takes a user name and password, posts them to the nlogin service and turns a code-1 reply into a
 * stored session. The click listener validates and sends, Volley calls parseObject with the reply,
 * and parseObject writes the account preferences and F fields before opening HomeActivity. The
 * user name saved on each successful reply is read back into the field on the next launch. Failure
 * replies toast their msg, and network errors toast network_unavailable1.
 */
package com.example.achcoasystemad.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.entity.LoginEntity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.HttpUtil;
import com.example.achcoasystemad.utils.OnMultiClickListener;
import com.example.achcoasystemad.utils.Services_Interface;
import com.example.achcoasystemad.utils.SharedPfUtils;
import com.example.achcoasystemad.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录界面: the user name travels in the query, the password in the POST body. An account with
 * no phone bound goes to BdPhoneActivity first.
 */
public class LoginPageActivity extends BaseActivity {

    private EditText etUsername;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initial();
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        // Prefills the name that parseObject saved after the last code-1 reply.
        etUsername.setText(SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo).getString(this, "username"));
        findViewById(R.id.bt_login).setOnClickListener(new MyOnClickListener());
        findViewById(R.id.tv_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginPageActivity.this, ChangePassWordActivity.class));
            }
        });
        findViewById(R.id.tv_unlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginPageActivity.this, NotesPwdlockoutActivity.class));
            }
        });
    }

    private class MyOnClickListener extends OnMultiClickListener {
        @Override
        public void onMultiClick(View v) {
            // Both values are trimmed, so surrounding spaces never reach the server, and a
            // password of only spaces counts as empty.
            final String username = etUsername.getText().toString().trim();
            final String password = etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                ToastUtil.show(LoginPageActivity.this, getString(R.string.login_empty));
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("username", username);
            RequestQueue queue = HttpUtil.getRequestQueue(LoginPageActivity.this);
            StringRequest request = new StringRequest(Request.Method.POST, HttpUtil.getRequestUrl(Services_Interface.nlogin, map), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    parseObject(response, username, password);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    ToastUtil.show(LoginPageActivity.this, getString(R.string.network_unavailable1));
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("password", password);
                    return params;
                }
            };
            // One attempt with a 20 s timeout; a login is never resent automatically.
            request.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
            queue.add(request);
        }
    }

    private void parseObject(String json, String username, String password) {
        LoginEntity loginEntity = new Gson().fromJson(json, LoginEntity.class);
        // Checks the code directly rather than through replyOk, so code 9 here is just another
        // failure whose msg is toasted.
        if (loginEntity.getCode() != 1) {
            ToastUtil.show(this, loginEntity.getMsg());
            return;
        }
        SharedPfUtils account = SharedPfUtils.getPreferencesUtils(Services_Interface.AccountInfo);
        // The name and password are saved before the phone check, so they persist even when the
        // account is sent to bind a phone.
        account.putString(this, "username", username);
        account.putString(this, "pwd", password);
        F.username = username;
        // 未绑定手机号: bind it first, then log in again
        if (TextUtils.isEmpty(loginEntity.getMobile())) {
            // On this path the login screen is not finished, and neither isLogin nor the session
            // fields are written.
            startActivity(new Intent(this, BdPhoneActivity.class));
            return;
        }
        account.putString(this, "isLogin", "true");
        account.putString(this, "ou1", loginEntity.getOu1());
        account.putString(this, "ou2", loginEntity.getOu2());
        account.putString(this, "empno", loginEntity.getEmpno());
        account.putString(this, "costCenter", loginEntity.getCostCenter());
        account.putString(this, "token", loginEntity.getToken());
        // Login time in epoch milliseconds, stored as its decimal string.
        account.putString(this, "lastlogintime", String.valueOf(System.currentTimeMillis()));
        // The phone goes to a separate preferences file named default; commit writes synchronously
        // before the screen changes.
        getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("mobile", loginEntity.getMobile()).commit();
        F.ou1 = loginEntity.getOu1();
        F.ou2 = loginEntity.getOu2();
        F.empno = loginEntity.getEmpno();
        F.costCenter = loginEntity.getCostCenter();
        F.token = loginEntity.getToken();
        F.phone = loginEntity.getMobile();
        F.level = 1;
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the login screen from the back stack, so pressing back on the home
        // screen does not return here.
        finish();
    }
}
