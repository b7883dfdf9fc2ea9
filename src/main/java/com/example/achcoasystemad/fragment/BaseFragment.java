/*
 * Base for fragments that load data in initData, called once the host activity has been created.
 */
package com.example.achcoasystemad.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    //如果继承该类，必须重写下面方法
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super so that onCreateView has already returned and bound views can be used.
        initData();
    }
    //在该方法初始化数据
    public abstract void initData();


}
