/*
 * Drives the cancel-reason screen for booking 101. Each test logs in, opens My trips, waits for
 * ten ongoing rows, taps reject on the first row and lands on the reasons list. Reasons are picked
 * by tapping rows, and the ticked boxes are read back. Cancel is then pressed, and the test checks
 * the fake server's status and reason, the preference writes and the return to the map. Only one
 * reason stays ticked at a time. The last row opens a dialog for a typed reason, and pressing
 * cancel with nothing ticked only shows a toast.
 */
package com.seldaro.fragment;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.firebase.database.FirebaseDatabase;
import com.seldaro.AppHost;
import com.seldaro.R;
import com.seldaro.Utile.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 7, job 4: cancelling booking 101 with a reason, from its row in My trips. */
@RunWith(RobolectricTestRunner.class)
public class CancelReasonTest extends AppHost {

    /**
     * Set by openCancel and read by row and checked, so openCancel must run first in every test.
     */
    RecyclerView reasons;

    void openCancel() {
        startLoggedIn("5550100001", "secret1");
        click(activity.findViewById(R.id.ll_trip));
        await(() -> screen() instanceof MyRidesFragment);
        // The ongoing list is taken as the first child fragment of My trips; its rows load
        // asynchronously, hence the wait for all ten.
        OngoingRideFragment ongoing = (OngoingRideFragment) screen().getChildFragmentManager().getFragments().get(0);
        await(() -> ongoing.onoginList.size() == 10);
        // The list is laid out before the row is fetched, because a view holder exists only for
        // laid-out positions.
        click(MyTripsTest.row(MyTripsTest.layout(ongoing.recyclerView), 0).findViewById(R.id.tv_reject));
        reasons = ((CancelRideReasonFragment) screen()).recyclerView;
    }

    View row(int position) {
        return MyTripsTest.row(MyTripsTest.layout(reasons), position);
    }

    /**
     * Gathers the texts of every ticked row; an empty result means no reason is picked.
     */
    List<String> checked() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < reasons.getAdapter().getItemCount(); i++) {
            if (((CheckBox) row(i).findViewById(R.id.checkbox)).isChecked()) out.addAll(texts(row(i)));
        }
        return out;
    }

    void cancelAndAwaitMap(String reason) {
        click(activity.findViewById(R.id.tv_ride_cancel));
        await(() -> screen() instanceof MapFragment);
        // Status B together with the chosen text as cancelreason is what a completed cancel leaves
        // on the server.
        assertEquals("B", server.booking("101").get("status").getAsString());
        assertEquals(reason, server.booking("101").get("cancelreason").getAsString());
    }

    @Test
    public void pickedReasonCancelsAndClearsTheTrip() {
        openCancel();
        MyPreferences.setPref(activity, "pre_booking_id", "101");
        // The listener records each value written to the driver preference file, so the first
        // write after cancel can be checked even though later writes follow it.
        List<String> written = new ArrayList<>(); // the map then stores the next trip (102)
        SharedPreferences.OnSharedPreferenceChangeListener watch = (p, key) -> written.add(p.getString(key, null));
        activity.getSharedPreferences("driver_preferences", 0).registerOnSharedPreferenceChangeListener(watch);
        // A route entry for booking 101 is seeded so its removal on cancel can be observed.
        FirebaseDatabase.getInstance().getReference("trip_routes/101").setValue("route");
        assertEquals(List.of("Customer not reachable", "Customer asked to cancel", "Vehicle problem", "Pickup too far",
                "Other Reason"), texts(reasons));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_back).getVisibility());

        // Tapping row 1 after row 0 leaves only row 1 ticked, which shows the pick is
        // single-choice.
        click(row(0));
        click(row(1));
        assertEquals(List.of("Customer asked to cancel"), checked());
        cancelAndAwaitMap("Customer asked to cancel");
        // The first write after cancel clears the stored booking id to the empty string.
        assertEquals("", written.get(0));
        assertNull(FirebaseDatabase.getInstance().getReference("trip_routes/101").readValue());
        // Cancelling returns to the map with no back-stack entries left.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void otherReasonIsTypedIntoANewPickedRow() {
        openCancel();
        click(row(4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edt_reason);
        // Saving with an empty field sets an error on it and keeps the dialog open.
        click(dialog.findViewById(R.id.tv_save));
        assertEquals("Enter reason", field.getError().toString());
        assertTrue(dialog.isShowing());

        field.setText("Flat tyre");
        click(dialog.findViewById(R.id.tv_save));
        assertFalse(dialog.isShowing());
        // The typed reason shows up as a new, ticked row and is the reason sent to the server.
        assertEquals(List.of("Flat tyre"), checked());
        cancelAndAwaitMap("Flat tyre");
    }

    @Test
    public void cancelWithoutAPickedReasonOnlyWarns() {
        openCancel();
        click(activity.findViewById(R.id.tv_ride_cancel));
        assertEquals("Please select reason for cancel ride", ShadowToast.getTextOfLatestToast());

        // Picking row 2, then opening Other and dismissing its dialog, leaves nothing ticked, not
        // even row 2.
        click(row(2));
        click(row(4));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(List.of(), checked());
        // The toast record is cleared so the next check sees a fresh toast, not the first one.
        ShadowToast.reset();
        click(activity.findViewById(R.id.tv_ride_cancel));
        assertEquals("Please select reason for cancel ride", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof CancelRideReasonFragment);
        // The booking is still P, so no cancel reached the server.
        assertEquals("P", server.booking("101").get("status").getAsString());
    }
}
