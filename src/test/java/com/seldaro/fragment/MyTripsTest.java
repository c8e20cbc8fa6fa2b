/*
 * Tests My trips, a tab screen holding ongoing and cancelled child fragments. Each child loads
 * pages of rides from the fake server into a RecyclerView. Static helpers lay a list out at a
 * fixed 480 by 800 size so view holders exist, fetch a row's view, and read the message dialog
 * tagged "Test". CancelReasonTest and ProfileTest reuse these helpers. Paging is driven by
 * scrolling to the last row and laying out again. Pull-to-refresh is driven by calling the
 * layout's listener directly.
 */
package com.seldaro.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.seldaro.AppHost;
import com.seldaro.R;
import com.seldaro.model.RideDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Issue 7, jobs 1-3: My trips, its ongoing and cancelled lists. */
@RunWith(RobolectricTestRunner.class)
public class MyTripsTest extends AppHost {

    /**
     * Opens the trips screen from the drawer item and waits until it is on top before returning
     * it.
     */
    MyRidesFragment openTrips(String mobile, String password) {
        startLoggedIn(mobile, password);
        click(activity.findViewById(R.id.ll_trip));
        await(() -> screen() instanceof MyRidesFragment);
        return (MyRidesFragment) screen();
    }

    <T> T child(Class<T> type) {
        // Returns the first child fragment of the requested type and fails the test if there is
        // none.
        for (Object f : screen().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays the list out (which reports a scroll when the shown rows change). */
    static RecyclerView layout(RecyclerView list) {
        // Exact specs fix the size regardless of any parent; without this layout pass, the
        // view-holder lookup finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    RecyclerView loaded(RecyclerView list, int rows) {
        await(() -> list.getAdapter().getItemCount() == rows);
        return layout(list);
    }

    static View row(RecyclerView list, int position) {
        // There is no view holder for a position that is not laid out, and the call then throws;
        // callers lay the list out first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    void scrollToEnd(RecyclerView list) {
        // Showing the last row through a layout pass is what makes the list ask for its next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
    }

    void pull(SwipeRefreshLayout swipe) {
        // setRefreshing alone does not call the listener, so the private listener field is read
        // and invoked to act as a pull.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    static String message(FragmentActivity a) {
        // Messages appear in a dialog fragment with this tag; null means none is showing.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Test");
        return d == null ? null : ((TextView) d.getView().findViewById(R.id.txtContent)).getText().toString();
    }

    @Test
    public void myTripsShowsTitleAndBothTabs() {
        TabLayout tabs = openTrips("5550100001", "secret1").getView().findViewById(R.id.tab_layout);
        assertEquals("My trips", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, tabs.getTabCount());
        assertEquals("Ongoing", tabs.getTabAt(0).getText().toString());
        assertEquals("Cancelled", tabs.getTabAt(1).getText().toString());
        child(OngoingRideFragment.class);
        child(CancleRideFragment.class);
    }

    @Test
    public void ongoingRowsShowTheRideAndItsActionsWork() {
        openTrips("5550100001", "secret1");
        RecyclerView list = loaded(child(OngoingRideFragment.class).recyclerView, 10);
        View first = row(list, 0);
        // Row texts are in view order, and the shop line is hidden for this ride.
        assertEquals(List.of("Meera Shah", "10 min", "60 Rs", "Call", "Central Station", "Tech Park Gate 2",
                "ACCEPT", "CANCEL"), texts(first));
        assertEquals(View.GONE, first.findViewById(R.id.tv_shop).getVisibility());

        // The first tap, without permission, only requests CALL_PHONE. The activity start recorded
        // for that request is drained so the next read gets the dial intent.
        click(first.findViewById(R.id.im_call));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity).getNextStartedActivity(); // the permission request
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(first.findViewById(R.id.im_call));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550200001", dial.getDataString());

        click(first.findViewById(R.id.tv_accept));
        // Accept shows a confirmation message and sets the booking to A.
        await(() -> "Booking accepted".equals(message(activity)));
        assertEquals("A", server.booking("101").get("status").getAsString());

        // Reject on the second row opens the cancel screen for booking 102.
        click(row(list, 1).findViewById(R.id.tv_reject));
        assertTrue(screen() instanceof CancelRideReasonFragment);
        assertEquals("102", screen().getArguments().getString(CancelRideReasonFragment.KEY_BOOKING_ID));
    }

    @Test
    public void ongoingPagesAppendAndRefreshReplaces() {
        openTrips("5550100001", "secret1");
        OngoingRideFragment ongoing = child(OngoingRideFragment.class);
        RecyclerView list = loaded(ongoing.recyclerView, 10);
        // The first page holds 10 rides. Reaching its end appends a second page of 2, so row 0
        // keeps its ride and row 11 is new.
        scrollToEnd(list);
        loaded(list, 12);
        assertEquals("Meera Shah", ongoing.onoginList.get(0).getCustomername());
        assertEquals("Omar Ali", ongoing.onoginList.get(11).getCustomername());

        // The list is scrolled back and laid out again so row 0 has a view holder before it is
        // tapped.
        list.scrollToPosition(0);
        click(row(layout(list), 0).findViewById(R.id.tv_accept));
        await(() -> "A".equals(server.booking("101").get("status").getAsString()));
        // After 101 is accepted, a refresh replaces the list with a fresh first page of 10 that
        // now starts with a different ride, showing that refresh replaces rather than appends.
        pull(ongoing.swipeRefreshLayout);
        await(() -> !ongoing.swipeRefreshLayout.isRefreshing());
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Arjun Nair", ongoing.onoginList.get(0).getCustomername());
    }

    @Test
    public void cancelledRowsShowReasonsAndAFewAskNoMore() {
        openTrips("5550100001", "secret1");
        CancleRideFragment cancelled = child(CancleRideFragment.class);
        // There are only three cancelled rides, so reaching the end requests nothing more and the
        // page stays at 1.
        RecyclerView list = loaded(cancelled.recyclerView, 3);
        List<String> first = texts(row(list, 0));
        assertTrue(first.toString(), first.containsAll(List.of("Tara Bose", "240 Rs", "Lake View Apartments",
                "General Hospital", "Customer not reachable")));
        assertEquals("Vehicle problem", ((TextView) row(list, 2).findViewById(R.id.tv_reason_for_cancel)).getText().toString());
        assertEquals(View.GONE, cancelled.tv_not_found.getVisibility());

        // a ride with only a reason, bound to a row that showed another ride, shows only the reason
        RideDetail bare = new RideDetail();
        bare.setCancelreason("Driver late");
        cancelled.cancleList.set(0, bare);
        // notifyDataSetChanged rebinds the new data into the row view that showed the previous
        // ride, so stale fields would show up.
        list.getAdapter().notifyDataSetChanged();
        assertEquals(List.of("Driver late"), texts(row(layout(list), 0)));

        scrollToEnd(list);
        // Lets any load started by the scroll finish before the page is read.
        idle();
        assertEquals(1, cancelled.page);
        pull(cancelled.swipeRefreshLayout);
        await(() -> !cancelled.swipeRefreshLayout.isRefreshing());
        // Refresh brings back the same three rides.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void driverWithoutBookingsSeesTheEmptyTexts() {
        // The second driver has no bookings, so both children show their not-found text and the
        // ongoing adapter is empty.
        openTrips("5550100009", "secret2");
        OngoingRideFragment ongoing = child(OngoingRideFragment.class);
        CancleRideFragment cancelled = child(CancleRideFragment.class);
        await(() -> ongoing.tv_not_found.getVisibility() == View.VISIBLE
                && cancelled.tv_not_found.getVisibility() == View.VISIBLE);
        assertEquals("No ongoing trips found", ongoing.tv_not_found.getText().toString());
        assertEquals("No cancelled trips found", cancelled.tv_not_found.getText().toString());
        assertEquals(0, ongoing.recyclerView.getAdapter().getItemCount());
    }
}
