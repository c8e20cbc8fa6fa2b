// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (Google Play services
// client library). Replaces the fused location provider of the Play services app with Android's
// LocationManager: the last location is the last known one of the GPS provider, else of the
// network provider; updates are LocationManager updates on the main looper (GPS and network for
// high accuracy, network otherwise), forwarded while the client stays connected.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class FusedLocationProviderApi {

    FusedLocationProviderApi() {
    }

    /** Throws until the client is connected; null without LocationServices.API or while no fix exists. */
    public Location getLastLocation(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        if (!client.hasConnectedApi(LocationServices.API)) {
            return null;
        }
        return lastKnownLocation(client.getContext());
    }

    public PendingResult<Status> requestLocationUpdates(final GoogleApiClient client,
            LocationRequest request, final LocationListener listener) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        final LocationManager lm = locationManager(client.getContext());
        String[] providers = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            if (!lm.getAllProviders().contains(provider)) {
                continue;
            }
            lm.requestLocationUpdates(provider, request.getFastestInterval(),
                    request.getSmallestDisplacement(), new android.location.LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            // Updates end with the client's connection.
                            if (!client.isConnected()) {
                                lm.removeUpdates(this);
                                return;
                            }
                            listener.onLocationChanged(location);
                        }
                    }, Looper.getMainLooper());
        }
        return new PendingResult<>(new Status(LocationSettingsStatusCodes.SUCCESS, null));
    }

    static Location lastKnownLocation(Context context) {
        LocationManager lm = locationManager(context);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (lm.getAllProviders().contains(provider)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        }
        return null;
    }

    private static LocationManager locationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
