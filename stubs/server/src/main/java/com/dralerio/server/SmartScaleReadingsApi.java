package com.dralerio.server;

import static com.dralerio.server.ScaleServer.message;
import static com.dralerio.server.ScaleServer.obj;

import com.dralerio.server.ScaleServer.Reply;
import com.dralerio.server.ScaleServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The smartscale app's scale readings (its ApiInterface under /api/): upload, pull since a time,
 * delete, the CSV export, and where a value stands among all readings held ("analytics"). Readings
 * are kept as the app sent them (ScaleDataEntity's JSON names) plus the _id given here.
 */
class SmartScaleReadingsApi {

    /** Readings by _id, in the order received. */
    private final Map<String, JsonObject> readings = new LinkedHashMap<>();

    void addRoutes(ScaleServer server) {
        server.route("POST", "/api/scale-data", this::post);
        server.route("GET", "/api/scale-data", this::pull);
        server.route("GET", "/api/scale-data/csv", this::csvLocation);
        server.route("GET", "/api/scale-data/csv/{user_id}", this::csv);
        server.route("DELETE", "/api/scale-data/{id}", this::delete);
        server.route("GET", "/api/analytics", this::analytics);
    }

    private Reply post(Request r) {
        if (r.json == null || !r.json.isJsonObject() || text(r.json.getAsJsonObject(), "user_id").isEmpty()) {
            return new Reply(400, message(0, "A reading with a user_id is required."));
        }
        JsonObject reading = r.json.getAsJsonObject().deepCopy();
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        reading.addProperty("_id", id);
        readings.put(id, reading);
        JsonObject reply = message(1, "Reading saved");
        reply.addProperty("_id", id);
        return new Reply(200, reply);
    }

    private List<JsonObject> of(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject reading : readings.values()) {
            if (text(reading, "user_id").equals(userId)) list.add(reading);
        }
        return list;
    }

    /** The user's readings taken after last_updated (ms). */
    private Reply pull(Request r) {
        String userId = r.field("user_id");
        if (userId == null || userId.isEmpty()) return new Reply(400, message(0, "A user_id is required."));
        long since = r.field("last_updated") == null ? 0 : Long.parseLong(r.field("last_updated"));
        JsonArray data = new JsonArray();
        for (JsonObject reading : of(userId)) {
            if (reading.has("timestamp") && reading.get("timestamp").getAsLong() > since) data.add(reading);
        }
        JsonObject reply = message(1, data.size() + " reading(s)");
        reply.add("data", data);
        return new Reply(200, reply);
    }

    private Reply delete(Request r) {
        if (readings.remove(r.pathParams.get(0)) == null) {
            return new Reply(404, message(0, "No reading with this id."));
        }
        return new Reply(200, message(1, "Reading deleted"));
    }

    /** Where the user's CSV export is: a path on this server (the host the app called). */
    private Reply csvLocation(Request r) {
        String userId = r.field("user_id");
        if (userId == null || of(userId).isEmpty()) return new Reply(404, message(0, "No readings to export."));
        String host = r.header("Host") == null ? "localhost" : r.header("Host");
        JsonObject reply = message(1, "CSV ready");
        reply.addProperty("location", "http://" + host + "/api/scale-data/csv/" + userId);
        return new Reply(200, reply);
    }

    private static final String[] CSV_COLUMNS = {"timestamp", "weight", "bmi", "body_fat", "subcutaneous_fat",
            "visceral_fat", "body_water", "skeletal_muscle", "muscle_mass", "bone_mass", "protein", "bmr", "metabolic_age"};

    /** The export itself: one line per reading (the server answers JSON, so the text is its "csv" field). */
    private Reply csv(Request r) {
        StringBuilder out = new StringBuilder(String.join(",", CSV_COLUMNS)).append('\n');
        for (JsonObject reading : of(r.pathParams.get(0))) {
            for (int i = 0; i < CSV_COLUMNS.length; i++) {
                out.append(i == 0 ? "" : ",").append(text(reading, CSV_COLUMNS[i]));
            }
            out.append('\n');
        }
        return new Reply(200, obj("code", 1, "message", "CSV", "csv", out.toString()));
    }

    /**
     * Shares (percent, whole) of the held readings whose value of the metric (type = the JSON name,
     * e.g. "bmi", "body_fat") is below and above the value given.
     */
    private Reply analytics(Request r) {
        String type = r.field("type");
        double value;
        try {
            value = Double.parseDouble(r.field("value"));
        } catch (RuntimeException e) {
            return new Reply(400, message(0, "A numeric value is required."));
        }
        int count = 0, below = 0, above = 0;
        for (JsonObject reading : readings.values()) {
            JsonElement e = type == null ? null : reading.get(type);
            if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) continue;
            count++;
            double v = e.getAsDouble();
            if (v < value) below++;
            else if (v > value) above++;
        }
        if (count == 0) return new Reply(404, message(0, "No readings of " + type + " yet."));
        JsonObject reply = message(1, count + " reading(s) compared");
        reply.add("data", obj("less", Math.round(100.0 * below / count), "greater", Math.round(100.0 * above / count)));
        return new Reply(200, reply);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
