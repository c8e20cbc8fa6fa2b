// Stand-in for com.google.android.gms.location.LocationSettingsRequest (Google Play services
// client library). Replaces the request passed to SettingsApi.checkLocationSettings.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();
        private boolean alwaysShow;

        public Builder() {
        }

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        /**
         * This stub only stores the flag, which nothing reads; in the library, it changes how the
         * resolution dialog is worded and shown.
         */
        public Builder setAlwaysShow(boolean show) {
            alwaysShow = show;
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests, alwaysShow);
        }
    }

    private final List<LocationRequest> requests;
    private final boolean alwaysShow;

    private LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow) {
        this.requests = new ArrayList<>(requests);
        this.alwaysShow = alwaysShow;
    }
}
