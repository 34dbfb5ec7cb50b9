/*
 * Carries the single optional email_address navigation argument in a map and converts it to and
 * from a Bundle. fromBundle always puts the key, storing null when the bundle lacks it, so
 * getEmailAddress returns null rather than failing; toBundle likewise always writes the key.
 * Builder starts empty or copies an existing instance's map, and build copies that map into a new
 * instance.
 */
package com.dralerio.smartscale.intro;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgotPasswordFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ForgotPasswordFragmentArgs() {
  }

  private ForgotPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ForgotPasswordFragmentArgs fromBundle(Bundle bundle) {
    ForgotPasswordFragmentArgs __result = new ForgotPasswordFragmentArgs();
    // Sets the class loader so the bundle can unparcel its contents with this app's classes before
    // containsKey reads it.
    bundle.setClassLoader(ForgotPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email_address")) {
      String emailAddress;
      emailAddress = bundle.getString("email_address");
      __result.arguments.put("email_address", emailAddress);
    } else {
      __result.arguments.put("email_address", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getEmailAddress() {
    return (String) arguments.get("email_address");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("email_address")) {
      String emailAddress = (String) arguments.get("email_address");
      __result.putString("email_address", emailAddress);
    } else {
      __result.putString("email_address", null);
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
    ForgotPasswordFragmentArgs that = (ForgotPasswordFragmentArgs) object;
    // Two instances differ when only one holds the key, even if both emails read as null; e.g.,
    // one built from an empty Builder and one made by fromBundle from an empty bundle.
    if (arguments.containsKey("email_address") != that.arguments.containsKey("email_address")) {
      return false;
    }
    if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the email value feeds the hash and key presence is ignored, yet equal objects still
    // hash alike because equals also compares the value.
    result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ForgotPasswordFragmentArgs{"
        + "emailAddress=" + getEmailAddress()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(ForgotPasswordFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ForgotPasswordFragmentArgs build() {
      // The private constructor copies the builder's map, so later setter calls on the builder
      // leave an already built instance unchanged.
      ForgotPasswordFragmentArgs result = new ForgotPasswordFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setEmailAddress(String emailAddress) {
      this.arguments.put("email_address", emailAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getEmailAddress() {
      return (String) arguments.get("email_address");
    }
  }
}
