/*
 * Holds the comparison screen's four navigation arguments in a map keyed by their bundle keys and
 * converts them to and from a Bundle. fromBundle requires a non-null user_id and a timestamp1, and
 * fills timestamp2 with 0 and show_comparison with true when they are absent; toBundle writes the
 * same defaults back. Builder starts either from an existing instance or from the two required
 * values, and build copies its map into a new instance. equals and hashCode compare all four
 * values.
 */
package com.dralerio.smartscale.scale_data.comparison;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class ComparisonFragmentArgs implements NavArgs {
  /**
   * The raw map holds a String, boxed Longs and a Boolean; each getter casts and unboxes its
   * value, so reading a key that was never set throws NullPointerException.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ComparisonFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ComparisonFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ComparisonFragmentArgs fromBundle(Bundle bundle) {
    ComparisonFragmentArgs __result = new ComparisonFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(ComparisonFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      if (userId == null) {
        // A key that is present but holds null is rejected just like a missing key.
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("timestamp1")) {
      long timestamp1;
      timestamp1 = bundle.getLong("timestamp1");
      __result.arguments.put("timestamp1", timestamp1);
    } else {
      throw new IllegalArgumentException("Required argument \"timestamp1\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("timestamp2")) {
      long timestamp2;
      timestamp2 = bundle.getLong("timestamp2");
      __result.arguments.put("timestamp2", timestamp2);
    } else {
      // 0 is the value ComparisonFragment reads as a request for the latest two readings.
      __result.arguments.put("timestamp2", 0L);
    }
    if (bundle.containsKey("show_comparison")) {
      boolean showComparison;
      showComparison = bundle.getBoolean("show_comparison");
      __result.arguments.put("show_comparison", showComparison);
    } else {
      // Defaults to comparison mode when the caller does not say otherwise.
      __result.arguments.put("show_comparison", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  public long getTimestamp1() {
    // Unboxing requires the key to be present; instances from fromBundle always have all four.
    return (long) arguments.get("timestamp1");
  }

  @SuppressWarnings("unchecked")
  public long getTimestamp2() {
    return (long) arguments.get("timestamp2");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowComparison() {
    return (boolean) arguments.get("show_comparison");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing required key is left out of the bundle, while the optional ones always get a value
    // written, real or default.
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.putString("user_id", userId);
    }
    if (arguments.containsKey("timestamp1")) {
      long timestamp1 = (long) arguments.get("timestamp1");
      __result.putLong("timestamp1", timestamp1);
    }
    if (arguments.containsKey("timestamp2")) {
      long timestamp2 = (long) arguments.get("timestamp2");
      __result.putLong("timestamp2", timestamp2);
    } else {
      __result.putLong("timestamp2", 0L);
    }
    if (arguments.containsKey("show_comparison")) {
      boolean showComparison = (boolean) arguments.get("show_comparison");
      __result.putBoolean("show_comparison", showComparison);
    } else {
      __result.putBoolean("show_comparison", true);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ComparisonFragmentArgs that = (ComparisonFragmentArgs) object;
    // Presence is compared before values, so an absent key never equals a present one.
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    // Null-aware comparison: two null ids are equal, and a null id never equals a non-null one.
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("timestamp1") != that.arguments.containsKey("timestamp1")) {
      return false;
    }
    // Calls the getters on both sides, so both instances need every key set before they can be
    // compared.
    if (getTimestamp1() != that.getTimestamp1()) {
      return false;
    }
    if (arguments.containsKey("timestamp2") != that.arguments.containsKey("timestamp2")) {
      return false;
    }
    if (getTimestamp2() != that.getTimestamp2()) {
      return false;
    }
    if (arguments.containsKey("show_comparison") != that.arguments.containsKey("show_comparison")) {
      return false;
    }
    if (getShowComparison() != that.getShowComparison()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    // Folds the high and low 32 bits of the long into one int before mixing.
    result = 31 * result + (int)(getTimestamp1() ^ (getTimestamp1() >>> 32));
    result = 31 * result + (int)(getTimestamp2() ^ (getTimestamp2() >>> 32));
    result = 31 * result + (getShowComparison() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ComparisonFragmentArgs{"
        + "userId=" + getUserId()
        + ", timestamp1=" + getTimestamp1()
        + ", timestamp2=" + getTimestamp2()
        + ", showComparison=" + getShowComparison()
        + "}";
  }

  /**
   * Collects argument values step by step; every setter returns the same builder so calls can be
   * chained.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ComparisonFragmentArgs original) {
      // Copies the map, so changes made through the builder do not alter the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String userId, long timestamp1) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      this.arguments.put("timestamp1", timestamp1);
    }

    @NonNull
    public ComparisonFragmentArgs build() {
      // The constructor copies the map with putAll, so later builder calls do not change an
      // instance already built.
      ComparisonFragmentArgs result = new ComparisonFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ComparisonFragmentArgs.Builder setUserId(@NonNull String userId) {
      // Guards against null even though the parameter is annotated non-null.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ComparisonFragmentArgs.Builder setTimestamp1(long timestamp1) {
      this.arguments.put("timestamp1", timestamp1);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ComparisonFragmentArgs.Builder setTimestamp2(long timestamp2) {
      this.arguments.put("timestamp2", timestamp2);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ComparisonFragmentArgs.Builder setShowComparison(boolean showComparison) {
      this.arguments.put("show_comparison", showComparison);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @SuppressWarnings("unchecked")
    public long getTimestamp1() {
      return (long) arguments.get("timestamp1");
    }

    @SuppressWarnings("unchecked")
    public long getTimestamp2() {
      return (long) arguments.get("timestamp2");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowComparison() {
      return (boolean) arguments.get("show_comparison");
    }
  }
}
