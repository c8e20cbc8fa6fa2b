/*
 * Assigns a reason row's text and checkbox views to the fields of MyViewHolder by id, and clears
 * them again when unbind is called.
 */
package com.seldaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldaro.R;

public class CancelRideReasonFragment$CancelRideAdptor$MyViewHolder_ViewBinding implements Unbinder {
  private CancelRideReasonFragment.CancelRideAdptor.MyViewHolder target;

  @UiThread
  public CancelRideReasonFragment$CancelRideAdptor$MyViewHolder_ViewBinding(CancelRideReasonFragment.CancelRideAdptor.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks either id or the view has another type, so the layout and
    // these fields must be kept in step.
    target.tv_cancel_reasen = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reasen, "field 'tv_cancel_reasen'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelRideReasonFragment.CancelRideAdptor.MyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing; target is nulled first so the binding no
    // longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel_reasen = null;
    target.checkbox = null;
  }
}
