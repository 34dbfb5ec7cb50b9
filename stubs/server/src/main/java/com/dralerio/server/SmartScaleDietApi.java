package com.dralerio.server;

import static com.dralerio.server.ScaleServer.message;
import static com.dralerio.server.ScaleServer.obj;

import com.dralerio.server.ScaleServer.Reply;
import com.dralerio.server.ScaleServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The smartscale app's diet servers: its ApiInterfaceDite (base .../diet/: food search and details from
 * the food data in foods.csv, each user's daily meal and water log, trainer-assigned diet plans) and its
 * ApiDiteCrm (base .../diet-crm/: the diet plans a user has bought). Nobody holds a plan here; only
 * {@link #givePlan}, which tests call, gives one. Replies are {code, message, ...} with code 1 on success;
 * a refusal is an HTTP error whose body is {code, message}.
 */
public class SmartScaleDietApi {

    /** A day's (and a plan day's) meal lists, by the keys the app sends as meal_type. */
    static final String[] MEAL_TYPES = {"breakfast_meal", "morning_snack", "lunch_meal", "evening_snack",
            "dinner_meal", "pre_workout", "post_workout"};

    /** Foods by ndb_no: the columns of foods.csv, as text. */
    private final Map<String, JsonObject> foods = loadFoods();
    /** Day logs by user id and diet_date: diet_date, total_calories, total_water and the meal lists. */
    private final Map<String, JsonObject> logs = new HashMap<>();
    /** By user id: bought plans (CRM) and trainer-assigned programs; by program_id: the plan's days. */
    private final Map<String, JsonArray> purchases = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> assigned = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> programDays = new ConcurrentHashMap<>();

    void addRoutes(ScaleServer server) {
        server.route("GET", "/diet/foods/search", this::searchFood);
        server.route("GET", "/diet/foods/{id}", this::getFoodDetails);
        server.route("POST", "/diet/meals", this::addMeal);
        server.route("PUT", "/diet/meals", this::updateMeal);
        server.route("DELETE", "/diet/meals", this::deleteMeal);
        server.route("GET", "/diet/meals/today", this::getDay);
        server.route("POST", "/diet/water", this::updateWater);
        server.route("GET", "/diet/programs/assigned/{user_id}", r -> userList(assigned, r));
        server.route("GET", "/diet/programs/{program_id}", this::getProgram);
        server.route("GET", "/diet-crm/subscriptions/{user_id}", r -> userList(purchases, r));
    }

    /**
     * The user buys a diet plan and a trainer assigns it to them (their portals are not the app's).
     * plan: subname, description, calories, duration..., and program_data: days {day, week, and per
     * meal type a list of {ndb_id, quantity}}; each food is filled in from the food data for that many
     * household servings. Returns the plan's program_id.
     */
    public String givePlan(String userId, JsonObject plan) {
        String programId = newId();
        JsonArray planDays = new JsonArray();
        for (JsonElement d : plan.getAsJsonArray("program_data")) {
            JsonObject sent = d.getAsJsonObject();
            JsonObject day = obj("day", sent.get("day"), "week", sent.get("week"));
            for (String type : MEAL_TYPES) {
                JsonArray meals = new JsonArray();
                if (sent.has(type)) for (JsonElement m : sent.getAsJsonArray(type)) meals.add(planMeal(m.getAsJsonObject()));
                day.add(type, meals);
            }
            planDays.add(day);
        }
        programDays.put(programId, planDays);
        String now = Instant.now().toString();
        JsonObject program = plan.deepCopy();
        program.remove("program_data");
        program.addProperty("_id", newId());
        program.addProperty("program_id", programId);
        program.addProperty("firebase_id", userId);
        program.addProperty("user_id", userId);
        program.addProperty("createdAt", now);
        program.addProperty("updatedAt", now);
        assigned.computeIfAbsent(userId, k -> new JsonArray()).add(program);
        purchases.computeIfAbsent(userId, k -> new JsonArray())
                .add(obj("_id", newId(), "user_id", userId, "program_id", programId, "createdAt", now));
        return programId;
    }

    private JsonObject planMeal(JsonObject sent) {
        JsonObject food = foods.get(text(sent, "ndb_id"));
        if (food == null) throw new IllegalArgumentException("No food " + sent.get("ndb_id"));
        double q = sent.has("quantity") ? sent.get("quantity").getAsDouble() : 1;
        return obj("_id", newId(), "ndb_id", Integer.parseInt(text(food, "ndb_no")),
                "item_name", text(food, "product_name"), "quantity", q,
                "serving", text(food, "household_serving_size_uom"), "calories", amount(food, "energy", q),
                "protiens", amount(food, "protein", q), "carbs", amount(food, "carbohydrates", q),
                "fats", amount(food, "fats", q), "fibre", amount(food, "fibre", q));
    }

    private static double amount(JsonObject food, String column, double quantity) {
        return Math.round(Double.parseDouble(text(food, column)) * quantity * 100) / 100.0;
    }

    /** Foods whose name holds the query q (any case); a blank query finds none. */
    private Reply searchFood(Request r) {
        String q = r.field("q") == null ? "" : r.field("q").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonObject food : foods.values()) {
            if (!q.isEmpty() && text(food, "product_name").toLowerCase(Locale.ROOT).contains(q) && found.size() < 25) {
                found.add(obj("ndb_no", food.get("ndb_no"), "product_name", food.get("product_name")));
            }
        }
        JsonObject reply = message(1, found.size() + " food(s)");
        reply.add("data", found);
        return new Reply(200, reply);
    }

    private Reply getFoodDetails(Request r) {
        JsonObject food = foods.get(r.pathParams.get(0));
        if (food == null) return new Reply(404, message(0, "No such food."));
        JsonObject reply = message(1, "Food found");
        reply.add("data", food);
        return new Reply(200, reply);
    }

    /** Query meal_type; body user_id, diet_date, meal and the day's new total_calories. Answers the meal's _id. */
    private Reply addMeal(Request r) {
        JsonObject meal = sentMeal(r);
        String type = r.query.get("meal_type");
        if (meal == null || !isMealType(type) || blank(r.field("user_id")) || blank(r.field("diet_date"))) {
            return new Reply(400, message(0, "A meal_type, user_id, diet_date and meal are required."));
        }
        JsonObject day = day(r.field("user_id"), r.field("diet_date"));
        JsonObject stored = meal.deepCopy();
        stored.addProperty("_id", newId());
        day.getAsJsonArray(type).add(stored);
        keepTotal(day, r);
        JsonObject reply = message(1, "Meal added");
        reply.add("_id", stored.get("_id"));
        return new Reply(200, reply);
    }

    /** Like addMeal, with the meal's _id: replaces that meal of the day, under meal_type. */
    private Reply updateMeal(Request r) {
        JsonObject meal = sentMeal(r);
        String type = r.query.get("meal_type");
        if (meal == null || !isMealType(type) || blank(text(meal, "_id")) || blank(r.field("user_id")) || blank(r.field("diet_date"))) {
            return new Reply(400, message(0, "A meal_type, user_id, diet_date and meal with its _id are required."));
        }
        JsonObject day = day(r.field("user_id"), r.field("diet_date"));
        boolean found = false;
        for (String t : MEAL_TYPES) found |= remove(day.getAsJsonArray(t), text(meal, "_id"));
        if (!found) return new Reply(404, message(0, "No such meal on that day."));
        day.getAsJsonArray(type).add(meal.deepCopy());
        keepTotal(day, r);
        return new Reply(200, message(1, "Meal updated"));
    }

    /** Body _id, meal_type, firebase_id, diet_date, total_calories: removes that meal from that list of that day. */
    private Reply deleteMeal(Request r) {
        String type = r.field("meal_type"), user = r.field("firebase_id"), date = r.field("diet_date");
        if (!isMealType(type) || blank(r.field("_id")) || blank(user) || blank(date)) {
            return new Reply(400, message(0, "An _id, meal_type, firebase_id and diet_date are required."));
        }
        JsonObject day = day(user, date);
        if (!remove(day.getAsJsonArray(type), r.field("_id"))) {
            return new Reply(404, message(0, "No such meal in " + type + " on that day."));
        }
        keepTotal(day, r);
        return new Reply(200, message(1, "Meal deleted"));
    }

    /** Query diet_date, user_id: that day's log (empty lists when nothing is logged). */
    private Reply getDay(Request r) {
        if (blank(r.field("user_id")) || blank(r.field("diet_date"))) {
            return new Reply(400, message(0, "A user_id and diet_date are required."));
        }
        JsonObject reply = message(1, "Meals of the day");
        reply.add("data", day(r.field("user_id"), r.field("diet_date")));
        return new Reply(200, reply);
    }

    /** Body total_water (ml), diet_date, user_id: the day's water total. */
    private Reply updateWater(Request r) {
        String water = r.field("total_water");
        if (blank(water) || !water.matches("\\d+") || blank(r.field("user_id")) || blank(r.field("diet_date"))) {
            return new Reply(400, message(0, "A user_id, diet_date and total_water (ml) are required."));
        }
        day(r.field("user_id"), r.field("diet_date")).addProperty("total_water", Integer.parseInt(water));
        return new Reply(200, message(1, "Water updated"));
    }

    private Reply getProgram(Request r) {
        JsonArray planDays = programDays.get(r.pathParams.get(0));
        if (planDays == null) return new Reply(404, message(0, "No such program."));
        JsonObject reply = message(1, "Program found");
        reply.add("data", obj("program_id", r.pathParams.get(0), "program_data", planDays));
        return new Reply(200, reply);
    }

    private static Reply userList(Map<String, JsonArray> byUser, Request r) {
        JsonArray list = byUser.getOrDefault(r.pathParams.get(0), new JsonArray());
        JsonObject reply = message(1, list.size() + " plan(s)");
        reply.add("data", list);
        return new Reply(200, reply);
    }

    /** The stored day log, made (empty) on first use. */
    private JsonObject day(String userId, String date) {
        return logs.computeIfAbsent(userId + "/" + date, k -> {
            JsonObject day = obj("diet_date", date, "total_calories", 0, "total_water", 0);
            for (String type : MEAL_TYPES) day.add(type, new JsonArray());
            return day;
        });
    }

    /** The day's total_calories, as the app sent it. */
    private static void keepTotal(JsonObject day, Request r) {
        if (!blank(r.field("total_calories"))) day.addProperty("total_calories", Double.parseDouble(r.field("total_calories")));
    }

    private static JsonObject sentMeal(Request r) {
        JsonElement meal = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("meal") : null;
        return meal != null && meal.isJsonObject() ? meal.getAsJsonObject() : null;
    }

    private static boolean remove(JsonArray meals, String id) {
        for (int i = 0; i < meals.size(); i++) {
            if (id.equals(text(meals.get(i).getAsJsonObject(), "_id"))) {
                meals.remove(i);
                return true;
            }
        }
        return false;
    }

    private static boolean isMealType(String type) {
        return Arrays.asList(MEAL_TYPES).contains(type);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** foods.csv: a header row of column names, then one food a line (no commas inside values). */
    private static Map<String, JsonObject> loadFoods() {
        Map<String, JsonObject> foods = new LinkedHashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                SmartScaleDietApi.class.getResourceAsStream("foods.csv"), StandardCharsets.UTF_8))) {
            String[] columns = in.readLine().split(",");
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (line.isBlank()) continue;
                String[] values = line.split(",");
                JsonObject food = new JsonObject();
                for (int i = 0; i < columns.length; i++) food.addProperty(columns[i], values[i].trim());
                foods.put(values[0], food);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return foods;
    }
}
