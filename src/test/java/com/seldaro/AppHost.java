package com.seldaro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ridesserver.RidesServer;

/**
 * What the tests share: the rides server stand-in reached through the proxy settings, the app started from its
 * launcher intent, and waiting on the main looper for what the app posts there.
 */
public abstract class AppHost {

    protected RidesServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() {
        server = new RidesServer(0, "stubs/ridesserver/rides.json");
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** The launcher's intent, as Android starts the app. */
    protected MainActivity start(Intent intent) {
        if (intent == null) {
            intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.seldaro");
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        return activity;
    }

    /** Starts the app and lets the splash hand over. */
    protected MainActivity startPastSplash() {
        start(null);
        idleFor(3);
        return activity;
    }

    /** Starts the app, logs in through the login screen and waits for the home screen. */
    protected MainActivity startLoggedIn(String mobile, String password) {
        startPastSplash();
        View root = screen().getView();
        ((TextView) root.findViewById(R.id.edt_number)).setText(mobile);
        ((TextView) root.findViewById(R.id.edt_passwrod)).setText(password);
        ((android.widget.CheckBox) root.findViewById(R.id.checkbox)).setChecked(true);
        click(root.findViewById(R.id.tv_login));
        await(() -> screen() instanceof com.seldaro.fragment.MapFragment);
        idle();
        return activity;
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks and lets the click's posts run (ButterKnife re-enables clicks through a post). */
    protected void click(View view) {
        view.performClick();
        idle();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds of real time. */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every shown text in the view tree, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
