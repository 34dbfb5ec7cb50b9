/*
 * Stand-in for the Firebase Realtime Database reference (not served here): a path into the
 * in-memory tree. setValue replaces what is stored there (null removes it); a single-value
 * listener gets the stored value posted to the main thread, as the real SDK calls back there.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;

public class DatabaseReference {
    static final Gson GSON = new Gson();
    private final FirebaseDatabase db;
    private final String[] path;

    DatabaseReference(FirebaseDatabase db, String[] path) {
        this.db = db;
        this.path = path;
    }

    /**
     * A name that contains slashes stays one key here, while the Firebase SDK splits a child path
     * on "/" into nested segments.
     */
    public DatabaseReference child(String name) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = name;
        return new DatabaseReference(db, childPath);
    }

    /**
     * The Task returned is already complete once the in-memory write ends, while the Firebase
     * SDK's Task completes only after the server confirms the write.
     */
    public Task<Void> setValue(Object value) {
        synchronized (db) {
            if (path.length == 0) {
                db.root.entrySet().clear();
                if (value != null)
                    for (Map.Entry<String, JsonElement> e : GSON.toJsonTree(value).getAsJsonObject().entrySet())
                        db.root.add(e.getKey(), e.getValue());
                return Tasks.forResult(null);
            }
            JsonObject parent = db.root;
            for (int i = 0; i < path.length - 1; i++) {
                JsonElement next = parent.get(path[i]);
                if (next == null || !next.isJsonObject()) {
                    if (value == null) return Tasks.forResult(null);
                    next = new JsonObject();
                    parent.add(path[i], next);
                }
                parent = next.getAsJsonObject();
            }
            if (value == null) parent.remove(path[path.length - 1]);
            else parent.add(path[path.length - 1], GSON.toJsonTree(value));
        }
        return Tasks.forResult(null);
    }

    /**
     * No path ever calls onCancelled here, while the Firebase SDK calls it when a read is refused,
     * for example by security rules.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (db) {
            JsonElement node = db.root;
            for (String name : path) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
            }
            snapshot = new DataSnapshot(node == null ? null : node.deepCopy());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
