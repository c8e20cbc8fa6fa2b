/*
 * Binds the eight views of one cancelled-ride row to the matching fields of the adapter's view
 * holder, and clears them again on unbind. The constructor looks each view up by id inside the
 * row's layout and stores it in the holder. Unbind nulls the same fields and works once per
 * instance, so it must come after the constructor and must not be repeated.
 */
package com.seldaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldaro.R;

public class CancleRideFragment$CancleAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  private CancleRideFragment.CancleAdaptor.MyViewHolder target;

  @UiThread
  public CancleRideFragment$CancleAdaptor$MyViewHolder_ViewBinding(CancleRideFragment.CancleAdaptor.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the row layout lacks the id or the view is of another type, so
    // after construction no holder field is left null.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_location_pick = Utils.findRequiredViewAsType(source, R.id.tv_location_pick, "field 'tv_location_pick'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.user_pic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'user_pic'", ImageView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_location_detaination = Utils.findRequiredViewAsType(source, R.id.tv_location_detaination, "field 'tv_location_detaination'", TextView.class);
    target.tv_reason_for_cancel = Utils.findRequiredViewAsType(source, R.id.tv_reason_for_cancel, "field 'tv_reason_for_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancleRideFragment.CancleAdaptor.MyViewHolder target = this.target;
    // The first call clears target, so any second call lands here and throws instead of silently
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_location_pick = null;
    target.tv_date = null;
    target.user_pic = null;
    target.tv_rate = null;
    target.tv_shop = null;
    target.tv_location_detaination = null;
    target.tv_reason_for_cancel = null;
  }
}
