/*
 * Connects MapFragment's view fields to the views under source and routes clicks from nine of them
 * to target.onClick, in the same pattern as the login binding. Each lookup either returns a view
 * of the requested type or throws IllegalStateException, so binding stops at the first missing id
 * and later fields stay unset. The views that take clicks are kept in this class so unbind can
 * detach their listeners after nulling the fragment's 32 view fields. unbind works once and throws
 * on a second call.
 */
package com.seldaro.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldaro.R;

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private MapFragment target;

  /**
   * These nine references exist only for unbind; imgMenuView and imgCallView are the only
   * references to views the fragment has no field for.
   */
  private View tvGoOfflineView;
  private View btnGoOnlineView;
  private View tvAcceptRequestView;
  private View tvNavigateView;
  private View tvRideCancelView;
  private View btnStartRideView;
  private View ivDriverDetailVisibleGoneView;
  private View imgMenuView;
  private View imgCallView;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks only that the id exists; the castView call next checks the type, and
    // both use a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_go_offline, "field 'tv_go_offline' and method 'onClick'");
    target.tv_go_offline = Utils.castView(view, R.id.tv_go_offline, "field 'tv_go_offline'", TextView.class);
    tvGoOfflineView = view;
    // Each click listener here is a DebouncingOnClickListener that forwards to the same
    // target.onClick, so one handler receives clicks from all nine views, with the clicked view as
    // its argument, and a burst of taps on one view reaches it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A plain lookup like this one fills a field without attaching any listener.
    target.tv_reming_sec = Utils.findRequiredViewAsType(source, R.id.tv_reming_sec, "field 'tv_reming_sec'", TextView.class);
    target.tv_sec_lbl = Utils.findRequiredViewAsType(source, R.id.tv_sec_lbl, "field 'tv_sec_lbl'", TextView.class);
    // The circleView id fills the field mCircleView and must be a CircleProgressView from the
    // circleprogress library, or the type check throws.
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'mCircleView'", CircleProgressView.class);
    target.rl_accept_time_request_timer = Utils.findRequiredViewAsType(source, R.id.rl_accept_time_request_timer, "field 'rl_accept_time_request_timer'", RelativeLayout.class);
    target.ll_cutomer_detail = Utils.findRequiredViewAsType(source, R.id.ll_cutomer_detail, "field 'll_cutomer_detail'", LinearLayout.class);
    target.rl_offline = Utils.findRequiredViewAsType(source, R.id.rl_offline, "field 'rl_offline'", RelativeLayout.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_go_online, "field 'btn_go_online' and method 'onClick'");
    // btn_go_online is requested as a TextView, so the layout may hold any TextView subclass
    // there, a Button included.
    target.btn_go_online = Utils.castView(view, R.id.btn_go_online, "field 'btn_go_online'", TextView.class);
    btnGoOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accept_request, "field 'tv_accept_request' and method 'onClick'");
    target.tv_accept_request = Utils.castView(view, R.id.tv_accept_request, "field 'tv_accept_request'", TextView.class);
    tvAcceptRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigate, "field 'tv_navigate' and method 'onClick'");
    target.tv_navigate = Utils.castView(view, R.id.tv_navigate, "field 'tv_navigate'", TextView.class);
    tvNavigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_driver_second = Utils.findRequiredViewAsType(source, R.id.ll_driver_second, "field 'll_driver_second'", LinearLayout.class);
    target.ll_reach_customer_before_pickup = Utils.findRequiredViewAsType(source, R.id.ll_reach_customer_before_pickup, "field 'll_reach_customer_before_pickup'", LinearLayout.class);
    target.tv_you_are_offline_lbl = Utils.findRequiredViewAsType(source, R.id.tv_you_are_offline_lbl, "field 'tv_you_are_offline_lbl'", TextView.class);
    target.tv_accept_request_lbl = Utils.findRequiredViewAsType(source, R.id.tv_accept_request_lbl, "field 'tv_accept_request_lbl'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_cutomer_mobile = Utils.findRequiredViewAsType(source, R.id.tv_cutomer_mobile, "field 'tv_cutomer_mobile'", TextView.class);
    // The ride-cancel view both fills a field and receives clicks, so unbind handles it twice:
    // once as a field to null and once as a listener to detach.
    view = Utils.findRequiredView(source, R.id.tv_ride_cancel, "field 'tv_ride_cancel' and method 'onClick'");
    target.tv_ride_cancel = Utils.castView(view, R.id.tv_ride_cancel, "field 'tv_ride_cancel'", TextView.class);
    tvRideCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_pick_up_lbl = Utils.findRequiredViewAsType(source, R.id.tv_pick_up_lbl, "field 'tv_pick_up_lbl'", TextView.class);
    target.tv_pick_address = Utils.findRequiredViewAsType(source, R.id.tv_pick_address, "field 'tv_pick_address'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_ride, "field 'btn_start_ride' and method 'onClick'");
    target.btn_start_ride = Utils.castView(view, R.id.btn_start_ride, "field 'btn_start_ride'", TextView.class);
    btnStartRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_start_ride_to_tlb = Utils.findRequiredViewAsType(source, R.id.tv_start_ride_to_tlb, "field 'tv_start_ride_to_tlb'", TextView.class);
    target.tv_start_ride_to = Utils.findRequiredViewAsType(source, R.id.tv_start_ride_to, "field 'tv_start_ride_to'", TextView.class);
    target.tv_pick_before_customer_reach = Utils.findRequiredViewAsType(source, R.id.tv_pick_before_customer_reach, "field 'tv_pick_before_customer_reach'", TextView.class);
    target.tv_pick_tlb = Utils.findRequiredViewAsType(source, R.id.tv_pick_tlb, "field 'tv_pick_tlb'", TextView.class);
    target.tv_start_ride_from_tlb = Utils.findRequiredViewAsType(source, R.id.tv_start_ride_from_tlb, "field 'tv_start_ride_from_tlb'", TextView.class);
    target.tv_start_ride_from = Utils.findRequiredViewAsType(source, R.id.tv_start_ride_from, "field 'tv_start_ride_from'", TextView.class);
    target.tv_km = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tv_km'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_detail_visible_gone, "field 'iv_driver_detail_visible_gone' and method 'onClick'");
    // iv_driver_detail_visible_gone is bound as an ImageView field and as a click source.
    target.iv_driver_detail_visible_gone = Utils.castView(view, R.id.iv_driver_detail_visible_gone, "field 'iv_driver_detail_visible_gone'", ImageView.class);
    ivDriverDetailVisibleGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // sv_driver_pic is typed as ImageView, so any ImageView subclass in the layout passes the
    // check.
    target.sv_driver_pic = Utils.findRequiredViewAsType(source, R.id.sv_driver_pic, "field 'sv_driver_pic'", ImageView.class);
    target.ll_start_ride_from_to = Utils.findRequiredViewAsType(source, R.id.ll_start_ride_from_to, "field 'll_start_ride_from_to'", LinearLayout.class);
    // img_menu and img_call are bound for clicks only, which is why their error message names just
    // the method and no field.
    view = Utils.findRequiredView(source, R.id.img_menu, "method 'onClick'");
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call, "method 'onClick'");
    imgCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared on the binding before the fragment's fields are nulled
    // through it.
    MapFragment target = this.target;
    // A second unbind throws instead of nulling fields that may by then belong to a newer binding
    // of the same fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 32 view fields lets the old view hierarchy be collected while the fragment
    // instance lives on.
    target.tv_go_offline = null;
    target.tv_reming_sec = null;
    target.tv_sec_lbl = null;
    target.mCircleView = null;
    target.rl_accept_time_request_timer = null;
    target.ll_cutomer_detail = null;
    target.rl_offline = null;
    target.tv_driver_name = null;
    target.btn_go_online = null;
    target.tv_accept_request = null;
    target.tv_navigate = null;
    target.ll_driver_second = null;
    target.ll_reach_customer_before_pickup = null;
    target.tv_you_are_offline_lbl = null;
    target.tv_accept_request_lbl = null;
    target.tv_customer_name = null;
    target.tv_cutomer_mobile = null;
    target.tv_ride_cancel = null;
    target.tv_pick_up_lbl = null;
    target.tv_pick_address = null;
    target.tv_min = null;
    target.btn_start_ride = null;
    target.tv_start_ride_to_tlb = null;
    target.tv_start_ride_to = null;
    target.tv_pick_before_customer_reach = null;
    target.tv_pick_tlb = null;
    target.tv_start_ride_from_tlb = null;
    target.tv_start_ride_from = null;
    target.tv_km = null;
    target.iv_driver_detail_visible_gone = null;
    target.sv_driver_pic = null;
    target.ll_start_ride_from_to = null;

    // The listeners capture target, so each is removed before its reference is dropped; otherwise
    // the views would keep the fragment reachable.
    tvGoOfflineView.setOnClickListener(null);
    tvGoOfflineView = null;
    btnGoOnlineView.setOnClickListener(null);
    btnGoOnlineView = null;
    tvAcceptRequestView.setOnClickListener(null);
    tvAcceptRequestView = null;
    tvNavigateView.setOnClickListener(null);
    tvNavigateView = null;
    tvRideCancelView.setOnClickListener(null);
    tvRideCancelView = null;
    btnStartRideView.setOnClickListener(null);
    btnStartRideView = null;
    ivDriverDetailVisibleGoneView.setOnClickListener(null);
    ivDriverDetailVisibleGoneView = null;
    // The two click-only views are detached the same way, even though the fragment never held
    // them.
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
    imgCallView.setOnClickListener(null);
    imgCallView = null;
  }
}
