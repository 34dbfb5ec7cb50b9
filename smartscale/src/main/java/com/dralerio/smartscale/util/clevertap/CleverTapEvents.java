/*
 * Sends profile updates and named events to the CleverTap default instance, and flattens arbitrary
 * objects into string-valued maps through Gson. Each profile method pushes the user fields and
 * then passes the same user object to sendCustomEvent, so every sign-in produces a profile push
 * followed by a sign-in event. Objects are serialized to JSON and re-parsed into a JsonObject, and
 * each top-level entry of that object becomes one map value.
 */
package com.dralerio.smartscale.util.clevertap;

import android.content.Context;

import com.dralerio.smartscale.util.retrofit.ResponseSignIn;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class CleverTapEvents {
    private CleverTapAPI cleverTapAPI;
    private Gson gson;
    private JsonParser parser;
    /**
     * While this is true, every public method below returns without sending anything.
     */
    private boolean isDebug = false;

    public CleverTapEvents(Context context) {
        if (cleverTapAPI == null)
            cleverTapAPI = CleverTapAPI.getDefaultInstance(context);
        // Date fields in serialized payloads use this pattern, which has a two-digit year and
        // 12-hour time with AM/PM.
        GsonBuilder gsonBuilder = new GsonBuilder();
        String dateFormat = "dd MMM yy hh:mm a";
        gsonBuilder.setDateFormat(dateFormat);
        gson = gsonBuilder.create();
        parser = new JsonParser();
    }

    public void sendUserProfile(FirebaseUser user) {
        if (!isDebug && user != null) {
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Name", user.getDisplayName());
            profileUpdate.put("Email", user.getEmail());
            profileUpdate.put("Identity", user.getUid());
            profileUpdate.put("ProviderId", user.getProviderId());
            Timber.d("CleverTap Firebase User: %s", user.getUid());
            cleverTapAPI.pushProfile(profileUpdate);

            // The whole FirebaseUser becomes the event payload, so its Gson-serialized fields
            // become the event's properties.
            sendCustomEvent(CleverTapConstants.EVENT_GOOGLE_SIGN_IN, user);
        }

    }

    public void sendUserProfile(ResponseSignIn.User user) {
        if (!isDebug && user != null) {
            HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
            profileUpdate.put("Name", user.getDisplayName());
            profileUpdate.put("Email", user.getEmail());
            profileUpdate.put("Identity", user.getUid());
            profileUpdate.put("ProviderId", user.getUid());
            Timber.d("CleverTap Email User: %s", user.getUid());
            cleverTapAPI.pushProfile(profileUpdate);

            sendCustomEvent(CleverTapConstants.EVENT_EMAIL_SIGN_IN, user);
        }
    }

    /**
     * A String payload is sent as a single entry keyed by the event name itself. Any other object
     * is flattened field by field through JsonElement.toString, so string fields keep their JSON
     * quotes (name Ann arrives as "Ann", five characters) and nested objects arrive as JSON text.
     * If data is null, nothing is sent. If an object does not serialize to a JSON object, the
     * error is caught and logged and no event goes out.
     */
    public void sendCustomEvent(String eventName, Object data) {
        if (!isDebug && data != null) {
            Timber.d("CleverTap Event: %s", eventName);
            HashMap<String, Object> eventValue = new HashMap<String, Object>();

            if (data instanceof String) {
                eventValue.put(eventName, data);
                cleverTapAPI.pushEvent(eventName, eventValue);
            } else {
                try {
                    String json = gson.toJson(data);
                    JsonObject object = parser.parse(json).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                        eventValue.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                    sendMapEvent(eventName, eventValue);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        }
    }

    /**
     * Pushes the given map unchanged, and makes no null check on the map.
     */
    public void sendMapEvent(String eventName, HashMap<String, Object> eventValue) {
        if (!isDebug) {
            cleverTapAPI.pushEvent(eventName, eventValue);
        }
    }

    /**
     * Merges the top-level fields of both objects into one map; data2's entries are put last, so
     * they overwrite equal keys from data1. If data1 is a String, only data1 is sent and data2 is
     * ignored. If data1 fails to serialize, the error is logged and the event is still sent with
     * data2's fields, but a failure on data2 means nothing is sent.
     */
    public void sendCustomEvent(String eventName, Object data1, Object data2) {
        if (!isDebug && data1 != null && data2 != null) {
            Timber.d("CleverTap Event: %s", eventName);
            HashMap<String, Object> eventValue = new HashMap<String, Object>();

            if (data1 instanceof String) {
                eventValue.put(eventName, data1);
                cleverTapAPI.pushEvent(eventName, eventValue);
            } else {
                try {
                    String json1 = gson.toJson(data1);
                    JsonObject object1 = parser.parse(json1).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : object1.entrySet()) {
                        eventValue.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }

                try {
                    String json2 = gson.toJson(data2);
                    JsonObject object2 = parser.parse(json2).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> entry : object2.entrySet()) {
                        eventValue.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }

                    cleverTapAPI.pushEvent(eventName, eventValue);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        }
    }


}
