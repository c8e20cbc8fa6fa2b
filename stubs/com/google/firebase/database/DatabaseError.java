// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database client
// library). Replaces the error type of completion listeners. The in-memory database never fails,
// so listeners always get null; the type exists for their signatures.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
