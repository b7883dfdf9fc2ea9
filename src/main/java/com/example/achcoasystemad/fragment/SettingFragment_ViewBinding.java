/*
 * Fills SettingFragment's bound fields from its inflated settings view and clears them on unbind.
 * The constructor and unbind cover the same eleven fields, so a field added to one must be added
 * to the other.
 */
package com.example.achcoasystemad.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.achcoasystemad.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as cleared.
   */
  private SettingFragment target;

  /**
   * Every id must be present in source with the given type; a missing or mismatched view makes
   * findRequiredViewAsType throw, naming the field in the message.
   */
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.logout = Utils.findRequiredViewAsType(source, R.id.logout, "field 'logout'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.setting1 = Utils.findRequiredViewAsType(source, R.id.setting_1, "field 'setting1'", LinearLayout.class);
    target.setting2 = Utils.findRequiredViewAsType(source, R.id.setting_2, "field 'setting2'", LinearLayout.class);
    target.setting3 = Utils.findRequiredViewAsType(source, R.id.setting_3, "field 'setting3'", LinearLayout.class);
    target.setting31 = Utils.findRequiredViewAsType(source, R.id.setting_31, "field 'setting31'", TextView.class);
    target.setting4 = Utils.findRequiredViewAsType(source, R.id.setting_4, "field 'setting4'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references keeps the destroyed view tree from being reachable through the
    // fragment.
    target.toolbarTitle = null;
    target.logout = null;
    target.back = null;
    target.toolbarRightFrame = null;
    target.setting1 = null;
    target.setting2 = null;
    target.setting3 = null;
    target.setting31 = null;
    target.setting4 = null;
    target.tvVersion = null;
    target.toolbar = null;
  }
}
