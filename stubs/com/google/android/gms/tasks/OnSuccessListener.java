// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Google Play services tasks
// library). Replaces the listener of a task's successful result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
