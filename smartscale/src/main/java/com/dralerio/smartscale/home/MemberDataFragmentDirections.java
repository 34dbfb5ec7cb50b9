/*
 * Builds the navigation actions that leave the member data screen, and each action keeps its
 * arguments in a private map until the navigator asks for them. A caller gets an action from one
 * of the two static factories, may change it with the chained setters, and passes it to a
 * NavController, which reads getActionId and getArguments. An argument enters the map only when it
 * is given. getArguments copies the map into a Bundle and fills in defaults for the optional
 * comparison values that were never set. equals checks both which keys are present and their
 * values, so an explicitly set value and its default do not count as equal, even though both hash
 * the same.
 */
package com.dralerio.smartscale.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

import java.util.HashMap;

public class MemberDataFragmentDirections {
  /**
   * The constructor is private, so the static factories below are the only way to get an action.
   */
  private MemberDataFragmentDirections() {
  }

  @NonNull
  public static MemberDataFragmentToCalender memberDataFragmentToCalender(@NonNull String userId) {
    // Both the factory path and the constructor reject a null userId at runtime, because the
    // annotation by itself does not stop a null from arriving.
    return new MemberDataFragmentToCalender(userId);
  }

  @NonNull
  public static MemberDataToComparisonFragment memberDataToComparisonFragment(@NonNull String userId,
      long timestamp1) {
    // timestamp1 is required, so it is stored at creation. show_comparison and timestamp2 stay
    // absent until their setters run.
    return new MemberDataToComparisonFragment(userId, timestamp1);
  }

  @SuppressWarnings("unused")
  public static class MemberDataFragmentToCalender implements NavDirections {
    /**
     * Keys are the argument names later used in the Bundle. Values are stored boxed, so each
     * getter casts them back to their types.
     */
    private final HashMap arguments = new HashMap();

    private MemberDataFragmentToCalender(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      // user_id is present from construction onward and no code removes it, so getArguments always
      // writes it.
      this.arguments.put("user_id", userId);
    }

    @NonNull
    public MemberDataFragmentToCalender setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the action afterwards does not affect a
      // Bundle already handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("user_id")) {
        String userId = (String) arguments.get("user_id");
        __result.putString("user_id", userId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @Override
    public int getActionId() {
      return R.id.memberDataFragment_to_calender;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MemberDataFragmentToCalender that = (MemberDataFragmentToCalender) object;
      if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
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
      // Starts at 1 and multiplies by 31 before adding each part. For example, a userId of "a"
      // (hash 97) gives 31*1+97 = 128, and the result is then 31*128 plus the action id, which is
      // 3968 plus the id.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MemberDataFragmentToCalender(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class MemberDataToComparisonFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private MemberDataToComparisonFragment(@NonNull String userId, long timestamp1) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      // timestamp1 is boxed as a Long. Because the constructor always stores it, the unboxing cast
      // in getTimestamp1 always finds a value.
      this.arguments.put("timestamp1", timestamp1);
    }

    @NonNull
    public MemberDataToComparisonFragment setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      return this;
    }

    @NonNull
    public MemberDataToComparisonFragment setTimestamp1(long timestamp1) {
      this.arguments.put("timestamp1", timestamp1);
      return this;
    }

    @NonNull
    public MemberDataToComparisonFragment setShowComparison(boolean showComparison) {
      this.arguments.put("show_comparison", showComparison);
      return this;
    }

    @NonNull
    public MemberDataToComparisonFragment setTimestamp2(long timestamp2) {
      this.arguments.put("timestamp2", timestamp2);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user_id")) {
        String userId = (String) arguments.get("user_id");
        __result.putString("user_id", userId);
      }
      if (arguments.containsKey("timestamp1")) {
        long timestamp1 = (Long) arguments.get("timestamp1");
        __result.putLong("timestamp1", timestamp1);
      }
      if (arguments.containsKey("show_comparison")) {
        boolean showComparison = (Boolean) arguments.get("show_comparison");
        __result.putBoolean("show_comparison", showComparison);
      } else {
        // An unset show_comparison is sent as true, so the receiving screen always finds the key.
        __result.putBoolean("show_comparison", true);
      }
      if (arguments.containsKey("timestamp2")) {
        long timestamp2 = (Long) arguments.get("timestamp2");
        __result.putLong("timestamp2", timestamp2);
      } else {
        // An unset timestamp2 is sent as 0, matching the fallback in getTimestamp2.
        __result.putLong("timestamp2", 0L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @SuppressWarnings("unchecked")
    public long getTimestamp1() {
      return (long) arguments.get("timestamp1");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowComparison() {
      // Falls back to the same default as getArguments when setShowComparison was never called.
      return arguments.containsKey("show_comparison") ? (boolean) arguments.get("show_comparison") : true;
    }

    @SuppressWarnings("unchecked")
    public long getTimestamp2() {
      // Same as above: a missing timestamp2 yields the 0 default that getArguments supplies.
      return arguments.containsKey("timestamp2") ? (long) arguments.get("timestamp2") : 0L;
    }

    @Override
    public int getActionId() {
      return R.id.memberData_to_comparisonFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MemberDataToComparisonFragment that = (MemberDataToComparisonFragment) object;
      if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      // Presence is checked before the value, so an action with timestamp1 set differs from one
      // without it even when the values match.
      if (arguments.containsKey("timestamp1") != that.arguments.containsKey("timestamp1")) {
        return false;
      }
      if (getTimestamp1() != that.getTimestamp1()) {
        return false;
      }
      if (arguments.containsKey("show_comparison") != that.arguments.containsKey("show_comparison")) {
        return false;
      }
      // equals, hashCode and toString call the optional getters, which fall back to the defaults
      // when an optional value was not set.
      if (getShowComparison() != that.getShowComparison()) {
        return false;
      }
      if (arguments.containsKey("timestamp2") != that.arguments.containsKey("timestamp2")) {
        return false;
      }
      if (getTimestamp2() != that.getTimestamp2()) {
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
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      // Folds the 64-bit timestamp into 32 bits by XOR-ing its high half onto its low half. For
      // example, timestamp1 = 4294967297 (2^32 + 1) gives 1 ^ 1 in the low bits, so it contributes
      // 0.
      result = 31 * result + (int) (getTimestamp1() ^ (getTimestamp1() >>> 32));
      // true adds 1 and false adds 0. An unset flag counts as true, which is what its getter
      // reports.
      result = 31 * result + (getShowComparison() ? 1 : 0);
      result = 31 * result + (int) (getTimestamp2() ^ (getTimestamp2() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MemberDataToComparisonFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + ", timestamp1=" + getTimestamp1()
          + ", showComparison=" + getShowComparison()
          + ", timestamp2=" + getTimestamp2()
          + "}";
    }
  }
}
