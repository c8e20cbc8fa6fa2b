/*
 * Walks the start and login flow, from the splash to the login screen to the home map, plus the
 * other screens reached from login. The helpers find views in the activity, type into fields, and
 * read the message of the bubble alert tagged "Test". Logged-in state is read from the stored
 * UserDetail and the "user_is_login" preference. restart() destroys the activity and starts a new
 * one past the splash, to show which screen a fresh start picks.
 */
package com.seldaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.seldaro.Utile.MyPreferences;
import com.seldaro.db.UserDetail;
import com.seldaro.fragment.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class StartLoginTest extends AppHost {

    View v(int id) {
        return activity.findViewById(id);
    }

    void type(int id, String text) {
        ((TextView) v(id)).setText(text);
    }

    /**
     * Returns an empty string when no bubble is shown, so callers compare strings without a null
     * check.
     */
    String bubble() {
        DialogFragment bubble = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Test");
        return bubble == null ? "" : ((TextView) bubble.getDialog().findViewById(R.id.txtContent)).getText().toString();
    }

    /** Clicks and returns the bubble alert's message, failing if a server call was started. */
    String bubbleAfter(int id) {
        click(v(id));
        // A ProgressDialog as the latest dialog is taken to mean that a server call began; a
        // failed check must show only the bubble.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        return bubble();
    }

    void restart() {
        controller.pause().stop().destroy();
        startPastSplash();
    }

    @Test
    public void startShowsSplashThenLoginOrHome() {
        start(null);
        assertTrue(screen() instanceof SplaceFragment);
        assertTrue(texts(v(R.id.fragment_container)).contains("Driver"));
        idleFor(3);
        assertTrue(screen() instanceof LoginFragment);
        startLoggedIn("5550100001", "secret1");
        // After a login, a fresh start goes straight to the map; once the preference is "false", a
        // fresh start shows login again.
        restart();
        assertTrue(screen() instanceof MapFragment);
        MyPreferences.setPref(activity, "user_is_login", "false");
        restart();
        assertTrue(screen() instanceof LoginFragment);
    }

    @Test
    public void loginStoresDriverOrShowsRefusal() {
        // Collects every message OkHttp logs through java.util.logging during the login, to check
        // what request logging exposes.
        List<String> httpLog = new ArrayList<>();
        Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
        Handler capture = new Handler() {
            @Override public void publish(LogRecord record) { httpLog.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // The handler is added before start, so the login calls are captured; it is removed after
        // the final login.
        okhttp.addHandler(capture);
        startPastSplash();
        type(R.id.edt_number, "5550100001");
        type(R.id.edt_passwrod, "wrong");
        ((CheckBox) v(R.id.checkbox)).setChecked(true);
        click(v(R.id.tv_login));
        await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen() instanceof LoginFragment);
        assertNull(UserDetail.getUserDetail());
        type(R.id.edt_passwrod, "secret1");
        click(v(R.id.tv_login));
        await(() -> screen() instanceof MapFragment);
        // The stored token must equal the one the server holds for driver 1.
        assertEquals(server.driver("1").get("usertoken").getAsString(), UserDetail.getUserDetail().getUsertoken());
        assertEquals("true", MyPreferences.getPref(activity, "user_is_login"));
        assertEquals("Asha Rao", ((TextView) v(R.id.tv_user_name)).getText().toString());
        assertEquals("5550100001", ((TextView) v(R.id.tv_user_mobile)).getText().toString());
        okhttp.removeHandler(capture);
        // the calls are logged, the password and the session token are not
        String token = UserDetail.getUserDetail().getUsertoken();
        assertTrue(httpLog.stream().anyMatch(line -> line.contains("driver_login")));
        // Neither the password nor the session token may appear in any captured line.
        assertFalse(httpLog.stream().anyMatch(line -> line.contains("secret1") || line.contains(token)));
    }

    @Test
    public void loginTappedBeforeThePushTokenArrivesStillLogsIn() {
        start(null);
        // up to the login screen, before its push token fetch has answered
        while (!(screen() instanceof LoginFragment && screen().getView() != null)) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        type(R.id.edt_number, "5550100001");
        type(R.id.edt_passwrod, "secret1");
        ((CheckBox) v(R.id.checkbox)).setChecked(true);
        click(v(R.id.tv_login));
        await(() -> screen() instanceof MapFragment);
        assertEquals("true", MyPreferences.getPref(activity, "user_is_login"));
    }

    @Test
    public void loginValidationAndPasswordEye() {
        startPastSplash();
        TextView password = (TextView) v(R.id.edt_passwrod);
        int hidden = password.getInputType();
        click(v(R.id.iv_password_eye));
        // An eye tap before any failed login leaves the input type unchanged.
        assertEquals(hidden, password.getInputType());
        // Checks run in order: number, then password, then terms, each stopping at the first gap.
        assertEquals("Please enter your mobile number", bubbleAfter(R.id.tv_login));
        type(R.id.edt_number, "5550100001");
        assertEquals("Please enter your password", bubbleAfter(R.id.tv_login));
        type(R.id.edt_passwrod, "secret1");
        assertEquals("Please accept the terms and conditions", bubbleAfter(R.id.tv_login));
        click(v(R.id.iv_password_eye));
        // Later taps switch between these two input types.
        assertEquals(144, password.getInputType());
        click(v(R.id.iv_password_eye));
        assertEquals(129, password.getInputType());
    }

    @Test
    public void newUserAndForgotPassword() {
        startPastSplash();
        click(v(R.id.tv_new_user));
        assertTrue(screen() instanceof RegistrastionFragment);
        click(v(R.id.iv_back));
        assertTrue(screen() instanceof LoginFragment);
        click(v(R.id.tv_forgot));
        assertTrue(screen() instanceof ForgotFragment);
        // An empty number on the forgot screen is refused locally.
        assertEquals("Please enter your mobile number", bubbleAfter(R.id.tv_forgot_submit));
        type(R.id.edt_forgot_mobile, "5550100009");
        click(v(R.id.tv_forgot_submit));
        // The server's reply comes back as the bubble's message.
        await(() -> "Password reset details were sent to your mobile number".equals(bubble()));
    }

    @Test
    public void refusedSessionLogsOut() {
        startLoggedIn("5550100001", "secret1");
        UserDetail user = UserDetail.getUserDetail();
        // With a stale token, the next server call from home logs the driver out, removing
        // UserDetail and setting the preference to "false".
        user.setUsertoken("stale");
        user.save();
        click(v(R.id.ll_home));
        await(() -> screen() instanceof LoginFragment);
        assertNull(UserDetail.getUserDetail());
        assertEquals("false", MyPreferences.getPref(activity, "user_is_login"));
    }
}
