/*
 * Holds the single navigation argument of MeasurementHomeFragment, a required non-null string
 * stored under the key user_id. fromBundle reads and checks it from a Bundle, toBundle writes it
 * back, and Builder builds new instances or copies existing ones. equals and hashCode compare only
 * that one value.
 */
package com.dralerio.smartscale.measurements;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MeasurementHomeFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and declared as a raw type, hence the suppressed unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle or Builder.build.
   */
  @SuppressWarnings("unchecked")
  private MeasurementHomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeasurementHomeFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes through the Builder do not reach args that are already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeasurementHomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeasurementHomeFragmentArgs __result = new MeasurementHomeFragmentArgs();
    bundle.setClassLoader(MeasurementHomeFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so a returned instance
    // always has a non-null user id.
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes user_id only when it is present; for an instance from fromBundle, the result holds
    // the same string that fromBundle read.
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.putString("user_id", userId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MeasurementHomeFragmentArgs that = (MeasurementHomeFragmentArgs) object;
    // Presence is compared first, then the value, with null equal only to null.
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
    // For example, a user id whose hashCode is h gives 31 + h; with no id the result is 31.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeasurementHomeFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MeasurementHomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    @NonNull
    public MeasurementHomeFragmentArgs build() {
      MeasurementHomeFragmentArgs result = new MeasurementHomeFragmentArgs(arguments);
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
    @NonNull
    public String getUserId() {
      return (String) arguments.get("user_id");
    }
  }
}
