package com.dralerio.server;

import static com.dralerio.server.ScaleServer.message;

import com.dralerio.server.ScaleServer.Reply;
import com.dralerio.server.ScaleServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * smartscale's body (tape) measurements, under /api/measurements: add one set (the app's
 * MeasurementsEntity as JSON), list a user's sets newer than a time, delete one set by user and time.
 */
class SmartScaleMeasurementsApi {

    /** The sets as the app sent them, in the order received. */
    private final List<JsonObject> measurements = new ArrayList<>();

    void addRoutes(ScaleServer server) {
        server.route("POST", "/api/measurements", this::add);
        server.route("GET", "/api/measurements", this::list);
        server.route("DELETE", "/api/measurements", this::delete);
    }

    private Reply add(Request r) {
        if (r.json == null || !r.json.isJsonObject() || r.field("user_id") == null || r.field("timestamp") == null) {
            return new Reply(400, message(0, "user_id and timestamp are required."));
        }
        JsonObject sent = r.json.getAsJsonObject();
        remove(r.field("user_id"), sent.get("timestamp").getAsLong());
        measurements.add(sent);
        return new Reply(200, message(1, "Measurements added"));
    }

    /** The user's sets taken after last_updated, newest first. */
    private Reply list(Request r) {
        String userId = r.field("user_id");
        long after = r.field("last_updated") == null ? 0 : Long.parseLong(r.field("last_updated"));
        JsonArray data = new JsonArray();
        for (int i = measurements.size() - 1; i >= 0; i--) {
            JsonObject m = measurements.get(i);
            if (userId != null && userId.equals(text(m, "user_id")) && m.get("timestamp").getAsLong() > after) data.add(m);
        }
        JsonObject reply = message(1, data.size() + " measurement(s)");
        reply.add("data", data);
        return new Reply(200, reply);
    }

    private Reply delete(Request r) {
        String userId = r.field("user_id"), time = r.field("timestamp");
        if (userId == null || time == null || !remove(userId, Long.parseLong(time))) {
            return new Reply(404, message(0, "No such measurement."));
        }
        return new Reply(200, message(1, "Measurement deleted"));
    }

    private boolean remove(String userId, long time) {
        return measurements.removeIf(m -> userId.equals(text(m, "user_id")) && m.get("timestamp").getAsLong() == time);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
