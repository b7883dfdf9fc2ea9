/*
 * ButterKnife binding for HRScheduleActivity. The constructor finds seven views by id in the given
 * root, which defaults to the window's decor view, and assigns each to its field.
 * findRequiredViewAsType fails when a view is missing or has another type. unbind nulls the same
 * seven fields.
 */
package com.example.achcoasystemad.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.achcoasystemad.R;

public class HRScheduleActivity_ViewBinding implements Unbinder {
  private HRScheduleActivity target;

  @UiThread
  public HRScheduleActivity_ViewBinding(HRScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HRScheduleActivity_ViewBinding(HRScheduleActivity target, View source) {
    this.target = target;

    // The layout's cal id must hold a CustomCalendar, because the lookup casts to that class.
    target.cal = Utils.findRequiredViewAsType(source, R.id.cal, "field 'cal'", CustomCalendar.class);
    target.ib = Utils.findRequiredViewAsType(source, R.id.ib, "field 'ib'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HRScheduleActivity target = this.target;
    // A second unbind finds target already null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cal = null;
    target.ib = null;
    target.tvBack = null;
    target.btBack = null;
    target.toolbarTitle = null;
    target.toolbarRightFrame = null;
    target.toolbar = null;
  }
}
