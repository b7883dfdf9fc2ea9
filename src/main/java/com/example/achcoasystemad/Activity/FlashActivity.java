/*
 * Splash screen shown at launch. It sends an asynchronous version query, copies saved account
 * values from the "AccountInfo" preferences into the static fields of F, and after a 2 s delay
 * opens either HomeActivity or LoginPageActivity. The choice follows the stored isLogin flag,
 * which is forced to false once the saved login time is more than seven days old. The version
 * reply fills F's update fields whenever it arrives, and the timer does not wait for it.
 */
package com.example.achcoasystemad.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.entity.GetServerVersion;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.HttpUtil;
import com.example.achcoasystemad.utils.SharedPfUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class FlashActivity extends AppCompatActivity {

    @BindView(R.id.ll_flash)
    RelativeLayout llFlash;
    /**
     * Created in onCreate on the main thread, so both delayed runnables run there, and onDestroy
     * can cancel them through this one handler.
     */
    private Handler handler;
    private String Phone;
    private DownloadBuilder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        ButterKnife.bind(this);
        // The request is only queued here. Its reply comes later on the main thread, possibly
        // after this screen has moved on, so nothing below can rely on F.serverVersion.
        getUpdateInfo();
        // Null when the package lookup fails, because getVersionCode returns an Integer that stays
        // null in that case.
        F.clientVersion = getVersionCode(FlashActivity.this);
        handler = new Handler();
        String isLogin = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "isLogin");
        String name = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "username");
        String ou1 = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "ou1");
        String ou2 = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "ou2");
        String lastLoginTime = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "lastlogintime");
        String token = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "token");
        String empno = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "empno");
        String costCenter = SharedPfUtils.getPreferencesUtils("AccountInfo").getString(this, "costCenter");
        // These globals are set even when the login turns out to be expired below; only F.token is
        // cleared in that case.
        F.token = token;
        F.ou1 = ou1;
        F.ou2 = ou2;
        F.empno = empno;
        F.costCenter = costCenter;
        // An empty saved time skips the expiry check, so isLogin is used as stored.
        if (lastLoginTime.equals("") || lastLoginTime==null) {
        } else {
            // 1000*60*60*24*7 = 604,800,000 ms, which is seven days and still fits in an int
            // before it is added to the long. For example, a login saved 8 days ago gives a sum
            // below now, so the user goes to the login page with a blank F.token. A saved value
            // that is not a number makes parseLong throw.
            if (Long.parseLong(lastLoginTime) + 1000 * 60 * 60 * 24 * 7 < System.currentTimeMillis()) {
                isLogin = "false";
                F.token = "";
            }
        }
        // The phone number comes from a separate "default" preferences file, not AccountInfo; the
        // Phone field is the fallback when "mobile" is absent.
        SharedPreferences mSp = FlashActivity.this.getSharedPreferences("default", Context.MODE_PRIVATE);
        F.phone = mSp.getString("mobile", Phone);
        F.username = name;

        // isLogin is dereferenced, so a missing "isLogin" value yielding null would throw here.
        if (isLogin.equals("true")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Saving the time again on each automatic entry makes the seven-day limit
                    // count from the latest start, not from the first sign-in.
                    SharedPfUtils.getPreferencesUtils("AccountInfo").putString(FlashActivity.this, "lastlogintime", String.valueOf(System.currentTimeMillis()));
                    F.level = 1;
                    Intent intent = new Intent(FlashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    // finish() removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    finish();
                }
            }, 2000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(FlashActivity.this, LoginPageActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 2000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before its 2 s are up opens no next screen.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts the edition=android query to the QueryVersion endpoint, with the map handed to
     * HttpUtil.getRequestUrl to build the URL.
     */
    public void getUpdateInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("edition", "android");
        final RequestQueue mRequestQueue = HttpUtil.getRequestQueue(getApplicationContext());

        StringRequest postRequestNew = new StringRequest(Request.Method.POST, HttpUtil.getRequestUrl("https://api.example:8099/NotesAPI/main/QueryVersion", map),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String string) {
                        parseObject(string);
                    }
                }, new Response.ErrorListener() {
            // A failure is ignored, and the F update fields keep whatever values they had.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        //设置请求超时时间
        postRequestNew.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1f));
        //调用add（）方法，将StringRequest添加到RequestQueue中
        mRequestQueue.add(postRequestNew);
    }

    private void parseObject(String jsonData) {
        Gson gson = new Gson();
        // Gson returns null for empty input, so the null check runs before getCode().
        GetServerVersion getServerVersion = gson.fromJson(jsonData, GetServerVersion.class);
        if (getServerVersion != null) {
            // Only code 1 copies the version number, APK address and notes into F, and any other
            // code leaves them unchanged. getVersion() is not null-checked, so a code 1 reply must
            // carry a version object.
            if (getServerVersion.getCode() == 1) {
                F.serverVersion = getServerVersion.getVersion().getV_number();
                F.updateAppapkUrl = getServerVersion.getVersion().getV_address();
                F.updateAppContent=getServerVersion.getVersion().getV_meno();
            }
        }
    }

    /**
     * The app's integer versionCode, or null when the package lookup fails.
     */
    private Integer getVersionCode(Context context) {
        // 获取packagemanager的实例
        Integer versionCode = null;
        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

}
