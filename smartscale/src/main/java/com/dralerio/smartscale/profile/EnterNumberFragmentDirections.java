/*
 * Direction objects used to leave the enter-number screen. The settings and smartscale factories
 * return argument-free ActionOnlyNavDirections. The home and profile-editing factories return
 * builder objects whose setters store strings in a map and return this for chaining. getArguments
 * turns that map into a Bundle that always holds both keys, writing null for keys that were never
 * set. equals, hashCode and toString are based on the argument values and the action id.
 */
package com.dralerio.smartscale.profile;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

import java.util.HashMap;

/**
 * Has only static factories; the private constructor blocks instances.
 */
public class EnterNumberFragmentDirections {
  private EnterNumberFragmentDirections() {
  }

  @NonNull
  public static EnterNumberFragmentToHomeFragment enterNumberFragmentToHomeFragment(
      ) {
    return new EnterNumberFragmentToHomeFragment();
  }

  @NonNull
  public static NavDirections actionEnterNumberFragmentToNavSettings() {
    return new ActionOnlyNavDirections(R.id.action_enterNumberFragment_to_nav_settings);
  }

  @NonNull
  public static NavDirections actionEnterNumberFragmentToNavSmartscale() {
    return new ActionOnlyNavDirections(R.id.action_enterNumberFragment_to_nav_smartscale);
  }

  @NonNull
  public static ActionEnterNumberFragmentToEditProfileFragment2 actionEnterNumberFragmentToEditProfileFragment2(
      ) {
    return new ActionEnterNumberFragmentToEditProfileFragment2();
  }

  /**
   * Builder for the home action, with the argument keys email_address and user_id.
   */
  public static class EnterNumberFragmentToHomeFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. containsKey tells a key that was never set apart from one
     * set to null, and equals depends on that difference.
     */
    private final HashMap arguments = new HashMap();

    private EnterNumberFragmentToHomeFragment() {
    }

    @NonNull
    public EnterNumberFragmentToHomeFragment setEmailAddress(@Nullable String emailAddress) {
      this.arguments.put("email_address", emailAddress);
      return this;
    }

    @NonNull
    public EnterNumberFragmentToHomeFragment setUserId(@Nullable String userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A missing key is written as a null string, so the destination always finds both keys. For
      // example, enterNumberFragmentToHomeFragment() with no setters yields email_address=null and
      // user_id=null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email_address")) {
        String emailAddress = (String) arguments.get("email_address");
        __result.putString("email_address", emailAddress);
      } else {
        __result.putString("email_address", null);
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
    @IdRes
    public int getActionId() {
      return R.id.enterNumberFragment_to_homeFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getEmailAddress() {
      return (String) arguments.get("email_address");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EnterNumberFragmentToHomeFragment that = (EnterNumberFragmentToHomeFragment) object;
      // Key presence is compared before values, so an instance after setUserId(null) and one that
      // never had setUserId called are unequal, even though both return null from getUserId.
      if (arguments.containsKey("email_address") != that.arguments.containsKey("email_address")) {
        return false;
      }
      if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
        return false;
      }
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
      // Combines both values and the action id with the multiplier 31, counting a null as 0. Key
      // presence is not included, which keeps the hash consistent with equals, because equal
      // objects always have equal values.
      int result = 1;
      result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "EnterNumberFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "emailAddress=" + getEmailAddress()
          + ", userId=" + getUserId()
          + "}";
    }
  }

  /**
   * Same shape as the home builder, for the profile-editing action. EnterNumberFragment sets only
   * email_id, passing the stored contact, so user_id reaches the editor as null.
   */
  public static class ActionEnterNumberFragmentToEditProfileFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEnterNumberFragmentToEditProfileFragment2() {
    }

    @NonNull
    public ActionEnterNumberFragmentToEditProfileFragment2 setEmailId(@Nullable String emailId) {
      this.arguments.put("email_id", emailId);
      return this;
    }

    @NonNull
    public ActionEnterNumberFragmentToEditProfileFragment2 setUserId(@Nullable String userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Follows the same rule as the home builder: both keys are always present, with null for any
      // key that was never set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("email_id")) {
        String emailId = (String) arguments.get("email_id");
        __result.putString("email_id", emailId);
      } else {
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
    @IdRes
    public int getActionId() {
      return R.id.action_enterNumberFragment_to_editProfileFragment2;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnterNumberFragmentToEditProfileFragment2 that = (ActionEnterNumberFragmentToEditProfileFragment2) object;
      // Compares key presence and then values for each argument, and the action id last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same 31-based combination as the home builder, with nulls counted as 0.
      result = 31 * result + (getEmailId() != null ? getEmailId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnterNumberFragmentToEditProfileFragment2(actionId=" + getActionId() + "){"
          + "emailId=" + getEmailId()
          + ", userId=" + getUserId()
          + "}";
    }
  }
}
