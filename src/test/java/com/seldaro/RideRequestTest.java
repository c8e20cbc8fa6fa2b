/*
 * Covers ride requests and other messages that arrive as pushes. push() builds the data map and
 * hands it to the messaging service's onMessageReceived. It returns the intent saved in the first
 * notification's content PendingIntent, so a test can either let the running activity react or
 * start a fresh activity from that intent. The request panel counts down a minute from the
 * "request_time" preference, and tests advance the main looper clock to find when it hides. An
 * accepted request is checked against the server's booking status.
 */
package com.seldaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.seldaro.Utile.MyPreferences;
import com.seldaro.Utile.SharedPrefManager;
import com.seldaro.fragment.MapFragment;
import com.seldaro.fragment.MyRidesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RideRequestTest extends AppHost {

    final Context app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its own service, created before
     * any activity starts.
     */
    final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    /** Delivers a push of this type and returns the intent its notification opens. */
    Intent push(String type, String... pairs) {
        // The pairs alternate key and value, so ("bookingid", "101") adds bookingid=101; an odd
        // count throws ArrayIndexOutOfBoundsException.
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first entry in the notification list, even after several pushes in one test.
        return shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
    }

    Intent request() {
        return push("1", "bookingid", "101", "pickupaddress", "5 Park Lane", "km", "3.2", "estimationtime", "12");
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    boolean panelShown() {
        return activity.rl_accept_time_request_timer.getVisibility() == View.VISIBLE;
    }

    @Test
    public void pushedRequestShowsPanelAndAcceptOpensTrip() {
        service.onNewToken("token-7");
        assertEquals("token-7", SharedPrefManager.getDeviceToken(app));
        startLoggedIn("5550100001", "secret1");
        await(() -> "101".equals(MyPreferences.getPref(app, "pre_booking_id")));
        // Opens the trips screen, then clears the booking that login stored.
        click(activity.findViewById(R.id.ll_trip));
        MyPreferences.setPref(app, "pre_booking_id", "");
        // The stored request time must fall between the moment before the push and now.
        long before = System.currentTimeMillis();
        Intent tap = request();
        idle();
        long stored = Long.parseLong(MyPreferences.getPref(app, "request_time"));
        assertTrue(stored >= before && stored <= System.currentTimeMillis());
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("101", tap.getStringExtra("bookingid"));
        assertTrue(panelShown());
        assertEquals("5 Park Lane", text(activity.tv_pick_address));
        assertEquals("3.2", text(activity.tv_km));
        assertEquals("12", text(activity.tv_min));
        // Accepting stores booking 101, sets its server status to "A", returns to the map and
        // hides the panel.
        click(activity.tv_accept_request);
        await(() -> screen() instanceof MapFragment);
        assertEquals("101", MyPreferences.getPref(app, "pre_booking_id"));
        assertEquals("A", server.booking("101").get("status").getAsString());
        assertFalse(panelShown());
    }

    @Test
    public void panelHidesOnCancelAndAfterSixtySeconds() {
        startLoggedIn("5550100001", "secret1");
        request();
        idle();
        click(activity.tv_cancel_request);
        assertFalse(panelShown());
        request();
        idle();
        // The panel is still shown at 59 seconds and hides once the 60th second passes.
        idleFor(59);
        assertTrue(panelShown());
        idleFor(1);
        assertFalse(panelShown());
    }

    @Test
    public void secondRequestGetsItsOwnMinute() {
        startLoggedIn("5550100001", "secret1");
        request();
        idle();
        // The second request arrives at 20 s. 41 s after it, the countdown shows 59 − 41 = 18, and
        // 19 s later, 60 s after that request, the panel hides.
        idleFor(20);
        request();
        idle();
        idleFor(41);
        assertTrue(panelShown());
        assertEquals("18", text(activity.tv_reming_sec));
        idleFor(19);
        assertFalse(panelShown());
    }

    @Test
    public void fromNotificationCountsWhatIsLeftOfTheMinute() {
        Intent tap = request();
        // Back-dates the request by 15 s, so the activity started from the tap shows 59 − 15 = 44.
        // After 10 s it shows 34, and it hides once the full 60 s have passed.
        MyPreferences.setPref(app, "request_time", String.valueOf(System.currentTimeMillis() - 15000));
        start(tap);
        assertTrue(panelShown());
        assertEquals("44", text(activity.tv_reming_sec));
        assertEquals("5 Park Lane", text(activity.tv_pick_address));
        idleFor(10);
        assertEquals("34", text(activity.tv_reming_sec));
        idleFor(34);
        assertTrue(panelShown());
        idleFor(1);
        assertFalse(panelShown());
    }

    @Test
    public void returnBookingDialogFromBroadcastAndNotification() {
        String[] booking = {"shopename", "Corner Shop", "customername", "Mina", "customermobilenumber", "5550111222",
                "pickupaddress", "5 Park Lane", "destinationaddress", "9 River Road", "km", "7", "price", "250"};
        // A type "7" push first arrives by notification tap at start, then again while the
        // activity is running; both must show the same dialog.
        Intent tap = push("7", booking);
        start(tap);
        checkReturnDialog();
        idleFor(3);
        push("7", booking);
        idle();
        checkReturnDialog();
    }

    void checkReturnDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The price is expected as "250/- Rs".
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(java.util.List.of(
                "Corner Shop", "Mina", "5550111222", "5 Park Lane", "9 River Road", "7", "250/- Rs", "OK", "Cancel")));
        // Grants the call permission before the tap, so that the dial intent is started with a
        // tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(dialog.findViewById(R.id.img_call));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals("tel:5550111222", dial.getDataString());
        click(dialog.findViewById(R.id.txt_dialog_ok));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tripsPushOpensMyRides() {
        startLoggedIn("5550100001", "secret1");
        // Destroys the first activity, so that the type "6" tap starts a new one, which opens the
        // rides screen.
        controller.pause().stop().destroy();
        start(push("6"));
        idle();
        assertTrue(screen() instanceof MyRidesFragment);
    }
}
