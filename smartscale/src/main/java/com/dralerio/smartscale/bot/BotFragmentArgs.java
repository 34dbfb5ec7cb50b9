/*
 * Carries the single "dp" navigation argument for BotFragment and moves it between a Bundle and a
 * typed getter. fromBundle requires the key to be present but accepts a null value, while the
 * Builder creates instances from code. Both routes store the value in the same string-keyed map,
 * and equality and hash code depend only on dp.
 */
package com.dralerio.smartscale.bot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BotFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BotFragmentArgs() {
  }

  private BotFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BotFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BotFragmentArgs __result = new BotFragmentArgs();
    // Set before reading, so the bundle's contents unpack with this class's loader.
    bundle.setClassLoader(BotFragmentArgs.class.getClassLoader());
    String dp;
    if (bundle.containsKey("dp")) {
      dp = bundle.getString("dp");
      __result.arguments.put("dp", dp);
    } else {
      throw new IllegalArgumentException("Required argument \"dp\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDp() {
    return (String) arguments.get("dp");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key writes nothing, so calling fromBundle on the resulting bundle would throw.
    if (arguments.containsKey("dp")) {
      String dp = (String) arguments.get("dp");
      __result.putString("dp", dp);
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
    BotFragmentArgs that = (BotFragmentArgs) object;
    // Presence is compared first, so an absent key and a key mapped to null are not equal.
    if (arguments.containsKey("dp") != that.arguments.containsKey("dp")) {
      return false;
    }
    if (getDp() != null ? !getDp().equals(that.getDp()) : that.getDp() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null dp hashes as 0, giving 31 * 1 + 0 = 31. Equal args have equal dp, so this stays
    // consistent with equals.
    result = 31 * result + (getDp() != null ? getDp().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BotFragmentArgs{"
        + "dp=" + getDp()
        + "}";
  }

  /**
   * build() copies the map into the new instance, so later setDp calls on the same Builder do not
   * change args already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map, so changes made through this builder leave original untouched.
     */
    public Builder(BotFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String dp) {
      this.arguments.put("dp", dp);
    }

    @NonNull
    public BotFragmentArgs build() {
      BotFragmentArgs result = new BotFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDp(@NonNull String dp) {
      this.arguments.put("dp", dp);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDp() {
      return (String) arguments.get("dp");
    }
  }
}
