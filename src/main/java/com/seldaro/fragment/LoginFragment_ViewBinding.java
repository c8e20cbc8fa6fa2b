/*
 * Connects LoginFragment's view fields and click handling to the views under source, the layout
 * root passed to ButterKnife.bind in LoginFragment.onViewCreated. The constructor looks up each
 * id, checks its type and stores the view in the fragment. Four of the views forward clicks to
 * target.onClick through debouncing listeners, and this class keeps them so unbind can detach
 * them. unbind reverses both steps and works only once.
 */
package com.seldaro.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldaro.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binding as already cleared.
   */
  private LoginFragment target;

  private View tvLoginView;
  private View tvNewUserView;
  private View tvForgotView;
  private View ivPasswordEyeView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has another type, so a layout without one of these ids fails at bind time rather
    // than later.
    target.edt_passwrod = Utils.findRequiredViewAsType(source, R.id.edt_passwrod, "field 'edt_passwrod'", EditText.class);
    target.edt_number = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edt_number'", EditText.class);
    // The tv_title id fills the field named tv_login_title.
    target.tv_login_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_login_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_user, "field 'tv_new_user' and method 'onClick'");
    target.tv_new_user = Utils.castView(view, R.id.tv_new_user, "field 'tv_new_user'", TextView.class);
    tvNewUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot, "field 'tv_forgot' and method 'onClick'");
    target.tv_forgot = Utils.castView(view, R.id.tv_forgot, "field 'tv_forgot'", TextView.class);
    tvForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tv_teram_condition = Utils.findRequiredViewAsType(source, R.id.tv_teram_condition, "field 'tv_teram_condition'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // The eye icon has no field, so this binding holds the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_password_eye, "method 'onClick'");
    ivPasswordEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_passwrod = null;
    target.edt_number = null;
    target.tv_login_title = null;
    target.tv_login = null;
    target.tv_new_user = null;
    target.tv_forgot = null;
    target.progressbar = null;
    target.tv_teram_condition = null;
    target.checkbox = null;

    // Each listener captures target, so removing them stops the views from keeping the fragment
    // reachable.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvNewUserView.setOnClickListener(null);
    tvNewUserView = null;
    tvForgotView.setOnClickListener(null);
    tvForgotView = null;
    ivPasswordEyeView.setOnClickListener(null);
    ivPasswordEyeView = null;
  }
}
