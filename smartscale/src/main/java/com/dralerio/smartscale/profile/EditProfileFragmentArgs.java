/*
 * Carries the two optional string arguments, email_id and user_id, for the edit-profile screen in
 * a HashMap keyed by those exact strings. fromBundle reads a navigation Bundle into a new
 * instance, toBundle writes one back, and Builder assembles new instances or copies existing ones.
 * All of them share the same key strings, so renaming a key means changing every occurrence.
 * Equality and hashing look only at these two values and at whether each key is present.
 */
package com.dralerio.smartscale.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditProfileFragmentArgs implements NavArgs {
  /**
   * Raw map holding only String or null under the two keys; the getters cast unchecked, so any
   * other value would throw ClassCastException on read.
   */
  private final HashMap arguments = new HashMap();

  private EditProfileFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes to a Builder do not reach an instance already built.
   */
  private EditProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditProfileFragmentArgs __result = new EditProfileFragmentArgs();
    // Set before any read so the bundle's contents unparcel with this app's class loader.
    bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email_id")) {
      String emailId;
      emailId = bundle.getString("email_id");
      __result.arguments.put("email_id", emailId);
    } else {
      // A missing key is stored as an explicit null, so instances made here always contain both
      // keys.
      __result.arguments.put("email_id", null);
    }
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      __result.arguments.put("user_id", userId);
    } else {
      __result.arguments.put("user_id", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getEmailId() {
    return (String) arguments.get("email_id");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("email_id")) {
      String emailId = (String) arguments.get("email_id");
      __result.putString("email_id", emailId);
    } else {
      // Both keys are always written, null when absent from the map, so a round trip through
      // fromBundle yields an instance with both keys present.
      __result.putString("email_id", null);
    }
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.putString("user_id", userId);
    } else {
      __result.putString("user_id", null);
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
    EditProfileFragmentArgs that = (EditProfileFragmentArgs) object;
    // Key presence counts as well as value. A Builder-made instance that never set email_id is
    // unequal to one from fromBundle with a null email_id, though both hash alike.
    if (arguments.containsKey("email_id") != that.arguments.containsKey("email_id")) {
      return false;
    }
    if (getEmailId() != null ? !getEmailId().equals(that.getEmailId()) : that.getEmailId() != null) {
      return false;
    }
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
    // With both values null, the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getEmailId() != null ? getEmailId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditProfileFragmentArgs{"
        + "emailId=" + getEmailId()
        + ", userId=" + getUserId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull EditProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EditProfileFragmentArgs build() {
      EditProfileFragmentArgs result = new EditProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEmailId(@Nullable String emailId) {
      this.arguments.put("email_id", emailId);
      return this;
    }

    @NonNull
    public Builder setUserId(@Nullable String userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getEmailId() {
      return (String) arguments.get("email_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("user_id");
    }
  }
}
