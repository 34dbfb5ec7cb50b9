/*
 * Builds navigation actions that leave the start-up screen. Two of them carry no arguments and are
 * plain ActionOnlyNavDirections. The forgot-password action is a small builder: setEmailAddress
 * stores an optional email in a map, and getArguments turns it into a Bundle when navigation runs.
 * Its equals, hashCode and toString use the email and the action id.
 */
package com.dralerio.smartscale.intro;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

import java.util.HashMap;

public class StartUpFragmentDirections {
  /**
   * Private, so actions come only from the static factories.
   */
  private StartUpFragmentDirections() {
  }

  @NonNull
  public static StartUpToForgotPassword startUpToForgotPassword() {
    return new StartUpToForgotPassword();
  }

  @NonNull
  public static NavDirections startUpFragmentToEnterNumberFragment() {
    return new ActionOnlyNavDirections(R.id.startUpFragment_to_enterNumberFragment);
  }

  @NonNull
  public static NavDirections startUpFragmentToLocationFragment() {
    return new ActionOnlyNavDirections(R.id.startUpFragment_to_locationFragment);
  }

  public static class StartUpToForgotPassword implements NavDirections {
    /**
     * A missing key means setEmailAddress was never called, which equals treats differently from
     * an explicit null.
     */
    private final HashMap arguments = new HashMap();

    private StartUpToForgotPassword() {
    }

    /**
     *
     * @param emailAddress Value that was passed to this Destination Argument. The default value
     * is <code>null</code>
     */
    @NonNull
    public StartUpToForgotPassword setEmailAddress(@Nullable String emailAddress) {
      // null is accepted and still marks the key as set.
      this.arguments.put("email_address", emailAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArgs = new Bundle();
      // Both branches write "email_address", so the destination always receives the key, holding
      // null when no email was set.
      if (arguments.containsKey("email_address")) {
        String emailAddress = (String) arguments.get("email_address");
        __outArgs.putString("email_address", emailAddress);
      } else {
        __outArgs.putString("email_address", null);
      }
      return __outArgs;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UseKtx")
    @Nullable
    public String getEmailAddress() {
      return (String) arguments.get("email_address");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      StartUpToForgotPassword that = (StartUpToForgotPassword) object;
      // An action given setEmailAddress(null) is not equal to one never given an email, even
      // though getEmailAddress returns null for both.
      if (arguments.containsKey("email_address") != that.arguments.containsKey("email_address")) {
        return false;
      }
      if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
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
      // Unset and null emails both add 0, so the two unequal actions above share a hash, which the
      // hashCode contract allows.
      result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "StartUpToForgotPassword(actionId=" + getActionId() + "){"
          + "emailAddress=" + getEmailAddress()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.startUp_to_forgotPassword;
    }
  }
}
