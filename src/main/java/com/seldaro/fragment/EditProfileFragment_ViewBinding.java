/*
 * Wires EditProfileFragment to its layout. The constructor looks up each view by id and stores it
 * in the fragment's package-private fields. It gives the three clickable views a debouncing
 * listener that calls the fragment's onClick. unbind undoes this by nulling the fields and
 * removing the listeners. It may run once, because a second call finds target null and throws
 * IllegalStateException.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the profile fields of fragment_edit_profile and routes clicks on the picture, the save
 * button and the change-password entry to the fragment's onClick. Every id is required.
 */
public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  /**
   * These views are kept so unbind can remove the click listeners set on them.
   */
  private View profilePicView;
  private View saveView;
  private View changePasswordView;

  @UiThread
  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method. castView fails when the view is of another type.
    view = Utils.findRequiredView(source, R.id.sv_profile_pic, "field 'sv_profile_pic' and method 'onClick'");
    target.sv_profile_pic = Utils.castView(view, R.id.sv_profile_pic, "field 'sv_profile_pic'", SimpleDraweeView.class);
    profilePicView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", EditText.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tv_change_password' and method 'onClick'");
    target.tv_change_password = Utils.castView(view, R.id.tv_change_password, "field 'tv_change_password'", TextView.class);
    changePasswordView = view;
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
    // Copied to a local variable so the field can be cleared at once and the rest of the method
    // still reaches the fragment.
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_profile_pic = null;
    target.edt_first_name = null;
    target.edt_last_name = null;
    target.edt_email = null;
    target.edt_address = null;
    target.tv_mobile = null;
    target.tv_save = null;
    target.tv_change_password = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    profilePicView.setOnClickListener(null);
    profilePicView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
