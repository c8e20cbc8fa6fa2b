/*
 * Binds the three password fields and the submit text by id, and hooks the submit text and both
 * eye icons to the fragment's onClick through debouncing listeners. The three clickable views are
 * kept in fields so that unbind can detach their listeners. Unbind also nulls the fragment's four
 * fields and throws if it is called a second time.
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

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  private View changePassView;
  private View newPasswordEyeView;
  private View oldPasswordEyeView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.edt_old_passwrod = Utils.findRequiredViewAsType(source, R.id.edt_old_passwrod, "field 'edt_old_passwrod'", EditText.class);
    target.edt_new_passwrod = Utils.findRequiredViewAsType(source, R.id.edt_new_passwrod, "field 'edt_new_passwrod'", EditText.class);
    target.edt_confirm_pass = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pass, "field 'edt_confirm_pass'", EditText.class);
    // One lookup serves two uses: the view is cast for the fragment's field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_change_pass, "field 'tv_change_pass' and method 'onClick'");
    target.tv_change_pass = Utils.castView(view, R.id.tv_change_pass, "field 'tv_change_pass'", TextView.class);
    changePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The eye icons are only click targets: they are kept here for unbind but never stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.iv_new_password_eye, "method 'onClick'");
    newPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_odl_password_eye, "method 'onClick'");
    oldPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_old_passwrod = null;
    target.edt_new_passwrod = null;
    target.edt_confirm_pass = null;
    target.tv_change_pass = null;

    // Detaching the listeners stops a later tap from calling onClick on a fragment whose fields
    // are now null.
    changePassView.setOnClickListener(null);
    changePassView = null;
    newPasswordEyeView.setOnClickListener(null);
    newPasswordEyeView = null;
    oldPasswordEyeView.setOnClickListener(null);
    oldPasswordEyeView = null;
  }
}
