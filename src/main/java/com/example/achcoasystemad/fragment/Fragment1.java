/*
 * Fragment that shows the layout_fragment1 layout and has no other behaviour.
 */
package com.example.achcoasystemad.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.achcoasystemad.R;

public class Fragment1 extends Fragment {
    /**
     * 生命周期方法：当该Fragment进入activity是调用，返回fragment的布局
     * @param container 装载当前fragment的容器
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //第一个参数是要显示的界面的布局id
        //此方法会将layout文件的内容实例化为一个view对象，要使用我们刚刚创建的layout，
        // 我们只需要在onCreateView回调方法中返回它
        View view = inflater.inflate(R.layout.layout_fragment1, null);
        // 最终返回的是view对象，所以必须有个View类型
        return view;
    }
}
