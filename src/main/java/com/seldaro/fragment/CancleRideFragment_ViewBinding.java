/*
 * Binds the fragment's list, not-found text, progress bar and swipe layout by id when the
 * fragment's view is bound, and nulls the same four fields on unbind. The first unbind clears
 * target, so a second one throws.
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

public class CancleRideFragment_ViewBinding implements Unbinder {
  private CancleRideFragment target;

  @UiThread
  public CancleRideFragment_ViewBinding(CancleRideFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is of another type, so
    // initComponet can use these four fields without null checks once binding has run.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_not_found = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tv_not_found'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancleRideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_not_found = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }
}
