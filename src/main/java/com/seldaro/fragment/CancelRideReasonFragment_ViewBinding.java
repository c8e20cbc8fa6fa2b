/*
 * Wires the annotated fields of CancelRideReasonFragment to views in its inflated layout and
 * routes clicks on tv_ride_cancel to the fragment's onClick. The constructor looks up each view by
 * id and throws if one is missing or has another type. unbind reverses this by nulling the fields
 * and removing the listener, and it may be called only once.
 */
package com.seldaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldaro.R;

public class CancelRideReasonFragment_ViewBinding implements Unbinder {
  private CancelRideReasonFragment target;

  /**
   * Holds the clicked view so that unbind can remove the listener from that same view.
   */
  private View view7f0a02cd;

  @UiThread
  public CancelRideReasonFragment_ViewBinding(final CancelRideReasonFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_not_found = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tv_not_found'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ride_cancel, "field 'tv_ride_cancel' and method 'onClick'");
    target.tv_ride_cancel = Utils.castView(view, R.id.tv_ride_cancel, "field 'tv_ride_cancel'", TextView.class);
    view7f0a02cd = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelRideReasonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_not_found = null;
    target.tv_ride_cancel = null;
    target.progressBar = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the fragment.
    view7f0a02cd.setOnClickListener(null);
    view7f0a02cd = null;
  }
}
