/*
 * Runs onMultiClick for a touch event only when 2000 ms have passed since the last accepted one,
 * and consumes that event.
 */
package com.example.achcoasystemad.utils;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnMultiTouchMove implements View.OnTouchListener {
    /**
     * This field is static, so the 2000 ms window is shared by every instance of this listener.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            System.out.println("点击了并请求");
            onMultiClick(v);
            Log.d("aa", "执行了点击");
            return  true;
        }else{
            Log.d("bb", "终止了点击事件");
            System.out.println(lastClickTime);
            System.out.println("点击了不请求");
            // Returning false leaves the event unconsumed. Any action type counts, so after a DOWN
            // is accepted, the following MOVE and UP events within the window fall through here.
            return false;
        }
    }

    public abstract void onMultiClick(View v);
}
