// Stand-in for com.google.android.gms.common.api.Result (Google Play services client library).
// Replaces the interface of everything a PendingResult delivers.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
