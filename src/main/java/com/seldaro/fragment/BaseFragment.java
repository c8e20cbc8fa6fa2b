/*
 * Base for the app's fragments: on attach it stores the context and host activity, then builds the
 * map, GPS and helper objects that subclasses use from then on.
 */
package com.seldaro.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.seldaro.MainActivity;
import com.seldaro.Utile.Common_Methods;
import com.seldaro.Utile.GPSTracker;
import com.seldaro.Utile.MapUtil;
import com.seldaro.Utile.Methods;

public class BaseFragment extends Fragment {
    public Context mContext;
    public Common_Methods common_methods;
    /**
     * Static, so every fragment shares the one host activity that attached last.
     */
    public static MainActivity mActivity;
    public Methods methods;
    MapUtil mapUtil;
    GPSTracker gps;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        mapUtil = new MapUtil();
        // The cast throws if the host is not a MainActivity; it runs before the helpers below
        // because they all take mActivity.
        mActivity = (MainActivity) getActivity();
        gps= new GPSTracker(mActivity);
        methods =  new Methods(mContext,mActivity);
        common_methods = new Common_Methods(mActivity);



    }


}
