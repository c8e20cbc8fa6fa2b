/*
 * Covers the drawer screens of a logged-in driver: the profile form with its picture pick, save
 * validation and expired-session logout, and the change-password form pushed over it. The contact
 * text and the share chooser are also checked. Saves go to the fake server and back into the local
 * user row. A server call is detected by a progress dialog having been shown, and results are read
 * from toasts or from MyTripsTest's message helper. Dialog records are cleared after the profile
 * opens, so the progress check sees only what each test triggers.
 */
package com.seldaro.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.seldaro.AppHost;
import com.seldaro.R;
import com.seldaro.db.UserDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/** Issue 8: profile, change password, contact and share, from the drawer of a logged-in driver. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppHost {

    EditProfileFragment openProfile() {
        startLoggedIn("5550100001", "secret1");
        click(activity.findViewById(R.id.ll_profile));
        // Clearing the dialog record here lets requested see only dialogs shown afterwards.
        ShadowDialog.reset();
        return (EditProfileFragment) screen();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void type(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    void save(String message) {
        click(activity.findViewById(R.id.tv_save));
        await(() -> message.equals(MyTripsTest.message(activity)));
    }

    /** A server call shows the progress dialog first. */
    static boolean requested() {
        // Looks at every dialog shown since the last reset, not just the latest one.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog);
    }

    static String picture(View view) {
        // The controller's string form carries the image address it was given, which the
        // assertions search.
        return String.valueOf(((SimpleDraweeView) view).getController());
    }

    @Test
    public void profileShowsTheDriverAndSavesTheForm() {
        openProfile();
        // The profile is pushed as a single back-stack entry.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Profile", text(R.id.tv_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_back).getVisibility());
        assertEquals("Asha|Rao|asha@example.com|12 Lake Road|5550100001", text(R.id.edt_first_name) + "|"
                + text(R.id.edt_last_name) + "|" + text(R.id.edt_email) + "|" + text(R.id.edt_address) + "|" + text(R.id.tv_mobile));
        // The mobile number is displayed but cannot be edited.
        assertFalse(activity.findViewById(R.id.tv_mobile).onCheckIsTextEditor());
        assertTrue(picture(activity.findViewById(R.id.sv_profile_pic)).contains("photos/asha.png"));

        String token = UserDetail.getUserDetail().getUsertoken();
        type(R.id.edt_first_name, "Asha Devi");
        type(R.id.edt_address, "14 Lake Road");
        save("Profile updated");
        assertEquals("Asha Devi", server.driver("1").get("firstname").getAsString());
        assertEquals("14 Lake Road", server.driver("1").get("address").getAsString());
        assertEquals("Asha Devi", UserDetail.getUserDetail().getFirstname());
        // Saving must keep the existing token, and the drawer header then shows first and last
        // name together.
        assertEquals(token, UserDetail.getUserDetail().getUsertoken());
        assertEquals("Asha Devi Rao", text(R.id.tv_user_name));

        // Back returns to the map.
        click(activity.findViewById(R.id.iv_back));
        assertTrue(screen() instanceof MapFragment);
    }

    @Test
    public void pickedPictureIsSentAsProfilePic() {
        openProfile();
        click(activity.findViewById(R.id.sv_profile_pic));
        // Tapping the picture starts a get-content pick for images. The result is delivered with a
        // content URI registered to return three bytes.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri uri = Uri.parse("content://media/external/images/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        save("Profile updated");
        String image = server.driver("1").get("image").getAsString();
        // The server names the stored file with a profile_ prefix and a .jpg suffix, and that name
        // also lands in the local user and the drawer picture.
        assertTrue(image, image.startsWith("profile_") && image.endsWith(".jpg"));
        assertEquals(image, UserDetail.getUserDetail().getImage());
        assertTrue(picture(activity.findViewById(R.id.sv_user_pic)).contains("photos/" + image));
    }

    @Test
    public void saveNeedsNamesAndEmailAndEndsAnExpiredSession() {
        openProfile();
        type(R.id.edt_address, "Elsewhere");
        // Each required field is set to spaces only, saved and checked for its message, then
        // restored. Only one field is wrong at a time, and whitespace counts as empty.
        String[][] rules = {{"edt_first_name", "Please enter first name"}, {"edt_last_name", "Please enter last name"},
                {"edt_email", "Please enter email address"}};
        for (String[] rule : rules) {
            // Ids are looked up by name in the app's resources so the loop can be driven by
            // strings.
            int id = activity.getResources().getIdentifier(rule[0], "id", "com.seldaro");
            String kept = text(id);
            type(id, "  ");
            click(activity.findViewById(R.id.tv_save));
            assertEquals(rule[1], MyTripsTest.message(activity));
            type(id, kept);
        }
        // None of the failed saves reached the server.
        assertFalse(requested());

        UserDetail stored = UserDetail.getUserDetail();
        // With an expired token, the save is refused. The app logs out and deletes the local user,
        // and the address change never reaches the server.
        stored.setUsertoken("expired");
        stored.save();
        click(activity.findViewById(R.id.tv_save));
        await(() -> screen() instanceof LoginFragment);
        assertNull(UserDetail.getUserDetail());
        assertEquals("12 Lake Road", server.driver("1").get("address").getAsString());
    }

    ChangePasswordFragment openChangePassword() {
        openProfile();
        click(activity.findViewById(R.id.tv_change_password));
        // Change password is pushed over the profile, leaving two back-stack entries.
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Change Password", text(R.id.tv_title));
        return (ChangePasswordFragment) screen();
    }

    String[] change(String old, String fresh, String confirm) {
        ChangePasswordFragment f = (ChangePasswordFragment) screen();
        f.edt_old_passwrod.setText(old);
        f.edt_new_passwrod.setText(fresh);
        f.edt_confirm_pass.setText(confirm);
        click(f.tv_change_pass);
        // Returns the three field errors as strings, with "null" where a field has none, so a
        // caller indexes the one it checks.
        return new String[]{"" + f.edt_old_passwrod.getError(), "" + f.edt_new_passwrod.getError(), "" + f.edt_confirm_pass.getError()};
    }

    @Test
    public void changePasswordRulesAndEyes() {
        ChangePasswordFragment f = openChangePassword();
        assertEquals("Please enter old password", change("", "abc123", "abc123")[0]);
        assertEquals("Please enter new password", change("secret1", "", "")[1]);
        // Six characters is the minimum, so five fails; the mismatch message ends with a space.
        assertEquals("Please enter new password min 6 digit", change("secret1", "abc12", "abc12")[1]);
        assertEquals("New password and confirm password does not match ", change("secret1", "abc123", "abc124")[2]);
        assertFalse(requested());

        // Hidden means text plus the password variation; the old-password eye switches between
        // visible and hidden.
        int hidden = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        click(activity.findViewById(R.id.iv_odl_password_eye));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, f.edt_old_passwrod.getInputType());
        click(activity.findViewById(R.id.iv_odl_password_eye));
        assertEquals(hidden, f.edt_old_passwrod.getInputType());
        // With the new-password field emptied, tapping its eye leaves it hidden.
        f.edt_new_passwrod.setText("");
        click(activity.findViewById(R.id.iv_new_password_eye));
        assertEquals(hidden, f.edt_new_passwrod.getInputType());
    }

    @Test
    public void changePasswordChecksTheOldOneAndGoesBack() {
        openChangePassword();
        change("wrong1", "abc123", "abc123");
        // A wrong old password shows a toast and keeps this screen.
        await(() -> "Old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen() instanceof ChangePasswordFragment);
        change("secret1", "abc123", "abc123");
        // The right one stores the new password on the server and pops back to the profile.
        await(() -> screen() instanceof EditProfileFragment);
        assertEquals("abc123", server.driver("1").get("password").getAsString());
    }

    @Test
    public void contactShowsTheServiceLines() {
        startLoggedIn("5550100001", "secret1");
        click(activity.findViewById(R.id.ll_contact));
        assertTrue(screen() instanceof ContactFragment);
        assertEquals("Contact us", text(R.id.tv_title));
        // The contact screen shows exactly these three texts, in this order.
        assertEquals("[Phone: 555 010 0100, Email: support@rides.example, Address: 1 Main Street]",
                texts(screen().getView()).toString());
    }

    @Test
    public void shareOpensTheChooserWithTheAppText() {
        startLoggedIn("5550100001", "secret1");
        click(activity.findViewById(R.id.ll_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The chooser wraps a send intent whose text carries the app's store link, matched by the
        // package id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.seldaro"));
    }
}
