// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services
// client library). Replaces the task-based fused location client: getLastLocation answers from
// Android's LocationManager (GPS provider, then network), delivered as a Task.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(FusedLocationProviderApi.lastKnownLocation(context));
    }
}
