// Stand-in for com.google.android.gms.common.api.Api (Google Play services client library).
// Replaces the API token handed to GoogleApiClient.Builder.addApi (LocationServices.API,
// Places.GEO_DATA_API); a token is known by its identity. Not generic here: the project never
// names its options type.
package com.google.android.gms.common.api;

public final class Api {
}
