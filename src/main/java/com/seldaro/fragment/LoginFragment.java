/*
 * Runs the login screen. onViewCreated binds the views through ButterKnife, and initComponet sets
 * fonts, looks for a push token and builds the clickable terms text. A tap on tv_login runs
 * checkValidation and then callLoginAPI. That method first makes sure fcm_token holds a Firebase
 * instance-id token, then posts the number, password, "Android" and the token through Retrofit. A
 * success reply replaces every stored UserDetail row with the returned one, marks the user logged
 * in and opens MapFragment. The other taps open the registration or forgot-password screens, or
 * toggle password masking.
 */
package com.seldaro.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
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
import com.seldaro.Utile.MyPreferences;
import com.seldaro.Utile.SharedPrefManager;
import com.seldaro.db.UserDetail;
import com.seldaro.reponse.LoginRepons;
import com.seldaro.webservices.WebApiClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.raizlabs.android.dbflow.sql.language.Delete;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.edt_passwrod)
    EditText edt_passwrod;
    @BindView(R.id.edt_number)
    EditText edt_number;
    @BindView(R.id.tv_title)
    TextView tv_login_title;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_new_user)
    TextView tv_new_user;
    @BindView(R.id.tv_forgot)
    TextView tv_forgot;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.tv_teram_condition)
    TextView tv_teram_condition;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * fcm_token starts as "" rather than null so callLoginAPI can test it with equalsIgnoreCase;
     * it is filled from SharedPrefManager or later by a Firebase callback.
     */
    String fcm_token = "", device_id = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponet, which sets typefaces and text on the bound views.
        ButterKnife.bind(this, view);
        initComponet();
    }


    private void initComponet() {
        mActivity.setToolbarVisibilty(false);
        fcm_token = SharedPrefManager.getDeviceToken(mActivity);
        // When the stored token fails the required-field check, an asynchronous instance-id
        // request starts; its answer only overwrites fcm_token, so the field may still be empty
        // when the user taps login.
        if (!Validation.isRequiredField(fcm_token)) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(mActivity, new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    fcm_token = instanceIdResult.getToken();
                }
            });
        }
        // This logs whether a token is present at this moment, before any answer to the request
        // above, because that listener runs later on the main thread.
        Log.e("test", "fcm_token present: " + Validation.isRequiredField(fcm_token));
        device_id = Settings.Secure.getString(mActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        tv_login.setTypeface(Common_Methods.getFont(mActivity, 3));
        edt_passwrod.setTypeface(Common_Methods.getFont(mActivity, 12));
        edt_number.setTypeface(Common_Methods.getFont(mActivity, 12));
        tv_login_title.setTypeface(Common_Methods.getFont(mActivity, 3));
        tv_new_user.setTypeface(Common_Methods.getFont(mActivity, 3));
        tv_forgot.setTypeface(Common_Methods.getFont(mActivity, 3));
        tv_teram_condition.setTypeface(Common_Methods.getFont(mActivity, 10));

        // The span offsets below depend on this exact text: "terms and conditions" starts at index
        // 29 and is 20 characters long, so 29 to 49 runs to the end of the 49-character string;
        // rewording the text means recomputing the offsets.
        SpannableString ss = new SpannableString("I have read and agree to the terms and conditions");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.rideservice.example/termscondtiondriver.php"));
                startActivity(intent);
            }
        };
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        // "terms and conditions" is shown blue, bold and clickable
        ss.setSpan(new ForegroundColorSpan(Color.BLUE), 29, 49, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(bss, 29, 49, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpan, 29, 49, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // the link would not react.
        tv_teram_condition.setMovementMethod(LinkMovementMethod.getInstance());
        tv_teram_condition.setText(ss);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one dialog shows: a
     * number that fails the check plus an unticked box reports only the number message and focuses
     * edt_number; the checkbox case moves no focus.
     */
    private boolean checkValidation(String mobile_namber, String pwd) {

        if (!Validation.isRequiredField(mobile_namber)) {
            common_methods.validationMesageDialog(mActivity, getString(R.string.validation_mobile_number));
            edt_number.requestFocus();
            return false;
        }
        if (!Validation.isRequiredField(pwd)) {
            common_methods.validationMesageDialog(mActivity, getString(R.string.validation_passwod));
            edt_passwrod.requestFocus();
            return false;
        }
        if (!checkbox.isChecked()) {
            common_methods.validationMesageDialog(mActivity, getString(R.string.validation_term_condition_valid));
            return false;
        }

        return true;
    }

    @OnClick({R.id.tv_login, R.id.tv_new_user, R.id.tv_forgot, R.id.iv_password_eye})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                String mobile_namber = "", pwd = "";
                mobile_namber = edt_number.getText().toString();
                pwd = edt_passwrod.getText().toString();
                if (checkValidation(mobile_namber, pwd)) {
                    // When isInternetAvailable returns false, no login request is sent from here.
                    if (ConnectionUtil.isInternetAvailable(mActivity))
                        callLoginAPI(mobile_namber, pwd);
                }
                break;
            case R.id.tv_new_user:
                mActivity.pushFragmentDontIgnoreCurrent(new RegistrastionFragment(), 3);
                break;
            case R.id.tv_forgot:
                mActivity.pushFragmentDontIgnoreCurrent(new ForgotFragment(), 3);
                break;
            case R.id.iv_password_eye:
                // While the password field fails the required-field check, the eye does nothing
                // and the input type stays as it is.
                if (!Validation.isRequiredField(edt_passwrod.getText().toString()))
                    return;
                // Only the exact value TYPE_TEXT_VARIATION_VISIBLE_PASSWORD counts as visible, so
                // the masked combination set on the next line always switches back to visible, and
                // repeated taps alternate between those two values.
                if (edt_passwrod.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    edt_passwrod.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    edt_passwrod.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // typed password.
                edt_passwrod.setSelection(edt_passwrod.getText().length());
                break;
        }
    }

    private void callLoginAPI(final String mobile_namber, final String pwd) {
        // Tapped before the push token fetch has answered: the login goes out once it has.
        if (fcm_token.equalsIgnoreCase("")) {
            // The number and password are captured as final parameters; when the token arrives,
            // the recursive call finds fcm_token non-empty and goes on to the HTTP call. The
            // listener is activity-scoped, so if mActivity stops first, the pending login is
            // dropped.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(mActivity, new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    fcm_token = instanceIdResult.getToken();
                    callLoginAPI(mobile_namber, pwd);
                }
            });
            return;
        }

        Methods.isProgressShow(mActivity);
        // On Android, Retrofit's enqueue delivers onResponse or onFailure on the main thread, so
        // the callbacks can touch views and mActivity directly.
        WebApiClient.getInstance(mActivity).getWebApi_without_new().callLoginAPi(mobile_namber, pwd, "Android", fcm_token).enqueue(new Callback<LoginRepons>() {
            @Override
            public void onResponse(Call<LoginRepons> call, Response<LoginRepons> response) {
                // onResponse also fires for HTTP error codes; then body() is null, nothing is
                // wiped or shown, and only the progress indicator is hidden.
                if (response != null) {
                    LoginRepons loginRepons = response.body();
                    if (loginRepons != null) {
                        // The wipe runs before the status check, so an accepted or a rejected
                        // reply leaves the table empty unless the success branch saves a new row.
                        Delete.tables(UserDetail.class); // Remove all stored user details

                        if (loginRepons.getStatus().equalsIgnoreCase("1")) {
                            UserDetail userDetail = loginRepons.getData();
                            // A success reply without data still marks the user logged in and
                            // navigates, with nothing stored.
                            if (userDetail != null) {
                                userDetail.save();
                            }
                            MyPreferences.setPref(mActivity, "user_is_login", "true");
                            mActivity.clearBackStackFragmets();
                            mActivity.clearBackStack();
                            mActivity.updateProfiledata();
                            mActivity.pushFragmentDontIgnoreCurrent(new MapFragment(), 1);

                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of throwing.
                            Toast.makeText(mActivity, "" + loginRepons.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    Methods.isProgressHide();
                }
            }

            @Override
            public void onFailure(Call<LoginRepons> call, Throwable t) {
                // onFailure covers network errors and replies that could not be converted to
                // LoginRepons.
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();
            }
        });
    }
}
