package com.dralerio.server;

import static com.dralerio.server.ScaleServer.message;
import static com.dralerio.server.ScaleServer.obj;

import com.dralerio.server.ScaleServer.Reply;
import com.dralerio.server.ScaleServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The smartscale app's server (its ApiInterface, base URL .../api/): accounts (sign-up, sign-in,
 * password reset) and user profiles with their members. Replies are {code, message, ...} with code 1
 * on success; a refusal is an HTTP error whose body is {code, message}.
 */
class SmartScaleApi {

    private static final DateTimeFormatter CREATED_AT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).withZone(ZoneOffset.UTC);

    /** Accounts by lower-case email: uid, email, displayName, password. */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** User profiles (the owner's and members') by _id, as the app sent them plus _id and createdAt. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();

    void addRoutes(ScaleServer server) {
        server.route("POST", "/api/auth/signup", this::signUp);
        server.route("POST", "/api/auth/signin", this::signIn);
        server.route("POST", "/api/auth/reset-password", this::resetPassword);
        server.route("POST", "/api/users/profile", this::getProfile);
        server.route("GET", "/api/users/{parent_id}/members", this::getMembers);
        server.route("POST", "/api/users", this::addUpdateUser);
    }

    /** The stored profiles by _id (live). */
    Map<String, JsonObject> users() {
        return users;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    private Reply signUp(Request r) {
        String email = r.field("email"), password = r.field("password"), name = r.field("displayName");
        if (key(email).isEmpty() || password == null || password.isEmpty()) {
            return new Reply(400, message(0, "Email and password are required."));
        }
        if (password.length() < 6) {
            return new Reply(400, message(0, "The password must be at least 6 characters long."));
        }
        if (accounts.containsKey(key(email))) {
            return new Reply(409, message(0, "The email address is already in use by another account."));
        }
        JsonObject account = obj("uid", UUID.randomUUID().toString().replace("-", ""),
                "email", email.trim(), "displayName", name == null ? "" : name);
        accounts.put(key(email), account);
        account.addProperty("password", password);
        JsonObject data = obj("uid", account.get("uid"), "email", account.get("email"),
                "displayName", account.get("displayName"));
        JsonObject reply = message(1, "Verification link sent to " + email.trim());
        reply.add("data", data);
        return new Reply(200, reply);
    }

    private Reply signIn(Request r) {
        JsonObject account = accounts.get(key(r.field("email")));
        if (account == null) {
            return new Reply(404, message(0, "There is no account with this email."));
        }
        if (!account.get("password").getAsString().equals(r.field("password"))) {
            return new Reply(401, message(0, "The password is invalid."));
        }
        JsonObject user = obj("uid", account.get("uid"), "email", account.get("email"),
                "displayName", account.get("displayName"));
        JsonObject reply = message(1, "Signed in");
        reply.add("data", obj("user", user));
        return new Reply(200, reply);
    }

    private Reply resetPassword(Request r) {
        String email = r.field("email");
        if (!accounts.containsKey(key(email))) {
            return new Reply(404, message(0, "There is no account with this email."));
        }
        return new Reply(200, message(1, "Password reset link sent to " + email.trim()));
    }

    /** The profile stored for the email; the owner's own one (no parent) first. */
    private Reply getProfile(Request r) {
        String email = key(r.field("email"));
        JsonObject found = null;
        for (JsonObject user : users.values()) {
            if (!email.isEmpty() && email.equals(key(text(user, "email")))) {
                if (found == null || text(user, "parent_id").isEmpty()) found = user;
            }
        }
        if (found == null) {
            return new Reply(404, message(0, "No profile found for this email."));
        }
        JsonObject reply = message(1, "Profile found");
        reply.add("data", found);
        return new Reply(200, reply);
    }

    private Reply getMembers(Request r) {
        String parentId = r.pathParams.get(0);
        JsonArray list = new JsonArray();
        for (JsonObject user : users.values()) {
            if (parentId.equals(text(user, "parent_id")) && !parentId.equals(text(user, "_id"))) list.add(user);
        }
        JsonObject reply = message(1, list.size() + " member(s)");
        reply.add("data", list);
        return new Reply(200, reply);
    }

    /** Stores a new profile (new _id) or updates the stored one with the _id sent. */
    private Reply addUpdateUser(Request r) {
        if (r.json == null || !r.json.isJsonObject()) {
            return new Reply(400, message(0, "A user is required."));
        }
        JsonObject sent = r.json.getAsJsonObject();
        JsonObject user = users.get(text(sent, "_id"));
        boolean created = user == null;
        if (created) {
            user = new JsonObject();
            user.addProperty("_id", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
            user.addProperty("createdAt", CREATED_AT.format(Instant.now()));
            users.put(user.get("_id").getAsString(), user);
        }
        for (Map.Entry<String, JsonElement> e : sent.entrySet()) {
            if (!e.getKey().equals("_id") && !e.getKey().equals("createdAt")) user.add(e.getKey(), e.getValue());
        }
        JsonObject reply = message(1, created ? "User created" : "User updated");
        reply.add("_id", user.get("_id"));
        return new Reply(200, reply);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
