/*
 * Background service that keeps pushing the driver's position to Firebase and to a web API.
 * onCreate creates a GPSTracker and a GoogleApiClient and reads the driver id and online flag from
 * UserDetail. onStartCommand, when a driver id is known, runs uploadTrip every 3 seconds on a
 * Handler. uploadTrip sends the GPSTracker coordinates to the web API and writes latitude,
 * longitude and online status under "Drivers/<id>". When a booking id is stored in preferences, it
 * also writes the driver id, booking id and coordinates under "trip_routes/<booking id>". The
 * fused client only seeds lat and longss from the last known location, and its updates are just
 * logged.
 */
package com.seldaro.Location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;

import com.telvarex.mi.utils.LogUtil;
import com.seldaro.Utile.GPSTracker;
import com.seldaro.Utile.MyPreferences;
import com.seldaro.db.UserDetail;
import com.seldaro.reponse.BaseReponse;
import com.seldaro.webservices.WebApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both the Handler loop and the Firebase writes run on the thread that created the Handler, which
 * is the service's main thread when created in onStartCommand.
 */
public class TripUpload_FireBase extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    String TAG = "Firebasetracking";
    // Firebase instance variables
    private DatabaseReference mLocationDatabaseReference;
    private FirebaseDatabase mFirebaseDatabase;
    boolean is_timer_start = false;
    // Google API Client
    private GoogleApiClient mGoogleApiClient;
    private static final int PERMISSIONS_REQUEST = 1;

    private LocationRequest mLocationRequest;
    Handler handler;
    Runnable runnable;
    LocationManager lm;
    Context context;
    String startStatus = "0", lat, longss, Driver_Id, driver_online, booking_id;
    UserDetail userDetail;
    int count = 1;

    public TripUpload_FireBase() {
    }

    /**
     * This constructor runs uploadTrip once with the given values. gps is only set in onCreate, so
     * here gps is null and the passed lat and longss are written as they are.
     */
    public TripUpload_FireBase(String start_status, Context context, String lat, String longss, String Driver_Id) {
        this.startStatus = start_status;
        this.context = context;
        this.lat = lat;
        this.longss = longss;
        this.Driver_Id = Driver_Id;
        this.booking_id = MyPreferences.getPref(context, "pre_booking_id");
        uploadTrip();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The GPSTracker is created before uploadTrip can run, because uploadTrip prefers its
        // coordinates over lat and longss.
        gps = new GPSTracker(this);
        buildGoogleApiClient();
        context = getApplicationContext();

        userDetail = UserDetail.getUserDetail();
        if (userDetail != null) {
            Driver_Id = userDetail.getId();
            driver_online = userDetail.getOnline();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        //Now we connect to the API Client we earlier
        mGoogleApiClient.connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base implementation calls onStart, which is where the API client connects, so this
        // call is needed on every start command.
        super.onStartCommand(intent, flags, startId);

        // The gate uses only the Driver_Id field from onCreate, not the preference fallback inside
        // uploadTrip. An empty id cancels the loop started by an earlier command.
        if (Driver_Id != null && !Driver_Id.equalsIgnoreCase("")) {
            if (handler == null) {
                handler = new Handler();
            } else if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            runnable = new Runnable() {
                public void run() {
                    uploadTrip();
                    Log.e("uuuuuuu", "call Update method trip handelr");
                    // The runnable reposts itself, so uploads repeat every 3000 ms until it is
                    // removed in onDestroy or by a later start command.
                    handler.postDelayed(this, 3000);
                }
            };
            handler.postDelayed(runnable, 3000);
        } else {
            if (handler != null && runnable != null) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(null);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the upload loop before disconnecting, so no further tick runs after the service is
        // destroyed.
        if (handler != null) handler.removeCallbacks(runnable);
        mGoogleApiClient.disconnect();
        Log.v("test", "service DONE");
    }

    @Override
    public void onConnected(Bundle bundle) {
        mLocationRequest = LocationRequest.create();
        // High accuracy location
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Update interval in milliseconds
        mLocationRequest.setInterval(2000);

        // Returns only when neither fine nor coarse location is granted; either permission is
        // enough to continue.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this);

        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

        // Seeds lat and longss for uploads when no GPSTracker value replaces them.
        if (mLastLocation != null) {
            lat = String.valueOf(mLastLocation.getLatitude());
            longss = String.valueOf(mLastLocation.getLongitude());
        }
    }

    Location mLastLocation;
    GPSTracker gps;

    public void uploadTrip() {
        FirebaseApp.initializeApp(context);
        if (mFirebaseDatabase == null) {
            mFirebaseDatabase = FirebaseDatabase.getInstance();
        }
        // The booking id is re-read on every call, so trip_routes writes start or stop as soon as
        // the preference changes.
        booking_id = MyPreferences.getPref(context, "pre_booking_id");
        if (TextUtils.isEmpty(Driver_Id)) {
            Driver_Id = MyPreferences.getPref(context, "pre_driver_id");
        }
        if (Driver_Id != null && !Driver_Id.equalsIgnoreCase("")) {
            if (userDetail != null) {
                driver_online = userDetail.getOnline();
            }
            if (gps != null) {
                // The doubles become strings by concatenation, for example 12.5 becomes "12.5".
                // The same strings overwrite lat and longss, so the Firebase writes below use the
                // GPSTracker values whenever gps exists.
                callDriverUpdateLocation("" + gps.latitude, "" + gps.longitude);
                lat = "" + gps.latitude;
                longss = "" + gps.longitude;
            }
            String childheading = "Drivers/" + Driver_Id;
            mLocationDatabaseReference = mFirebaseDatabase.getReference().child(childheading);
            mLocationDatabaseReference.child(LATITUDE).setValue(lat);
            mLocationDatabaseReference.child(LONGITUDE).setValue(longss);
            // Concatenation turns an unset driver_online into the text "null" instead of skipping
            // the write.
            mLocationDatabaseReference.child(DRIVER_ONLINE).setValue("" + driver_online);
            mLocationDatabaseReference.push();
            if (booking_id != null && !booking_id.equalsIgnoreCase("")) {
                TripLocationModel tripLocationModel = new TripLocationModel(lat, longss);
                // Every tick overwrites the same four fields under one path per booking, so the
                // node keeps only the latest point, not a list of points.
                String trip_routes = "trip_routes/" + booking_id;
                mLocationDatabaseReference = mFirebaseDatabase.getReference().child(trip_routes);
                mLocationDatabaseReference.child(DRIVERID).setValue(Driver_Id);
                mLocationDatabaseReference.child(TRIPID).setValue(booking_id);
                mLocationDatabaseReference.child(LATITUDE).setValue(lat);
                mLocationDatabaseReference.child(LONGITUDE).setValue(longss);
                mLocationDatabaseReference.push();

                Log.e("uploadTripFail", "booking_id=>" + booking_id + " ????? FAIL TO UPLOAD ????? "
                        + "Driver_Id=>" + Driver_Id + "getBearing=>"
                        + (gps != null ? String.valueOf(gps.getBearing()) : ""));
            } else {
                Log.e("uploadTripFail", "=======booking ID nulll======================");
            }
            Log.e("uploadTripFail", booking_id + " ????? FAIL TO UPLOAD ????? " + Driver_Id);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Only builds the client. connect() is called from onStart, which runs on each start command
     * through super.onStartCommand.
     */
    synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e("val_lat_val_long", "" + connectionResult.getErrorMessage());
        Log.e("val_lat_val_long", " /////// >>>" + connectionResult.getErrorCode());
    }


    @Override
    public void onLocationChanged(Location location) {
        LogUtil.ErrorSet("test", "update");
    }

    CountDownTimer countDownTimer;

    /**
     * Starts a 10-second countdown with no per-second work. When it finishes, the GPSTracker
     * position is sent to the web API. The timer restarts only when Driver_Id is non-null and
     * equal to "".
     */
    public void setTimer() {
        try {
            countDownTimer = new CountDownTimer(10000, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    if (gps != null) {
                        callDriverUpdateLocation("" + gps.latitude, "" + gps.longitude);
                    }
                    LogUtil.ErrorSet("test", "timer out");
                    if (Driver_Id != null && Driver_Id.equalsIgnoreCase("")) {
                        countDownTimer.start();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request is queued asynchronously through Retrofit, so this returns at once. The outcome
     * is only logged, with success reported when the body's status is "1".
     */
    private void callDriverUpdateLocation(String latitude, String longitude) {
        Log.e("test", "latitude" + latitude);
        Log.e("test", "longitude" + longitude);
        WebApiClient.getInstance(context).getWebApi().callDriverUpdateLocatiton(latitude, longitude).enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("1")) {
                            LogUtil.ErrorSet("test", "update loction api success");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                Log.e("test", "ERROO=>" + t.getLocalizedMessage());
                Log.e("test", "ERROO=>" + t.toString());
            }
        });
    }

    /**
     * Child keys used for the Firebase writes in uploadTrip.
     */
    String DRIVERID = "driver_id";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String TRIPID = "booking_id";
    String DRIVER_ONLINE = "driver_online";
}
