/*
 * ButterKnife view binder for BdPhoneActivity: it looks up each annotated view by id in the given
 * root and writes it into the activity's fields, and unbind() clears those fields again.
 */
package com.example.achcoasystemad.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.achcoasystemad.R;

public class BdPhoneActivity_ViewBinding implements Unbinder {
  private BdPhoneActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public BdPhoneActivity_ViewBinding(BdPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BdPhoneActivity_ViewBinding(BdPhoneActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type, so a layout change fails fast at bind time.
    target.ib = Utils.findRequiredViewAsType(source, R.id.ib, "field 'ib'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The field is declared as plain View, so no type check or cast is applied.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etGetyam = Utils.findRequiredViewAsType(source, R.id.et_getyam, "field 'etGetyam'", Button.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.etRigster = Utils.findRequiredViewAsType(source, R.id.et_rigster, "field 'etRigster'", Button.class);
  }

  @Override
  public void unbind() {
    BdPhoneActivity target = this.target;
    // A second unbind() fails here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is what lets a later call detect the repeat.
    this.target = null;

    target.ib = null;
    target.tvBack = null;
    target.btBack = null;
    target.toolbarTitle = null;
    target.toolbarRightFrame = null;
    target.toolbar = null;
    target.etPhone = null;
    target.view = null;
    target.etGetyam = null;
    target.etYzm = null;
    target.etRigster = null;
  }
}
