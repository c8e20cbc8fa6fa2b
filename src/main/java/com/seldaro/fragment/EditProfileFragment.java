/*
 * Lets the driver edit the stored profile. onViewCreated binds the views, applies fonts and fills
 * the fields from the stored UserDetail row. Tapping the picture starts a content picker through
 * the activity, and the result is copied into imageFile in onActivityResult. Saving validates the
 * three required fields, checks connectivity, and sends a form call or a multipart call depending
 * on whether imageFile is set. A status of "1" replaces the stored row, clears imageFile and asks
 * the activity to refresh its profile data. Status "2" logs the driver out, and the shared Methods
 * progress dialog covers the call.
 */
package com.seldaro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.seldaro.Utile.ConnectionUtil;
import com.seldaro.Utile.Methods;
import com.seldaro.Utile.Utils;
import com.seldaro.db.UserDetail;
import com.seldaro.reponse.UpdateProfileRepons;
import com.seldaro.webservices.WebApi;
import com.seldaro.webservices.WebApiClient;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the stored driver and saves changes of name, email, address and picture. A picked picture
 * goes up as a multipart request, otherwise the fields go as a form.
 */
public class EditProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code of the picture picker. MainActivity passes every result on to the fragment in
     * the container, and handles 3, 11, 22 and 33 itself, so this code is none of those.
     */
    public static final int PICK_IMAGE = 44;

    /**
     * Filled by EditProfileFragment_ViewBinding when ButterKnife.bind runs in onViewCreated, and
     * set back to null by its unbind. Before binding they are null.
     */
    @BindView(R.id.sv_profile_pic)
    SimpleDraweeView sv_profile_pic;
    @BindView(R.id.edt_first_name)
    EditText edt_first_name;
    @BindView(R.id.edt_last_name)
    EditText edt_last_name;
    @BindView(R.id.edt_email)
    EditText edt_email;
    @BindView(R.id.edt_address)
    EditText edt_address;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_change_password)
    TextView tv_change_password;

    /**
     * The picked picture, copied into the cache folder; null until one is picked and again after
     * it has been saved.
     */
    File imageFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setFont and initComponet, since both touch the bound views.
        ButterKnife.bind(this, view);
        setHeader();
        setFont();
        initComponet();
    }

    private void setHeader() {
        mActivity.setToolbarTitle(10, "Profile");
    }

    private void setFont() {
        // Font number 3 goes to the save button and 12 to every other view, each resolved by
        // common_methods.getFont.
        tv_save.setTypeface(common_methods.getFont(mActivity, 3));
        tv_change_password.setTypeface(common_methods.getFont(mActivity, 12));
        tv_mobile.setTypeface(common_methods.getFont(mActivity, 12));
        edt_first_name.setTypeface(common_methods.getFont(mActivity, 12));
        edt_last_name.setTypeface(common_methods.getFont(mActivity, 12));
        edt_email.setTypeface(common_methods.getFont(mActivity, 12));
        edt_address.setTypeface(common_methods.getFont(mActivity, 12));
    }

    private void initComponet() {
        UserDetail userDetail = UserDetail.getUserDetail();
        if (userDetail != null) {
            edt_first_name.setText(userDetail.getFirstname());
            edt_last_name.setText(userDetail.getLastname());
            edt_email.setText(userDetail.getEmail());
            edt_address.setText(userDetail.getAddress());
            tv_mobile.setText(userDetail.getMobilenumber());
            // imageFile is checked first, so a picture picked but not yet saved is not replaced by
            // the server's picture when the view is rebuilt. A blank image name loads nothing.
            if (imageFile == null && Validation.isRequiredField(userDetail.getImage())) {
                sv_profile_pic.setImageURI("http://media.example/photos/" + userDetail.getImage());
            }
        }
        // This sits outside the null check, so a picked picture still shows when no driver row is
        // stored.
        if (imageFile != null) {
            sv_profile_pic.setImageURI(Uri.fromFile(imageFile));
        }
    }

    @OnClick({R.id.tv_save, R.id.sv_profile_pic, R.id.tv_change_password})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sv_profile_pic:
                // Started from mActivity rather than the fragment, so the result reaches the
                // activity first and comes here only when it is passed on.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                mActivity.startActivityForResult(intent, PICK_IMAGE);
                break;
            case R.id.tv_change_password:
                mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                break;
            case R.id.tv_save:
                // Values are trimmed before they are validated and before they are sent, so "  Ann
                // " goes out as "Ann".
                String first_name = edt_first_name.getText().toString().trim();
                String last_name = edt_last_name.getText().toString().trim();
                String email = edt_email.getText().toString().trim();
                String address = edt_address.getText().toString().trim();
                // The address is not validated, so an empty address is sent as it is. When
                // isInternetAvailable is false the save is skipped.
                if (checkValidation(first_name, last_name, email)) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        callEditProfile(first_name, last_name, email, address);
                    }
                }
                break;
        }
    }

    /**
     * Checks first name, then last name, then email, and stops at the first missing one, so each
     * tap shows one dialog at most. Email format is not checked here.
     */
    private boolean checkValidation(String first_name, String last_name, String email) {
        if (!Validation.isRequiredField(first_name)) {
            common_methods.validationMesageDialog(mActivity, "Please enter first name");
            return false;
        }
        if (!Validation.isRequiredField(last_name)) {
            common_methods.validationMesageDialog(mActivity, "Please enter last name");
            return false;
        }
        if (!Validation.isRequiredField(email)) {
            common_methods.validationMesageDialog(mActivity, "Please enter email address");
            return false;
        }
        return true;
    }

    /**
     * The picker's content Uri is copied into a file in the cache folder, which the save then
     * uploads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick or an empty result is ignored, and imageFile
        // keeps its earlier value.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                InputStream is = mActivity.getContentResolver().openInputStream(data.getData());
                // The current time in milliseconds makes every pick a new name, such as profile_
                // followed by the millis and .jpg, so an earlier copy is not overwritten.
                File file = new File(mActivity.getCacheDir(), "profile_" + System.currentTimeMillis() + ".jpg");
                OutputStream os = new FileOutputStream(file);
                Utils.CopyStream(is, os);
                os.close();
                is.close();
                // imageFile is assigned only after the copy finishes. If an IOException occurs,
                // the previous pick, or null, stays in place.
                imageFile = file;
                sv_profile_pic.setImageURI(Uri.fromFile(file));
            } catch (IOException e) {
                // The failure is only logged, and the driver sees no message.
                Log.e("test", "ERROO" + e.getMessage());
            }
        }
    }

    private void callEditProfile(String first_name, String last_name, String email, String address) {
        // Shown before the call is built and hidden in onResponse or onFailure.
        Methods.isProgressShow(mActivity);
        WebApi webApi = WebApiClient.getInstance(mActivity).getWebApi();
        Call<UpdateProfileRepons> call;
        // With no picture the fields go as a plain form. A picked picture switches to multipart,
        // where every text field has to be its own text/plain part.
        if (imageFile == null) {
            call = webApi.callEditProfileAPi(first_name, last_name, email, address);
        } else {
            MediaType text = MediaType.parse("text/plain");
            // OkHttp reads the file when the request body is written, so the cache copy has to
            // still exist when the call is sent.
            RequestBody image = RequestBody.create(MediaType.parse("image/*"), imageFile);
            // The part name comes from WebApi.PROFILE_PIC, and the file name is the cache copy's
            // name.
            MultipartBody.Part part = MultipartBody.Part.createFormData(WebApi.PROFILE_PIC, imageFile.getName(), image);
            call = webApi.callEditProfileWithImageAPi(RequestBody.create(text, first_name), RequestBody.create(text, last_name),
                    RequestBody.create(text, email), RequestBody.create(text, address), part);
        }
        call.enqueue(new Callback<UpdateProfileRepons>() {
            @Override
            public void onResponse(Call<UpdateProfileRepons> call, Response<UpdateProfileRepons> response) {
                if (response != null) {
                    UpdateProfileRepons reponse = response.body();
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        // On "1" the reply's data replaces the stored driver. Clearing imageFile
                        // makes a later save send a plain form again, and the activity's
                        // updateProfiledata then runs.
                        if (status.equalsIgnoreCase("1")) {
                            saveUserDetail(reponse.getData());
                            imageFile = null;
                            mActivity.updateProfiledata();
                            common_methods.showMessageDialog(mActivity, "" + reponse.getMessage());
                        } else if (status.equalsIgnoreCase("2")) {
                            mActivity.logoutCleardata();
                        } else {
                            common_methods.showMessageDialog(mActivity, "" + reponse.getMessage());
                        }
                    }
                    Methods.isProgressHide();
                }
            }

            @Override
            public void onFailure(Call<UpdateProfileRepons> call, Throwable t) {
                // On failure imageFile is kept, so a retry sends the same picture.
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Replaces the stored driver with the one the server gave back, keeping the stored session
     * token.
     */
    private void saveUserDetail(UserDetail newDetail) {
        // A reply without data leaves the stored row untouched.
        if (newDetail == null) {
            return;
        }
        UserDetail oldDetail = UserDetail.getUserDetail();
        if (oldDetail != null) {
            // The token is taken from the stored row, not from the server's data.
            newDetail.setUsertoken(oldDetail.getUsertoken());
        }
        // The table is emptied before saving, so getUserDetail's single-row query finds only the
        // new row, even if its id differs from the old one.
        Delete.table(UserDetail.class);
        newDetail.save();
    }
}
