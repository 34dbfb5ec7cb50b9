package com.dralerio.server;

import static com.dralerio.server.ScaleServer.message;
import static com.dralerio.server.ScaleServer.obj;

import com.dralerio.server.ScaleServer.Reply;
import com.dralerio.server.ScaleServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The smartscale members' server routes: the contact OTP (ApiInterface getOTP / verifyOTP, the code
 * is "sent" through {@link ScaleServer#send}), profile photos (uploadDP, multipart; the photo is then
 * served at the URL returned), and the rewards server (NectorApiInterface, base URL .../nector/):
 * leads, their wallets and wallet transactions, kept in memory.
 */
class SmartScaleMembersApi {

    private final SecureRandom random = new SecureRandom();
    /** OTP sessions by session_id: contact and code. */
    private final Map<String, String[]> otps = new HashMap<>();
    /** Photos by file name: content type and bytes. */
    private final Map<String, Object[]> photos = new HashMap<>();
    private final Map<String, JsonObject> leads = new HashMap<>();
    private final Map<String, JsonObject> wallets = new HashMap<>();
    private ScaleServer server;

    void addRoutes(ScaleServer server) {
        this.server = server;
        server.route("GET", "/api/otp", this::getOtp);
        server.route("POST", "/api/otp/verify", this::verifyOtp);
        server.route("POST", "/api/users/profile-photo", this::uploadPhoto);
        server.route("GET", "/api/users/profile-photo/{file}", this::photo);
        server.route("POST", "/nector/v2/merchant/leads", this::createLead);
        server.route("POST", "/nector/v2/merchant/wallets", this::createWallet);
        server.route("GET", "/nector/v2/merchant/wallets/{id}", this::wallet);
        server.route("POST", "/nector/v2/merchant/wallettransactions", this::createTransaction);
    }

    /** A contact is an e-mail address or a 10-digit mobile number. */
    private Reply getOtp(Request r) {
        String contact = r.field("contact") == null ? "" : r.field("contact").trim();
        if (!contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+|\\d{10}")) {
            return new Reply(400, message(0, "Enter a valid e-mail address or 10-digit mobile number."));
        }
        String session = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        otps.put(session, new String[]{contact, code});
        server.send(contact, "Your verification code is " + code);
        JsonObject reply = message(1, "OTP sent to " + contact);
        reply.addProperty("session_id", session);
        return new Reply(200, reply);
    }

    /** Checks the code of the session against the contact; answers the profile stored for it, or null. */
    private Reply verifyOtp(Request r) {
        String[] sent = otps.get(String.valueOf(r.field("session_id")));
        if (sent == null || !sent[0].equals(r.field("contact")) || !sent[1].equals(r.field("otp"))) {
            return new Reply(400, message(0, "Invalid OTP"));
        }
        otps.remove(r.field("session_id"));
        JsonObject found = null;
        for (JsonObject user : server.smartScale.users().values()) {
            if (sent[0].equalsIgnoreCase(text(user, "email"))) found = user;
        }
        JsonObject reply = message(1, found == null ? "Verified; no profile yet" : "Verified");
        reply.add("data", found);
        return new Reply(200, reply);
    }

    /** Multipart: "user_id" and the "profile_photo" file; stores it and sets the user's profile_photo. */
    private Reply uploadPhoto(Request r) {
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) return new Reply(400, message(0, "A multipart body is required."));
        Map<String, Object[]> parts = multipart(r.raw, type.substring(b + 9).replace("\"", ""));
        Object[] id = parts.get("user_id"), photo = parts.get("profile_photo");
        JsonObject user = id == null ? null : server.smartScale.users().get(new String((byte[]) id[2], StandardCharsets.UTF_8));
        if (user == null) return new Reply(404, message(0, "No such user."));
        if (photo == null || ((byte[]) photo[2]).length == 0) return new Reply(400, message(0, "A photo is required."));
        String name = text(user, "_id") + "-" + System.nanoTime() + "-" + String.valueOf(photo[0]).replaceAll("[^A-Za-z0-9._-]", "");
        photos.put(name, new Object[]{photo[1], photo[2]});
        String url = "http://" + r.header("Host") + "/api/users/profile-photo/" + name;
        user.addProperty("profile_photo", url);
        JsonObject reply = message(1, "Profile photo saved");
        reply.addProperty("profile_photo", url);
        return new Reply(200, reply);
    }

    private Reply photo(Request r) {
        Object[] photo = photos.get(r.pathParams.get(0));
        if (photo == null) return new Reply(404, message(0, "No such photo."));
        return new Reply(200, (String) photo[0], (byte[]) photo[1]);
    }

    /** Parts by name: {file name, content type, bytes}. */
    private static Map<String, Object[]> multipart(byte[] body, String boundary) {
        Map<String, Object[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2, next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = attribute(headers, "name"), file = attribute(headers, "filename");
            String type = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
            if (type.equals(headers)) type = "application/octet-stream";
            parts.put(name, new Object[]{file, type, Arrays.copyOfRange(body, headersEnd + 4, next - 2)});
            at = next;
        }
        return parts;
    }

    private static String attribute(String headers, String name) {
        int i = headers.indexOf("; " + name + "=\"");
        return i < 0 ? null : headers.substring(i + name.length() + 4, headers.indexOf('"', i + name.length() + 4));
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }

    private static Reply item(JsonObject item) {
        return new Reply(201, obj("data", obj("item", item)));
    }

    /** A lead (rewards customer) for customer_id; the one already held for it is answered again. */
    private Reply createLead(Request r) {
        String customer = r.field("customer_id");
        if (customer == null || customer.isEmpty()) return new Reply(400, message(0, "customer_id is required."));
        for (JsonObject lead : leads.values()) {
            if (customer.equals(text(lead, "customer_id"))) return item(lead);
        }
        JsonObject lead = r.json.getAsJsonObject().deepCopy();
        lead.addProperty("id", newId());
        leads.put(lead.get("id").getAsString(), lead);
        return item(lead);
    }

    private Reply createWallet(Request r) {
        JsonObject lead = leads.get(String.valueOf(r.field("lead_id")));
        if (lead == null) return new Reply(404, message(0, "No such lead."));
        JsonObject wallet = obj("id", newId(), "lead_id", lead.get("id"), "currency_id", r.field("currency_id"),
                "available", Integer.parseInt(r.field("available")), "reserve", Integer.parseInt(r.field("reserve")),
                "transactions", new JsonArray());
        wallets.put(wallet.get("id").getAsString(), wallet);
        return item(wallet);
    }

    private Reply wallet(Request r) {
        JsonObject wallet = wallets.get(r.pathParams.get(0));
        return wallet == null ? new Reply(404, message(0, "No such wallet.")) : new Reply(200, obj("data", obj("item", wallet)));
    }

    /** Credits the wallet with amount (a positive whole number) and keeps the transaction on it. */
    private Reply createTransaction(Request r) {
        JsonObject wallet = wallets.get(String.valueOf(r.field("wallet_id")));
        if (wallet == null) return new Reply(404, message(0, "No such wallet."));
        int amount = Integer.parseInt(r.field("amount"));
        if (amount <= 0) return new Reply(400, message(0, "The amount must be positive."));
        JsonObject transaction = r.json.getAsJsonObject().deepCopy();
        transaction.addProperty("id", newId());
        wallet.getAsJsonArray("transactions").add(transaction);
        wallet.addProperty("available", wallet.get("available").getAsInt() + amount);
        return item(transaction);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
