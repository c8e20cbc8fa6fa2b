// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging client
// library). Replaces a received push message with its data payload; the public constructor lets
// the host deliver one.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
