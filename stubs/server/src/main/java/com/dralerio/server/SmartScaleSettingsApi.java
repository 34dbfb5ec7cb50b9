package com.dralerio.server;

import static com.dralerio.server.ScaleServer.message;
import static com.dralerio.server.ScaleServer.obj;

import com.dralerio.server.ScaleServer.Reply;
import com.dralerio.server.ScaleServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The smartscale app's subscription routes (ApiInterface, under /api/subscription), its payment
 * server's orders (ApiRazorPay, under /razorpay/) and the fitness service's body logs
 * (FitbitApiInterface, absolute paths /1/user/...). An owner has no trial or subscription until the
 * app starts one; a paid plan adds its days to what the owner holds.
 */
public class SmartScaleSettingsApi {

    /** Length of a free trial started without a duration. */
    static final int TRIAL_DAYS = 14;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Subscriptions by lower-case email, in the shape of the app's Subscription model. */
    private final Map<String, JsonObject> subscriptions = new HashMap<>();
    /** Body logs (weight and fat) by fitness user id. */
    private final Map<String, JsonArray> bodyLogs = new HashMap<>();

    void addRoutes(ScaleServer server) {
        server.route("POST", "/api/subscription/trial", this::startTrial);
        server.route("GET", "/api/subscription", this::checkSubscription);
        server.route("POST", "/api/subscription/lock-device", this::lockDevice);
        server.route("POST", "/razorpay/orders", this::createOrder);
        server.route("POST", "/1/user/{user_id}/body/log/weight.json", r -> bodyLog(r, "weight"));
        server.route("POST", "/1/user/{user_id}/body/log/fat.json", r -> bodyLog(r, "fat"));
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    /** {email} starts the free trial (once); {email, duration} adds a paid plan's days. */
    private Reply startTrial(Request r) {
        String email = key(r.field("email"));
        if (email.isEmpty()) return new Reply(400, message(0, "An email is required."));
        String durationText = r.field("duration");
        int duration = durationText == null ? 0 : (int) Double.parseDouble(durationText);
        JsonObject held = subscriptions.get(email);
        if (duration <= 0) {
            if (held != null) return new Reply(409, message(0, "A trial was already started for " + email));
            subscriptions.put(email, newSubscription(TRIAL_DAYS, false));
            return new Reply(200, message(1, "Trial started for " + TRIAL_DAYS + " days"));
        }
        if (held == null) {
            subscriptions.put(email, newSubscription(duration, true));
        } else {
            held.addProperty("subscriptionDays", held.get("subscriptionDays").getAsInt() + duration);
            held.addProperty("activated", true);
        }
        return new Reply(200, message(1, "Subscription extended by " + duration + " days"));
    }

    private static JsonObject newSubscription(int days, boolean paid) {
        return obj("activated", paid, "installDate", System.currentTimeMillis(), "macAddress", "",
                "subscriptionDays", days, "allowMultiple", false);
    }

    private Reply checkSubscription(Request r) {
        JsonObject held = subscriptions.get(key(r.field("email")));
        if (held == null) return new Reply(404, message(0, "No subscription for this email."));
        long elapsedDays = (System.currentTimeMillis() - held.get("installDate").getAsLong()) / DAY_MS;
        held.addProperty("daysRemaining", held.get("subscriptionDays").getAsInt() - elapsedDays);
        held.addProperty("subscriptionLastCheckedOn", Instant.now().toString());
        JsonObject reply = message(1, "Subscription found");
        reply.add("data", held.deepCopy());
        return new Reply(200, reply);
    }

    private Reply lockDevice(Request r) {
        JsonObject held = subscriptions.get(key(r.field("email")));
        if (held == null) return new Reply(404, message(0, "No subscription for this email."));
        String mac = r.field("mac_address");
        held.addProperty("macAddress", mac == null ? "" : mac);
        return new Reply(200, message(1, "Device locked"));
    }

    /** A new order for the amount (smallest currency unit); the checkout pays it by its id. */
    private Reply createOrder(Request r) {
        String amountText = r.field("amount");
        long amount = amountText == null ? 0 : (long) Double.parseDouble(amountText);
        if (amount <= 0) return new Reply(400, obj("error", obj("code", "BAD_REQUEST_ERROR",
                "description", "The amount must be at least 1.")));
        String id = "order_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14);
        JsonObject order = obj("id", id, "entity", "order", "amount", amount, "amount_paid", 0,
                "amount_due", amount, "currency", "INR", "status", "created",
                "created_at", System.currentTimeMillis() / 1000);
        return new Reply(200, order);
    }

    /** Stores a weight or fat log sent as query values; needs a bearer token. */
    private Reply bodyLog(Request r, String kind) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || auth.trim().length() <= "Bearer".length()) {
            return new Reply(401, obj("errors", new JsonArray(), "success", false));
        }
        String value = r.field(kind);
        if (value == null || r.field("date") == null) {
            return new Reply(400, obj("errors", new JsonArray(), "success", false));
        }
        JsonObject log = obj("logId", System.nanoTime(), kind, Double.parseDouble(value),
                "date", r.field("date"), "time", r.field("time") == null ? "" : r.field("time"));
        if (r.field("bmi") != null && kind.equals("weight")) log.addProperty("bmi", Double.parseDouble(r.field("bmi")));
        JsonObject kept = log.deepCopy();
        kept.addProperty("authorization", auth);
        synchronized (bodyLogs) {
            bodyLogs.computeIfAbsent(r.pathParams.get(0), k -> new JsonArray()).add(kept);
        }
        return new Reply(201, obj(kind.equals("weight") ? "weightLog" : "fatLog", log));
    }

    /** The weight and fat logs received for the fitness user id, each with the Authorization it came with. */
    public JsonArray bodyLogs(String userId) {
        synchronized (bodyLogs) {
            JsonArray held = bodyLogs.get(userId);
            return held == null ? new JsonArray() : held.deepCopy();
        }
    }
}
