// Stand-in for com.google.android.gms.common.api.PendingResult (Google Play services client
// library). Replaces the abstract library class with one that holds a result already computed and
// delivers it to the callback by posting to the main looper (never inside setResultCallback).
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
