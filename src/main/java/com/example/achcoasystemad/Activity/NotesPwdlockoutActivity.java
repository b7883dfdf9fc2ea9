/*
 * Lets a user request a verification code for a phone number and then submit that code to unlock
 * the notes account, closing the screen on success. A tap on the code button checks the phone
 * number, stores it in F.phone and posts it to a lookup endpoint. parseObject02 saves the returned
 * username in F.username and only then calls getcode, whose reply in parseObject01 starts a
 * 60-second countdown on the button. A tap on the submit button posts F.username, F.phone and the
 * typed code, and parseObject shows a confirmation dialog when the server returns code 1.
 */
package com.example.achcoasystemad.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.entity.AppusernameEntity;
import com.example.achcoasystemad.entity.CreateCountEntity;
import com.example.achcoasystemad.entity.NotesUnlockEntity;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.HttpUtil;
import com.example.achcoasystemad.utils.OnMultiClickListener;
import com.example.achcoasystemad.utils.SharedPfUtils;
import com.example.achcoasystemad.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/*
 * 找回密码界面
 * */
public class NotesPwdlockoutActivity extends BaseActivity {
    public static final String EXTRA_MESSAGE="NotesPwdlockoutActivity";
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
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_getyam)
    Button etGetyam;

    @BindView(R.id.et_yzm)
    EditText etYzm;

    @BindView(R.id.change)
    Button change;        //提交按钮
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Views are bound before initial() because initial reads and writes etPhone. The click
     * listeners are attached afterwards, and both buttons get their own MyOnClickListener instance
     * that branches on the view id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_pwdlockout);
        ButterKnife.bind(this);
        initial();
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotesPwdlockoutActivity.this.finish();
            }
        });
        // Keeps the soft keyboard hidden when the screen opens, even if the phone field could take
        // focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        etGetyam.setOnClickListener(new MyOnClickListener());
        change.setOnClickListener(new MyOnClickListener());
    }

    @Override
    protected void initial() {
        super.initial();
        initToolbar();
        setToolbarTitle(getString(R.string.setting_3));
        // When the stored AccountInfo value isLogin is the string "true", the phone field is
        // locked and filled from F.phone, so a code can only be requested for that number.
        // Otherwise the user types the number.
        if(SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this,"isLogin").equals("true")){
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            etPhone.setText(F.phone);
        }
    }


    /**
     * Handles both buttons. Each branch returns early with a toast on invalid input, so nothing is
     * queued for that tap.
     */
    private class MyOnClickListener extends OnMultiClickListener {
        @Override
        public void onMultiClick(View v) {
        switch (v.getId()){
            case R.id.change:
                // The submit step relies on F.username and F.phone set by an earlier lookup.
                // Without a prior code request they hold whatever was stored before.
                String yzm=etYzm.getText().toString().trim();
                // trim runs first, so a code made only of spaces counts as empty and stops the
                // submit.
                if(TextUtils.isEmpty(yzm)){
                    ToastUtil.show(NotesPwdlockoutActivity.this,getString(R.string.changpwd_1));
                    return;
                }
                Map<String, Object> params2 = new HashMap<>();
                params2.put("username", F.username);
                params2.put("mobile", F.phone);
                params2.put("code", yzm);
                // Every tap shares the app's one request queue.
                RequestQueue requestQueue2 = HttpUtil.getRequestQueue(NotesPwdlockoutActivity.this);
                // This request keeps Volley's default retry policy, unlike the two code-request
                // steps, which set their own. The reply goes to parseObject, and a network error
                // only shows a toast.
                requestQueue2.add(new StringRequest(StringRequest.Method.POST, HttpUtil.getRequestUrl("https://notesapi.example:8099/NotesAPI/main/NotesUnlock", params2), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseObject(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.show(NotesPwdlockoutActivity.this, getString(R.string.network_unavailable1));
                    }
                }));
                break;
            case R.id.et_getyam:
                String phone = etPhone.getText().toString().trim();
                // Empty is tested before length so an empty field gets its own message. After
                // that, any entry that is not exactly 11 characters, such as a 10-digit number, is
                // rejected.
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.show(NotesPwdlockoutActivity.this,getString(R.string.setting_7));
                    return;
                }
                if(phone.length()!=11){
                    ToastUtil.show(NotesPwdlockoutActivity.this,getString(R.string.setting_8));
                    return;
                }
                // F.phone is overwritten only after both checks pass. getcode and the submit
                // request read the number from F.phone, not from the field.
                F.phone=phone;
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", F.phone);
                RequestQueue requestQueue = HttpUtil.getRequestQueue(NotesPwdlockoutActivity.this);
                StringRequest stringRequest = new StringRequest(StringRequest.Method.POST, HttpUtil.getRequestUrl("https://notesapi.example:8099/NotesAPI/main/appusername", params), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        parseObject02(response);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ToastUtil.show(NotesPwdlockoutActivity.this,getString(R.string.network_unavailable1));
                    }
                });
                // 20000 ms timeout, 0 retries, multiplier 1.0: the lookup gets a single attempt of
                // up to 20 seconds and Volley never resends it.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
                requestQueue.add(stringRequest);
                break;
        }
        }
    }
    //解析账号的json 获得账号
    private void parseObject02(String responseData) {
        // Only a reply with code 1 stores the username and goes on to getcode. Any other code
        // shows the server's message and stops, and the button stays usable for another try.
        AppusernameEntity appusernameEntity=new Gson().fromJson(responseData,AppusernameEntity.class);
        if(appusernameEntity.getCode()==1){
            F.username=appusernameEntity.getUsername();
            ToastUtil.show(NotesPwdlockoutActivity.this,appusernameEntity.getMsg());
            getcode();
        }else {
            ToastUtil.show(NotesPwdlockoutActivity.this,appusernameEntity.getMsg());
        }
    }
//获取验证码
    public void getcode(){
        // Sends F.phone together with F.token, so it runs only after parseObject02 has accepted
        // the number. Its reply is handled by parseObject01.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", F.phone);
        params.put("token", F.token);
        RequestQueue requestQueue = HttpUtil.getRequestQueue(this);
        StringRequest stringRequest = new StringRequest(StringRequest.Method.POST, HttpUtil.getRequestUrl("https://notesapi.example:8099/NotesAPI/main/verifyRegistReCode", params), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("dd","获取验证码成功");
                parseObject01(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.show(NotesPwdlockoutActivity.this,getString(R.string.network_unavailable1));
            }
        });
        // The same single 20-second attempt as the lookup, so each tap sends at most one code
        // request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
        requestQueue.add(stringRequest);
    }
    //解析验证码json，成功后开始倒计时
    private void parseObject01(String responseData) {
        CreateCountEntity createCountEntity=new Gson().fromJson(responseData,CreateCountEntity.class);
        // Only a reply with code 1 starts the countdown. The timer calls onTick about every 1000
        // ms for 60000 ms, keeping the button disabled, and onFinish restores the label and
        // enables it again.
        if(createCountEntity.getCode()==1){
            ToastUtil.show(NotesPwdlockoutActivity.this,createCountEntity.getMsg());
            countDownTimer = new CountDownTimer(60000,1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    etGetyam.setClickable(false);
                    etGetyam.setEnabled(false);
                    // Integer division drops the remainder, so 45300 ms left shows as "45s".
                    etGetyam.setText(millisUntilFinished/1000+"s");
                }

                @Override
                public void onFinish() {
                    etGetyam.setText(getString(R.string.changpwd_4));
                    etGetyam.setClickable(true);
                    etGetyam.setEnabled(true);
                }
            }.start();
        }else {
            ToastUtil.show(NotesPwdlockoutActivity.this,createCountEntity.getMsg());
        }
    }
    //解析解锁接口返回的信息
    private void parseObject(String responseData) {
        NotesUnlockEntity notesUnlockEntity=new Gson().fromJson(responseData,NotesUnlockEntity.class);
        // Code 1 means the unlock succeeded. The toast is shown, and the thread pauses 1000 ms
        // before the dialog is built.
        if(notesUnlockEntity.getCode()==1){
            ToastUtil.show(NotesPwdlockoutActivity.this,notesUnlockEntity.getMsg());
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
           //弹出对话框，确认后关闭界面
            AlertDialog.Builder builder = new AlertDialog.Builder(NotesPwdlockoutActivity.this);
            builder.setTitle(getString(R.string.dialogtitle_8));
            builder.setMessage(getString(R.string.dialogmsg_4));
            // The screen closes only through this confirm button. Dismissing the dialog any other
            // way leaves it open.
            builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    NotesPwdlockoutActivity.this.finish();
                }
            });
            builder.create().show();
        }else {
            // Any other code shows the server's message and keeps the screen open, so the user can
            // correct the code and submit again.
            ToastUtil.show(NotesPwdlockoutActivity.this,notesUnlockEntity.getMsg());
        }
    }
}
