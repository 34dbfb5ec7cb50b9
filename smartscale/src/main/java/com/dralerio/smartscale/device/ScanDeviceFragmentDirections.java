/*
 * Describes the navigation action from the scan screen to home, with two optional string
 * arguments, email_address and user_id. The static factory returns an action with neither set, and
 * chained setters fill them in. The navigation library reads getActionId and getArguments to
 * perform the move. equals and hashCode cover both arguments and the action id.
 */
package com.dralerio.smartscale.device;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

import java.util.HashMap;

public class ScanDeviceFragmentDirections {
  private ScanDeviceFragmentDirections() {
  }

  @NonNull
  public static ScanDeviceFragmentToHomeFragment scanDeviceFragmentToHomeFragment() {
    return new ScanDeviceFragmentToHomeFragment();
  }

  @SuppressWarnings("unchecked")
  public static class ScanDeviceFragmentToHomeFragment implements NavDirections {
    /**
     * Keyed by argument name; the setters may store null values here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ScanDeviceFragmentToHomeFragment() {
    }

    @NonNull
    public ScanDeviceFragmentToHomeFragment setEmailAddress(@Nullable String emailAddress) {
      // Null is accepted and stored, which still marks the key as present.
      this.arguments.put("email_address", emailAddress);
      return this;
    }

    @NonNull
    public ScanDeviceFragmentToHomeFragment setUserId(@Nullable String userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are always written, with null for any argument never set, so the destination
      // always finds email_address and user_id in its bundle.
      Bundle result = new Bundle();
      if (arguments.containsKey("email_address")) {
        String emailAddress = (String) arguments.get("email_address");
        result.putString("email_address", emailAddress);
      } else {
        result.putString("email_address", null);
      }
      if (arguments.containsKey("user_id")) {
        String userId = (String) arguments.get("user_id");
        result.putString("user_id", userId);
      } else {
        result.putString("user_id", null);
      }
      return result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.scanDeviceFragment_to_homeFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEmailAddress() {
      return (String) arguments.get("email_address");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ScanDeviceFragmentToHomeFragment that = (ScanDeviceFragmentToHomeFragment) object;
      // Key presence is compared as well as value. An action given setUserId(null) therefore does
      // not equal one never given a user id, though both produce the same bundle.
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
      int result = 1;
      result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      // With both arguments null this gives 31 * 961 + actionId, which is 29791 plus the action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ScanDeviceFragmentToHomeFragment(actionId=" + getActionId() + "){"
          + "emailAddress=" + getEmailAddress()
          + ", userId=" + getUserId()
          + "}";
    }
  }
}
