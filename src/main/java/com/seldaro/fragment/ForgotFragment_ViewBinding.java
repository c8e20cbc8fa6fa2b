/*
 * Binds ForgotFragment's mobile field and submit button by id, and routes submit clicks through a
 * debouncing listener to the fragment's onClick. unbind nulls both fields and the listener. It
 * throws IllegalStateException if called a second time.
 */
package com.seldaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldaro.R;

public class ForgotFragment_ViewBinding implements Unbinder {
  private ForgotFragment target;

  /**
   * Held only so unbind can clear the listener set on it.
   */
  private View tvForgotSubmitView;

  @UiThread
  public ForgotFragment_ViewBinding(final ForgotFragment target, View source) {
    this.target = target;

    View view;
    // Either id missing from the layout, or of the wrong view type, makes binding throw.
    target.edt_forgot_mobile = Utils.findRequiredViewAsType(source, R.id.edt_forgot_mobile, "field 'edt_forgot_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot_submit, "field 'tv_forgot_submit' and method 'onClick'");
    target.tv_forgot_submit = Utils.castView(view, R.id.tv_forgot_submit, "field 'tv_forgot_submit'", TextView.class);
    tvForgotSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_forgot_mobile = null;
    target.tv_forgot_submit = null;

    tvForgotSubmitView.setOnClickListener(null);
    tvForgotSubmitView = null;
  }
}
