/*
 * Builds the navigation requests the member list screen can issue. Three of them carry only an
 * action id and are returned as ActionOnlyNavDirections. The edit-profile request is its own
 * class: it holds a user id and an email id in a private map and turns them into a Bundle when the
 * navigation library asks for its arguments. Callers get that object from the factory method, set
 * values with the chaining setters, then pass it to a navigation call.
 */
package com.dralerio.smartscale.home;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dralerio.smartscale.R;

import java.util.HashMap;

public class MemberListFragmentDirections {
    private MemberListFragmentDirections() {
    }

    /**
     * Returns a fresh request with no arguments set; the setters below fill it in and return the
     * same object for chaining.
     */
    public static ActionHomeFragmentToEditProfileFragment22 actionHomeFragmentToEditProfileFragment22() {
        return new ActionHomeFragmentToEditProfileFragment22();
    }

    public static NavDirections actionHomeFragmentToFeatureInfo() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_featureInfo);
    }

    public static NavDirections actionHomeFragmentToNavSettings() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_settings);
    }

    public static NavDirections actionHomeFragmentToNavSmartscale() {
        return new ActionOnlyNavDirections(R.id.action_homeFragment_to_nav_smartscale);
    }

    public static class ActionHomeFragmentToEditProfileFragment22 implements NavDirections {
        private final HashMap arguments;

        private ActionHomeFragmentToEditProfileFragment22() {
            this.arguments = new HashMap();
        }

        public ActionHomeFragmentToEditProfileFragment22 setUserId(String str) {
            this.arguments.put("user_id", str);
            return this;
        }

        public ActionHomeFragmentToEditProfileFragment22 setEmailId(String str) {
            this.arguments.put("email_id", str);
            return this;
        }

        /**
         * Builds a new Bundle on every call; an unset argument is written as a null string, so the
         * receiving screen always finds both keys.
         */
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("user_id")) {
                bundle.putString("user_id", (String) this.arguments.get("user_id"));
            } else {
                bundle.putString("user_id", null);
            }
            if (this.arguments.containsKey("email_id")) {
                bundle.putString("email_id", (String) this.arguments.get("email_id"));
            } else {
                bundle.putString("email_id", null);
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.action_homeFragment_to_editProfileFragment22;
        }

        public String getUserId() {
            return (String) this.arguments.get("user_id");
        }

        public String getEmailId() {
            return (String) this.arguments.get("email_id");
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionHomeFragmentToEditProfileFragment22 action = (ActionHomeFragmentToEditProfileFragment22) obj;
                // Like the value check after it, this compares key presence first, so a request
                // whose user id was set to null is not equal to one where it was never set.
                if (this.arguments.containsKey("user_id") != action.arguments.containsKey("user_id")) {
                    return false;
                }
                if (getUserId() == null ? action.getUserId() != null : !getUserId().equals(action.getUserId())) {
                    return false;
                }
                if (this.arguments.containsKey("email_id") != action.arguments.containsKey("email_id")) {
                    return false;
                }
                if (getEmailId() == null ? action.getEmailId() != null : !getEmailId().equals(action.getEmailId())) {
                    return false;
                }
                // Requests with equal arguments are still unequal if their action ids differ.
                if (getActionId() == action.getActionId()) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            int i;
            int i2 = 0;
            if (getUserId() != null) {
                i = getUserId().hashCode();
            } else {
                i = 0;
            }
            // The hash folds in three parts: ((userId + 31) * 31 + emailId) * 31 + actionId, with
            // null strings counting as 0; with no arguments set the result is 29791 plus the
            // action id.
            int i3 = (i + 31) * 31;
            if (getEmailId() != null) {
                i2 = getEmailId().hashCode();
            }
            return ((i3 + i2) * 31) + getActionId();
        }

        public String toString() {
            return "ActionHomeFragmentToEditProfileFragment22(actionId=" + getActionId() + "){userId=" + getUserId() + ", emailId=" + getEmailId() + "}";
        }
    }
}
