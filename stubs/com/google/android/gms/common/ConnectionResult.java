// Stand-in for com.google.android.gms.common.ConnectionResult (Google Play services client library).
// Replaces the library class: the outcome of a GoogleApiClient connection attempt, with the members
// this project calls.
package com.google.android.gms.common;

public final class ConnectionResult {

    public static final int SUCCESS = 0;

    private final int errorCode;
    private final String errorMessage;

    public ConnectionResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
