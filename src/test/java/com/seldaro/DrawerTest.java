/*
 * Drives the logged-in app's navigation drawer and its location handling. A test opens a screen by
 * clicking a drawer row by view id, then checks which fragment is in the fragment container.
 * Shared text is read from the chooser intent the activity started most recently. Location is
 * faked by giving the shadow LocationManager a GPS fix at 12.97, 77.59, and private MainActivity
 * fields are read by reflection. The logout test checks the server's driver record, the stored
 * UserDetail, and the toast shown when the session token is refused.
 */
package com.seldaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.seldaro.db.UserDetail;
import com.seldaro.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppHost {

    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clicks a drawer row found in the activity's view tree; click() idles, so the fragment
     * transaction has committed before the caller checks screen().
     */
    void item(int id) {
        click(activity.findViewById(id));
    }

    /**
     * Unwraps the chooser: the real share intent sits in EXTRA_INTENT, and its text in EXTRA_TEXT.
     * getNextStartedActivity removes the intent it returns, so each call sees the next started
     * activity, and a call with none started throws a NullPointerException.
     */
    String shared() {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Clicks a view in the newest dialog, such as the yes or cancel button of a confirmation.
     */
    void dialogClick(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /**
     * Only sets the last known GPS location; no listener is notified, so tests that need an update
     * also call simulateLocation.
     */
    LocationManager here() {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.97);
        here.setLongitude(77.59);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return lm;
    }

    /**
     * Throws NoSuchFieldException when MainActivity has no field by that name.
     */
    Object field(String name) throws Exception {
        java.lang.reflect.Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        startLoggedIn("5550100001", "secret1");
        item(R.id.ll_trip);
        assertTrue(screen() instanceof MyRidesFragment);
        item(R.id.ll_contact);
        assertTrue(screen() instanceof ContactFragment);
        item(R.id.ll_profile);
        assertTrue(screen() instanceof EditProfileFragment);
        // Back from the profile screen returns to the contact screen, which the test expects to be
        // on the back stack.
        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof ContactFragment);
        item(R.id.ll_home);
        assertTrue(screen() instanceof MapFragment);
        item(R.id.ll_share);
        assertTrue(shared().contains("https://play.google.com/store/apps/details?id=com.seldaro"));
        // Back from the home screen asks before exiting, and the positive button finishes the
        // activity.
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(exit).getMessage().toString());
        click(exit.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void yourLocationSharesCoordinatesAndShopName() {
        // The permission is granted before start, and the location row is expected to be visible
        // only after a fix has been delivered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startLoggedIn("5550100001", "secret1");
        LocationManager lm = here();
        shadowOf(lm).simulateLocation(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        idle();
        assertEquals(View.VISIBLE, activity.ll_your_location.getVisibility());
        item(R.id.ll_your_location);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_shop_name)).setText("Corner Shop");
        dialogClick(R.id.tv_yes);
        // The expected text is checked exactly, including its newlines and spacing, with the shop
        // name taken from the dialog's field.
        assertEquals("Shop current location \n \n Latitude =>12.97\n Longitude=>77.59\n Shop Name: Corner Shop", shared());
    }

    @Test
    public void logoutAsksThenGoesOfflineAndClears() {
        // The server knows this driver as "2"; the test expects the location row to be hidden for
        // this driver.
        startLoggedIn("5550100009", "secret2");
        assertEquals(View.GONE, activity.ll_your_location.getVisibility());
        item(R.id.ll_logout);
        // Cancelling first must leave the driver logged in, so that going online still works.
        dialogClick(R.id.tv_cancel);
        click(screen().getView().findViewById(R.id.btn_go_online));
        // Waits until the server shows the driver online, so the later "false" proves that logout
        // took the driver offline.
        await(() -> "true".equals(server.driver("2").get("online").getAsString()));
        item(R.id.ll_logout);
        dialogClick(R.id.tv_yes);
        await(() -> screen() instanceof LoginFragment);
        assertEquals("false", server.driver("2").get("online").getAsString());
        assertNull(UserDetail.getUserDetail());
        controller.pause().stop().destroy();
        startLoggedIn("5550100009", "secret2");
        UserDetail user = UserDetail.getUserDetail();
        // With a stale token, logout is refused, yet the app still lands on login and shows the
        // session-expired toast.
        user.setUsertoken("stale");
        user.save();
        item(R.id.ll_logout);
        dialogClick(R.id.tv_yes);
        await(() -> screen() instanceof LoginFragment);
        assertEquals("Your session has expired, please log in again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationWithoutAnAddressKeepsTheAppRunning() throws Exception {
        // The fix and the permission are both in place before start, so the activity reads the
        // location as it is created. No geocoder result is set, so pickupCity stays empty.
        here();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start(null);
        idle();
        assertEquals(12.97, activity.latitudePickupTemp, 0);
        assertEquals("", field("pickupCity"));
        // A second read must not throw; it stores the longitude in CommonKeys.
        activity.getLocationLatLong();
        assertEquals(77.59, com.seldaro.Utile.CommonKeys.LONGITUDE, 0);
    }

    @Test
    public void locationAtStartAsksPermissionThenReadsOrChecksSettings() throws Exception {
        // The permission is not granted here, so start requests fine location.
        LocationManager lm = here();
        Address address = new Address(Locale.ENGLISH);
        address.setLocality("Bengaluru");
        address.setCountryName("India");
        start(null);
        // The geocoder answer is set after start but before the permission result, so the lookup
        // that follows the grant returns Bengaluru and India.
        shadowOf((Geocoder) field("geocoder")).setFromLocation(List.of(address));
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Calls the callback directly, as the system would after the user grants the request.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(12.97, activity.latitudePickupTemp, 0);
        assertEquals("Bengaluru", field("pickupCity"));
        assertEquals("India", field("pickupCountry"));

        // On the second run both providers are off, so the start opens the location source
        // settings screen for a result.
        controller.pause().stop().destroy();
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        start(null);
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }
}
