/*
 * Work tab that lays out three grids of square entry tiles and routes taps on them. onCreateView
 * inflates the layout, binds fields, sizes every tile to a quarter of the screen width and
 * attaches listeners. Six tiles open an activity, two of them first writing F.bbsType, and eleven
 * others share a listener that only shows a notice toast. onDestroyView releases the binding made
 * in onCreateView.
 */
package com.example.achcoasystemad.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.achcoasystemad.Activity.CarApplyActivity;
import com.example.achcoasystemad.Activity.HRScheduleActivity;
import com.example.achcoasystemad.Activity.QuestionnaireActivity;
import com.example.achcoasystemad.Activity.SalaryActivity;
import com.example.achcoasystemad.Activity.ZBbbsActivity;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.ToastUtil;

/**
 * Extends BaseFragment only for the initData hook, which is empty here.
 */
public class WorkFragment extends BaseFragment {

    /**
     * No data to load; BaseFragment calls this after the host activity is created.
     */
    @Override
    public void initData() {
    }

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.toolbarRightFrame)
    FrameLayout toolbarRightFrame;
    @BindView(R.id.ll_common1)
    LinearLayout llCommon1;
    @BindView(R.id.ll_common2)
    LinearLayout llCommon2;
    @BindView(R.id.ll_common3)
    LinearLayout llCommon3;
    @BindView(R.id.ll_common4)
    LinearLayout llCommon4;
    @BindView(R.id.ll_common5)
    LinearLayout llCommon5;
    @BindView(R.id.ll_common6)
    LinearLayout llCommon6;
    @BindView(R.id.ll_common7)
    LinearLayout llCommon7;
    @BindView(R.id.ll_common8)
    LinearLayout llCommon8;
    @BindView(R.id.gl_1)
    GridLayout gl1;
    @BindView(R.id.ll_hr1)
    LinearLayout llHr1;
    @BindView(R.id.ll_hr2)
    LinearLayout llHr2;
    @BindView(R.id.ll_hr3)
    LinearLayout llHr3;
    @BindView(R.id.ll_hr4)
    LinearLayout llHr4;
    @BindView(R.id.ll_hr5)
    LinearLayout llHr5;
    @BindView(R.id.ll_hr6)
    LinearLayout llHr6;
    @BindView(R.id.ll_hr7)
    LinearLayout llHr7;
    @BindView(R.id.ll_hr8)
    LinearLayout llHr8;
    @BindView(R.id.gl_2)
    GridLayout gl2;
    @BindView(R.id.ll_affair1)
    LinearLayout llAffair1;
    @BindView(R.id.ll_affair2)
    LinearLayout llAffair2;
    @BindView(R.id.ll_affair3)
    LinearLayout llAffair3;
    @BindView(R.id.ll_affair4)
    LinearLayout llAffair4;
    @BindView(R.id.gl_3)
    GridLayout gl3;
    /**
     * Binding made by the latest onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout parameters from XML are not applied
        // here.
        View inflate = View.inflate(getContext(), R.layout.fragment_work, null);
        // Bind must come first; every field used below is null until it runs.
        unbinder = ButterKnife.bind(this, inflate);
        toolbarTitle.setText(R.string.toolbartitle_2);
        // Tile edge in pixels, four per screen row; integer division truncates, so a
        // 1080-pixel-wide screen gives 270 and a 1081-pixel one also gives 270.
        int width = getResources().getDisplayMetrics().widthPixels / 4;

        // Width and height get the same value to make square tiles; the params are edited in place
        // before the view is attached, so the first layout pass picks them up without a
        // requestLayout call.
        llCommon1.getLayoutParams().width = width;
        llCommon1.getLayoutParams().height = width;
        llCommon2.getLayoutParams().width = width;
        llCommon2.getLayoutParams().height = width;
        llCommon3.getLayoutParams().width = width;
        llCommon3.getLayoutParams().height = width;
        llCommon4.getLayoutParams().width = width;
        llCommon4.getLayoutParams().height = width;
        llCommon5.getLayoutParams().width = width;
        llCommon5.getLayoutParams().height = width;
        llCommon6.getLayoutParams().width = width;
        llCommon6.getLayoutParams().height = width;
        llCommon7.getLayoutParams().width = width;
        llCommon7.getLayoutParams().height = width;
        llCommon8.getLayoutParams().width = width;
        llCommon8.getLayoutParams().height = width;
        llHr1.getLayoutParams().width = width;
        llHr1.getLayoutParams().height = width;
        llHr2.getLayoutParams().width = width;
        llHr2.getLayoutParams().height = width;
        llHr3.getLayoutParams().width = width;
        llHr3.getLayoutParams().height = width;
        llHr4.getLayoutParams().width = width;
        llHr4.getLayoutParams().height = width;
        llHr5.getLayoutParams().width = width;
        llHr5.getLayoutParams().height = width;
        llHr6.getLayoutParams().width = width;
        llHr6.getLayoutParams().height = width;
        llHr7.getLayoutParams().width = width;
        llHr7.getLayoutParams().height = width;
        llHr8.getLayoutParams().width = width;
        llHr8.getLayoutParams().height = width;
        llAffair1.getLayoutParams().width = width;
        llAffair1.getLayoutParams().height = width;
        llAffair2.getLayoutParams().width = width;
        llAffair2.getLayoutParams().height = width;
        llAffair3.getLayoutParams().width = width;
        llAffair3.getLayoutParams().height = width;
        llAffair4.getLayoutParams().width = width;
        llAffair4.getLayoutParams().height = width;

        // llCommon1 and llCommon2 both open ZBbbsActivity and differ only in the value written to
        // the static F.bbsType beforehand, "0" here and "1" below; the value stays set after the
        // activity closes.
        llCommon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before startActivity so the value is already in place when the new activity
                // starts.
                F.bbsType = "0";
                Intent intent = new Intent(getContext(), ZBbbsActivity.class);
                startActivity(intent);
            }
        });

        llCommon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                F.bbsType = "1";
                Intent intent = new Intent(getContext(), ZBbbsActivity.class);
                startActivity(intent);
            }
        });
        // Plain launches: each of these tiles starts its own activity with no extras or shared
        // state.
        llCommon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SalaryActivity.class);
                startActivity(intent);
            }
        });
        llCommon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), QuestionnaireActivity.class);
                startActivity(intent);
            }
        });
        llAffair4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // llAffair4 and llHr1 are the only affair and hr tiles that open an activity; the
                // others in those grids go to MyOnClickListener.
                Intent intent = new Intent(getContext(), CarApplyActivity.class);
                startActivity(intent);
            }
        });
        llHr1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HRScheduleActivity.class);
                startActivity(intent);
            }
        });
        // Each of these eleven tiles gets its own MyOnClickListener instance; the class holds no
        // state, so they all behave alike.
        llCommon5.setOnClickListener(new MyOnClickListener());
        llHr2.setOnClickListener(new MyOnClickListener());
        llHr3.setOnClickListener(new MyOnClickListener());
        llHr4.setOnClickListener(new MyOnClickListener());
        llHr5.setOnClickListener(new MyOnClickListener());
        llHr6.setOnClickListener(new MyOnClickListener());
        llHr7.setOnClickListener(new MyOnClickListener());
        llHr8.setOnClickListener(new MyOnClickListener());
        llAffair1.setOnClickListener(new MyOnClickListener());
        llAffair2.setOnClickListener(new MyOnClickListener());
        llAffair3.setOnClickListener(new MyOnClickListener());

        return inflate;
    }

    //销毁视图时解绑
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must follow a successful bind; a second call on the same binding throws.
        unbinder.unbind();
    }

    /**
     * Any view not in the listed ids falls through and nothing happens. llCommon6 to 8 get no
     * listener at all.
     */
    private class MyOnClickListener implements View.OnClickListener {
        /**
         * Routes by view id rather than by instance, so the same class can serve every tile
         * registered above.
         */
        @Override
        public void onClick(View v) {
            // All listed ids fall through to one branch, so any of them gives the same result.
            switch (v.getId()) {
                case R.id.ll_common5:
                case R.id.ll_hr2:
                case R.id.ll_hr3:
                case R.id.ll_hr4:
                case R.id.ll_hr5:
                case R.id.ll_hr6:
                case R.id.ll_hr7:
                case R.id.ll_hr8:
                case R.id.ll_affair1:
                case R.id.ll_affair2:
                case R.id.ll_affair3:
                    // Shows the work_0 string through ToastUtil using the fragment's context.
                    ToastUtil.show(getContext(), getString(R.string.work_0));
                    break;
            }

        }
    }
}
