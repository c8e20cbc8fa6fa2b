// Stand-in for com.google.android.gms.tasks.Tasks (Google Play services tasks library). Replaces
// the factory of tasks; the stand-ins use it to hand out results they have already computed.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }
}
