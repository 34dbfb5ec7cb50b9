package com.dralerio.server;

import static com.dralerio.server.ScaleServer.obj;

import com.dralerio.server.ScaleServer.Reply;
import com.dralerio.server.ScaleServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The actofitengage app's server (its APIInterface; form posts to paths at the root): the parent
 * profile made at sign-up, the child users added and deleted under it, the user list of an account
 * (its token, sent as fcm_id/user_uid), profile updates, the email search and the readings per user.
 * Replies are {status, message, ...}, status 1 on success. User ids are numbers (the app parses them as ints).
 */
class ActoApi {

    /** Users by id: userid, username, usertype (parent/child), email, usergender, userhight, ... */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** The account token each user id belongs to. */
    private final Map<String, String> tokenOf = new HashMap<>();
    /** Readings by user id, as uploaded, each with its own id. */
    private final Map<String, JsonArray> readings = new HashMap<>();
    private int nextId = 1;

    void addRoutes(ScaleServer server) {
        server.route("POST", "/sign-up/", this::signUp);
        server.route("POST", "/get_user_list/", this::getUserList);
        server.route("POST", "/update-profile/", this::updateProfile);
        server.route("POST", "/search_by_email/", this::searchByEmail);
        server.route("POST", "/get_user_readings/", this::getReadings);
        server.route("POST", "/upload_device_data", this::upload);
        server.route("POST", "/add-child-user/", this::addChild);
        server.route("POST", "/delete-user/", this::deleteUser);
        server.route("POST", "/delete-log-data/", this::deleteLog);
    }

    private static Reply reply(int status, String message) {
        return new Reply(200, obj("status", status, "message", message));
    }

    /** The app sends gender as 1 (male) or 2; the list gives "male"/"female". */
    private static String gender(String code) {
        return "1".equals(code) || "male".equalsIgnoreCase(code) ? "male" : "female";
    }

    /** Creates the parent profile of the account named by user_uid (one per account). */
    private Reply signUp(Request r) {
        String token = r.field("user_uid");
        if (token == null || token.isEmpty() || r.field("name") == null || r.field("name").isEmpty()) {
            return reply(0, "Name and account are required.");
        }
        for (Map.Entry<String, String> e : tokenOf.entrySet()) {
            if (e.getValue().equals(token) && "parent".equals(users.get(e.getKey()).get("usertype").getAsString())) {
                return reply(0, "A profile already exists for this account.");
            }
        }
        String id = String.valueOf(nextId++);
        users.put(id, obj("userid", id, "username", r.field("name"), "usertype", "parent", "email", "",
                "usergender", gender(r.field("gender")), "userhight", r.field("height"),
                "heightunit", r.field("height_unit"), "userweight", "", "weight_unit", "",
                "profile_pic", "", "user_dob", r.field("dob")));
        tokenOf.put(id, token);
        return reply(1, "Profile saved");
    }

    private Reply getUserList(Request r) {
        String token = r.field("fcm_id");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : users.entrySet()) {
            if (tokenOf.get(e.getKey()).equals(token)) list.add(e.getValue());
        }
        JsonObject body = obj("status", list.size() > 0 ? 1 : 0,
                "message", list.size() > 0 ? list.size() + " user(s)" : "No users for this account.");
        body.add("result", list);
        return new Reply(200, body);
    }

    /** Updates the account's user user_id with the values sent; the reply carries them back. */
    private Reply updateProfile(Request r) {
        JsonObject user = users.get(r.field("user_id"));
        if (user == null || !tokenOf.get(r.field("user_id")).equals(r.field("fcm_id"))) {
            return reply(0, "No such user for this account.");
        }
        user.addProperty("username", r.field("name"));
        user.addProperty("email", r.field("email"));
        user.addProperty("usergender", gender(r.field("gender")));
        user.addProperty("user_dob", r.field("dob"));
        user.addProperty("userhight", r.field("height"));
        JsonObject body = obj("status", 1, "message", "Profile updated");
        body.add("result", obj("name", r.field("name"), "email", r.field("email"), "dob", r.field("dob"),
                "height", r.field("height"), "genders", "male".equals(gender(r.field("gender"))) ? 1 : 2));
        return new Reply(200, body);
    }

    /** A child user of the account (fcm_id) whose parent is user_id; the reply carries the saved user. */
    private Reply addChild(Request r) {
        String token = r.field("fcm_id"), parent = r.field("user_id"), name = r.field("name");
        String email = r.field("email") == null ? "" : r.field("email");
        JsonObject parentUser = users.get(parent);
        if (parentUser == null || !tokenOf.get(parent).equals(token)
                || !"parent".equals(parentUser.get("usertype").getAsString())) {
            return reply(0, "No such parent user for this account.");
        }
        if (name == null || name.isEmpty()) return reply(0, "Name is required.");
        int id = nextId++;
        String gender = gender(r.field("gender"));
        users.put(String.valueOf(id), obj("userid", String.valueOf(id), "username", name, "usertype", "child",
                "email", email, "usergender", gender, "userhight", r.field("height"), "heightunit", "1",
                "userweight", "", "weight_unit", "", "profile_pic", "", "user_dob", r.field("dob")));
        tokenOf.put(String.valueOf(id), token);
        JsonObject body = obj("status", 1, "message", "User added");
        body.add("result", obj("id", id, "name", name, "gender", "male".equals(gender) ? 1 : 2,
                "email", email, "dob", r.field("dob"), "height", r.field("height")));
        return new Reply(200, body);
    }

    /** Deletes a child user of the account with its readings; the parent stays. */
    private Reply deleteUser(Request r) {
        String id = r.field("user_id");
        JsonObject user = users.get(id);
        if (user == null || !tokenOf.get(id).equals(r.field("fcm_id"))) {
            return reply(0, "No such user for this account.");
        }
        if ("parent".equals(user.get("usertype").getAsString())) return reply(0, "The parent user can't be deleted.");
        users.remove(id);
        tokenOf.remove(id);
        readings.remove(id);
        return reply(1, "User deleted");
    }

    /** Status 1 when some user already has the email. */
    private Reply searchByEmail(Request r) {
        String email = r.field("email_id");
        for (JsonObject user : users.values()) {
            if (email != null && !email.isEmpty() && email.equalsIgnoreCase(user.get("email").getAsString())) {
                return reply(1, "Email already registered.");
            }
        }
        return reply(0, "Email not registered.");
    }

    private Reply getReadings(Request r) {
        String id = r.field("user_id");
        if (!users.containsKey(id) || !tokenOf.get(id).equals(r.field("fcm_id"))) {
            return reply(0, "No such user for this account.");
        }
        JsonArray list = readings.getOrDefault(id, new JsonArray());
        JsonObject body = obj("status", 1, "message", list.size() + " reading(s)");
        body.add("measureDataLists", list);
        return new Reply(200, body);
    }

    /** Stores the readings of user_data (a JSON array) under user_id; this reply is {code, message}. */
    private Reply upload(Request r) {
        String id = r.field("user_id");
        JsonElement data = JsonParser.parseString(String.valueOf(r.field("user_data")));
        if (id == null || !users.containsKey(id) || !data.isJsonArray()) {
            return new Reply(200, ScaleServer.message(0, "A known user_id and user_data are required."));
        }
        JsonArray list = readings.computeIfAbsent(id, k -> new JsonArray());
        for (JsonElement reading : data.getAsJsonArray()) {
            reading.getAsJsonObject().addProperty("id", String.valueOf(list.size() + 1));
            list.add(reading);
        }
        return new Reply(200, ScaleServer.message(1, data.getAsJsonArray().size() + " reading(s) saved"));
    }

    /** Deletes user_id's reading whose timestamp is log_id (the calendar's delete). */
    private Reply deleteLog(Request r) {
        JsonArray list = readings.get(r.field("user_id"));
        for (int i = 0; list != null && i < list.size(); i++) {
            JsonElement time = list.get(i).getAsJsonObject().get("timestamp");
            if (time != null && time.getAsString().equals(r.field("log_id"))) {
                list.remove(i);
                return reply(1, "Log deleted");
            }
        }
        return reply(0, "No such log for this user.");
    }
}
