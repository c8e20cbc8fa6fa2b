/*
 * Sets and clears OngoingRideFragment's refresh layout, list, progress bar and empty-list text.
 * The constructor runs during binding and must finish before the fragment uses those fields.
 * Unbind nulls them and can run only once.
 */
package com.seldaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldaro.R;

/**
 * Fills the fragment's four view fields from fragment_ongoing_ride. Each id is required, so a
 * missing id or another view type makes binding throw.
 */
public class OngoingRideFragment_ViewBinding implements Unbinder {
  private OngoingRideFragment target;

  @UiThread
  public OngoingRideFragment_ViewBinding(OngoingRideFragment target, View source) {
    this.target = target;

    // Each lookup searches the source view's tree by id and casts the result to the given class;
    // the quoted string only labels the error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tv_not_found = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tv_not_found'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OngoingRideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail at the check above instead of
    // nulling again.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.tv_not_found = null;
  }
}
