// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps client library). Replaces the
// map object; no map is drawn, the map only keeps the camera position it was moved to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMap {

    private CameraPosition cameraPosition;

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }
}
