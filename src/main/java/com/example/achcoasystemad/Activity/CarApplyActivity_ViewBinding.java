/*
 * ButterKnife binder for CarApplyActivity: it fills the toolbar, tab layout and pager fields from
 * a root view, and unbind() nulls them once.
 */
package com.example.achcoasystemad.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.achcoasystemad.R;
import com.google.android.material.tabs.TabLayout;

public class CarApplyActivity_ViewBinding implements Unbinder {
  private CarApplyActivity target;

  /**
   * Defaults the lookup root to the window's decor view.
   */
  public CarApplyActivity_ViewBinding(CarApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup raises an error naming the field if its id is absent or the view has the wrong
   * class, so a layout mismatch fails while binding rather than at first use.
   */
  public CarApplyActivity_ViewBinding(CarApplyActivity target, View source) {
    this.target = target;

    target.ib = Utils.findRequiredViewAsType(source, R.id.ib, "field 'ib'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The tab strip and the pager are bound here before onCreate hands them to ItHqAddTab.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarApplyActivity target = this.target;
    // Repeating unbind() throws because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib = null;
    target.tvBack = null;
    target.btBack = null;
    target.toolbarTitle = null;
    target.toolbarRightFrame = null;
    target.toolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
