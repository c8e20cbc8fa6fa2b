/*
 * Checks how driver 1's position reaches Firebase and the server. login() grants location
 * permission, logs in and delivers a fix. One test runs TripUpload_FireBase and reads the Drivers
 * and trip_routes paths after each three-second idle. The other goes online and follows the
 * Newdrivers entry. The database is cleared between phases, so a null read shows that nothing was
 * written since the clear.
 */
package com.seldaro.Location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.google.firebase.database.FirebaseDatabase;
import com.seldaro.AppHost;
import com.seldaro.R;
import com.seldaro.Utile.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationUploadTest extends AppHost {

    /**
     * Reads the value stored at a database path; the tests expect null where nothing was written.
     */
    private static Object read(String path) {
        return FirebaseDatabase.getInstance().getReference(path).readValue();
    }

    /**
     * Builds a GPS fix with 5 m accuracy, stamped with the current time on both clocks, and
     * delivers it to registered listeners through the shadow LocationManager.
     */
    private static void locate(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** Driver 1 logged in, then a known location (known at the start, MainActivity geocodes it and gets no address here). */
    private void login() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startLoggedIn("5550100001", "secret1");
        locate(12.97, 77.59);
    }

    @Test
    public void tripUploadWritesDriverAndTripEveryThreeSecondsAndPostsToServer() {
        login();
        // Waits until the app has stored booking 101 from the server, so that the service has a
        // trip to write.
        await(() -> "101".equals(MyPreferences.getPref(activity, "pre_booking_id")));
        ServiceController<TripUpload_FireBase> service =
                Robolectric.buildService(TripUpload_FireBase.class).create().startCommand(0, 1);
        // One three-second tick writes both the driver record and the trip route for booking 101.
        idleFor(3);
        assertEquals("12.97", read("Drivers/1/latitude"));
        assertEquals("77.59", read("Drivers/1/longitude"));
        assertEquals("false", read("Drivers/1/driver_online"));
        assertEquals("1", read("trip_routes/101/driver_id"));
        assertEquals("101", read("trip_routes/101/booking_id"));
        assertEquals("12.97", read("trip_routes/101/latitude"));
        assertEquals("77.59", read("trip_routes/101/longitude"));
        // On the server, the longitude is asserted under the key "lognitude".
        await(() -> server.driver("1").has("latitude"));
        assertEquals("12.97", server.driver("1").get("latitude").getAsString());
        assertEquals("77.59", server.driver("1").get("lognitude").getAsString());

        // no booking: no trip route; the next tick writes the new position
        MyPreferences.setPref(activity, "pre_booking_id", "");
        // Clears everything, so the next reads show only what the next tick wrote.
        FirebaseDatabase.getInstance().getReference().removeValue();
        locate(12.98, 77.60);
        idleFor(3);
        assertEquals("12.98", read("Drivers/1/latitude"));
        assertNull(read("trip_routes"));

        // stopped: no more uploads
        service.destroy();
        FirebaseDatabase.getInstance().getReference().removeValue();
        // Two tick periods pass after destroy, and the test expects nothing under Drivers.
        idleFor(6);
        assertNull(read("Drivers"));
    }

    @Test
    public void goingOnlineWritesGeoFireEntryAndFollowsUpdates() {
        login();
        click(activity.findViewById(R.id.btn_go_online));
        await(() -> read("Newdrivers/1/driver_id") != null);
        Map<?, ?> entry = (Map<?, ?>) read("Newdrivers/1");
        assertEquals("1", entry.get("driver_id"));
        assertEquals("12.97", entry.get("latitude"));
        assertEquals("77.59", entry.get("longitude"));
        // "g" is the geohash that GeoFire stores beside the location.
        assertNotNull(entry.get("g"));

        // Lets time pass before the next fix, then waits for the entry to follow it.
        idleFor(5);
        locate(12.99, 77.61);
        await(() -> "12.99".equals(read("Newdrivers/1/latitude")));
        assertEquals("77.61", read("Newdrivers/1/longitude"));
    }
}
