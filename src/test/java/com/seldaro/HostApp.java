package com.seldaro;

import com.facebook.soloader.SoLoader;

/**
 * The host's side of the start under Robolectric: what a device gives the app before its Application runs.
 * The JVM has no app native library folder (SoLoader's test mode), and Retrofit posts its callbacks to the
 * main looper only when it sees the device's VM name while its Platform class loads.
 */
public class HostApp extends DriverApp {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        super.onCreate();
    }
}
