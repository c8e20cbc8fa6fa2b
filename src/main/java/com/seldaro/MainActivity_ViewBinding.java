/*
 * Wires MainActivity's layout into its fields with ButterKnife: the constructor finds each view by
 * id, casts it into the matching field of the activity, and attaches a debouncing click listener
 * to twelve of them, all calling the one target.onClick. Views that only take clicks are kept in
 * private fields here and not in the activity. unbind reverses this: it nulls every activity
 * field, strips each listener and then drops the held views, and it can run once per binding.
 */
package com.seldaro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulled by unbind, which also marks the binding as spent.
   */
  private MainActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners later.
   */
  private View imgMenuView;
  private View ivBackView;
  private View llYourLocationView;
  private View llHomeView;
  private View llTripView;
  private View llContactView;
  private View llAboutView;
  private View llLogoutView;
  private View llProfileView;
  private View llShareView;
  private View tvAcceptRequestView;
  private View tvCancelRequestView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching from the window's decor view covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source, naming the field or method in the
   * message, so a layout change that drops one of these ids fails at bind time rather than later.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast, stored in the activity
    // and kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener lets a fast double tap reach onClick once; every click view forwards
    // the view itself, so onClick must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The id is img_menu while the field is iv_menu; the description text names the field for
    // error messages.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'iv_menu' and method 'onClick'");
    target.iv_menu = Utils.castView(view, R.id.img_menu, "field 'iv_menu'", ImageView.class);
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields with no click handler are found and cast in one call.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.tv_trip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tv_trip'", TextView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    target.tv_contact_us = Utils.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tv_contact_us'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tv_user_mobile'", TextView.class);
    target.tv_pick_address = Utils.findRequiredViewAsType(source, R.id.tv_pick_address, "field 'tv_pick_address'", TextView.class);
    target.tv_km = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tv_km'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_your_location = Utils.findRequiredViewAsType(source, R.id.tv_your_location, "field 'tv_your_location'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_reming_sec = Utils.findRequiredViewAsType(source, R.id.tv_reming_sec, "field 'tv_reming_sec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_request, "field 'tv_cancel_request' and method 'onClick'");
    target.tv_cancel_request = Utils.castView(view, R.id.tv_cancel_request, "field 'tv_cancel_request'", TextView.class);
    tvCancelRequestView = view;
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
    // Typed as Fresco's SimpleDraweeView, so Fresco must be initialized before this layout is
    // inflated.
    target.sv_user_pic = Utils.findRequiredViewAsType(source, R.id.sv_user_pic, "field 'sv_user_pic'", SimpleDraweeView.class);
    target.rl_accept_time_request_timer = Utils.findRequiredViewAsType(source, R.id.rl_accept_time_request_timer, "field 'rl_accept_time_request_timer'", RelativeLayout.class);
    target.rl_toolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rl_toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_your_location, "field 'll_your_location' and method 'onClick'");
    target.ll_your_location = Utils.castView(view, R.id.ll_your_location, "field 'll_your_location'", LinearLayout.class);
    llYourLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCircleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'mCircleView'", CircleProgressView.class);
    // Menu rows bound for clicks only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trip, "method 'onClick'");
    llTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profile, "method 'onClick'");
    llProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareView = view;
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
    MainActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest runs so the binding counts as spent even partway through.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.iv_menu = null;
    target.drawer_layout = null;
    target.nav_view = null;
    target.tv_logout = null;
    target.tv_trip = null;
    target.tv_home = null;
    target.tv_about = null;
    target.tv_contact_us = null;
    target.tv_user_name = null;
    target.tv_user_mobile = null;
    target.tv_pick_address = null;
    target.tv_km = null;
    target.tv_min = null;
    target.tv_your_location = null;
    target.tv_share = null;
    target.tv_reming_sec = null;
    target.tv_cancel_request = null;
    target.tv_accept_request = null;
    target.sv_user_pic = null;
    target.rl_accept_time_request_timer = null;
    target.rl_toolbar = null;
    target.ll_your_location = null;
    target.mCircleView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
    tvCancelRequestView.setOnClickListener(null);
    tvCancelRequestView = null;
    tvAcceptRequestView.setOnClickListener(null);
    tvAcceptRequestView = null;
    llYourLocationView.setOnClickListener(null);
    llYourLocationView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llTripView.setOnClickListener(null);
    llTripView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llProfileView.setOnClickListener(null);
    llProfileView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
