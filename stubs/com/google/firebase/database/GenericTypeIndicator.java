// Stand-in for com.google.firebase.database.GenericTypeIndicator (Firebase Realtime Database client
// library). Replaces the type token for generic reads. GeoFire 2.3.1 subclasses it, so the JVM's
// verifier needs the class when GeoFire is loaded; nothing on this project's path reads with it.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
