package com.seldaro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldaro.R;
import com.seldaro.Utile.Common_Methods;

/**
 * The service has no registration call, so this screen only tells the driver to register through
 * the service office. The toolbar's back arrow returns to login.
 */
public class RegistrastionFragment extends BaseFragment {

    @BindView(R.id.tv_register_title)
    TextView tv_register_title;
    @BindView(R.id.tv_register_message)
    TextView tv_register_message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.registrastion_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setToolbarTitle(10, "Register");
        tv_register_title.setTypeface(Common_Methods.getFont(mActivity, 3));
        tv_register_message.setTypeface(Common_Methods.getFont(mActivity, 12));
    }
}
