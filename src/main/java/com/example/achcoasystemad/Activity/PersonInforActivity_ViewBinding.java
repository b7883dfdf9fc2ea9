/*
 * Assigns every @BindView field of PersonInforActivity from its layout and clears them again on
 * unbind. Building it from the activity alone searches the window's decor view, so the content
 * view must already be set, as onCreate does before binding.
 */
package com.example.achcoasystemad.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.achcoasystemad.R;

public class PersonInforActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value afterwards tells unbind that the fields were
   * already cleared.
   */
  private PersonInforActivity target;

  public PersonInforActivity_ViewBinding(PersonInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonInforActivity_ViewBinding(PersonInforActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or wrongly typed view throws. Any fields
    // after it stay unassigned, and the exception message names the field from the quoted text.
    target.ib = Utils.findRequiredViewAsType(source, R.id.ib, "field 'ib'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The setting_N rows are bound as LinearLayout, so each of those ids must be that type or a
    // subclass in the layout.
    target.setting1 = Utils.findRequiredViewAsType(source, R.id.setting_1, "field 'setting1'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.setting2 = Utils.findRequiredViewAsType(source, R.id.setting_2, "field 'setting2'", LinearLayout.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.setting3 = Utils.findRequiredViewAsType(source, R.id.setting_3, "field 'setting3'", LinearLayout.class);
    target.tvEmpno = Utils.findRequiredViewAsType(source, R.id.tv_empno, "field 'tvEmpno'", TextView.class);
    target.setting4 = Utils.findRequiredViewAsType(source, R.id.setting_4, "field 'setting4'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.setting5 = Utils.findRequiredViewAsType(source, R.id.setting_5, "field 'setting5'", LinearLayout.class);
    target.tvExtphone = Utils.findRequiredViewAsType(source, R.id.tv_extphone, "field 'tvExtphone'", TextView.class);
    target.setting6 = Utils.findRequiredViewAsType(source, R.id.setting_6, "field 'setting6'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.setting7 = Utils.findRequiredViewAsType(source, R.id.setting_7, "field 'setting7'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonInforActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field, including the setting rows, is set to null, so the activity keeps no
    // reference to the views after this.
    target.ib = null;
    target.tvBack = null;
    target.btBack = null;
    target.toolbarTitle = null;
    target.toolbarRightFrame = null;
    target.toolbar = null;
    target.tvName = null;
    target.setting1 = null;
    target.tvCompany = null;
    target.setting2 = null;
    target.tvDept = null;
    target.setting3 = null;
    target.tvEmpno = null;
    target.setting4 = null;
    target.tvPhone = null;
    target.setting5 = null;
    target.tvExtphone = null;
    target.setting6 = null;
    target.tvEmail = null;
    target.setting7 = null;
  }
}
