// Stand-in for com.google.android.gms.location.LocationListener (Google Play services client
// library). Replaces the listener of fused location updates.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
