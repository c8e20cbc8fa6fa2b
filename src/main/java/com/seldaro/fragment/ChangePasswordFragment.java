/*
 * Lets the user change their password. Three text fields, two eye icons and a submit button come
 * from the view binding, which routes every tap to onClick. An eye tap flips its field between
 * hidden and visible text. The submit tap reads all three fields, runs checkvalidation and, if it
 * passes and a connection exists, sends the old and new password to the web API. A status "1"
 * reply returns to the previous screen; any other reply shows the server message, and status "2"
 * also logs the user out.
 */
package com.seldaro.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.telvarex.mi.utils.Validation;
import com.seldaro.R;
import com.seldaro.Utile.ConnectionUtil;
import com.seldaro.Utile.Methods;
import com.seldaro.reponse.BaseReponse;
import com.seldaro.webservices.WebApiClient;

import retrofit2.Call;
import retrofit2.Callback;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {
    EditText edt_old_passwrod;
    EditText edt_new_passwrod;
    EditText edt_confirm_pass;

    TextView tv_change_pass;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.change_password_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Runs after binding because setFont and onClick use the bound fields.
        setHeader();
        setFont();
        initComponet();
    }

    private void setFont() {
        tv_change_pass.setTypeface(common_methods.getFont(mActivity, 3));
        edt_old_passwrod.setTypeface(common_methods.getFont(mActivity, 12));
        edt_new_passwrod.setTypeface(common_methods.getFont(mActivity, 12));
        edt_confirm_pass.setTypeface(common_methods.getFont(mActivity, 12));
    }

    // Set Header
    private void setHeader() {
        mActivity.setToolbarTitle(10, "Change Password");
    }

    // Init Components
    private void initComponet() {
    }

    // On click
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            // An eye tap on an empty field does nothing, so the field keeps its input type.
            case R.id.iv_odl_password_eye:
                if (Validation.isRequiredField(edt_old_passwrod.getText().toString())) {
                    // The whole input type is compared: a field in visible mode goes back to
                    // hidden, and any other type, including the field's starting one, becomes
                    // visible.
                    if (edt_old_passwrod.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        edt_old_passwrod.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        edt_old_passwrod.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    // Keeps the cursor at the end of the text after the type changes; for "abc" it
                    // goes to position 3.
                    edt_old_passwrod.setSelection(edt_old_passwrod.getText().length());
                }


                break;
            // Same toggle for the new-password field; the confirm field has no eye case.
            case R.id.iv_new_password_eye:
                if (Validation.isRequiredField(edt_new_passwrod.getText().toString())) {
                    if (edt_new_passwrod.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                        edt_new_passwrod.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        edt_new_passwrod.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    edt_new_passwrod.setSelection(edt_new_passwrod.getText().length());
                }
                break;
            case R.id.tv_change_pass:

                String old_password = edt_old_passwrod.getText().toString();
                String new_password = edt_new_passwrod.getText().toString();
                String confirm_pasword = edt_confirm_pass.getText().toString();
                if (checkvalidation(old_password, new_password, confirm_pasword)) {
                    // Offline, nothing is sent and no message is shown.
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        callChangePassword(old_password, new_password);

                    }

                }
                break;
        }


    }

    /**
     * Checks run in order and stop at the first failure, which sets an error on that field and
     * focuses it. Example: old "abc" and new "12345" pass the first two checks, but 5 is under 6
     * characters, so the new field gets the length error. Only the new password's length is
     * checked, and confirm must equal new exactly, case included.
     */
    private boolean checkvalidation(String old_password, String new_password, String confirm_pasword) {

        if (!Validation.isRequiredField(old_password)) {
            edt_old_passwrod.setError("Please enter old password");
            edt_old_passwrod.requestFocus();
            return false;
        }
        if (!Validation.isRequiredField(new_password)) {
            edt_new_passwrod.setError("Please enter new password");
            edt_new_passwrod.requestFocus();
            return false;
        }
        if (new_password.length() < 6) {
            edt_new_passwrod.setError("Please enter new password min 6 digit");
            edt_new_passwrod.requestFocus();
            return false;
        }
        if (!new_password.equals(confirm_pasword)) {
            edt_confirm_pass.setError("New password and confirm password does not match ");
            edt_confirm_pass.requestFocus();
            return false;
        }
        return true;
    }

    // Get Service
    private void callChangePassword(String old_password, String new_password) {

        // Each callback hides the dialog; a reply with a null response does not.
        Methods.isProgressShow(mActivity);
        Call<BaseReponse> call = WebApiClient.getInstance(mActivity).getWebApi().callChangePasswordApi(old_password, new_password);

        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call,
                                   retrofit2.Response<BaseReponse> response) {
                BaseReponse mainResponse;
                if (response != null) {
                    mainResponse = response.body();
                    if (mainResponse != null) {
                        String status = mainResponse.getStatus();
                        if (status.equalsIgnoreCase("1")) {
                            // Success leaves this screen through the activity's back handling; no
                            // message is shown.
                            mActivity.onBackPressed();
                        } else {
                            Toast.makeText(mActivity, "" + mainResponse.getMessage(), Toast.LENGTH_LONG).show();
                            // The server message is toasted first, then status "2" also logs the
                            // user out.
                            if (status.equalsIgnoreCase("2"))
                                mActivity.logoutCleardata();

                        }
                    }
                    Methods.isProgressHide();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();
            }
        });


    }


}
