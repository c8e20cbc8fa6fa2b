/*
 * Assigns RegistrastionFragment's title and message text views from the inflated view and releases
 * them on unbind.
 */
package com.seldaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldaro.R;

public class RegistrastionFragment_ViewBinding implements Unbinder {
  private RegistrastionFragment target;

  @UiThread
  public RegistrastionFragment_ViewBinding(RegistrastionFragment target, View source) {
    this.target = target;

    // Both ids must exist as TextViews in the source tree. Otherwise the constructor throws before
    // the fragment can set their typefaces.
    target.tv_register_title = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'tv_register_title'", TextView.class);
    target.tv_register_message = Utils.findRequiredViewAsType(source, R.id.tv_register_message, "field 'tv_register_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrastionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw rather than repeat the clearing.
    this.target = null;

    target.tv_register_title = null;
    target.tv_register_message = null;
  }
}
