/*
 * Tracks the device position for the life of the object: the constructor seeds latitude and
 * longitude from the last known fix, then subscribes to GPS updates that overwrite them.
 * onLocationChanged is the single place that writes the fields, for both the seed and each update.
 * Callers read the public fields or getters at any time, getting 0.0 until a fix arrives.
 */
package com.seldaro.Utile;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;

/**
 * The device's position: the last known one when created (from the GPS provider, else from the
 * network provider), then each GPS update. Without a location permission or a known position,
 * latitude and longitude stay 0.0.
 */
public class GPSTracker implements LocationListener {

    private final Context mContext;
    private Location location;
    /**
     * Public and also returned by the getters; both show the latest fix.
     */
    public double latitude;
    public double longitude;

    public GPSTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    private void getLocation() {
        // Returns early only when neither permission is granted; either one is enough to go on.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        // A null GPS fix falls back to the network provider's; if both are null the values stay
        // 0.0 until an update.
        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            // Reuses the listener method so the seed and later updates set the fields the same
            // way.
            onLocationChanged(location);
        }
        if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            // Minimum time and distance of 0 deliver every fix, on the main thread through its
            // looper; the check skips devices with no GPS provider.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this, Looper.getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Bearing of the position in degrees, 0.0 when there is none.
     */
    public float getBearing() {
        return location != null ? location.getBearing() : 0.0f;
    }
}
