package com.seldaro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldaro.R;
import com.seldaro.Utile.MyPreferences;
import com.seldaro.db.UserDetail;

/**
 * Shows the app's name for a short while, then makes LoginFragment (no stored driver or not
 * logged in) or MapFragment the only screen.
 */
public class SplaceFragment extends BaseFragment {

    private static final long SPLASH_DELAY = 2000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splace, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.setToolbarVisibilty(false);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been replaced or its activity closed during the delay.
                if (!isAdded()) {
                    return;
                }
                openNextScreen();
            }
        }, SPLASH_DELAY);
    }

    private void openNextScreen() {
        Fragment fragment;
        if (UserDetail.getUserDetail() == null
                || !"true".equals(MyPreferences.getPref(mActivity, "user_is_login"))) {
            fragment = new LoginFragment();
        } else {
            fragment = new MapFragment();
        }
        mActivity.clearBackStackFragmets();
        mActivity.clearBackStack();
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 1);
    }
}
