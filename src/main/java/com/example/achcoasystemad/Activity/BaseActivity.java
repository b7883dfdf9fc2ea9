/*
 * Gives the app's screens shared plumbing: a self-reference set by initial(), toolbar wiring, a
 * JSON POST helper and a check of the server's reply code. A subclass calls initial() in onCreate
 * before it uses postJson, because the helper's error toast reads activity. It then passes each
 * parsed reply's code and msg to replyOk and stops unless that returns true. Code 9 leads through
 * showdialog to the login screen, and any countDownTimer a subclass starts is cancelled in
 * onDestroy.
 */
package com.example.achcoasystemad.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.utils.HttpUtil;
import com.example.achcoasystemad.utils.ToastUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen but the splash. The toolbar helpers look their views up themselves, so
 * they also work before ButterKnife has bound the subclass's fields.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set only by initial() and null until then; postJson's error listener passes it to the toast.
     */
    protected BaseActivity activity;
    /**
     * The countdown on a screen's get-code button; it stops with its screen.
     */
    protected CountDownTimer countDownTimer;

    protected void initial() {
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the screen never started a countdown; cancelling stops further ticks once the
        // screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    protected void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is drawn by the toolbarTitle view through setToolbarTitle, so the action bar's
        // own title is hidden to avoid showing it twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setToolbarTitle(String title) {
        ((TextView) findViewById(R.id.toolbarTitle)).setText(title);
    }

    protected void addToolbarRightFrame(View view) {
        ((FrameLayout) findViewById(R.id.toolbarRightFrame)).addView(view);
    }

    /**
     * Posts body as JSON with the headers HomeFragment sends; a network error toasts
     * network_unavailable1.
     */
    protected void postJson(String url, Map<String, Object> body, Response.Listener<JSONObject> listener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(body), listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtil.show(activity, getString(R.string.network_unavailable1));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("Content-Type", "application/json; charset=UTF-8");
                return headers;
            }
        };
        // A 20 s timeout, zero retries and a backoff multiplier of 1.0 mean the POST is sent once,
        // and a timeout goes straight to the error listener.
        request.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1.0f));
        HttpUtil.getRequestQueue(this).add(request);
    }

    /**
     * True for code 1; code 9 shows the re-login dialog, any other code toasts msg.
     */
    protected boolean replyOk(int code, String msg) {
        if (code == 9) {
            showdialog(this);
        } else if (code != 1) {
            ToastUtil.show(this, msg);
        }
        // Worked cases: code 1 returns true silently; code 9 opens the dialog and returns false;
        // code 0 toasts msg and returns false.
        return code == 1;
    }

    /**
     * 接口返回code为9时提示在其他设备登录, 确认后打开登录界面
     */
    public void showdialog(final Activity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("异地登录提醒");
        dialog.setMessage("账号在其他设备登录，请重新登录！");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The intent is built from the activity argument but started from this screen,
                // after the dialog is dismissed.
                startActivity(new Intent(activity, LoginPageActivity.class));
            }
        });
        dialog.create().show();
    }
}
