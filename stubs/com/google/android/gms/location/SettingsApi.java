// Stand-in for com.google.android.gms.location.SettingsApi (Google Play services client library).
// Replaces the settings check of the Play services app: it asks Android's LocationManager whether
// the GPS or the network provider is enabled. SUCCESS when one is; otherwise RESOLUTION_REQUIRED,
// whose resolution opens the system location settings (Settings.ACTION_LOCATION_SOURCE_SETTINGS).
// The answer is delivered by posting to the main looper.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class SettingsApi {

    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
            LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) client.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        Status status;
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            status = new Status(LocationSettingsStatusCodes.SUCCESS, null);
        } else {
            status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
