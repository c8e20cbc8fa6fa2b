// Stand-in for com.google.android.gms.common.api.ResultCallback (Google Play services client
// library). Replaces the callback that receives a PendingResult's result on the main thread.
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
