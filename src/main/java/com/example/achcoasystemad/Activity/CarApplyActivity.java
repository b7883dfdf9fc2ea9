/*
 * Shows a car-use list screen with four tabs, each backed by its own Fragment1 instance, plus a
 * toolbar holding a back control and an apply button. onCreate binds the views, sets up the
 * toolbar through initial(), attaches the shared click listener and then builds the tab titles and
 * fragments in parallel. Tapping apply opens CarApplyFormActivity.
 */
package com.example.achcoasystemad.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.achcoasystemad.R;
import com.example.achcoasystemad.fragment.Fragment1;
import com.example.achcoasystemad.utils.ItHqAddTab;
import com.example.achcoasystemad.utils.OnMultiClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CarApplyActivity extends BaseActivity {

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
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Tab titles, kept in step with mFragment by index.
     */
    private List<String> mTitle;
    private List<Fragment> mFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_apply);
        ButterKnife.bind(this);
        initial();

        btBack.setOnClickListener(new MyOnClickListener());
        // The right-hand frame receives the apply TextView in initial(), so a tap anywhere on that
        // frame counts as apply.
        toolbarRightFrame.setOnClickListener(new MyOnClickListener());

        // 设置选项卡标题
        mTitle = new ArrayList<String>();
        mTitle.add("待审批");
        mTitle.add("已核准");
        mTitle.add("驳回");
        mTitle.add("我的派车");
        // 设置选项卡布局
        mFragment = new ArrayList<Fragment>();
        // Four separate instances, one per title in the same order, so index i of each list
        // describes the same tab.
        mFragment.add(new Fragment1());
        mFragment.add(new Fragment1());
        mFragment.add(new Fragment1());
        mFragment.add(new Fragment1());
        // Both lists are complete before this call, with four entries each.
        ItHqAddTab.addTab(mTabLayout, mViewPager, mFragment, mTitle, getSupportFragmentManager());
    }

    @Override
    protected void initial() {
        super.initial();
        initToolbar();
        setToolbarTitle(getString(R.string.car_title));
        //  右按钮
        TextView textView = new TextView(activity);
        textView.setText(R.string.common_apply);
        textView.setTextColor(getResources().getColor(R.color.colorWhite));
        addToolbarRightFrame(textView);
    }

    private class MyOnClickListener extends OnMultiClickListener {
        @Override
        public void onMultiClick(View v) {
            switch (v.getId()) {
                case R.id.bt_back:
                    finish();
                    break;
                // Opens the form on top of this screen without finishing it, so back from the form
                // returns here.
                case R.id.toolbarRightFrame:
                    //  点击申请按钮
                    Intent intent = new Intent(CarApplyActivity.this, CarApplyFormActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }
}
