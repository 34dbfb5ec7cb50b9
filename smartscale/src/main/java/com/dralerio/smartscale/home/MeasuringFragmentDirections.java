/*
 * Builds the navigation action from the measuring screen to member data, carrying a measure time
 * and a from-smartscale flag. The static factory fills both keys, the setters overwrite them, and
 * getArguments copies them into a Bundle under the keys that MemberDataFragmentArgs.fromBundle
 * reads. equals and hashCode compare both values and the action id.
 */
package com.dralerio.smartscale.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

import java.util.HashMap;

public class MeasuringFragmentDirections {
    private MeasuringFragmentDirections() {
    }

    /**
     * Both keys are put at construction, so the getters' unboxing always finds a value for
     * instances made here.
     */
    public static MeasuringToMemberData measuringToMemberData(long measureTime, boolean fromSmartscale) {
        return new MeasuringToMemberData(measureTime, fromSmartscale);
    }

    public static class MeasuringToMemberData implements NavDirections {
        /**
         * Raw map from argument key to a boxed Long or Boolean. The keys must match the strings
         * MemberDataFragmentArgs reads.
         */
        private final HashMap arguments = new HashMap();

        private MeasuringToMemberData(long measureTime, boolean fromSmartscale) {
            this.arguments.put("measure_time", measureTime);
            this.arguments.put("from_smartscale", fromSmartscale);
        }

        @NonNull
        public MeasuringToMemberData setMeasureTime(long measureTime) {
            this.arguments.put("measure_time", measureTime);
            return this;
        }

        @NonNull
        public MeasuringToMemberData setFromSmartscale(boolean fromSmartscale) {
            this.arguments.put("from_smartscale", fromSmartscale);
            return this;
        }

        @NonNull
        public Bundle getArguments() {
            // Each key is copied only if present, and the factory always puts both. For example,
            // 42 and true give a Bundle with measure_time=42 and from_smartscale=true.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("measure_time")) {
                long measureTime = ((Long) this.arguments.get("measure_time")).longValue();
                __outBundle.putLong("measure_time", measureTime);
            }

            if (this.arguments.containsKey("from_smartscale")) {
                boolean fromSmartscale = ((Boolean) this.arguments.get("from_smartscale")).booleanValue();
                __outBundle.putBoolean("from_smartscale", fromSmartscale);
            }

            return __outBundle;
        }

        public int getActionId() {
            // Ties these arguments to the measuring_to_memberData action in the navigation graph.
            return R.id.measuring_to_memberData;
        }

        public long getMeasureTime() {
            return ((Long) this.arguments.get("measure_time")).longValue();
        }

        public boolean getFromSmartscale() {
            return ((Boolean) this.arguments.get("from_smartscale")).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object != null && this.getClass() == object.getClass()) {
                    MeasuringToMemberData that = (MeasuringToMemberData) object;
                    if (this.arguments.containsKey("measure_time") != that.arguments.containsKey("measure_time")) {
                        return false;
                    } else if (this.getMeasureTime() != that.getMeasureTime()) {
                        return false;
                    } else if (this.arguments.containsKey("from_smartscale") != that.arguments.containsKey("from_smartscale")) {
                        return false;
                    } else if (this.getFromSmartscale() != that.getFromSmartscale()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            int result = 1;
            // Folds the 64-bit time into 32 bits by XOR of its high and low halves, as
            // Long.hashCode does. For example, time 1 gives 31*1+1 = 32 before the flag and action
            // id are mixed in.
            result = 31 * result + (int) (this.getMeasureTime() ^ this.getMeasureTime() >>> 32);
            result = 31 * result + (this.getFromSmartscale() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "MeasuringToMemberData(actionId=" + this.getActionId() + "){measureTime=" + this.getMeasureTime() + ", fromSmartscale=" + this.getFromSmartscale() + "}";
        }
    }
}
