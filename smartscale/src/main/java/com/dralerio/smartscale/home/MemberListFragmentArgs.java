/*
 * Carries the member list screen's two optional navigation arguments, an email address and a user
 * id, as nullable strings. fromBundle reads them from a Bundle into a private map, the getters
 * read that map, and toBundle writes them back under the same keys. The nested Builder fills its
 * own map, and the private constructor copies that map, so later Builder calls do not change a
 * built instance.
 */
package com.dralerio.smartscale.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MemberListFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MemberListFragmentArgs() {
    }

    private MemberListFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static MemberListFragmentArgs fromBundle(Bundle bundle) {
        MemberListFragmentArgs args = new MemberListFragmentArgs();
        // Bundle uses this class loader when it unparcels its contents for the reads below.
        bundle.setClassLoader(MemberListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("email_address")) {
            String string = bundle.getString("email_address");
            args.arguments.put("email_address", string);
        } else {
            // A missing key is stored as an explicit null, so an instance from fromBundle always
            // holds both keys.
            args.arguments.put("email_address", null);
        }
        if (bundle.containsKey("user_id")) {
            String string2 = bundle.getString("user_id");
            args.arguments.put("user_id", string2);
        } else {
            args.arguments.put("user_id", null);
        }
        return args;
    }

    public String getEmailAddress() {
        return (String) this.arguments.get("email_address");
    }

    public String getUserId() {
        return (String) this.arguments.get("user_id");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("email_address")) {
            bundle.putString("email_address", (String) this.arguments.get("email_address"));
        } else {
            // Only an instance from a Builder that never set the email reaches this branch; the
            // key is still written, as null, so the bundle always has both keys.
            bundle.putString("email_address", null);
        }
        if (this.arguments.containsKey("user_id")) {
            bundle.putString("user_id", (String) this.arguments.get("user_id"));
        } else {
            bundle.putString("user_id", null);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            MemberListFragmentArgs args = (MemberListFragmentArgs) obj;
            // Key presence is compared before the value, so an instance whose key holds null
            // differs from one that lacks the key, even though both getters return null.
            if (this.arguments.containsKey("email_address") != args.arguments.containsKey("email_address")) {
                return false;
            }
            if (getEmailAddress() == null ? args.getEmailAddress() != null : !getEmailAddress().equals(args.getEmailAddress())) {
                return false;
            }
            if (this.arguments.containsKey("user_id") != args.arguments.containsKey("user_id")) {
                return false;
            }
            if (getUserId() == null ? args.getUserId() != null : !getUserId().equals(args.getUserId())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i;
        int i2 = 0;
        if (getEmailAddress() != null) {
            i = getEmailAddress().hashCode();
        } else {
            i = 0;
        }
        // Computes (email + 31) * 31 + userId, with a null string counting as 0; when both are
        // null the result is 31 * 31 = 961.
        int i3 = (i + 31) * 31;
        if (getUserId() != null) {
            i2 = getUserId().hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        return "MemberListFragmentArgs{emailAddress=" + getEmailAddress() + ", userId=" + getUserId() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Starts from a copy of an existing instance's entries, so one argument can be changed
         * while the other is kept.
         */
        public Builder(MemberListFragmentArgs args) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(args.arguments);
        }

        public MemberListFragmentArgs build() {
            return new MemberListFragmentArgs(this.arguments);
        }

        public Builder setEmailAddress(String str) {
            this.arguments.put("email_address", str);
            return this;
        }

        public Builder setUserId(String str) {
            this.arguments.put("user_id", str);
            return this;
        }

        public String getEmailAddress() {
            return (String) this.arguments.get("email_address");
        }

        public String getUserId() {
            return (String) this.arguments.get("user_id");
        }
    }
}
