// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database client
// library). Replaces a location in the database, working on the in-memory tree of
// FirebaseDatabase. Completion listeners are called by posting to the main looper. readValue() is
// not in the library: it reads the stored value back for tests.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class DatabaseReference {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private static final String PUSH_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new Random();
    private static long lastPushTime;
    private static final int[] lastRandChars = new int[12];

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String sub = FirebaseDatabase.normalize(pathString);
        if (path.isEmpty()) {
            return new DatabaseReference(sub);
        }
        return new DatabaseReference(sub.isEmpty() ? path : path + "/" + sub);
    }

    /** A new child with a generated key; nothing is written until a value is set there. */
    public DatabaseReference push() {
        return child(nextPushId());
    }

    /** The last segment of the path; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public void setValue(Object value) {
        setValue(value, null, null);
    }

    public void setValue(Object value, CompletionListener listener) {
        setValue(value, null, listener);
    }

    /** The priority is accepted but not stored: nothing here orders or reads by priority. */
    public void setValue(Object value, Object priority, final CompletionListener listener) {
        FirebaseDatabase.write(path, value);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(null, DatabaseReference.this);
                }
            });
        }
    }

    public void removeValue() {
        setValue(null);
    }

    /** Test read-back: a String (or other leaf), a Map for a subtree, or null when nothing is stored. */
    public Object readValue() {
        return FirebaseDatabase.read(path);
    }

    /**
     * A 20-character key: 8 characters of the time in milliseconds, then 12 random ones (incremented
     * within the same millisecond), so keys sort in creation order.
     */
    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean duplicateTime = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!duplicateTime) {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = random.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandChars[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            id[8 + i] = PUSH_CHARS.charAt(lastRandChars[i]);
        }
        return new String(id);
    }
}
