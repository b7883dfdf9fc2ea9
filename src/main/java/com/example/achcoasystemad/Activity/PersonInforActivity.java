/*
 * Fills a read-only profile screen's text rows from F.username, F.ou1, F.ou2, F.empno and F.phone
 * when it is created, and closes when the back button is tapped. The bound setting_N rows get no
 * click listeners here.
 */
package com.example.achcoasystemad.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.achcoasystemad.R;
import com.example.achcoasystemad.utils.F;

/*
* 查看个人信息界面
* */
public class PersonInforActivity extends BaseActivity {


    @BindView(R.id.ib)
    ImageView ib;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.bt_back)
    LinearLayout btBack;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightFrame)
    FrameLayout toolbarRightFrame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.setting_1)
    LinearLayout setting1;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.setting_2)
    LinearLayout setting2;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.setting_3)
    LinearLayout setting3;
    @BindView(R.id.tv_empno)
    TextView tvEmpno;
    @BindView(R.id.setting_4)
    LinearLayout setting4;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.setting_5)
    LinearLayout setting5;
    @BindView(R.id.tv_extphone)
    TextView tvExtphone;
    @BindView(R.id.setting_6)
    LinearLayout setting6;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.setting_7)
    LinearLayout setting7;
    /**
     * initial runs after ButterKnife.bind because it writes into the bound text views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_infor);
        ButterKnife.bind(this);
        initial();
        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonInforActivity.this.finish();
            }
        });
    }

    @Override
    protected void initial() {
        super.initial();
        initToolbar();
        // The values are copied only once, so changes to F made while the screen is open do not
        // show until the screen is created again.
        setToolbarTitle(getString(R.string.setting_1));
        tvName.setText(F.username);
        tvCompany.setText(F.ou1);
        tvDept.setText(F.ou2);
        tvEmpno.setText(F.empno);
        tvPhone.setText(F.phone);
        // The tvExtphone and tvEmail rows are always set to an empty string, whatever F holds.
        tvExtphone.setText("");
        tvEmail.setText("");
    }
}
