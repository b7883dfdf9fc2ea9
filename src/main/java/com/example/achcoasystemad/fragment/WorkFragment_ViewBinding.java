/*
 * Binds the views of a WorkFragment layout to the fragment's fields and later clears them, as
 * ButterKnife's Unbinder contract expects. The constructor looks up each view by id inside the
 * source view and casts it to the field's widget type. unbind sets the same fields to null and
 * drops the target. Binding must happen before the fragment touches these fields, and unbind may
 * be called only once per binding.
 */
package com.example.achcoasystemad.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.achcoasystemad.R;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment. It is null after unbind, which is how a second unbind
   * is detected.
   */
  private WorkFragment target;

  /**
   * source must be the inflated root that contains every id below. findRequiredViewAsType throws
   * when an id is missing or the view has another class, and names the quoted field in its
   * message. So a layout change that drops or retypes one of these views fails here, at bind time.
   */
  public WorkFragment_ViewBinding(WorkFragment target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llCommon1 = Utils.findRequiredViewAsType(source, R.id.ll_common1, "field 'llCommon1'", LinearLayout.class);
    target.llCommon2 = Utils.findRequiredViewAsType(source, R.id.ll_common2, "field 'llCommon2'", LinearLayout.class);
    target.llCommon3 = Utils.findRequiredViewAsType(source, R.id.ll_common3, "field 'llCommon3'", LinearLayout.class);
    target.llCommon4 = Utils.findRequiredViewAsType(source, R.id.ll_common4, "field 'llCommon4'", LinearLayout.class);
    target.llHr1 = Utils.findRequiredViewAsType(source, R.id.ll_hr1, "field 'llHr1'", LinearLayout.class);
    target.llHr2 = Utils.findRequiredViewAsType(source, R.id.ll_hr2, "field 'llHr2'", LinearLayout.class);
    target.llHr3 = Utils.findRequiredViewAsType(source, R.id.ll_hr3, "field 'llHr3'", LinearLayout.class);
    target.llHr4 = Utils.findRequiredViewAsType(source, R.id.ll_hr4, "field 'llHr4'", LinearLayout.class);
    target.llHr5 = Utils.findRequiredViewAsType(source, R.id.ll_hr5, "field 'llHr5'", LinearLayout.class);
    target.llHr6 = Utils.findRequiredViewAsType(source, R.id.ll_hr6, "field 'llHr6'", LinearLayout.class);
    target.llHr7 = Utils.findRequiredViewAsType(source, R.id.ll_hr7, "field 'llHr7'", LinearLayout.class);
    target.llHr8 = Utils.findRequiredViewAsType(source, R.id.ll_hr8, "field 'llHr8'", LinearLayout.class);
    target.llAffair1 = Utils.findRequiredViewAsType(source, R.id.ll_affair1, "field 'llAffair1'", LinearLayout.class);
    target.llAffair2 = Utils.findRequiredViewAsType(source, R.id.ll_affair2, "field 'llAffair2'", LinearLayout.class);
    target.llAffair3 = Utils.findRequiredViewAsType(source, R.id.ll_affair3, "field 'llAffair3'", LinearLayout.class);
    target.llAffair4 = Utils.findRequiredViewAsType(source, R.id.ll_affair4, "field 'llAffair4'", LinearLayout.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl_1, "field 'gl1'", GridLayout.class);
    target.gl2 = Utils.findRequiredViewAsType(source, R.id.gl_2, "field 'gl2'", GridLayout.class);
    target.gl3 = Utils.findRequiredViewAsType(source, R.id.gl_3, "field 'gl3'", GridLayout.class);
    target.llCommon5 = Utils.findRequiredViewAsType(source, R.id.ll_common5, "field 'llCommon5'", LinearLayout.class);
    target.llCommon6 = Utils.findRequiredViewAsType(source, R.id.ll_common6, "field 'llCommon6'", LinearLayout.class);
    target.llCommon7 = Utils.findRequiredViewAsType(source, R.id.ll_common7, "field 'llCommon7'", LinearLayout.class);
    target.llCommon8 = Utils.findRequiredViewAsType(source, R.id.ll_common8, "field 'llCommon8'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    // A repeated unbind throws rather than nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call on this binding hits the check
    // above.
    this.target = null;

    // Nulling each view field drops the fragment's references to the old view hierarchy so it can
    // be garbage collected. Every field set in the constructor has a matching line here, and a
    // newly bound view needs both.
    target.toolbarTitle = null;
    target.back = null;
    target.toolbarRightFrame = null;
    target.toolbar = null;
    target.llCommon1 = null;
    target.llCommon2 = null;
    target.llCommon3 = null;
    target.llCommon4 = null;
    target.llHr1 = null;
    target.llHr2 = null;
    target.llHr3 = null;
    target.llHr4 = null;
    target.llHr5 = null;
    target.llHr6 = null;
    target.llHr7 = null;
    target.llHr8 = null;
    target.llAffair1 = null;
    target.llAffair2 = null;
    target.llAffair3 = null;
    target.llAffair4 = null;
    target.gl1 = null;
    target.gl2 = null;
    target.gl3 = null;
    target.llCommon5 = null;
    target.llCommon6 = null;
    target.llCommon7 = null;
    target.llCommon8 = null;
  }
}
