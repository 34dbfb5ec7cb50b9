package com.dralerio.server;

import com.dralerio.server.ScaleServer.Reply;
import com.dralerio.server.ScaleServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The actofitengage body measurements (its fixed measure-api host, /api/measurements/...): the 14
 * measures of a user kept by user_id, each record named by its timestamp. Replies are {code, message[, userData]}.
 */
class ActoBodyMeasureApi {

    private final Map<String, JsonArray> records = new HashMap<>();

    void addRoutes(ScaleServer server) {
        server.route("POST", "/api/measurements/upload_user_body_measurements", this::upload);
        server.route("POST", "/api/measurements/get_user_body_measurements", this::list);
        server.route("POST", "/api/measurements/delete_user_record", this::delete);
    }

    /** userData: a JSON array of records, each with a timestamp. */
    private synchronized Reply upload(Request r) {
        String id = r.field("user_id");
        JsonElement data;
        try {
            data = JsonParser.parseString(String.valueOf(r.field("userData")));
        } catch (RuntimeException e) {
            data = null;
        }
        if (id == null || id.isEmpty() || data == null || !data.isJsonArray()) {
            return new Reply(200, ScaleServer.message(0, "user_id and userData are required."));
        }
        for (JsonElement record : data.getAsJsonArray()) {
            if (!record.isJsonObject() || !record.getAsJsonObject().has("timestamp")) {
                return new Reply(200, ScaleServer.message(0, "Each record needs a timestamp."));
            }
        }
        records.computeIfAbsent(id, k -> new JsonArray()).addAll(data.getAsJsonArray());
        return new Reply(200, ScaleServer.message(1, data.getAsJsonArray().size() + " record(s) saved"));
    }

    private synchronized Reply list(Request r) {
        JsonArray list = records.getOrDefault(String.valueOf(r.field("user_id")), new JsonArray());
        JsonObject body = ScaleServer.message(list.size() > 0 ? 1 : 0, list.size() + " record(s)");
        body.add("userData", list.deepCopy());
        return new Reply(200, body);
    }

    private synchronized Reply delete(Request r) {
        JsonArray list = records.get(String.valueOf(r.field("user_id")));
        String timestamp = String.valueOf(r.field("timestamp"));
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAsJsonObject().get("timestamp").getAsString().equals(timestamp)) {
                    list.remove(i);
                    return new Reply(200, ScaleServer.message(1, "Record deleted"));
                }
            }
        }
        return new Reply(200, ScaleServer.message(0, "No such record."));
    }
}
