/*
 * Connects each @BindView field of NotesPwdlockoutActivity to its view and releases them later.
 * The one-argument constructor searches the window's decor view, the two-argument one assigns
 * every field, and unbind sets them back to null.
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

public class NotesPwdlockoutActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. Null afterwards marks the bindings as cleared.
   */
  private NotesPwdlockoutActivity target;

  public NotesPwdlockoutActivity_ViewBinding(NotesPwdlockoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotesPwdlockoutActivity_ViewBinding(NotesPwdlockoutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in the message.
    target.ib = Utils.findRequiredViewAsType(source, R.id.ib, "field 'ib'", ImageView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.btBack = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'btBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Fetched as a plain View with no type check, because the field is declared as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.etGetyam = Utils.findRequiredViewAsType(source, R.id.et_getyam, "field 'etGetyam'", Button.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", Button.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    NotesPwdlockoutActivity target = this.target;
    // A second call throws instead of clearing again, because target is set to null before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib = null;
    target.tvBack = null;
    target.btBack = null;
    target.toolbarTitle = null;
    target.toolbarRightFrame = null;
    target.toolbar = null;
    target.view = null;
    target.etGetyam = null;
    target.etYzm = null;
    target.change = null;
    target.etPhone = null;
  }
}
