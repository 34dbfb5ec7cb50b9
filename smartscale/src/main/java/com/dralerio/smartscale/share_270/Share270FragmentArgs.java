/*
 * Carries one required navigation argument, a user id stored under the key "user_id_", between a
 * Bundle and typed accessors. fromBundle reads and checks it, toBundle writes it back, and Builder
 * assembles an instance in code. Each entry path rejects a missing or null id, except the Builder
 * copy constructor, which takes the original's map as it is. equals and hashCode look only at the
 * id, so instances with the same id are interchangeable.
 */
package com.dralerio.smartscale.share_270;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class Share270FragmentArgs implements NavArgs {
    /**
     * An untyped map keyed by argument name; each value is cast back to String when read.
     */
    private final HashMap arguments = new HashMap();

    private Share270FragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private Share270FragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static Share270FragmentArgs fromBundle(@NonNull Bundle bundle) {
        Share270FragmentArgs __result = new Share270FragmentArgs();
        // Sets the class loader before any read, so parcelled contents can be unmarshalled with
        // this app's classes.
        bundle.setClassLoader(Share270FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user_id_")) {
            String userId;
            userId = bundle.getString("user_id_");
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id_\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("user_id_", userId);
        } else {
            // An absent key is an error, because this argument has no default to fall back on.
            throw new IllegalArgumentException("Required argument \"user_id_\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
        return (String) arguments.get("user_id_");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only when it is present, so a fromBundle and toBundle round trip yields
        // an equal instance.
        if (arguments.containsKey("user_id_")) {
            String userId = (String) arguments.get("user_id_");
            __result.putString("user_id_", userId);
        }
        return __result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Share270FragmentArgs that = (Share270FragmentArgs) object;
        // Two instances differ if only one of them holds the key, before the values are compared.
        if (arguments.containsKey("user_id_") != that.arguments.containsKey("user_id_")) {
            return false;
        }
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 plus the id's hash, or 31 for a null id, which keeps it consistent with
        // equals.
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Share270FragmentArgs{"
                + "userId=" + getUserId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Share270FragmentArgs original) {
            // Copies the original's map, so changes made through this builder leave the original
            // untouched.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String userId) {
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id_\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_id_", userId);
        }

        @NonNull
        public Share270FragmentArgs build() {
            // The constructor copies the builder's map, so later setUserId calls do not alter
            // instances already built.
            Share270FragmentArgs result = new Share270FragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setUserId(@NonNull String userId) {
            if (userId == null) {
                throw new IllegalArgumentException("Argument \"user_id_\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("user_id_", userId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUserId() {
            return (String) arguments.get("user_id_");
        }
    }
}
