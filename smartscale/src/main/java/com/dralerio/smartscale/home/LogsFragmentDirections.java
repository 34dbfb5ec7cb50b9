/*
 * Builds the two navigation actions that leave LogsFragment. One goes to the share screen and
 * carries a required user id; the other goes to the member-data screen and carries a measure time
 * plus an optional from_smartscale flag. Each action keeps its arguments in a map, turns them into
 * a fresh Bundle in getArguments, and returns its action id from R for the navigation controller
 * to resolve. Both action constructors are private, so the static factories here are the only way
 * to create them.
 */
package com.dralerio.smartscale.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

import java.util.HashMap;

public class LogsFragmentDirections {
  private LogsFragmentDirections() {
  }

  public static LogsFragmentToMemberDataFragment logsFragmentToMemberDataFragment(long measureTime) {
    return new LogsFragmentToMemberDataFragment(measureTime);
  }

  /**
   * This action stores its id under "user_id_", with a trailing underscore, not the "user_id" key
   * LogsFragmentArgs reads, so the share screen must read that exact key.
   */
  public static LogsFragmentToShareFragment logsFragmentToShareFragment(String userId) {
    return new LogsFragmentToShareFragment(userId);
  }

  public static class LogsFragmentToShareFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor and the setter both reject null, so "user_id_" is always present and holds a
     * non-null String.
     */
    private LogsFragmentToShareFragment(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id_\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id_", userId);
    }

    @SuppressWarnings("unchecked")
    public LogsFragmentToShareFragment setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id_\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id_", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so changing the returned Bundle does not change the
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("user_id_")) {
        String userId = (String) arguments.get("user_id_");
        __result.putString("user_id_", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.logsFragment_to_share_fragment;
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("user_id_");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LogsFragmentToShareFragment that = (LogsFragmentToShareFragment) object;
      if (arguments.containsKey("user_id_") != that.arguments.containsKey("user_id_")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      // The action id is compared too, although both objects of this class always return the same
      // id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "LogsFragmentToShareFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }

  public static class LogsFragmentToMemberDataFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The long is boxed to a Long in the map. Because the only constructor sets it, "measure_time"
     * is always present.
     */
    private LogsFragmentToMemberDataFragment(long measureTime) {
      this.arguments.put("measure_time", measureTime);
    }

    @SuppressWarnings("unchecked")
    public LogsFragmentToMemberDataFragment setMeasureTime(long measureTime) {
      this.arguments.put("measure_time", measureTime);
      return this;
    }

    @SuppressWarnings("unchecked")
    public LogsFragmentToMemberDataFragment setFromSmartscale(boolean fromSmartscale) {
      this.arguments.put("from_smartscale", fromSmartscale);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("measure_time")) {
        // The cast unboxes to Long; a value of another type stored under this key would throw
        // ClassCastException.
        long measureTime = (Long) arguments.get("measure_time");
        __result.putLong("measure_time", measureTime);
      }
      if (arguments.containsKey("from_smartscale")) {
        boolean fromSmartscale = (Boolean) arguments.get("from_smartscale");
        __result.putBoolean("from_smartscale", fromSmartscale);
      } else {
        // When from_smartscale was never set, the Bundle still gets false, so the destination
        // always finds the key.
        __result.putBoolean("from_smartscale", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.logsFragment_to_memberDataFragment;
    }

    @SuppressWarnings("unchecked")
    public long getMeasureTime() {
      // The unboxing is safe here because the constructor always stores the measure time.
      return (Long) arguments.get("measure_time");
    }

    /**
     * Reads the stored value; if setFromSmartscale was never called this returns false, the
     * same default the bundle uses, and equals, hashCode and toString call it too.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromSmartscale() {
      return Boolean.TRUE.equals(arguments.get("from_smartscale"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LogsFragmentToMemberDataFragment that = (LogsFragmentToMemberDataFragment) object;
      if (arguments.containsKey("measure_time") != that.arguments.containsKey("measure_time")) {
        return false;
      }
      if (getMeasureTime() != that.getMeasureTime()) {
        return false;
      }
      // Also compares whether the flag was set at all, so an action with the flag explicitly set
      // to false is not equal to one where it was never set, even though their Bundles match.
      if (arguments.containsKey("from_smartscale") != that.arguments.containsKey("from_smartscale")) {
        return false;
      }
      if (getFromSmartscale() != that.getFromSmartscale()) {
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
      // Folds the 64-bit time into an int by XOR-ing its high and low halves. For measure time 5
      // with the flag unset: 31 × 1 + 5 = 36, then 31 × 36 + 0 = 1116, then 31 × 1116 + actionId =
      // 34596 + actionId.
      result = 31 * result + (int) (getMeasureTime() ^ (getMeasureTime() >>> 32));
      result = 31 * result + (getFromSmartscale() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "LogsFragmentToMemberDataFragment(actionId=" + getActionId() + "){"
          + "measureTime=" + getMeasureTime()
          + ", fromSmartscale=" + getFromSmartscale()
          + "}";
    }
  }
}
