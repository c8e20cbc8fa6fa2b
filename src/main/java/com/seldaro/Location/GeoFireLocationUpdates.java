/*
 * Publishes a driver's device location to the Firebase Realtime Database node "Newdrivers" through
 * GeoFire. The constructor stores the driver id and context, then runs setup right away: it
 * creates the database reference and GeoFire wrapper, checks the location permission and Play
 * services, builds and connects a GoogleApiClient, and prepares a LocationRequest. Once connected,
 * onConnected publishes the last known location and subscribes to fused updates, and each update
 * calls displayLocation again. Every publish writes the GeoFire entry under the driver id and then
 * adds plain driver_id, latitude and longitude fields under the same key. onConnected uses
 * locationRequest, which createLocationRequest sets right after connect() is called.
 */
package com.seldaro.Location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.Toast;

import com.seldaro.fragment.BaseFragment;
import com.firebase.geofire.GeoFire;
import com.firebase.geofire.GeoLocation;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class GeoFireLocationUpdates extends BaseFragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * No separator is added, so this is the full class name followed by "LocationBroadcast", e.g.
     * "com.seldaro.Location.GeoFireLocationUpdatesLocationBroadcast".
     */
    public static final String ACTION_LOCATION_BROADCAST = GeoFireLocationUpdates.class.getName()
            + "LocationBroadcast";

    public static final String EXTRA_LATITUDE = "extra_latitude";
    public static final String EXTRA_LONGITUDE = "extra_longitude";
    private static final int PLAY_SERVICE_RESOLUTION_REQUEST = 300193;
    private static final int MY_PERMISSION_REQUEST_CODE = 7192;
    /**
     * Fused request settings: updates every 5000 ms, never faster than every 3000 ms, and only
     * after moving at least 10 metres.
     */
    int updateInterval = 5 * 1000;
    int fastInterval = 3 * 1000;
    int Displacement = 10;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private Location mLastLocation;
    String mLATITUDE, mLONGITUDE;

    DatabaseReference reference;
    GeoFire geoFire;
    String mDRIVER = "Newdrivers";
    String mLATITUDElbl = "latitude";
    String mLONGITUDElbl = "longitude";
    String mDRIVERIDlbl = "driver_id";

    String mDRIVERID;
    Context context;

    /**
     * All setup, including the permission check and the client connection, happens inside this
     * constructor, so mcontext must be usable when the object is created.
     */
    public GeoFireLocationUpdates(String driverid, Context mcontext) {
        this.mDRIVERID = driverid;
        this.context = mcontext;
        requestLocationUpdatesDrivers();
    }


    /**
     * The reference is created before setupLocation because displayLocation writes through both
     * reference and geoFire.
     */
    public void requestLocationUpdatesDrivers() {
        reference = FirebaseDatabase.getInstance().getReference(mDRIVER);
        geoFire = new GeoFire(reference);
        setupLocation();
    }

    public void setupLocation() {

        // When the permission is not granted, only the request is made and no client is built, so
        // nothing is published from this call.
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)

                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(mActivity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSION_REQUEST_CODE);
        } else {
            // The client is built and connect() is called before displayLocation runs;
            // displayLocation then usually returns at its connection check, and the real first
            // publish comes from onConnected.
            if (CheckPlayService()) {

                buildGoogleApiClient();
                createLocationRequest();
                displayLocation();
            }
        }


    }

    /**
     * Returns true only when Play services reports SUCCESS. A recoverable error shows the
     * platform's error dialog and any other error shows a toast; both cases return false, so
     * setupLocation builds no client.
     */
    private boolean CheckPlayService() {
        int resultcode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultcode != ConnectionResult.SUCCESS) {

            if (GooglePlayServicesUtil.isUserRecoverableError(resultcode)) {

                GooglePlayServicesUtil.getErrorDialog(resultcode, mActivity, PLAY_SERVICE_RESOLUTION_REQUEST).show();
            } else {
                Toast.makeText(context, "device not support", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    public void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(updateInterval);
        locationRequest.setFastestInterval(fastInterval);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(Displacement);
    }

    private void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();

        googleApiClient.connect();

    }

    /**
     * Reads the fused last location and, if one exists, writes it to Firebase. It returns early
     * without the permission or a connected client.
     */
    private void displayLocation() {

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The client throws until it is connected (setupLocation calls this right after connect);
        // onConnected calls this again.
        if (!googleApiClient.isConnected()) {
            return;
        }
        // This can be null, for example before the fused provider has any fix; nothing is written
        // in that case, but the log below still runs.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

        if (mLastLocation != null) {
            final double Latitudes = mLastLocation.getLatitude();
            final double Longotudes = mLastLocation.getLongitude();
            // The coordinates are stored as decimal strings in the plain fields, for example 12.5
            // becomes "12.5", while GeoFire receives the doubles.
            final String lats = String.valueOf(Latitudes);
            final String longs = String.valueOf(Longotudes);

            // GeoFire stores its own entry under key mDRIVERID. The extra fields are written once
            // it completes without an error; an error is logged instead.
            geoFire.setLocation(mDRIVERID, new GeoLocation(Latitudes, Longotudes), new GeoFire.CompletionListener() {
                @Override
                public void onComplete(String key, DatabaseError error) {
                    if (error != null) {
                        Log.e("geoFire.setLocation", mDRIVERID + " GeoFire error " + error);
                        return;
                    }

                    Log.e("geoFire.setLocation", mDRIVERID + " GeoFire  " + Latitudes + " <<<===>>> " + Longotudes);

                    // These three writes go to the same child key that GeoFire used, so the
                    // driver's node holds GeoFire's data next to these plain fields.
                    reference.child(mDRIVERID).child(mDRIVERIDlbl).setValue(mDRIVERID);
                    reference.child(mDRIVERID).child(mLATITUDElbl).setValue(lats);
                    reference.child(mDRIVERID).child(mLONGITUDElbl).setValue(longs);
                }
            });

        }
        Log.e("GeoFire", "note get your loc");
    }

    /**
     * The client is connected at this point, so displayLocation passes its connection check, and
     * the update subscription follows.
     */
    @Override
    public void onConnected(Bundle bundle) {
        displayLocation();
        startLocationUpdates();
    }

    private void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Registers this object as the listener, so onLocationChanged fires according to the
        // interval and displacement set in createLocationRequest.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnecting leads to onConnected again, which publishes and subscribes once more.
        googleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        // displayLocation re-reads the fused last location rather than using this parameter, so
        // the value it publishes is whatever getLastLocation returns.
        mLastLocation = location;
        displayLocation();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

}
