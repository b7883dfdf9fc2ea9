/*
 * Shows the car-use application form: onCreate inflates the form layout, binds its inputs, sets
 * the toolbar title in initial(), and gives the back control a listener that closes the screen.
 * The form's inputs and its apply button are bound, but this class attaches no handlers to them.
 */
package com.example.achcoasystemad.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.achcoasystemad.R;

/**
 * 申请表
 */
public class CarApplyFormActivity extends BaseActivity {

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
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.iv_startTime)
    ImageView ivStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.iv_endTime)
    ImageView ivEndTime;
    @BindView(R.id.cb_meet)
    CheckBox cbMeet;
    @BindView(R.id.cb_send)
    CheckBox cbSend;
    @BindView(R.id.et_startPlace)
    EditText etStartPlace;
    @BindView(R.id.et_endPlace)
    EditText etEndPlace;
    @BindView(R.id.et_carpeople)
    EditText etCarpeople;
    @BindView(R.id.et_carnote)
    EditText etCarnote;
    @BindView(R.id.tv_signflow)
    TextView tvSignflow;
    @BindView(R.id.iv_signflow)
    ImageView ivSignflow;
    @BindView(R.id.bt_apply)
    Button btApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_apply_form);
        ButterKnife.bind(this);
        initial();

        // A plain View.OnClickListener is used here rather than the OnMultiClickListener subclass
        // used by the other screens.
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 退出
                finish();
            }
        });
    }

    /**
     * Runs after binding, and sets the same title string as the list screen.
     */
    @Override
    protected void initial() {
        super.initial();
        initToolbar();
        setToolbarTitle(getString(R.string.car_title));
    }
}
