// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps client library). Replaces a
// camera move; here a move to a given camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
