/*
 * Binds views of HomeFragment's inflated layout to its fields and clears them again. The
 * constructor looks up each id in the source view and assigns the result straight into the
 * target's fields. unbind sets those same fields back to null, so the two must list the same
 * fields. Calls must go construct, then unbind exactly once.
 */
package com.example.achcoasystemad.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.achcoasystemad.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null once unbind has run, which marks the binding as
   * cleared.
   */
  private HomeFragment target;

  /**
   * source must be the root of the inflated layout; every id below has to exist in it with a
   * matching type, or findRequiredViewAsType throws an IllegalStateException whose message names
   * the field string, for example "field 'llHeader1'".
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.llHeader1 = Utils.findRequiredViewAsType(source, R.id.ll_header1, "field 'llHeader1'", LinearLayout.class);
    target.llHeader2 = Utils.findRequiredViewAsType(source, R.id.ll_header2, "field 'llHeader2'", LinearLayout.class);
    target.llHeader3 = Utils.findRequiredViewAsType(source, R.id.ll_header3, "field 'llHeader3'", LinearLayout.class);
    target.llHeader4 = Utils.findRequiredViewAsType(source, R.id.ll_header4, "field 'llHeader4'", LinearLayout.class);
    target.llHeader5 = Utils.findRequiredViewAsType(source, R.id.ll_header5, "field 'llHeader5'", LinearLayout.class);
    target.llHeader6 = Utils.findRequiredViewAsType(source, R.id.ll_header6, "field 'llHeader6'", LinearLayout.class);
    target.llHeader7 = Utils.findRequiredViewAsType(source, R.id.ll_header7, "field 'llHeader7'", LinearLayout.class);
    target.llHeader8 = Utils.findRequiredViewAsType(source, R.id.ll_header8, "field 'llHeader8'", LinearLayout.class);
    // tvZbbbsview, tvCompanybbsview and tvQuestionnaireview are ListView fields, so these layout
    // ids must be ListViews.
    target.tvZbbbsview = Utils.findRequiredViewAsType(source, R.id.tv_zbbbsview, "field 'tvZbbbsview'", ListView.class);
    target.tvCompanybbsview = Utils.findRequiredViewAsType(source, R.id.tv_companybbsview, "field 'tvCompanybbsview'", ListView.class);
    target.tvQuestionnaireview = Utils.findRequiredViewAsType(source, R.id.tv_questionnaireview, "field 'tvQuestionnaireview'", ListView.class);
    target.buttonRefresh2 = Utils.findRequiredViewAsType(source, R.id.button_refresh2, "field 'buttonRefresh2'", Button.class);
    target.buttonRefresh3 = Utils.findRequiredViewAsType(source, R.id.button_refresh3, "field 'buttonRefresh3'", Button.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.toolbarRightFrame = Utils.findRequiredViewAsType(source, R.id.toolbarRightFrame, "field 'toolbarRightFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gl1 = Utils.findRequiredViewAsType(source, R.id.gl_1, "field 'gl1'", GridLayout.class);
    target.buttonRefresh1 = Utils.findRequiredViewAsType(source, R.id.button_refresh1, "field 'buttonRefresh1'", Button.class);
    target.llRefresh1 = Utils.findRequiredViewAsType(source, R.id.ll_refresh1, "field 'llRefresh1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call fails here instead of silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields so that the binding itself no longer holds the
    // fragment.
    this.target = null;

    // Nulling each field lets the fragment outlive its view without keeping the old view hierarchy
    // reachable through these references.
    target.llHeader1 = null;
    target.llHeader2 = null;
    target.llHeader3 = null;
    target.llHeader4 = null;
    target.llHeader5 = null;
    target.llHeader6 = null;
    target.llHeader7 = null;
    target.llHeader8 = null;
    target.tvZbbbsview = null;
    target.tvCompanybbsview = null;
    target.tvQuestionnaireview = null;
    target.buttonRefresh2 = null;
    target.buttonRefresh3 = null;
    target.toolbarTitle = null;
    target.back = null;
    target.toolbarRightFrame = null;
    target.toolbar = null;
    target.gl1 = null;
    target.buttonRefresh1 = null;
    target.llRefresh1 = null;
  }
}
