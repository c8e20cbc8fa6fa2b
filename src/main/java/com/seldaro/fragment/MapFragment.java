/*
 * Drives the driver's home screen from two pieces of state: the online value in the stored
 * UserDetail row and the trip held in ongoingStatus. initComponet sets fonts and the driver's
 * name, draws the panels from stored state, then fetches the trip. setOngoingTrip keeps each
 * fetched trip, fills the trip views and calls setPanels, which sets the offline, accept and trip
 * panels. Taps send the online/offline, accept, start and end calls. Accept and start fetch the
 * trip again on success, end clears it, and online/offline rewrites the stored row. Every call
 * shows the shared progress dialog first, and a status of "2" from any of them logs the driver
 * out.
 */
package com.seldaro.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvarex.mi.utils.Validation;
import com.seldaro.Location.GeoFireLocationUpdates;
import com.seldaro.Location.TripUpload_FireBase;
import com.seldaro.MainActivity;
import com.seldaro.R;
import com.seldaro.Utile.Common_Methods;
import com.seldaro.Utile.ConnectionUtil;
import com.seldaro.Utile.Methods;
import com.seldaro.Utile.MyPreferences;
import com.seldaro.db.UserDetail;
import com.seldaro.reponse.BaseReponse;
import com.seldaro.reponse.DriverOnGoginStatusMain;
import com.seldaro.reponse.DriverOngoingStatus;
import com.seldaro.webservices.WebApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen of the driver. It shows the offline panel while the stored driver is not online,
 * and otherwise the driver's ongoing trip from driver_ongoing_trip: the accept panel for a
 * requested trip ("P"), the start button for an accepted one ("A") and the finish button for a
 * started one ("S").
 */
public class MapFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife in onViewCreated. These stay null before binding.
     */
    @BindView(R.id.tv_go_offline)
    TextView tv_go_offline;
    @BindView(R.id.tv_reming_sec)
    TextView tv_reming_sec;
    @BindView(R.id.tv_sec_lbl)
    TextView tv_sec_lbl;
    @BindView(R.id.circleView)
    CircleProgressView mCircleView;
    @BindView(R.id.rl_accept_time_request_timer)
    RelativeLayout rl_accept_time_request_timer;
    @BindView(R.id.ll_cutomer_detail)
    LinearLayout ll_cutomer_detail;
    @BindView(R.id.rl_offline)
    RelativeLayout rl_offline;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.btn_go_online)
    TextView btn_go_online;
    @BindView(R.id.tv_accept_request)
    TextView tv_accept_request;
    @BindView(R.id.tv_navigate)
    TextView tv_navigate;
    @BindView(R.id.ll_driver_second)
    LinearLayout ll_driver_second;
    @BindView(R.id.ll_reach_customer_before_pickup)
    LinearLayout ll_reach_customer_before_pickup;
    @BindView(R.id.tv_you_are_offline_lbl)
    TextView tv_you_are_offline_lbl;
    @BindView(R.id.tv_accept_request_lbl)
    TextView tv_accept_request_lbl;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_cutomer_mobile)
    TextView tv_cutomer_mobile;
    @BindView(R.id.tv_ride_cancel)
    TextView tv_ride_cancel;
    @BindView(R.id.tv_pick_up_lbl)
    TextView tv_pick_up_lbl;
    @BindView(R.id.tv_pick_address)
    TextView tv_pick_address;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.btn_start_ride)
    TextView btn_start_ride;
    @BindView(R.id.tv_start_ride_to_tlb)
    TextView tv_start_ride_to_tlb;
    @BindView(R.id.tv_start_ride_to)
    TextView tv_start_ride_to;
    @BindView(R.id.tv_pick_before_customer_reach)
    TextView tv_pick_before_customer_reach;
    @BindView(R.id.tv_pick_tlb)
    TextView tv_pick_tlb;
    @BindView(R.id.tv_start_ride_from_tlb)
    TextView tv_start_ride_from_tlb;
    @BindView(R.id.tv_start_ride_from)
    TextView tv_start_ride_from;
    @BindView(R.id.tv_km)
    TextView tv_km;
    @BindView(R.id.iv_driver_detail_visible_gone)
    ImageView iv_driver_detail_visible_gone;
    @BindView(R.id.sv_driver_pic)
    ImageView sv_driver_pic;
    @BindView(R.id.ll_start_ride_from_to)
    LinearLayout ll_start_ride_from_to;

    /**
     * The trip from the last driver_ongoing_trip answer; null while the driver has none.
     */
    DriverOngoingStatus ongoingStatus;
    /**
     * Created anew on each successful go-online and only kept here. Going offline leaves it as it
     * is.
     */
    GeoFireLocationUpdates geoFireLocationUpdates;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Called only after binding, because initComponet touches the bound views.
        initComponet();
    }

    private void initComponet() {
        // The toolbar is hidden, and the layout's img_menu opens the drawer instead.
        mActivity.setToolbarVisibilty(false);
        tv_driver_name.setTypeface(Common_Methods.getFont(mActivity, 3));
        tv_go_offline.setTypeface(Common_Methods.getFont(mActivity, 12));
        btn_go_online.setTypeface(Common_Methods.getFont(mActivity, 12));
        tv_accept_request.setTypeface(Common_Methods.getFont(mActivity, 12));
        btn_start_ride.setTypeface(Common_Methods.getFont(mActivity, 12));
        tv_you_are_offline_lbl.setTypeface(Common_Methods.getFont(mActivity, 12));
        tv_customer_name.setTypeface(Common_Methods.getFont(mActivity, 12));

        // A missing row leaves the name that the layout shows.
        UserDetail userDetail = UserDetail.getUserDetail();
        if (userDetail != null) {
            tv_driver_name.setText(userDetail.getFirstname() + " " + userDetail.getLastname());
        }
        // Panels are drawn from stored state before the fetch. With ongoingStatus still null, an
        // online driver sees no trip panel until the answer arrives.
        setPanels();
        // With no connection no trip is fetched, and the screen stays as drawn.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            callDriverOngoingStatus();
        }
    }

    /**
     * The offline panel shows while the stored online value is not "true"; then no trip panel
     * shows. Online, the trip's bookingstatus picks the panel.
     */
    private void setPanels() {
        UserDetail userDetail = UserDetail.getUserDetail();
        // A missing row counts as offline. Calling equalsIgnoreCase on the literal keeps a null
        // online value from throwing, and "TRUE" counts as online.
        boolean is_online = userDetail != null && "true".equalsIgnoreCase(userDetail.getOnline());
        rl_offline.setVisibility(is_online ? View.GONE : View.VISIBLE);
        tv_go_offline.setVisibility(is_online ? View.VISIBLE : View.GONE);
        // Both trip panels are hidden first. A changed status, or one other than P, A or S,
        // therefore leaves neither showing.
        rl_accept_time_request_timer.setVisibility(View.GONE);
        ll_driver_second.setVisibility(View.GONE);
        if (!is_online || ongoingStatus == null) {
            return;
        }
        String bookingstatus = ongoingStatus.getBookingstatus();
        if ("P".equalsIgnoreCase(bookingstatus)) {
            rl_accept_time_request_timer.setVisibility(View.VISIBLE);
        } else if ("A".equalsIgnoreCase(bookingstatus)) {
            // A and S share ll_driver_second and btn_start_ride. The inner sections and the button
            // label tell them apart, and onClick reads the same status to choose between start and
            // finish.
            ll_driver_second.setVisibility(View.VISIBLE);
            ll_reach_customer_before_pickup.setVisibility(View.VISIBLE);
            ll_start_ride_from_to.setVisibility(View.GONE);
            btn_start_ride.setText("START RIDE");
        } else if ("S".equalsIgnoreCase(bookingstatus)) {
            ll_driver_second.setVisibility(View.VISIBLE);
            ll_reach_customer_before_pickup.setVisibility(View.GONE);
            ll_start_ride_from_to.setVisibility(View.VISIBLE);
            btn_start_ride.setText("FINISH RIDE");
        }
    }

    private void setOngoingTrip(DriverOngoingStatus status) {
        // The field is set before the views are filled, so setPanels and later taps see the new
        // trip. Passing null skips the view updates, and setPanels then hides both trip panels.
        ongoingStatus = status;
        if (ongoingStatus != null) {
            tv_customer_name.setText(ongoingStatus.getCustomername());
            tv_cutomer_mobile.setText(ongoingStatus.getCustomermobilenumber());
            // A blank picture name skips Glide and leaves sv_driver_pic as it was.
            if (Validation.isRequiredField(ongoingStatus.getCustomerpic())) {
                Glide.with(mActivity).load("http://media.example/photos/" + ongoingStatus.getCustomerpic()).circleCrop().into(sv_driver_pic);
            }
            tv_pick_address.setText(ongoingStatus.getPickuplocation());
            // The pickup address is written to three views because the accept, before-pickup and
            // started panels each show it.
            tv_pick_before_customer_reach.setText(ongoingStatus.getPickuplocation());
            tv_start_ride_from.setText(ongoingStatus.getPickuplocation());
            tv_start_ride_to.setText(ongoingStatus.getDroplocation());
            tv_km.setText(ongoingStatus.getKm());
            tv_min.setText(ongoingStatus.getEstimationtime());
            // The booking id is kept under pre_booking_id. callRideEndApi sets it back to "" after
            // a finished ride.
            MyPreferences.setPref(mActivity, "pre_booking_id", ongoingStatus.getBookingid());
        }
        setPanels();
    }

    @OnClick({R.id.tv_go_offline, R.id.btn_go_online, R.id.tv_accept_request, R.id.tv_navigate, R.id.tv_ride_cancel,
            R.id.btn_start_ride, R.id.iv_driver_detail_visible_gone, R.id.img_menu, R.id.img_call})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_menu:
                mActivity.openDrawer();
                break;
            case R.id.btn_go_online:
                // The stored online value changes only after the server answers "1", and the
                // panels follow then.
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    callDriverOnlineOffline("true");
                }
                break;
            case R.id.tv_go_offline:
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    callDriverOnlineOffline("false");
                }
                break;
            case R.id.tv_accept_request:
                // This needs a loaded trip. Without one, or without a connection, the tap does
                // nothing.
                if (ongoingStatus != null && ConnectionUtil.isInternetAvailable(mActivity)) {
                    callAcceptRide(ongoingStatus.getBookingid());
                }
                break;
            case R.id.btn_start_ride:
                if (ongoingStatus != null) {
                    // Status A asks for the OTP before starting, and S ends the ride directly. P
                    // or any other status does nothing on this button.
                    if ("A".equalsIgnoreCase(ongoingStatus.getBookingstatus())) {
                        dialogStartRide(ongoingStatus.getBookingid(), ongoingStatus.getPrice());
                    } else if ("S".equalsIgnoreCase(ongoingStatus.getBookingstatus())) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            callRideEndApi(ongoingStatus.getBookingid());
                        }
                    }
                }
                break;
            case R.id.tv_ride_cancel:
                if (ongoingStatus != null) {
                    // The cancel-reason screen gets the booking id and is pushed with the number
                    // 3, passed as given.
                    mActivity.pushFragmentDontIgnoreCurrent(CancelRideReasonFragment.getIntence(ongoingStatus.getBookingid()), 3);
                }
                break;
            case R.id.tv_navigate:
                if (ongoingStatus != null) {
                    // Before the start the driver is led to the pickup, after it to the drop.
                    String navigation;
                    if ("S".equalsIgnoreCase(ongoingStatus.getBookingstatus())) {
                        navigation = "google.navigation:q=" + ongoingStatus.getDroplatitude() + "," + ongoingStatus.getDroplognitude();
                    } else {
                        navigation = "google.navigation:q=" + ongoingStatus.getPickuplatitude() + "," + ongoingStatus.getPickuplognitude();
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(navigation));
                    startActivity(intent);
                }
                break;
            case R.id.img_call:
                if (ongoingStatus != null) {
                    // Below Android 6.0 (API 23) permissions are granted at install, so the call
                    // is placed directly.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        MainActivity.phoneCall(mActivity, ongoingStatus.getCustomermobilenumber());
                    } else {
                        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            MainActivity.phoneCall(mActivity, ongoingStatus.getCustomermobilenumber());
                        } else {
                            String[] perms = {Manifest.permission.CALL_PHONE};
                            // The call is not placed here after the request. The answer goes to
                            // the activity under request code 9.
                            ActivityCompat.requestPermissions(mActivity, perms, 9);
                        }
                    }
                }
                break;
            case R.id.iv_driver_detail_visible_gone:
                // This toggles the customer detail block, and it is the only place that block's
                // visibility changes.
                if (ll_cutomer_detail.getVisibility() == View.VISIBLE) {
                    ll_cutomer_detail.setVisibility(View.GONE);
                } else {
                    ll_cutomer_detail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Shows the fare and collects the OTP; the start call goes out only with an OTP entered.
     */
    public void dialogStartRide(final String booking_id, String fare) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_start_ride, null);
        // Views are looked up on the inflated layout itself, so they can be reached right after
        // show.
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();

        dialog.setView(dialoglayout);
        dialog.show();

        TextView tv_fare = dialoglayout.findViewById(R.id.tv_fare);
        TextView tv_start_ride_lbl = dialoglayout.findViewById(R.id.tv_start_ride_lbl);
        final EditText edt_otp = dialoglayout.findViewById(R.id.edt_otp);
        TextView tv_ok = dialoglayout.findViewById(R.id.tv_ok);

        tv_fare.setTypeface(Common_Methods.getFont(mActivity, 12));
        edt_otp.setTypeface(Common_Methods.getFont(mActivity, 12));
        tv_ok.setTypeface(Common_Methods.getFont(mActivity, 12));
        tv_start_ride_lbl.setTypeface(Common_Methods.getFont(mActivity, 12));

        // The fare is inserted as given. For a fare of 250 the label reads "Fare: 250/- Rs".
        tv_fare.setText("Fare: " + fare + "/- Rs");

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String OTP = edt_otp.getText().toString();
                // The dialog is dismissed only when a connection exists, so without one it stays
                // open and the typed OTP is kept.
                if (Validation.isRequiredField(OTP)) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        dialog.dismiss();
                        callRideStartApi(booking_id, OTP);
                    }
                } else {
                    // An empty OTP marks the field with an error and sends nothing.
                    edt_otp.setError("Enter OTP");
                }
            }
        });
    }

    private void callDriverOngoingStatus() {
        // Also shown on the reload after accept or start. isProgressShow first closes any dialog
        // that is still open.
        Methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().callDriverOngoingStatus().enqueue(new Callback<DriverOnGoginStatusMain>() {
            @Override
            public void onResponse(Call<DriverOnGoginStatusMain> call, Response<DriverOnGoginStatusMain> response) {
                if (response != null) {
                    DriverOnGoginStatusMain statusMain = response.body();
                    if (statusMain != null) {
                        String status = statusMain.getStatus();
                        // "1" carries the trip; any other answer but "2" means no trip.
                        if (status.equalsIgnoreCase("1")) {
                            // A "1" whose data is null clears the trip, the same as an answer with
                            // no trip.
                            setOngoingTrip(statusMain.getData());
                        } else if (status.equalsIgnoreCase("2")) {
                            mActivity.logoutCleardata();
                        } else {
                            setOngoingTrip(null);
                        }
                    }
                    // Hidden after setOngoingTrip has redrawn the panels.
                    Methods.isProgressHide();
                }
            }

            @Override
            public void onFailure(Call<DriverOnGoginStatusMain> call, Throwable t) {
                // On failure ongoingStatus keeps the previous trip, and the panels are not
                // redrawn.
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * On "1" the stored driver's online value follows isOnline. Online starts the trip upload
     * service and the GeoFire updates; offline stops the service.
     */
    private void callDriverOnlineOffline(final String isOnline) {
        Methods.isProgressShow(mActivity);
        // isOnline is sent as given, either "true" or "false" from onClick. It is final so the
        // callback can store it.
        WebApiClient.getInstance(mActivity).getWebApi().callDriveOnlineOffline(isOnline).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {
                    BaseReponse reponse = response.body();
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        if (status.equalsIgnoreCase("1")) {
                            // The stored row is edited and saved in place, with its id and token
                            // unchanged.
                            UserDetail userDetail = UserDetail.getUserDetail();
                            if (userDetail != null) {
                                userDetail.setOnline(isOnline);
                                userDetail.save();
                                if (isOnline.equalsIgnoreCase("true")) {
                                    // TripUpload_FireBase is started on every successful
                                    // go-online. Calling startService on a service that is already
                                    // running does not create a second instance.
                                    mActivity.startService(new Intent(mActivity, TripUpload_FireBase.class));
                                    // Built with the stored driver's id and the activity.
                                    geoFireLocationUpdates = new GeoFireLocationUpdates(userDetail.getId(), mActivity);
                                } else {
                                    mActivity.stopService(new Intent(mActivity, TripUpload_FireBase.class));
                                }
                            }
                            // The redraw swaps the offline panel and the go-offline button. A trip
                            // loaded earlier reappears when the driver goes back online, since
                            // ongoingStatus is kept.
                            setPanels();
                        } else {
                            // Any status other than "1" shows the server's message as a toast, and
                            // "2" also logs out.
                            Toast.makeText(mActivity, "" + reponse.getMessage(), Toast.LENGTH_LONG).show();
                            if (status.equalsIgnoreCase("2")) {
                                mActivity.logoutCleardata();
                            }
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

    private void callAcceptRide(String bookingId) {
        Methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().callAcceptRideAPi(bookingId).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {
                    BaseReponse reponse = response.body();
                    // reload defers the fetch until after isProgressHide. If the fetch started
                    // first, this hide would close the fetch's own progress dialog at once.
                    boolean reload = false;
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        if (status.equalsIgnoreCase("1")) {
                            reload = true;
                        } else {
                            // A refusal keeps the current trip and panels unchanged.
                            Toast.makeText(mActivity, "" + reponse.getMessage(), Toast.LENGTH_LONG).show();
                            if (status.equalsIgnoreCase("2")) {
                                mActivity.logoutCleardata();
                            }
                        }
                    }
                    Methods.isProgressHide();
                    // The trip is reloaded once this call's progress is hidden.
                    if (reload) {
                        callDriverOngoingStatus();
                    }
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

    private void callRideStartApi(String bookingId, String otp) {
        Methods.isProgressShow(mActivity);
        // The OTP typed in dialogStartRide goes out with the booking id. On "1" the trip is
        // fetched again, and its new status picks the panel.
        WebApiClient.getInstance(mActivity).getWebApi().callRideStartApi(bookingId, otp).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {
                    BaseReponse reponse = response.body();
                    boolean reload = false;
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        if (status.equalsIgnoreCase("1")) {
                            reload = true;
                        } else {
                            // A rejected OTP shows the server's message, and the start button
                            // stays as it was, so the dialog can be opened again.
                            Toast.makeText(mActivity, "" + reponse.getMessage(), Toast.LENGTH_LONG).show();
                            if (status.equalsIgnoreCase("2")) {
                                mActivity.logoutCleardata();
                            }
                        }
                    }
                    Methods.isProgressHide();
                    // The trip is reloaded once this call's progress is hidden.
                    if (reload) {
                        callDriverOngoingStatus();
                    }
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

    /**
     * Sent only from the finish button, which is shown for status S.
     */
    private void callRideEndApi(String bookingId) {
        Methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().callRideEndApi(bookingId).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {
                    BaseReponse reponse = response.body();
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        if (status.equalsIgnoreCase("1")) {
                            // Clearing the booking id and the trip makes setPanels hide both trip
                            // panels. An online driver then sees only the go-offline button.
                            MyPreferences.setPref(mActivity, "pre_booking_id", "");
                            setOngoingTrip(null);
                        } else {
                            // A refusal keeps the trip, so the finish button can be tapped again.
                            Toast.makeText(mActivity, "" + reponse.getMessage(), Toast.LENGTH_LONG).show();
                            if (status.equalsIgnoreCase("2")) {
                                mActivity.logoutCleardata();
                            }
                        }
                    }
                    Methods.isProgressHide();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                // On failure the trip and the stored booking id are kept, so a retry sends the
                // same booking id.
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();
            }
        });
    }
}
