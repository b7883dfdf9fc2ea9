/*
 * ButterKnife binder for CarApplyFormActivity: one constructor looks up every annotated view of
 * the form by id in a root view and assigns it to the matching activity field, and unbind() sets
 * all of those fields back to null. The toolbar views come first, then the form inputs in layout
 * order, and the unbind list mirrors the same fields. After unbind the activity's view fields are
 * null, so any later access to them would fail.
 */
package com.example.achcoasystemad.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.achcoasystemad.R;

/**
 * Holds the activity only until unbind() runs, which lets a single instance detect repeated
 * unbinding.
 */
public class CarApplyFormActivity_ViewBinding implements Unbinder {
  private CarApplyFormActivity target;

  /**
   * Searches the whole window through its decor view, which suits an activity bound after
   * setContentView.
   */
  public CarApplyFormActivity_ViewBinding(CarApplyFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is required; the quoted text names the field in the error raised if the id is
   * missing from the inflated layout or the view has an unexpected class.
   */
  public CarApplyFormActivity_ViewBinding(CarApplyFormActivity target, View source) {
    this.target = target;

    // Toolbar views shared with the other screens, bound by the same ids.
    target.ib = Utils.findRequiredViewAsType(source, R.id.ib, "field 'ib'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Form inputs start here: the status text, then the reason, time and place fields.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.ivStartTime = Utils.findRequiredViewAsType(source, R.id.iv_startTime, "field 'ivStartTime'", ImageView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_endTime, "field 'ivEndTime'", ImageView.class);
    // The two checkboxes are bound as CheckBox, so the layout must declare that class or a
    // subclass.
    target.cbMeet = Utils.findRequiredViewAsType(source, R.id.cb_meet, "field 'cbMeet'", CheckBox.class);
    target.cbSend = Utils.findRequiredViewAsType(source, R.id.cb_send, "field 'cbSend'", CheckBox.class);
    target.etStartPlace = Utils.findRequiredViewAsType(source, R.id.et_startPlace, "field 'etStartPlace'", EditText.class);
    target.etEndPlace = Utils.findRequiredViewAsType(source, R.id.et_endPlace, "field 'etEndPlace'", EditText.class);
    target.etCarpeople = Utils.findRequiredViewAsType(source, R.id.et_carpeople, "field 'etCarpeople'", EditText.class);
    target.etCarnote = Utils.findRequiredViewAsType(source, R.id.et_carnote, "field 'etCarnote'", EditText.class);
    target.tvSignflow = Utils.findRequiredViewAsType(source, R.id.tv_signflow, "field 'tvSignflow'", TextView.class);
    target.ivSignflow = Utils.findRequiredViewAsType(source, R.id.iv_signflow, "field 'ivSignflow'", ImageView.class);
    // The apply button is the last required view; a missing id for it stops binding at this point.
    target.btApply = Utils.findRequiredViewAsType(source, R.id.bt_apply, "field 'btApply'", Button.class);
  }

  @Override
  public void unbind() {
    CarApplyFormActivity target = this.target;
    // Guard against a second unbind(): the target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that a repeated call reaches the guard above.
    this.target = null;

    // Nulls the same twenty-one fields assigned in the constructor, so the activity keeps no
    // reference to the form's views.
    target.ib = null;
    target.tvBack = null;
    target.btBack = null;
    target.toolbarTitle = null;
    target.toolbarRightFrame = null;
    target.toolbar = null;
    target.tvStatus = null;
    target.etReason = null;
    target.tvStartTime = null;
    target.ivStartTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.cbMeet = null;
    target.cbSend = null;
    target.etStartPlace = null;
    target.etEndPlace = null;
    target.etCarpeople = null;
    target.etCarnote = null;
    target.tvSignflow = null;
    target.ivSignflow = null;
    target.btApply = null;
  }
}
