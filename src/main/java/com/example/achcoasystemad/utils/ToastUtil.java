package com.example.achcoasystemad.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    private static Toast mToast;

    /**
     * A null context or empty content shows nothing.
     */
    public static void show(Context context, String content) {
        if (context == null || TextUtils.isEmpty(content)) {
            return;
        }
        int duration;
        // Content longer than 10 characters stays on screen longer.
        if (content.length() > 10) {
            duration = Toast.LENGTH_LONG;
        } else {
            duration = Toast.LENGTH_SHORT;
        }
        // A single Toast is reused so repeated calls replace the text instead of stacking; it
        // holds the application context, so no screen is kept alive by it.
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), content, duration);
        } else {
            mToast.setText(content);
            mToast.setDuration(duration);
        }
        mToast.show();
    }
}
