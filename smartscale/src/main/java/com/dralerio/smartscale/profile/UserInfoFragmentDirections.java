/*
 * Builds the NavDirections objects that UserInfoFragment hands to a NavController: each holds a
 * navigation action id plus its arguments and turns them into a Bundle when navigation asks for
 * one. Each class whose id is marked @NonNull checks for null in its constructor, so a missing id
 * fails when the directions are built, not at the destination. Arguments sit in a raw HashMap and
 * are copied into a fresh Bundle on each getArguments call.
 */
package com.dralerio.smartscale.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

import java.util.HashMap;

/**
 * Navigation actions out of UserInfoFragment: edit profile, measuring, logs, body measurements,
 * calendar and analytics. All but measuring carry the member's "user_id".
 */
public class UserInfoFragmentDirections {
  /**
   * Private so the class only serves its static factories.
   */
  private UserInfoFragmentDirections() {
  }

  @NonNull
  public static UserInfoEditProfile userInfoEditProfile(@Nullable String userId, @Nullable String emailId) {
    return new UserInfoEditProfile(userId, emailId);
  }

  @NonNull
  public static NavDirections userInfoToMeasuring() {
    // No arguments, so the library's ActionOnlyNavDirections is enough here.
    return new ActionOnlyNavDirections(R.id.userInfo_to_measuring);
  }

  /**
   * Throws IllegalArgumentException for a null userId, through the constructor.
   */
  @NonNull
  public static UserInfoToLogs userInfoToLogs(@NonNull String userId) {
    return new UserInfoToLogs(userId);
  }

  @NonNull
  public static ActionUserInfoFragmentToNavMeasurements actionUserInfoFragmentToNavMeasurements(@NonNull String userId) {
    return new ActionUserInfoFragmentToNavMeasurements(userId);
  }

  @NonNull
  public static UserInfoToCalender userInfoToCalender(@NonNull String userId) {
    return new UserInfoToCalender(userId);
  }

  @NonNull
  public static UserInfoFragmentToAnalyticsFragment userInfoFragmentToAnalyticsFragment(@NonNull String userId) {
    // Each call builds a new object; nothing is cached between calls.
    return new UserInfoFragmentToAnalyticsFragment(userId);
  }

  /** Both arguments may be null: a new member has neither id nor email yet. */
  public static class UserInfoEditProfile implements NavDirections {
    /**
     * Raw map keyed by argument name; the getters cast values back to String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private UserInfoEditProfile(@Nullable String userId, @Nullable String emailId) {
      // Null values are stored as they come, and getArguments passes them on as null Strings in
      // the Bundle.
      this.arguments.put("user_id", userId);
      this.arguments.put("email_id", emailId);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle per call, so changes a caller makes to it don't reach this object.
      Bundle __result = new Bundle();
      __result.putString("user_id", getUserId());
      __result.putString("email_id", getEmailId());
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id must match an action in the navigation graph, or NavController.navigate
      // throws when given these directions.
      return R.id.userInfo_editProfile;
    }

    @Nullable
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @Nullable
    public String getEmailId() {
      return (String) arguments.get("email_id");
    }
  }

  public static class UserInfoToLogs implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private UserInfoToLogs(@NonNull String userId) {
      // Enforces the @NonNull at run time, since the annotation alone doesn't stop a null caller.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("user_id", getUserId());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.userInfo_to_logs;
    }

    @NonNull
    public String getUserId() {
      // Cannot return null, since the constructor refused null.
      return (String) arguments.get("user_id");
    }
  }

  /**
   * Same checks and argument as UserInfoToLogs; only the action id it returns differs.
   */
  public static class ActionUserInfoFragmentToNavMeasurements implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUserInfoFragmentToNavMeasurements(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("user_id", getUserId());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_userInfoFragment_to_nav_measurements;
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("user_id");
    }
  }

  /**
   * Same checks and argument as UserInfoToLogs; only the action id below differs.
   */
  public static class UserInfoToCalender implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private UserInfoToCalender(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("user_id", getUserId());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.userInfo_to_calender;
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("user_id");
    }
  }

  /**
   * Like the other user_id directions; only its action id differs.
   */
  public static class UserInfoFragmentToAnalyticsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private UserInfoFragmentToAnalyticsFragment(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("user_id", getUserId());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.userInfoFragment_to_analyticsFragment;
    }

    @NonNull
    public String getUserId() {
      // Same key "user_id" that getArguments writes, so the receiving side reads it under that
      // name.
      return (String) arguments.get("user_id");
    }
  }
}
