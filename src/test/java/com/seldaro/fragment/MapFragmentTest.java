/*
 * Exercises the map home screen of a logged-in driver against the fake server. It covers the
 * offline view with its loaded trip, going online and offline with the upload service started and
 * stopped, and a stale token sending the user to login. A trip is also followed from request to
 * accepted, started with an OTP and finished. Helpers read views from the current screen and wait
 * for each server call's progress dialog to close. accepted logs in driver 1, goes online and then
 * accepts trip 101, since the request panel only shows once online.
 */
package com.seldaro.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.seldaro.AppHost;
import com.seldaro.Location.TripUpload_FireBase;
import com.seldaro.R;
import com.seldaro.Utile.MyPreferences;
import com.seldaro.db.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest extends AppHost {

    /**
     * Resolves ids inside the current screen's view, not the whole activity.
     */
    private View v(int id) {
        return screen().getView().findViewById(id);
    }

    private String tx(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /**
     * isShown is false if this view or any ancestor is hidden, so it reflects what is visible on
     * screen rather than only the view's own setting.
     */
    private boolean shown(int id) {
        return v(id).isShown();
    }

    private String pref() {
        return MyPreferences.getPref(activity, "pre_booking_id");
    }

    /** Clicks and waits for the call's progress dialog to close. */
    private void call(int id) {
        click(v(id));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private void login(String mobile, String password) {
        startLoggedIn(mobile, password);
        // Login also makes a server call, so the same wait for the progress dialog applies.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Driver 1 online with the accepted trip 101. */
    private void accepted() {
        login("5550100001", "secret1");
        call(R.id.btn_go_online);
        call(R.id.tv_accept_request);
    }

    private void otp(String otp) {
        click(v(R.id.btn_start_ride));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_otp)).setText(otp);
        click(dialog.findViewById(R.id.tv_ok));
        // A dialog that is still open ends the helper at once; waiting for the latest dialog to
        // close would otherwise wait on this one.
        if (dialog.isShowing()) {
            return;
        }
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void openShowsDriverAndLoadsTripWhileOffline() {
        login("5550100001", "secret1");
        // The toolbar is hidden while this screen is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_toolbar).getVisibility());
        assertEquals("Asha Rao", tx(R.id.tv_driver_name));
        assertTrue(shown(R.id.rl_offline));
        assertEquals("Meera Shah", tx(R.id.tv_customer_name));
        assertEquals("5550200001", tx(R.id.tv_cutomer_mobile));
        assertEquals("Central Station", tx(R.id.tv_pick_address));
        assertEquals("Tech Park Gate 2", tx(R.id.tv_start_ride_to));
        // Distance and time come from the trip loaded at open while the driver is still offline,
        // and that trip's id is stored as the pending booking.
        assertEquals("3.0", tx(R.id.tv_km));
        assertEquals("10 min", tx(R.id.tv_min));
        assertEquals("101", pref());
        // offline: no trip panel whatever the trip's status
        assertFalse(shown(R.id.rl_accept_time_request_timer));
        assertFalse(shown(R.id.ll_driver_second));
        click(v(R.id.img_menu));
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The clock is advanced so the drawer's opening slide can progress.
        idleFor(1);
        drawer.computeScroll(); // the slide runs on drawing, which the host does not do
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void goOnlineShowsRequestAndStartsUploadsGoOfflineStopsThem() {
        Application app = RuntimeEnvironment.getApplication();
        login("5550100001", "secret1");
        call(R.id.btn_go_online);
        // Going online must be recorded both on the server and in the local user row.
        assertEquals("true", server.driver("1").get("online").getAsString());
        assertEquals("true", UserDetail.getUserDetail().getOnline());
        assertFalse(shown(R.id.rl_offline));
        assertTrue(shown(R.id.rl_accept_time_request_timer));
        assertFalse(shown(R.id.ll_driver_second));
        // Going online starts the trip upload service, taken here from the queue of started
        // services; going offline must stop it.
        assertEquals(TripUpload_FireBase.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        call(R.id.tv_go_offline);
        assertEquals("false", server.driver("1").get("online").getAsString());
        assertEquals("false", UserDetail.getUserDetail().getOnline());
        assertTrue(shown(R.id.rl_offline));
        assertFalse(shown(R.id.rl_accept_time_request_timer));
        assertEquals(TripUpload_FireBase.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void goOnlineWithStaleSessionLogsOut() {
        login("5550100001", "secret1");
        UserDetail user = UserDetail.getUserDetail();
        // With the stored token overwritten, the next call is refused; the app answers by deleting
        // the local user and returning to login.
        user.setUsertoken("stale");
        user.save();
        call(R.id.btn_go_online);
        assertTrue(screen() instanceof LoginFragment);
        assertNull(UserDetail.getUserDetail());
    }

    @Test
    public void driverWithoutTripSeesNoPanelOnline() {
        // The second driver has no bookings, so online shows neither trip panel and no booking id
        // is stored.
        login("5550100009", "secret2");
        call(R.id.btn_go_online);
        assertFalse(shown(R.id.rl_offline));
        assertFalse(shown(R.id.rl_accept_time_request_timer));
        assertFalse(shown(R.id.ll_driver_second));
        assertEquals("", pref());
    }

    @Test
    public void acceptReloadsTripAsAcceptedAndNavigatesToPickup() {
        accepted();
        // Accepting moves the booking to A on the server and reloads the trip, which switches the
        // screen to the before-pickup panel.
        assertEquals("A", server.booking("101").get("status").getAsString());
        assertFalse(shown(R.id.rl_accept_time_request_timer));
        assertTrue(shown(R.id.ll_reach_customer_before_pickup));
        assertFalse(shown(R.id.ll_start_ride_from_to));
        assertEquals("START RIDE", tx(R.id.btn_start_ride));
        assertEquals("Central Station", tx(R.id.tv_pick_before_customer_reach));

        click(v(R.id.tv_navigate));
        // Navigate fires a view intent for a navigation URI built from the trip's coordinates.
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, nav.getAction());
        assertEquals("google.navigation:q=12.9767,77.5713", nav.getDataString());
    }

    @Test
    public void startNeedsRightOtpThenFinishClearsTrip() {
        accepted();
        // An empty OTP sets a field error and leaves the dialog open, so it is dismissed by hand
        // before the next try.
        otp("");
        assertEquals("Enter OTP", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_otp)).getError());
        ShadowDialog.getLatestDialog().dismiss();
        otp("0000");
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());
        assertEquals("A", server.booking("101").get("status").getAsString());

        // The right code moves the booking to S and swaps in the from-to panel with a finish
        // button; navigate now uses other coordinates.
        otp("4321");
        assertEquals("S", server.booking("101").get("status").getAsString());
        assertEquals("FINISH RIDE", tx(R.id.btn_start_ride));
        assertTrue(shown(R.id.ll_start_ride_from_to));
        assertFalse(shown(R.id.ll_reach_customer_before_pickup));
        click(v(R.id.tv_navigate));
        assertEquals("google.navigation:q=12.9352,77.6245", shadowOf(activity).getNextStartedActivity().getDataString());

        // Finishing sets the status to C, clears the stored booking id and hides both trip panels.
        call(R.id.btn_start_ride);
        assertEquals("C", server.booking("101").get("status").getAsString());
        assertEquals("", pref());
        assertFalse(shown(R.id.ll_driver_second));
        assertFalse(shown(R.id.rl_accept_time_request_timer));
    }

    @Test
    public void cancelCallAndDetailToggle() {
        accepted();
        // The call permission is granted first, so tapping the icon dials straight away instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        click(v(R.id.img_call));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550200001", dial.getDataString());

        assertTrue(shown(R.id.ll_cutomer_detail));
        // The same icon toggles the customer detail block off and back on.
        click(v(R.id.iv_driver_detail_visible_gone));
        assertFalse(shown(R.id.ll_cutomer_detail));
        click(v(R.id.iv_driver_detail_visible_gone));
        assertTrue(shown(R.id.ll_cutomer_detail));

        click(v(R.id.tv_ride_cancel));
        assertTrue(screen() instanceof CancelRideReasonFragment);
        // The booking id travels as a fragment argument, and the cancel screen is pushed as a
        // single back-stack entry.
        assertEquals("101", screen().getArguments().getString(CancelRideReasonFragment.KEY_BOOKING_ID));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
