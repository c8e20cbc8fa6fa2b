/*
 * Connects each ride row's holder fields to the views in its inflated row layout, and releases
 * them again. The constructor looks up every id under the given root view and stores the typed
 * view in the holder field of the same name. unbind clears those same fields and drops the holder
 * reference, so a binding can be released only once.
 */
package com.seldaro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldaro.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Kept alive next to its holder as an Unbinder, because the stored target is the only way unbind
 * can reach the fields later.
 */
public class OngoingRideFragment$OngoingAdaptor$MyViewHolder_ViewBinding implements Unbinder {
  private OngoingRideFragment.OngoingAdaptor.MyViewHolder target;

  public OngoingRideFragment$OngoingAdaptor$MyViewHolder_ViewBinding(
      OngoingRideFragment.OngoingAdaptor.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row, or the view has a different
    // type, findRequiredViewAsType fails with an error naming the quoted field. A layout change
    // that drops or retypes any of these ids therefore breaks when the row is created, not later
    // when it is bound.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_location_pick = Utils.findRequiredViewAsType(source, R.id.tv_location_pick, "field 'tv_location_pick'", TextView.class);
    target.tv_location_detination = Utils.findRequiredViewAsType(source, R.id.tv_location_detination, "field 'tv_location_detination'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.user_pic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'user_pic'", SimpleDraweeView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_accept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tv_accept'", TextView.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    target.ll_accept = Utils.findRequiredViewAsType(source, R.id.ll_accept, "field 'll_accept'", LinearLayout.class);
    target.im_call = Utils.findRequiredViewAsType(source, R.id.im_call, "field 'im_call'", ImageView.class);
  }

  @Override
  public void unbind() {
    OngoingRideFragment.OngoingAdaptor.MyViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call set the stored target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_shop = null;
    target.tv_location_pick = null;
    target.tv_location_detination = null;
    target.tv_time = null;
    target.user_pic = null;
    target.tv_rate = null;
    target.tv_accept = null;
    target.tv_reject = null;
    target.ll_accept = null;
    target.im_call = null;
  }
}
