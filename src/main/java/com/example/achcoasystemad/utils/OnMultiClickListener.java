/*
 * Passes a click to onMultiClick only when 3000 ms have passed since the last accepted click.
 * Faster clicks are logged and dropped.
 */
package com.example.achcoasystemad.utils;

import android.util.Log;
import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    /**
     * This field is static, so every instance shares one window. An accepted click on any of these
     * listeners blocks all of them for three seconds.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 3000;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            System.out.println("点击了并请求");
            onMultiClick(v);
            Log.d("aa", "执行了点击");
        }else{
            Log.d("bb", "终止了点击事件");
            System.out.println(lastClickTime);
            System.out.println("点击了不请求");
        }
    }

    public abstract void onMultiClick(View v);
}
