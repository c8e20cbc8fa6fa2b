// Stand-in for com.google.firebase.database.ValueEventListener (Firebase Realtime Database client
// library). GeoFire 2.3.1 has a class implementing it, so the JVM's verifier needs the type when
// GeoFire is loaded; no listener is ever registered on this project's path, so it declares nothing.
package com.google.firebase.database;

public interface ValueEventListener {
}
