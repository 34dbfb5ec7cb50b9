/*
 * Carries the single required "user_id" string argument for LogsFragment. fromBundle reads it from
 * a Bundle and rejects a missing key or a null value, toBundle writes it back, and Builder creates
 * or changes an instance under the same non-null rule. Both constructors are private, so instances
 * come only from fromBundle or Builder.build. equals and hashCode look only at the user id, so two
 * instances holding the same id are equal.
 */
package com.dralerio.smartscale.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LogsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the bundle key names; values are read back through unchecked casts, so only a
   * String may be stored under "user_id".
   */
  private final HashMap arguments = new HashMap();

  private LogsFragmentArgs() {
  }

  private LogsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LogsFragmentArgs fromBundle(Bundle bundle) {
    LogsFragmentArgs __result = new LogsFragmentArgs();
    // Sets the class loader before any read, so values the bundle has to unparcel are loaded with
    // this app's classes.
    bundle.setClassLoader(LogsFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value fail with different messages, which tells apart
    // an action that never passed the argument from one that passed null.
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
  public String getUserId() {
    // Returns null only if the map lacks the key, which neither fromBundle nor Builder(String)
    // allows.
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so an instance lacking it would produce an empty
    // Bundle.
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.putString("user_id", userId);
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
    LogsFragmentArgs that = (LogsFragmentArgs) object;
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
    // For user id "a": 31 × 1 + 97 = 128. A null id would add 0 instead.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LogsFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LogsFragmentArgs original) {
      // putAll copies the entries into this builder's own map, so setUserId on the builder leaves
      // the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    public LogsFragmentArgs build() {
      // The private constructor copies the map again, so changing the builder after build does not
      // affect instances already built.
      LogsFragmentArgs result = new LogsFragmentArgs(arguments);
      return result;
    }

    public Builder setUserId(String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("user_id");
    }
  }
}
