/*
 * Shows the driver's rides as two swipeable tabs. onCreateView inflates fragment_my_rides, then
 * onViewCreated binds the tab strip and pager, sets the toolbar title and attaches a
 * RidesPagerAdapter. That adapter creates the tab fragments and gives the labels the tab layout
 * shows.
 */
package com.seldaro.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldaro.R;

/**
 * My trips: two tabs, the ongoing rides and the cancelled rides, each its own child fragment.
 */
public class MyRidesFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_rides, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponet, which reads view_pager and tab_layout; both stay
        // null until this call.
        ButterKnife.bind(this, view);
        setHeader();
        initComponet();
    }

    private void setHeader() {
        mActivity.setToolbarTitle(1, "My trips");
    }

    private void initComponet() {
        // The child fragment manager keeps the tab fragments tied to this fragment's lifecycle
        // rather than the activity's.
        view_pager.setAdapter(new RidesPagerAdapter(getChildFragmentManager()));
        // The tab layout builds one tab per page from the adapter's getCount and getPageTitle.
        tab_layout.setupWithViewPager(view_pager);
    }

    public class RidesPagerAdapter extends FragmentPagerAdapter {

        public RidesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gives the cancelled list; getCount limits positions to 0
            // and 1.
            if (position == 0) {
                return new OngoingRideFragment();
            }
            return new CancleRideFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Ongoing" : "Cancelled";
        }
    }
}
