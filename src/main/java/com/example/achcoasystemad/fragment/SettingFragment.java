/*
 * Settings tab that lists profile, password and lock-screen entries, shows the app version and
 * handles logout. onCreateView inflates the layout, binds fields through ButterKnife and attaches
 * click listeners that open other activities; onDestroyView releases that binding. Confirmed
 * logout opens the login page, removes the stored login flag and password, empties F.username and
 * F.phone and backs out of the host activity.
 */
package com.example.achcoasystemad.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.achcoasystemad.Activity.ChangePassWordActivity;
import com.example.achcoasystemad.Activity.LoginPageActivity;
import com.example.achcoasystemad.Activity.NotesPwdlockoutActivity;
import com.example.achcoasystemad.Activity.PersonInforActivity;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.utils.F;
import com.example.achcoasystemad.utils.SharedPfUtils;
import com.example.achcoasystemad.utils.Utils;

public class SettingFragment extends BaseFragment {

    /**
     * Nothing to load; BaseFragment calls this after the host activity is created.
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
    @BindView(R.id.logout)
    Button logout;
    @BindView(R.id.setting_1)
    LinearLayout setting1;
    @BindView(R.id.setting_2)
    LinearLayout setting2;
    @BindView(R.id.setting_3)
    LinearLayout setting3;
    @BindView(R.id.setting_31)
    TextView setting31;
    @BindView(R.id.setting_4)
    LinearLayout setting4;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Binding made by the latest onCreateView; unbound in onDestroyView, so each view has one bind
     * and one unbind.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View setting = View.inflate(getContext(), R.layout.fragment_setting, null);
        // Fields are null until this line; everything below depends on the bind succeeding.
        unbinder = ButterKnife.bind(this, setting);
        toolbarTitle.setText(R.string.toolbartitle_3);
        tvVersion.setText(Utils.getVersionName(getContext()));
        //个人信息
        setting1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PersonInforActivity.class);
                startActivity(intent);
            }
        });
        //密码管理
        setting2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ChangePassWordActivity.class);
                startActivity(intent);
            }
        });
        //锁屏密码管理
        setting3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), NotesPwdlockoutActivity.class);
                startActivity(intent);
            }
        });

        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                dialog.setTitle(getString(R.string.dialogtitle_7));
                // The negative button, labelled confirm, performs the logout; the positive button
                // only closes the dialog.
                dialog.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // startActivity only queues the launch, so the prefs and F fields below
                        // are cleared before the login page's code runs.
                        Intent intent = new Intent(getContext(), LoginPageActivity.class);
                        startActivity(intent);//点击跳转界面;
                        // 维护共享登录数据
                        SharedPfUtils.getPreferencesUtils("AccountInfo").remove(getContext(), "isLogin");
                        SharedPfUtils.getPreferencesUtils("AccountInfo").remove(getContext(), "pwd");
                        // Static fields shared across the app; they are reset to empty strings
                        // rather than null.
                        F.username = "";
                        F.phone = "";
                        // Delivers a back press to the host activity, the same path as the system
                        // back key.
                        getActivity().onBackPressed();

                    }
                });
                // Empty handler: the button only dismisses the dialog, which AlertDialog buttons
                // do by default.
                dialog.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                dialog.create().show();
            }
        });

        return setting;

    }

    //销毁视图时解绑
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; calling it twice would throw, so it must pair with the bind in
        // onCreateView.
        unbinder.unbind();
    }
}
