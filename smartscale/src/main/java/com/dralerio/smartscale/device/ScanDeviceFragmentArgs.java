/*
 * Holds the single required navigation argument, user_id, for the scan screen. fromBundle reads
 * and validates it from a Bundle, toBundle writes it back, and Builder creates or copies
 * instances. equals and hashCode depend only on that key's presence and value.
 */
package com.dralerio.smartscale.device;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScanDeviceFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "user_id" is the only key ever stored.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ScanDeviceFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the map, so later changes to a Builder do not reach instances it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private ScanDeviceFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ScanDeviceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScanDeviceFragmentArgs result = new ScanDeviceFragmentArgs();
    bundle.setClassLoader(ScanDeviceFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so a returned instance
    // always carries a non-null user_id.
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUserId() {
    // Returns null only if the key was never stored; instances from fromBundle or from the String
    // builder always have it.
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    // The key is written only when present, so a round trip through fromBundle succeeds exactly
    // when it was stored with a non-null value.
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      result.putString("user_id", userId);
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScanDeviceFragmentArgs that = (ScanDeviceFragmentArgs) object;
    // Key presence is compared first, then the value, with two nulls counting as equal.
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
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
    // A null user id contributes 0, which gives a hash of 31.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScanDeviceFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ScanDeviceFragmentArgs original) {
      // The original's map is copied, so setUserId on this builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userId) {
      // @NonNull is not enforced at runtime, so this check is what rejects a null actually passed
      // in.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    @NonNull
    public ScanDeviceFragmentArgs build() {
      ScanDeviceFragmentArgs result = new ScanDeviceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserId() {
      return (String) arguments.get("user_id");
    }
  }
}
