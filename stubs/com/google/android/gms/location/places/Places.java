// Stand-in for com.google.android.gms.location.places.Places (Google Play services client
// library). Replaces the Places API token that MainActivity adds to its GoogleApiClient.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;

public final class Places {

    public static final Api GEO_DATA_API = new Api();

    private Places() {
    }
}
