// Stand-in for com.google.android.gms.maps.model.CameraPosition (Google Maps client library).
// Replaces the camera position built by MainActivity: the target and the zoom level.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public static final class Builder {
        private LatLng target;
        private float zoom;

        public Builder() {
        }

        public Builder target(LatLng location) {
            target = location;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
