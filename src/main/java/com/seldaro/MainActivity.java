/*
 * Runs the app's main screen. It hosts fragments in one container, drives a side drawer and a
 * toolbar, and shows incoming booking requests in a panel with a 60-second accept countdown. A
 * request arrives either as launch extras read in onCreate or as a local broadcast. Both paths
 * fill the panel, set booking_id and start initRequestTimeAnimation, whose timer hides the panel
 * when it ends; the accept button sends booking_id to the server through callAcceptRide. At start
 * it reads which location providers are on, connects a Google API client, then runs the permission
 * and settings flow before reverse geocoding the last known fix into pickup city and country.
 */
package com.seldaro;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import at.grabner.circleprogress.AnimationState;
import at.grabner.circleprogress.AnimationStateChangedListener;
import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.TextMode;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvarex.mi.Activity.MIActivity;
import com.telvarex.mi.utils.Validation;
import com.seldaro.Utile.CommonKeys;
import com.seldaro.Utile.Common_Methods;
import com.seldaro.Utile.ConnectionUtil;
import com.seldaro.Utile.GPSTracker;
import com.seldaro.Utile.Methods;
import com.seldaro.Utile.MyPreferences;
import com.seldaro.Utile.SharedPrefManager;
import com.seldaro.db.UserDetail;
import com.seldaro.fragment.ContactFragment;
import com.seldaro.fragment.EditProfileFragment;
import com.seldaro.fragment.LoginFragment;
import com.seldaro.fragment.MapFragment;
import com.seldaro.fragment.MyRidesFragment;
import com.seldaro.fragment.SplaceFragment;
import com.seldaro.reponse.BaseReponse;
import com.seldaro.webservices.WebApiClient;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends MIActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    /**
     * Set once a place comes back under request code 11 or 22. From then on, getCurrentLocation no
     * longer calls getLocationAddress for new fixes.
     */
    boolean isAddressSelected = false;
    ImageView iv_back;
    TextView tv_title;
    RelativeLayout rl_main;
    ImageView iv_menu, img_notification;
    DrawerLayout drawer_layout;
    CountDownTimer countDownTimer;
    NavigationView nav_view;
    TextView tv_logout, tv_trip, tv_home, tv_about, tv_contact_us;
    TextView tv_user_name, tv_user_mobile, tv_pick_address, tv_km, tv_min, tv_your_location, tv_share, tv_reming_sec, tv_cancel_request, tv_accept_request;
    SimpleDraweeView sv_user_pic;
    Typeface regular;
    Typeface bold;
    Typeface BoldItalic;
    Typeface ExtraBold;
    Typeface medium;
    RelativeLayout rl_accept_time_request_timer, rl_toolbar;
    LinearLayout ll_your_location;
    /**
     * Seconds already gone from the current request's 60-second window when the panel is shown.
     * initRequestTimeAnimation subtracts it from 60, and every path that ends a request puts it
     * back to 0.
     */
    int remaing_second = 0;
    UserDetail userDetail;
    CircleProgressView mCircleView;
    /**
     * time_out_request counts the seconds left down and proressbar counts the ring value up. While
     * a timer runs, the two add up to 60, because each tick moves both by one.
     */
    int time_out_request, proressbar;
    GPSTracker gps;
    /**
     * Request code for the fine location permission. It is the only code that
     * onRequestPermissionsResult acts on.
     */
    private static final int REQUEST_LOCATION = 2;
    /**
     * Request code for the location settings resolution dialog, whose answer arrives in
     * onActivityResult.
     */
    private static final int REQUEST_LOCATION_GPS = 3;
    /**
     * gps_enabled and network_enabled are read once in iniComponet and not refreshed, so later
     * checks see the provider state from start-up. gps_check turns true once the location
     * permission is granted.
     */
    public boolean gps_enabled = false;
    public boolean gps_check = false;
    public boolean network_enabled = false;
    private List<Address> addresses;
    /**
     * Request code that checkPermission uses for the storage permission.
     */
    public static final int REQUEST = 123;
    private LocationManager lm;
    /**
     * Pickup and drop-off coordinates, written by getCurrentLocation for pickup and by
     * getLatLongFromAddress for either point.
     */
    double latitudePickupTemp;
    double longitudePickupTemp;
    double latitudeDropTemp;
    double longitudeDropTemp;
    public boolean isCalledEstimatedFare = false;
    /**
     * timeForSend and dateForSend are filled from the extras returned under request code 33.
     */
    private String timeForSend = "";
    private String dateForSend = "";
    private String dropoffCountry = "";
    private String dropoffCity = "";
    private String pickupCountry = "";
    private String pickupCity = "";
    /**
     * Country code of the first reverse geocoding match in getCurrentLocation.
     */
    private String country_code_for_filter = "";
    private String selectedTruckTypeId = "";
    private GoogleMap mMap;
    private Geocoder geocoder;
    private FusedLocationProviderClient mFusedLocationClient;
    private GoogleApiClient mGoogleApiClient;


    /**
     * Booking id of the request now in the panel. It is set from the launch extras or the
     * broadcast and sent when the request is accepted.
     */
    String booking_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this screen is in front, so a request's countdown stays
        // visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        gps = new GPSTracker(MainActivity.this);
        // The toolbar starts hidden; fragments show it through setToolbarTitle or toolbarVibility.
        rl_toolbar.setVisibility(View.GONE);
        // Must run before getLocationPermission. It sets gps_enabled, network_enabled and the
        // geocoder, and builds mGoogleApiClient, which Go_to_Setting_for_GPS passes to the
        // settings check.
        iniComponet();

        String fcm_token = SharedPrefManager.getDeviceToken(this);
        // Registered here and unregistered in onDestroy, so requests broadcast under this action
        // reach the panel only while the activity exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver_cutomer_Request,
                new IntentFilter("customer_book_request_main_activity"));
        Log.e("test", "fcm_token available: " + !TextUtils.isEmpty(fcm_token));
        getLocationPermission("init");
        // Fonts load before any dialog can open, since the dialogs below apply the bold and medium
        // faces from these fields.
        setFont();
        // Fills the drawer header from the stored user, or leaves it as it is when none is stored.
        updateProfiledata();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            Log.e("kkk", "intent not null");
            if (bundle != null) {
                Log.e("kkk", "bundle not null");
                // Types "1", "6" and "7" are handled below. Any other type, a missing type, or
                // missing extras falls through to the splash screen.
                if (bundle.containsKey("type")) {

                    String type = bundle.getString("type");
                    Log.e("kkk", "containsKey(CommonKeys.TYPE)");
                    if (type.equalsIgnoreCase("1")) {
                        Log.e("kkk", "initRequestTimeAnimation");

                        rl_accept_time_request_timer.setVisibility(View.VISIBLE);
                        // request_time holds the arrival time in epoch milliseconds. A request
                        // stored 15000 ms ago gives remaing_second 15, so time_out_request becomes
                        // 45. With no stored time, remaing_second stays 0 and the countdown runs
                        // the full 60 seconds.
                        String request_time = MyPreferences.getPref(this, "request_time");
                        if (Validation.isRequiredField(request_time)) {
                            long millisecond = Long.parseLong(request_time);
                            remaing_second = (int) (System.currentTimeMillis() - millisecond) / 1000;
                        }
                        // The timer starts before the panel text below is filled; both happen in
                        // this same call, so the first tick already finds the text set.
                        initRequestTimeAnimation();
                        String pickupaddress = bundle.getString("pickupaddress");
                        String km = bundle.getString("km");
                        String estimationtime = bundle.getString("estimationtime");
                        bundle.getString("price");
                        booking_id = bundle.getString("bookingid");
                        tv_km.setText("" + km);
                        tv_min.setText("" + estimationtime);
                        tv_pick_address.setText("" + pickupaddress);
                        // The splash fragment is still pushed beneath the request panel, so the
                        // normal start-up flow goes on behind it.
                        pushFragmentDontIgnoreCurrent(new SplaceFragment(), 1);
                    } else if (type.equalsIgnoreCase("6")) {
                        // The whole launch bundle is passed along with the rides fragment.
                        pushFragmentDontIgnoreCurrentWithBundle(new MyRidesFragment(), bundle, 1);
                    } else if (type.equalsIgnoreCase("7")) {

                        //Return booking
                        String pickupaddress = bundle.getString("pickupaddress");
                        String destinationaddress = bundle.getString("destinationaddress");
                        String customerpic = bundle.getString("customerpic");
                        String customermobilenumber = bundle.getString("customermobilenumber");
                        String customername = bundle.getString("customername");
                        String price = bundle.getString("price");
                        String km = bundle.getString("km");
                        String shopename = bundle.getString("shopename");
                        // The return booking dialog is shown first and the splash fragment is
                        // pushed beneath it.
                        dialogReturnBooking(shopename, pickupaddress, destinationaddress, customerpic, customermobilenumber, km, customername, price);
                        pushFragmentDontIgnoreCurrent(new SplaceFragment(), 1);
                    } else {
                        pushFragmentDontIgnoreCurrent(new SplaceFragment(), 1);
                    }
                } else {

                    pushFragmentDontIgnoreCurrent(new SplaceFragment(), 1);
                }
            } else {

                pushFragmentDontIgnoreCurrent(new SplaceFragment(), 1);
            }
        } else {

            pushFragmentDontIgnoreCurrent(new SplaceFragment(), 1);
        }
    }


    private void notifationpermision() {
        Intent intent = null;
        String manufacturer = android.os.Build.MANUFACTURER;
        switch (manufacturer) {
            case "xiaomi":
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                break;
            case "oppo":
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                break;
            case "vivo":
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                break;
        }

        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            startActivity(intent);
        }
    }

    /**
     * Shows or hides the whole toolbar without touching the title or the icons.
     */
    public void toolbarVibility(boolean isShow) {
        if (isShow) {
            rl_toolbar.setVisibility(View.VISIBLE);
        } else {
            rl_toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Indexes 1, 2, 5 and 7 show the menu icon and hide back; 8, 9 and 10 show back and hide the
     * menu. Cases 5, 8 and 9 run on into the next case, which sets the same title and icons, so
     * the end state is the same. Any other index only makes the toolbar visible and leaves the
     * title and icons as they were.
     */
    public void setToolbarTitle(int ToolbarPageIndex, String title) {
        rl_toolbar.setVisibility(View.VISIBLE);
        switch (ToolbarPageIndex) {
            case 1:
                tv_title.setText("" + title);
                iv_menu.setVisibility(View.VISIBLE);
                iv_back.setVisibility(View.GONE);
                break;
            case 2:
                iv_back.setVisibility(View.GONE);
                tv_title.setText("" + title);
                iv_menu.setVisibility(View.VISIBLE);
                break;
            case 5:
                tv_title.setText("" + title);
                iv_back.setVisibility(View.GONE);
                iv_menu.setVisibility(View.VISIBLE);
            case 7:
                tv_title.setText("" + title);
                iv_back.setVisibility(View.GONE);
                iv_menu.setVisibility(View.VISIBLE);
                break;
            case 8:
                tv_title.setText("" + title);
                iv_menu.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
            case 9:
                tv_title.setText("" + title);
                iv_menu.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
            case 10:
                tv_title.setText("" + title);
                iv_menu.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Five Montserrat faces are loaded from assets into fields. Only regular is applied to the
     * screen's own views here; bold and medium are read later by the dialogs.
     */
    private void setFont() {
        regular = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        bold = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        BoldItalic = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-BoldItalic.ttf");
        ExtraBold = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-ExtraBold.ttf");
        medium = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Medium.ttf");
        tv_your_location.setTypeface(regular);
        tv_title.setTypeface(regular);
        tv_km.setTypeface(regular);
        tv_accept_request.setTypeface(regular);
        tv_cancel_request.setTypeface(regular);
        tv_pick_address.setTypeface(regular);
        tv_min.setTypeface(regular);
        tv_home.setTypeface(regular);
        tv_about.setTypeface(regular);
        tv_trip.setTypeface(regular);
        tv_contact_us.setTypeface(regular);
        tv_share.setTypeface(regular);
        tv_logout.setTypeface(regular);
        tv_user_mobile.setTypeface(regular);
        tv_user_name.setTypeface(regular);
    }


    /**
     * Asks for storage write access only on API 23 and up, and only when it is not yet granted.
     */
    private void checkPermission() {
        //Check our app all permissions in granted or not
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,};
            if (!hasPermissions(MainActivity.this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS, REQUEST);
            }
        }
    }

    private void iniComponet() {
        // Provider state is sampled once, here. A later permission grant or settings change does
        // not refresh these two flags.
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        geocoder = new Geocoder(this, Locale.getDefault());
        // The client carries the location services and Places geo data APIs. This class's
        // connection callbacks are empty, so nothing here waits for the connection.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(Places.GEO_DATA_API)
                .addConnectionCallbacks(this)
                .build();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Toggles the drawer: closes it if open, otherwise opens it. The drawer items call this, so
     * tapping an item closes the drawer it was tapped in.
     */
    public void openDrawer() {
        hideKeyboard();
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START);
        } else {
            drawer_layout.openDrawer(GravityCompat.START);
        }
    }

    public void setToolbarVisibilty(boolean isVisibilty) {
        if (isVisibilty) {
            rl_toolbar.setVisibility(View.VISIBLE);
        } else {
            rl_toolbar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The menu icon and each drawer item share this one handler, dispatched by view id.
            case R.id.img_menu:
                openDrawer();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.ll_your_location:
                openDrawer();
                // The drawer closes first, then the coordinates dialog opens.
                dilogYourCurrentLocation();
                break;
            case R.id.ll_home:
                openDrawer();
                // Clearing both back stacks before the push makes the new fragment the root, so
                // back from it opens the exit dialog.
                clearBackStackFragmets();
                clearBackStack();
                pushFragmentDontIgnoreCurrent(new MapFragment(), 1);
                break;
            case R.id.ll_trip:
                openDrawer();
                clearBackStackFragmets();
                clearBackStack();
                pushFragmentDontIgnoreCurrent(new MyRidesFragment(), 1);
                break;
            case R.id.ll_contact:
                openDrawer();
                clearBackStackFragmets();
                clearBackStack();
                pushFragmentDontIgnoreCurrent(new ContactFragment(), 1);
                break;
            // The about item clears the stack but pushes no fragment.
            case R.id.ll_about:
                openDrawer();
                clearBackStackFragmets();
                clearBackStack();
                break;
            case R.id.ll_logout:
                // The actual logout waits for the confirm tap in the dialog and for the server's
                // reply.
                dialogLogout();
                openDrawer();
                break;
            case R.id.ll_profile:
                openDrawer();
                // Pushed on top without clearing the stack, so back returns to the screen below.
                pushFragmentDontIgnoreCurrent(new EditProfileFragment(), 3);
                break;
            case R.id.ll_share:
                shareApp();
                break;
            case R.id.tv_accept_request:
                // With no connection the tap does nothing and the countdown keeps running.
                if (ConnectionUtil.isInternetAvailable(MainActivity.this)) {
                    callAcceptRide(booking_id);
                }
                break;
            case R.id.tv_cancel_request:
                rl_accept_time_request_timer.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    // Calling onFinish directly runs its reset and hides the panel at once; cancel
                    // then stops any further ticks. The lines below repeat the same reset.
                    countDownTimer.onFinish();
                    countDownTimer.cancel();
                }
                time_out_request = 60;
                proressbar = 0;
                remaing_second = 0;
                if (mCircleView != null) {
                    mCircleView.stopSpinning();
                }
                break;

        }

    }

    /**
     * Shares a fixed store link as plain text through the system chooser.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "DN Admin app \n https://play.google.com/store/apps/details?id=com.seldaro&hl=en");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }


    /**
     * Returns true below API 23, or when context or permissions is null. Otherwise it returns
     * false at the first permission not granted and true when all are granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Has three outcomes. Without fine location it asks for it, after a rationale dialog when the
     * system suggests one, and the flow goes on in onRequestPermissionsResult. With the permission
     * and a provider on, it reads the location. With the permission but no provider on, it asks
     * for the settings change.
     */
    private void getLocationPermission(String from) {
        //GPS  For Android 6.0 or Higher Version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Ask for permission
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

                    //we will give a explanation to user
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setCancelable(true);
                    builder.setTitle("Permission necessary");
                    builder.setMessage("" + "Location permission is necessary");
                    builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The same request code as the direct request, so both paths end in
                            // the same branch of onRequestPermissionsResult.
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                        }
                    });
                    builder.create().show();
                } else {
                    //Request Location Permission
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
                }
            } else {
                //Run Only when check  GPS On Or OFF
                if (gps_enabled || network_enabled) {
                    getCurrentLocation(from);
                } else {
                    Go_to_Setting_for_GPS();
                }
            }
        } else {
            //Run Only when check  GPS On Or OFF
            if (gps_enabled || network_enabled) {
                getCurrentLocation(from);
            } else {
                Go_to_Setting_for_GPS();
            }
        }
    }

    /**
     * Asks Play services whether the device settings meet a high-accuracy request with a
     * one-second interval. The answer comes back asynchronously in the callback below.
     */
    private void Go_to_Setting_for_GPS() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1 * 1000);
        locationRequest.setFastestInterval(1 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                Log.e("TURN_ON_GPS_status", "" + status.getStatusCode());
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.e("LocationSettingsStatusCodes.SUCCESS", "LocationSettingsStatusCodes.SUCCESS");
                        // The settings already fit, so the location is read at once with the
                        // "init" tag.
                        getCurrentLocation("init");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        Log.e("LocationSettingsStatusCodes.RESOLUTION_REQUIRED", "LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
                        try {
                            // Shows the system dialog to turn location on. The user's answer comes
                            // back in onActivityResult under REQUEST_LOCATION_GPS.
                            status.startResolutionForResult(MainActivity.this, REQUEST_LOCATION_GPS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.e("SendIntentException", e.toString() + " ==");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.e("LocationSettingsStatusCodes.SETTINGS_CHANGE_", "LocationSettingsStatusCodes.SETTINGS_CHANGE_");

                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        break;
                }
            }
        });
    }

    /**
     * Returns without reading when neither fine nor coarse location is granted. Otherwise it uses
     * the last known fix rather than asking for a fresh one, and a null fix changes no field.
     */
    private void getCurrentLocation(String from) {
        Log.e("getCurrentLocation", "Called");
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {

                            latitudePickupTemp = location.getLatitude();
                            longitudePickupTemp = location.getLongitude();
                            Log.e("latitude_Home", String.valueOf(location.getLatitude()));
                            Log.e("longitude_Home", String.valueOf(location.getLongitude()));
                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(new LatLng(location.getLatitude(), location.getLongitude()))
                                    .zoom(15)  // Sets the zoom
                                    .build(); // Creates a CameraPosition from the builder
                            // Skipped once a place has been chosen, so a chosen address is not
                            // replaced by the device position.
                            if (!isAddressSelected) {
                                getLocationAddress(from, location.getLatitude(), location.getLongitude());
                            }
                            Common_Methods.isInternetOn(getBaseContext());
                            try {
                                // Asks for at most one result. Pickup city, country and country
                                // code all come from that first entry. An IOException or no
                                // match leaves the earlier values in place.
                                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                Log.e("full_addresses", addresses.toString());
                                // An empty result returns before any pickup field is touched.
                                if (addresses.isEmpty()) {
                                    return;
                                }
                                String pin = addresses.get(0).getCountryName();
                                country_code_for_filter = addresses.get(0).getCountryCode();
                                Log.e("COUNTRY_AND_CITY", pin + " === " + addresses.get(0).getLocality() + " === " + addresses.get(0).getAddressLine(0));
                                pickupCity = addresses.get(0).getLocality();
                                pickupCountry = pin;
                            } catch (IOException e) {
                                Log.e("IOException", "" + e + " Geo_coder");
                            }
                        }
                    }
                });

    }

    private void getLocationAddress(String from, double latitude, double longitude) {
        Common_Methods.isInternetOn(MainActivity.this);
    }


    /**
     * Every result goes first to the fragment in the container, so a fragment that started a
     * request still gets its answer. The codes this activity owns are then handled below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "Fragment_HOME");
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case REQUEST_LOCATION_GPS:
                // The user turned location on from the dialog, so the location is read now.
                if (resultCode == RESULT_OK) {
                    Log.e("Settings", "GPS is Enabled in your device");
                    getCurrentLocation("init");
                } else if (resultCode == RESULT_CANCELED) {
                    Log.e("Settings", "GPS is Disabled in your device");
                    Toast.makeText(this, "Gps is disabled, in order to use the application properly you need to enable GPS of your device.", Toast.LENGTH_SHORT).show();
                }
                break;
            // Code 33 returns a chosen date and time as extras. isCalledEstimatedFare records that
            // they arrived.
            case 33:
                if (resultCode == Activity.RESULT_OK) {
                    dateForSend = data.getStringExtra("DATE_FOR_SEND");
                    timeForSend = data.getStringExtra("TIME_FOR_SEND");
                    Log.e("TIME_FRO_SEND", timeForSend + " ===  ");
                    isCalledEstimatedFare = true;
                }
                break;
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    isAddressSelected = true;
                    Log.e("DESCRIPTION", data.getStringExtra("DESCRIPTION"));
                    // The returned DESCRIPTION is resolved as the pickup point.
                    getLatLongFromAddress(data.getStringExtra("DESCRIPTION"), "Pickup");
                }
                break;
            // Code 22 only marks that a place was chosen; the description is logged but not
            // geocoded.
            case 22:
                if (resultCode == Activity.RESULT_OK) {
                    isAddressSelected = true;
                    Log.e("DESCRIPTION", data.getStringExtra("DESCRIPTION"));
                }
                break;
        }
    }

    /**
     * Takes the first of up to five matches; with none, nothing changes. "Pickup" (any case) fills
     * the pickup fields; any other pointType fills the drop-off fields.
     */
    private void getLatLongFromAddress(String locationAddress, String pointType) {
        try {
            // Runs the geocoder on the calling thread; an IOException is printed and leaves every
            // field unchanged.
            List<Address> address = geocoder.getFromLocationName(locationAddress, 5);
            if (address.isEmpty()) {
                return;
            }
            Address location = address.get(0);
            location.getLatitude();
            location.getLongitude();

            String city = address.get(0).getLocality();
            String country = address.get(0).getCountryName();
            Log.e("COUNTRY", country + "  ===  City ===  " + city);
            // The comparison ignores case, so "pickup" and "PICKUP" also fill the pickup fields.
            if (pointType.equalsIgnoreCase("Pickup")) {
                latitudePickupTemp = location.getLatitude();
                longitudePickupTemp = location.getLongitude();
                pickupCountry = country;
                pickupCity = city;
            } else {
                latitudeDropTemp = location.getLatitude();
                longitudeDropTemp = location.getLongitude();
                dropoffCountry = country;
                dropoffCity = city;
            }
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(location.getLatitude(), location.getLongitude()))      // Sets the center of the map to location user
                    .zoom(15)  // Sets the zoom
                    .build(); // Creates a CameraPosition from the builder
            // This screen shows no map of its own, so mMap stays null here.
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        } catch (IOException ex) {

            ex.printStackTrace();
        }
    }

    /**
     * Only REQUEST_LOCATION is handled, and only on a grant. Denials and other codes, including
     * the call permission request code 9, do nothing here, so after granting the call permission
     * the user must tap call again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        Log.e("onRequestPermissionsResult", "FRAGMENT");
        switch (requestCode) {
            case REQUEST_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gps_check = true;
                    Log.e("location", "yes");
                    try {
                        // Uses the provider flags sampled at start-up. Any exception from the
                        // location path is caught and dropped.
                        if (gps_enabled || network_enabled) {
                            getCurrentLocation("init");
                        } else {
                            Go_to_Setting_for_GPS();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Always makes a new tracker and writes its coordinates into CommonKeys, even when they are
     * zero. It geocodes only when neither coordinate's text is "0.0", so a tracker reporting 0.0
     * for latitude or longitude skips getAddress.
     */
    public void getLocationLatLong() {
        gps = new GPSTracker(MainActivity.this);
        if (gps != null) {
            double lattitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            String lat = String.valueOf(lattitude);
            String lng = String.valueOf(longitude);
            CommonKeys.LATITUDE = lattitude;
            CommonKeys.LONGITUDE = longitude;
            if (!lat.equalsIgnoreCase("0.0") && !lng.equalsIgnoreCase("0.0")) {
                getAddress(lattitude, longitude);
            }
        }
    }

    /**
     * Returns the first geocoder match. It returns null when the geocoder returns null or no match,
     * or throws IOException.
     */
    public Address getAddressDate(double lattitude, double longitude) {

        Geocoder geocoder;
        List<Address> addresses;
        // Builds its own Geocoder in the default locale instead of using the geocoder field.
        geocoder = new Geocoder(this, Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(lattitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;

        }
    }

    /**
     * Joins the first address line, a newline and the second line when present, then appends the
     * locality with no separator. For example "12 Main St", "Ward 4" and "Springfield" give "12
     * Main St\nWard 4Springfield". An empty first line gives "", and a null match leaves
     * CommonKeys.CUSRRENT_LOCATION unchanged.
     */
    public void getAddress(Double lattitude, Double longitude) {
        String locality, addressLine, addressLine2 = "";
        Address Address = getAddressDate(lattitude, longitude);

        if (Address != null) {
            addressLine = Address.getAddressLine(0);
            addressLine2 = Address.getAddressLine(1);
            locality = Address.getLocality();

            String address = "";

            if (!TextUtils.isEmpty(addressLine)) {
                address = addressLine;
                if (!TextUtils.isEmpty(addressLine2)) {
                    address = addressLine + "\n" + addressLine2;
                }

                if (!TextUtils.isEmpty(locality)) {
                    address = address + locality;
                }
            } else {
                address = "";
            }
            CommonKeys.CUSRRENT_LOCATION = address;
            Log.e("test", "==>>>" + address);
        }
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment while any remains on the back stack. At the root it asks before
        // finishing.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            exitAlertDialog();
        }
    }

    public void exitAlertDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so only Yes, which finishes the activity, or No closes it.
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        MainActivity.this.finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows GPSTracker's current coordinates and makes a tracker if none exists yet. Share appends
     * the typed shop name to the message and sends the text through the chooser.
     */
    private void dilogYourCurrentLocation() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_mesage, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialog.show();
        EditText edt_shop_name = dialogView.findViewById(R.id.edt_shop_name);
        TextView tv_message = dialogView.findViewById(R.id.tv_message);
        TextView tvYes = dialogView.findViewById(R.id.tv_yes);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        if (gps == null) {
            gps = new GPSTracker(MainActivity.this);

        }
        tv_message.setText("Shop current location \n \n Latitude =>" + gps.getLatitude() + "\n Longitude=>" + gps.getLongitude());
        tv_message.setTypeface(bold);
        tvYes.setTypeface(medium);
        tvCancel.setTypeface(medium);
        tvYes.setText("Share");
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                String shop_name = "\n Shop Name: " + edt_shop_name.getText().toString();
                String messageShr = tv_message.getText().toString() + shop_name;
                shareApp(messageShr);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same chooser share as the store link, but with the text passed in.
     */
    private void shareApp(String shopMessage) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shopMessage);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
    }


    /**
     * Confirm sends the offline call only when a connection is available. Logout itself then
     * depends on the server's status.
     */
    private void dialogLogout() {
        View dialogView = this.getLayoutInflater().inflate(R.layout.message_dialog_yes_no, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialog.show();
        TextView tv_message = dialogView.findViewById(R.id.tv_message);
        TextView tv_yes = dialogView.findViewById(R.id.tv_yes);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        tv_message.setText("Are you sure you want to logout?");
        tv_message.setTypeface(bold);
        tv_yes.setTypeface(medium);
        tv_cancel.setTypeface(medium);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (ConnectionUtil.isInternetAvailable(MainActivity.this)) {
                    // "false" is passed as text to the online or offline call.
                    callDriverOnlineOffline("false");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The stored user is deleted and the login flag cleared before the stacks are emptied and the
     * login fragment becomes the only screen.
     */
    public void logoutCleardata() {
        Delete.table(UserDetail.class);
        MyPreferences.setPref(this, "user_is_login", "false");
        clearBackStackFragmets();
        clearBackStack();
        pushFragmentDontIgnoreCurrent(new LoginFragment(), 1);

    }

    /**
     * Reads the single stored user. Name, mobile and, when an image name is set, the photo loaded
     * from the photo host fill the drawer header.
     */
    public void updateProfiledata() {
        userDetail = UserDetail.getUserDetail();
        if (userDetail != null) {
            tv_user_name.setText(userDetail.getFirstname() + " " + userDetail.getLastname());
            tv_user_mobile.setText(userDetail.getMobilenumber());
            if (Validation.isRequiredField(userDetail.getImage())) {
                sv_user_pic.setImageURI(Uri.parse("http://media.example/photos/" + userDetail.getImage()));
            }
            // The location entry is only shown for these accounts
            if (userDetail.getMobilenumber().equalsIgnoreCase("5550100001") || userDetail.getMobilenumber().equalsIgnoreCase("5550100002")) {
                ll_your_location.setVisibility(View.VISIBLE);
            } else {
                ll_your_location.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Recreates the activity on API 11 and up; on older versions it restarts its own launch intent
     * and finishes.
     */
    public void resetartActivity() {
        // This will reset the Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            recreate();
        } else {
            Intent intent = getIntent();
            startActivity(intent);
            finish();
        }
    }

    /**
     * The progress stays up until a reply or a failure. Status "1" logs out. Any other status
     * shows the server's message, and "2" also logs out. A reply with no body just hides the
     * progress.
     */
    private void callDriverOnlineOffline(final String isOnline) {
        Methods.isProgressShow(this);
        WebApiClient.getInstance(this).getWebApi().callDriveOnlineOffline(isOnline).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {
                    BaseReponse reponse = response.body();
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        if (status.equalsIgnoreCase("1")) {
                            logoutCleardata();
                        } else {
                            Toast.makeText(MainActivity.this, "" + reponse.getMessage(), Toast.LENGTH_LONG).show();
                            if (status.equalsIgnoreCase("2")) {
                                logoutCleardata();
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
                Toast.makeText(MainActivity.this, "Something wrong try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Seeds the counters from remaing_second: 15 gives time_out_request 45 and a ring that starts
     * at 15 of 60. The listener shows a percent while the ring animates or is idle and shows text
     * while it spins. setTimer must come last, because it reads the counters set here.
     */
    private void initRequestTimeAnimation() {
        time_out_request = 60 - remaing_second;
        proressbar = remaing_second;
        mCircleView.setClickable(false);
        mCircleView.setMaxValue(60);
        mCircleView.setShowTextWhileSpinning(true);
        mCircleView.setText("Loading...");
        mCircleView.setOnAnimationStateChangedListener(
                new AnimationStateChangedListener() {
                    @Override
                    public void onAnimationStateChanged(AnimationState _animationState) {
                        switch (_animationState) {
                            case IDLE:
                            case ANIMATING:
                            case START_ANIMATING_AFTER_SPINNING:
                                mCircleView.setTextMode(TextMode.PERCENT); // show percent if not spinning
                                mCircleView.setUnitVisible(true);
                                break;
                            case SPINNING:
                                mCircleView.setTextMode(TextMode.TEXT); // show text while spinning
                                mCircleView.setUnitVisible(false);
                                break;
                        }
                    }
                }
        );

        setTimer();
    }

    public void setTimer() {
        try {

            // The duration is the seconds left in the 60-second window, so a request that arrived
            // 15 seconds ago runs for 15000 ms, not 60000. Each tick takes one off the shown
            // seconds and adds one to the ring, so shown seconds plus ring value stay at 60.
            // The last request's timer is stopped first (cancel only: its onFinish would hide the
            // new panel), so only the new request's timer ticks the counters.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The duration is time_out_request times 1000 ms with a tick every 1000 ms, so 45
            // seconds left gives 45000 ms and about 45 ticks.
            countDownTimer = new CountDownTimer(time_out_request * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    time_out_request--;
                    proressbar++;
                    // The panel shows the seconds left, and the ring shows the seconds used
                    // against its maximum of 60.
                    tv_reming_sec.setText("" + time_out_request);
                    mCircleView.setValue(proressbar);
                }

                @Override
                public void onFinish() {
                    // Resets the counters to their idle values so the next request starts clean,
                    // then hides the panel.
                    time_out_request = 60;
                    proressbar = 0;
                    remaing_second = 0;
                    rl_accept_time_request_timer.setVisibility(View.GONE);
                    if (mCircleView != null) {
                        mCircleView.stopSpinning();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type "1" is a fresh request, so remaing_second restarts at 0 and the countdown runs the full
     * 60 seconds. Type "7" opens the return booking dialog. Other types, and broadcasts with no
     * extras or no type, are ignored. Unlike the launch path, no splash fragment is pushed here.
     */
    BroadcastReceiver broadcastReceiver_cutomer_Request = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    if (bundle.containsKey("type")) {
                        String type = bundle.getString("type");
                        if (type.equalsIgnoreCase("1")) {
                            remaing_second = 0;
                            rl_accept_time_request_timer.setVisibility(View.VISIBLE);
                            initRequestTimeAnimation();
                            String pickupaddress = bundle.getString("pickupaddress");
                            String km = bundle.getString("km");
                            String estimationtime = bundle.getString("estimationtime");
                            bundle.getString("price");
                            booking_id = bundle.getString("bookingid");
                            tv_km.setText("" + km);
                            tv_min.setText("" + estimationtime);
                            tv_pick_address.setText("" + pickupaddress);
                        } else if (type.equalsIgnoreCase("7")) {

                            String pickupaddress = bundle.getString("pickupaddress");
                            String destinationaddress = bundle.getString("destinationaddress");
                            String customerpic = bundle.getString("customerpic");
                            String customermobilenumber = bundle.getString("customermobilenumber");
                            String customername = bundle.getString("customername");
                            String price = bundle.getString("price");
                            String km = bundle.getString("km");
                            String shopename = bundle.getString("shopename");

                            //Return booking

                            dialogReturnBooking(shopename, pickupaddress, destinationaddress, customerpic, customermobilenumber, km, customername, price);
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling the timer stop broadcasts and ticks from reaching this
        // activity's views after it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver_cutomer_Request);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mGoogleApiClient.disconnect();
    }

    /**
     * The parameter hides the field of the same name, but the caller passes that field, so both
     * hold the same id.
     */
    private void callAcceptRide(String booking_id) {
        Methods.isProgressShow(this);
        WebApiClient.getInstance(this).getWebApi().callAcceptRideAPi(booking_id).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {
                    BaseReponse reponse = response.body();
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        // Status "1" ends the request: the panel is hidden, the counters and timer
                        // are reset, the id is stored as pre_booking_id, and the map becomes the
                        // only screen.
                        if (status.equalsIgnoreCase("1")) {
                            rl_accept_time_request_timer.setVisibility(View.GONE);
                            time_out_request = 60;
                            proressbar = 0;
                            remaing_second = 0;
                            if (countDownTimer != null) {
                                // onFinish runs the reset and hides the panel at once; cancel then
                                // stops the remaining ticks.
                                countDownTimer.onFinish();
                                countDownTimer.cancel();
                            }
                            MyPreferences.setPref(MainActivity.this, "pre_booking_id", booking_id);
                            clearBackStackFragmets();
                            clearBackStack();
                            pushFragmentDontIgnoreCurrent(new MapFragment(), 1);

                        } else {
                            Toast.makeText(MainActivity.this, "" + reponse.getMessage(), Toast.LENGTH_LONG).show();
                            // Status "2" logs out after the message is shown.
                            if (status.equalsIgnoreCase("2")) {
                                logoutCleardata();
                            }
                        }
                    }
                    // Any reply with a body or without one hides the panel. When the status is not
                    // "1", the timer is not cancelled here and ends through its own onFinish.
                    rl_accept_time_request_timer.setVisibility(View.GONE);
                    Methods.isProgressHide();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(MainActivity.this, "Something wrong try again", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Not cancelable, so only the Cancel and OK buttons dismiss it. Null fields show as "null",
     * since each value is joined to "".
     */
    public void dialogReturnBooking(String shopename, String pickupaddress, String destinationaddress,
                                    String customerpic, String customermobilenumber, String km, String customername, String price) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_return_book, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        dialog.show();
        ImageView sv_driver_pic1 = dialogView.findViewById(R.id.sv_driver_pic);
        ImageView img_call = dialogView.findViewById(R.id.img_call);
        TextView tv_shopname = dialogView.findViewById(R.id.tv_shop_name);
        TextView tv_km = dialogView.findViewById(R.id.tv_km);
        TextView tv_price = dialogView.findViewById(R.id.tv_price);
        TextView tv_message = dialogView.findViewById(R.id.tv_message);
        TextView txt_dialog_Cancel = dialogView.findViewById(R.id.txt_dialog_Cancel);
        TextView tv_customer_mobile = dialogView.findViewById(R.id.tv_cutomer_mobile);
        TextView tv_start_ride_from = dialogView.findViewById(R.id.tv_start_ride_from);
        TextView tv_customer_name = dialogView.findViewById(R.id.tv_customer_name);
        TextView tv_start_ride_to = dialogView.findViewById(R.id.tv_start_ride_to);
        TextView txt_dialog_ok = dialogView.findViewById(R.id.txt_dialog_ok);
        tv_message.setText("Booking  return root");
        tv_start_ride_from.setTypeface(medium);
        tv_start_ride_to.setTypeface(medium);
        tv_customer_name.setTypeface(medium);
        tv_customer_mobile.setTypeface(medium);
        tv_message.setTypeface(medium);
        tv_km.setTypeface(medium);
        tv_price.setTypeface(medium);
        txt_dialog_Cancel.setTypeface(medium);
        txt_dialog_ok.setTypeface(medium);
        tv_shopname.setTypeface(medium);

        Log.e("test", "pic=====>" + customerpic);
        // Loads the customer photo from the photo host and crops it to a circle.
        Glide
                .with(this)
                .load("http://media.example/photos/" + customerpic)
                .circleCrop()
                .into(sv_driver_pic1);
        tv_shopname.setText("" + shopename);
        tv_customer_mobile.setText("" + customermobilenumber);
        tv_customer_name.setText("" + customername);
        tv_start_ride_from.setText("" + pickupaddress);
        tv_start_ride_to.setText("" + destinationaddress);
        // The price is shown with a "/- Rs" suffix.
        tv_price.setText(price + "/- Rs");
        tv_km.setText("" + km);

        txt_dialog_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below API 23 the call goes straight through. From API 23 on it asks for
                // CALL_PHONE under request code 9 when missing, and that grant is not acted on
                // afterwards.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    phoneCall(MainActivity.this, customermobilenumber);
                } else {
                    if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        phoneCall(MainActivity.this, customermobilenumber);
                    } else {
                        String[] perms = {Manifest.permission.CALL_PHONE};
                        ActivityCompat.requestPermissions(MainActivity.this, perms, 9);
                    }
                }
            }
        });
        txt_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the dialer with the number filled in through ACTION_DIAL, but only when CALL_PHONE is
     * granted. Without it, it only shows a toast.
     */
    public static void phoneCall(Activity context, String phoneNumber) {
        int hasCallPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        if (hasCallPermission == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(callIntent);
        } else {
            Toast.makeText(context, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The connection callbacks are empty, so connect, suspend and failure events change nothing on
     * this screen.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
