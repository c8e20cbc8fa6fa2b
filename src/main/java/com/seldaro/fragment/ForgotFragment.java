/*
 * Runs the forgot-password screen. onViewCreated binds the mobile field and the submit button,
 * then sets the toolbar title and the fonts. A tap on submit checks that a number was entered and
 * that a connection exists, then sends the number. Any parsed answer shows its message in a
 * dialog, and status "2" also logs out. A failed call shows a toast, and the shared Methods
 * progress dialog covers the call.
 */
package com.seldaro.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvarex.mi.utils.Validation;
import com.seldaro.R;
import com.seldaro.Utile.Common_Methods;
import com.seldaro.Utile.ConnectionUtil;
import com.seldaro.Utile.Methods;
import com.seldaro.reponse.BaseReponse;
import com.seldaro.webservices.WebApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the entered mobile number to the forgot-password call and shows the server's answer.
 * The driver is not logged in yet, so the call goes out without a token.
 */
public class ForgotFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ForgotFragment_ViewBinding when ButterKnife.bind runs in onViewCreated. Before
     * binding they are null.
     */
    @BindView(R.id.edt_forgot_mobile)
    EditText edt_forgot_mobile;
    @BindView(R.id.tv_forgot_submit)
    TextView tv_forgot_submit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forgot_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setToolbarTitle(10, "Forgot Password");
        edt_forgot_mobile.setTypeface(Common_Methods.getFont(mActivity, 12));
        tv_forgot_submit.setTypeface(Common_Methods.getFont(mActivity, 3));
    }

    @OnClick({R.id.tv_forgot_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forgot_submit:
                // The number is not trimmed, so it goes out exactly as typed.
                String mobile = edt_forgot_mobile.getText().toString();
                // A blank number shows the validation dialog, returns focus to the field, and
                // sends nothing.
                if (!Validation.isRequiredField(mobile)) {
                    common_methods.validationMesageDialog(mActivity, getString(R.string.validation_mobile_number));
                    edt_forgot_mobile.requestFocus();
                    return;
                }
                // When isInternetAvailable is false the tap does nothing further here.
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    callForgotPassword(mobile);
                }
                break;
        }
    }

    private void callForgotPassword(String mobile) {
        Methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_without_new().callForgotPassword(mobile).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {
                    BaseReponse reponse = response.body();
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        // "1" (the number is known) and refusals alike show the server's message.
                        common_methods.showMessageDialog(mActivity, "" + reponse.getMessage());
                        // The message dialog is shown first, and only then does the logout run for
                        // status "2".
                        if (status.equalsIgnoreCase("2")) {
                            mActivity.logoutCleardata();
                        }
                    }
                    // The progress is hidden even when the body is null, which happens when the
                    // server answers with an error code.
                    Methods.isProgressHide();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                // The failure is logged and shown as a generic toast, and the entered number stays
                // in the field for a retry.
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();
            }
        });
    }
}
