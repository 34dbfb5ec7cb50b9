/*
 * Holds the measure time and from-smartscale flag given to the member data screen. fromBundle
 * reads both keys from a navigation Bundle and fills in 0 and false for missing ones, so its
 * instances always hold both keys. toBundle writes both back with the same defaults. Builder
 * starts an empty map or copies an instance's map, applies setters, and build copies the map into
 * a new instance.
 */
package com.dralerio.smartscale.home;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MemberDataFragmentArgs implements NavArgs {
    /**
     * Keys are the same strings MeasuringFragmentDirections writes; values are a boxed Long and
     * Boolean that the getters unbox.
     */
    private final HashMap arguments = new HashMap();

    private MemberDataFragmentArgs() {
    }

    @SuppressLint("CheckResult")
    private MemberDataFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static MemberDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MemberDataFragmentArgs __result = new MemberDataFragmentArgs();
        bundle.setClassLoader(MemberDataFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("measure_time")) {
            long measureTime = bundle.getLong("measure_time");
            __result.arguments.put("measure_time", measureTime);
        } else {
            // A missing time becomes 0. For example, a Bundle holding only from_smartscale=true
            // yields measureTime 0 and fromSmartscale true.
            __result.arguments.put("measure_time", 0L);
        }

        if (bundle.containsKey("from_smartscale")) {
            boolean fromSmartscale = bundle.getBoolean("from_smartscale");
            __result.arguments.put("from_smartscale", fromSmartscale);
        } else {
            __result.arguments.put("from_smartscale", false);
        }

        return __result;
    }

    /**
     * Requires the key to be present. Instances from fromBundle always have it, while one from a
     * Builder has it only if setMeasureTime was called or the key was copied in.
     */
    public long getMeasureTime() {
        return ((Long) this.arguments.get("measure_time")).longValue();
    }

    public boolean getFromSmartscale() {
        return ((Boolean) this.arguments.get("from_smartscale")).booleanValue();
    }

    @SuppressLint("CheckResult")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("measure_time")) {
            long measureTime = ((Long) this.arguments.get("measure_time")).longValue();
            __result.putLong("measure_time", measureTime);
        } else {
            // Only instances built without this key reach the default. fromBundle always stores
            // both keys.
            __result.putLong("measure_time", 0);
        }

        if (this.arguments.containsKey("from_smartscale")) {
            boolean fromSmartscale = ((Boolean) this.arguments.get("from_smartscale")).booleanValue();
            __result.putBoolean("from_smartscale", fromSmartscale);
        } else {
            __result.putBoolean("from_smartscale", false);
        }

        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                MemberDataFragmentArgs that = (MemberDataFragmentArgs) object;
                if (this.arguments.containsKey("measure_time") != that.arguments.containsKey("measure_time")) {
                    return false;
                } else if (this.getMeasureTime() != that.getMeasureTime()) {
                    return false;
                } else if (this.arguments.containsKey("from_smartscale") != that.arguments.containsKey("from_smartscale")) {
                    return false;
                } else {
                    return this.getFromSmartscale() == that.getFromSmartscale();
                }
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        // Same folding as in the directions class. For example, time 0 and false give
        // 31*(31*1+0)+0 = 961.
        result = 31 * result + (int) (this.getMeasureTime() ^ this.getMeasureTime() >>> 32);
        result = 31 * result + (this.getFromSmartscale() ? 1 : 0);
        return result;
    }

    public String toString() {
        return "MemberDataFragmentArgs{measureTime=" + this.getMeasureTime() + ", fromSmartscale=" + this.getFromSmartscale() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        @SuppressLint("CheckResult")
        public Builder(@NonNull MemberDataFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public MemberDataFragmentArgs build() {
            // The private constructor copies the map again, so reusing the builder afterwards
            // leaves instances already built unchanged.
            MemberDataFragmentArgs result = new MemberDataFragmentArgs(this.arguments);
            return result;
        }

        @SuppressLint("CheckResult")
        @NonNull
        public Builder setMeasureTime(long measureTime) {
            this.arguments.put("measure_time", measureTime);
            return this;
        }

        @SuppressLint("CheckResult")
        @NonNull
        public Builder setFromSmartscale(boolean fromSmartscale) {
            this.arguments.put("from_smartscale", fromSmartscale);
            return this;
        }

        /**
         * Like the instance getters, these need the key to have been set or copied in first.
         */
        public long getMeasureTime() {
            return ((Long) this.arguments.get("measure_time")).longValue();
        }

        public boolean getFromSmartscale() {
            return ((Boolean) this.arguments.get("from_smartscale")).booleanValue();
        }
    }
}
