/*
 * Carries the two timestamps a comparison screen needs, current_timestamp and previous_timestamp,
 * between a Bundle and typed getters. fromBundle reads both longs and rejects a bundle that lacks
 * either one. Builder collects the values, and build copies them into a new instance; toBundle
 * writes back only the keys that are present. Values sit in a raw HashMap as boxed Long objects,
 * so each getter unboxes, and equals, hashCode and toString all go through the getters.
 */
package com.dralerio.smartscale.measurements;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class CompareMeasurementFragmentArgs implements NavArgs {
  /**
   * Keys are the bundle key strings and values are boxed Long; if a key were absent, the (long)
   * cast in its getter would throw NullPointerException on unboxing.
   */
  private final HashMap arguments = new HashMap();

  private CompareMeasurementFragmentArgs() {
  }

  private CompareMeasurementFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later changes to the Builder do not alter an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CompareMeasurementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CompareMeasurementFragmentArgs __result = new CompareMeasurementFragmentArgs();
    // Sets the class loader so the bundle can unparcel values of classes from this class's loader
    // before the keys are read.
    bundle.setClassLoader(CompareMeasurementFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("current_timestamp")) {
      long currentTimestamp;
      // getLong returns 0 when the key holds a value that is not a long, so a wrong-typed value
      // passes the containsKey check and is read as 0.
      currentTimestamp = bundle.getLong("current_timestamp");
      __result.arguments.put("current_timestamp", currentTimestamp);
    } else {
      throw new IllegalArgumentException("Required argument \"current_timestamp\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("previous_timestamp")) {
      long previousTimestamp;
      previousTimestamp = bundle.getLong("previous_timestamp");
      __result.arguments.put("previous_timestamp", previousTimestamp);
    } else {
      throw new IllegalArgumentException("Required argument \"previous_timestamp\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getCurrentTimestamp() {
    // Both keys are set on every creation path (fromBundle, the two-argument Builder, and a copy
    // of either), so this unboxing always finds a value.
    return (long) arguments.get("current_timestamp");
  }

  @SuppressWarnings("unchecked")
  public long getPreviousTimestamp() {
    return (long) arguments.get("previous_timestamp");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys that are present are written to the bundle.
    if (arguments.containsKey("current_timestamp")) {
      long currentTimestamp = (long) arguments.get("current_timestamp");
      __result.putLong("current_timestamp", currentTimestamp);
    }
    if (arguments.containsKey("previous_timestamp")) {
      long previousTimestamp = (long) arguments.get("previous_timestamp");
      __result.putLong("previous_timestamp", previousTimestamp);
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
    CompareMeasurementFragmentArgs that = (CompareMeasurementFragmentArgs) object;
    // Key presence is compared before the values; since both keys are always set, this comes down
    // to comparing the two longs.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each long into an int by XOR-ing its high and low halves, as Long.hashCode does, then
    // combines the two with 31, so equal args hash equally.
    result = 31 * result + (int)(getCurrentTimestamp() ^ (getCurrentTimestamp() >>> 32));
    result = 31 * result + (int)(getPreviousTimestamp() ^ (getPreviousTimestamp() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "CompareMeasurementFragmentArgs{"
        + "currentTimestamp=" + getCurrentTimestamp()
        + ", previousTimestamp=" + getPreviousTimestamp()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long currentTimestamp, long previousTimestamp) {
      // Both values are set here, so build() never yields an instance missing a key.
      this.arguments.put("current_timestamp", currentTimestamp);
      this.arguments.put("previous_timestamp", previousTimestamp);
    }

    public Builder(@NonNull CompareMeasurementFragmentArgs original) {
      // Copies the map, so changing this builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CompareMeasurementFragmentArgs build() {
      CompareMeasurementFragmentArgs result = new CompareMeasurementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCurrentTimestamp(long currentTimestamp) {
      // Returns this so setters can be chained before build().
      this.arguments.put("current_timestamp", currentTimestamp);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPreviousTimestamp(long previousTimestamp) {
      this.arguments.put("previous_timestamp", previousTimestamp);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getCurrentTimestamp() {
      return (long) arguments.get("current_timestamp");
    }

    @SuppressWarnings("unchecked")
    public long getPreviousTimestamp() {
      return (long) arguments.get("previous_timestamp");
    }
  }
}
