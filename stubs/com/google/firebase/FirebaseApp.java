// Stand-in for com.google.firebase.FirebaseApp (Firebase client library). Replaces the Firebase
// app registry: initializeApp creates the default app once and returns it on later calls. The
// stand-in database needs no configuration from it.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
