/*
 * Provides the navigation actions that leave MeasurementHomeFragment: two carry no arguments, and
 * one goes to the compare screen carrying two long timestamps. The compare action keeps its values
 * in a map keyed by argument name and exposes them as a Bundle through getArguments. Its values
 * can be changed through chained setters before use. Its equals, hashCode and toString cover both
 * timestamps and the action id.
 */
package com.dralerio.smartscale.measurements;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

import java.util.HashMap;

public class MeasurementHomeFragmentDirections {
  /**
   * Private, because the class offers only static factories.
   */
  private MeasurementHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMeasurementHomeFragmentToMeasurementAnalyticsFragment() {
    // ActionOnlyNavDirections carries the action id with an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_measurementHomeFragment_to_measurementAnalyticsFragment);
  }

  @NonNull
  public static NavDirections actionMeasurementHomeFragmentToAddBodyMeasurementsFragment() {
    // MeasurementHomeFragment.addNewMeasurement navigates with the raw action id rather than
    // through this factory.
    return new ActionOnlyNavDirections(R.id.action_measurementHomeFragment_to_addBodyMeasurementsFragment);
  }

  @NonNull
  public static ActionMeasurementHomeFragmentToCompareMeasurementFragment actionMeasurementHomeFragmentToCompareMeasurementFragment(
      long currentTimestamp, long previousTimestamp) {
    // MeasurementHomeFragment.compare passes the first selected timestamp as current and the
    // second as previous.
    return new ActionMeasurementHomeFragmentToCompareMeasurementFragment(currentTimestamp, previousTimestamp);
  }

  public static class ActionMeasurementHomeFragmentToCompareMeasurementFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMeasurementHomeFragmentToCompareMeasurementFragment(long currentTimestamp,
        long previousTimestamp) {
      // Both keys are set here, so every getter and getArguments finds them; the longs are stored
      // boxed.
      this.arguments.put("current_timestamp", currentTimestamp);
      this.arguments.put("previous_timestamp", previousTimestamp);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeasurementHomeFragmentToCompareMeasurementFragment setCurrentTimestamp(
        long currentTimestamp) {
      // Replaces the stored value and returns this for chaining.
      this.arguments.put("current_timestamp", currentTimestamp);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMeasurementHomeFragmentToCompareMeasurementFragment setPreviousTimestamp(
        long previousTimestamp) {
      this.arguments.put("previous_timestamp", previousTimestamp);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // These presence checks always pass for instances made through the constructor, which sets
      // both keys.
      if (arguments.containsKey("current_timestamp")) {
        long currentTimestamp = (Long) arguments.get("current_timestamp");
        __result.putLong("current_timestamp", currentTimestamp);
      }
      if (arguments.containsKey("previous_timestamp")) {
        long previousTimestamp = (Long) arguments.get("previous_timestamp");
        __result.putLong("previous_timestamp", previousTimestamp);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_measurementHomeFragment_to_compareMeasurementFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCurrentTimestamp() {
      // Unboxes the stored Long; the key is always present because the constructor sets it.
      return (long) arguments.get("current_timestamp");
    }

    @SuppressWarnings("unchecked")
    public long getPreviousTimestamp() {
      return (long) arguments.get("previous_timestamp");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeasurementHomeFragmentToCompareMeasurementFragment that = (ActionMeasurementHomeFragmentToCompareMeasurementFragment) object;
      // Checks presence and then value for each timestamp, and finally the action id.
      if (arguments.containsKey("current_timestamp") != that.arguments.containsKey("current_timestamp")) {
        return false;
      }
      if (getCurrentTimestamp() != that.getCurrentTimestamp()) {
        return false;
      }
      if (arguments.containsKey("previous_timestamp") != that.arguments.containsKey("previous_timestamp")) {
        return false;
      }
      if (getPreviousTimestamp() != that.getPreviousTimestamp()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each long is folded to 32 bits by XOR-ing its high and low halves before mixing with 31.
      // For example, 4294967297 (high half 1, low half 1) folds to 0.
      result = 31 * result + (int)(getCurrentTimestamp() ^ (getCurrentTimestamp() >>> 32));
      result = 31 * result + (int)(getPreviousTimestamp() ^ (getPreviousTimestamp() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeasurementHomeFragmentToCompareMeasurementFragment(actionId=" + getActionId() + "){"
          + "currentTimestamp=" + getCurrentTimestamp()
          + ", previousTimestamp=" + getPreviousTimestamp()
          + "}";
    }
  }
}
