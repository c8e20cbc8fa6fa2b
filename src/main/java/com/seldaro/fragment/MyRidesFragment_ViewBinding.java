/*
 * Fills MyRidesFragment's two view fields from the inflated view when ButterKnife.bind runs;
 * unbind clears them again.
 */
package com.seldaro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldaro.R;

/**
 * Binds the tab strip and the pager of fragment_my_rides. Both ids are required.
 */
public class MyRidesFragment_ViewBinding implements Unbinder {
  private MyRidesFragment target;

  @UiThread
  public MyRidesFragment_ViewBinding(MyRidesFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TabLayout; the quoted text names the field
    // in that error.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRidesFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
