/*
 * Stand-in for the Firebase Cloud Messaging message (not served here): built from a Bundle whose
 * "from" entry is the sender and whose other string entries are the data payload.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        from = bundle.getString("from");
        for (String key : bundle.keySet()) {
            String value = "from".equals(key) ? null : bundle.getString(key);
            if (value != null) data.put(key, value);
        }
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
