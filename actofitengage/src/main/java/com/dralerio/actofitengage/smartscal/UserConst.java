/*
 * String tags for user, device, Bluetooth, data and graph events, shared through an interface so
 * any class can refer to them by name. Matching on these strings is case-sensitive. The values mix
 * lowercase forms such as "blu_connect" with uppercase ones such as "HOME_CONNECT", so a tag must
 * be written exactly as declared.
 */
package com.dralerio.actofitengage.smartscal;

public interface UserConst {

    public final static String USER="user";
    public final static String DEVICE="device";
    public final static String PERENT_DATA="";
    public final static String HOME_CONNECT="HOME_CONNECT";
    public final static String HOME_DISCONNECT="HOME_DISCONNECT";
    /**
     * These values are lowercase while the HOME_ pair is uppercase, so "BLU_CONNECT" would not
     * match this tag.
     */
    public final static String BLU_CONNECT="blu_connect";
    public final static String BLU_DISCONNECT="blu_disconnect";
    public final static String GET_DATA="getdata";
    public final static String CONFIG="qnconfig";
    /**
     * NEW_USER and EDIT_USER are distinct values, so a receiver can tell the two user flows apart
     * by equality.
     */
    public final static String NEW_USER="NEW_USER";
    public final static String EDIT_USER="EDIT_USER";

    public static final String ADD_DEVICE = "Add_Device";
    public final static String DEVICE_RECIVE="device_recive";
    public final static String CHECK_PHONE_BLUETOOTH="check_phone_bluetooth";
    public final static String GRAPH_DATA="GRAPH_DATA";
    public final static String REFRESH_GRAPH_CALENDER="REFRESH_GRAPH_CALENDER";
    /**
     * READING_START and READING_END are separate tags, so the start and end of a reading are
     * signalled independently.
     */
    public final static String READING_START="READING_START";
    public final static String READING_END="READING_END";

}
