/*
 * Stand-in for CleverTap 3.x's event handler (not served here): `event.push` records the event
 * on its CleverTapAPI.
 */
package com.clevertap.android.sdk;

import java.util.Map;

public class EventHandler {
    private final CleverTapAPI api;

    EventHandler(CleverTapAPI api) {
        this.api = api;
    }

    public void push(String eventName, Map<String, Object> properties) {
        api.pushEvent(eventName, properties);
    }
}
