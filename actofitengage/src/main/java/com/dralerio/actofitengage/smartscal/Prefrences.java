/*
 * Shared string constants used as storage names and keys. Every value repeats its own constant
 * name exactly, so each string is unique only as long as the names are. Two constants given the
 * same value would collide wherever both are used as keys. The keys fall into groups: device
 * pairing and tokens, the logged-in user's profile, sign-up details, feature toggles, and a second
 * copy of profile fields for a parent user.
 */
package com.dralerio.actofitengage.smartscal;

public interface Prefrences {

    /**
     * The SPF_ constants name stores, while the KEY_ and plain constants below name entries.
     * Mixing a store name with an entry name would look in the wrong place.
     */
    public final static String SPF_APP="SPF_APP";

    public final static String SPF_DEVICEKEY="SPF_DEVICEKEY";
    public final static String KEY_MACADD="KEY_MACADD";
    public final static String KEY_DEVICE_NAME="KEY_DEVICE_NAME";
    public final static String KEY_DEVICE_BLUTOOTHNAME="KEY_DEVICE_BLUTOOTHNAME";
    public final static String KEY_TOKEN="KEY_TOKEN";
    public final static String KEY_DATE="KEY_DATE";
    public final static String AUTHLATEMODE="AUTHLATEMODE";
    public final static String AUTHLATEMODE_VERIFY="AUTHLATEMODE_VERIFY";


    public final static String LOGINEMAIL="LOGINEMAIL";
    public final static String NAME="NAME";
    public final static String USEREMAIL="USEREMAIL";
    public final static String DOB="DOB";
    public final static String GENDER="GENDER";
    public final static String HEIGHT="HEIGHT";
    public final static String USERDATA="USERDATA";



    /**
     * A single flag-style key kept apart from both the user and device groups.
     */
    public final static String CHK_HOME_CONNECTIONS="CHK_HOME_CONNECTIONS";

    public final static String FIREBASE_EMAIL="FIREBASE_EMAIL";
    public final static String FIREBASE_USERNAME="FIREBASE_USERNAME";
    public final static String FIREBASE_SINGUP_EMAIL="FIREBASE_SINGUP_EMAIL";
    public final static String FIREBASE_SIGNUP_USERID="FIREBASE_SIGNUP_USERID";
    public final static String FIRENBASE_SIGNUP_NAME="FIRENBASE_SIGNUP_NAME";

    public final static String USERID="USERID";

    /**
     * A separate key from USERID, so an id being edited can be held without overwriting the
     * current one.
     */
    public final static String USERID_EDIT="USERID_EDIT";

    /**
     * These toggle keys hold a per-feature switch each. Reading a key that was never written gives
     * whatever default the caller supplies.
     */
    public final static String GOOGLEFIT_TOGGLE="GOOGLEFIT_TOGGLE";

    public final static String FITBIT_TOGGLE="FITBIT_TOGGLE";
    /**
     * These mirror USERID, DOB, GENDER and HEIGHT under distinct names, so the parent profile and
     * the active profile can both be kept at once.
     */
    public final static String PARENT_USERID="PARENT_USERID";
    public final static String PARENT_DOB="PARENT_DOB";
    public final static String PARENT_GENDER="PARENT_GENDER";
    public final static String PARENT_HEIGHT="PARENT_HEIGHT";

}
