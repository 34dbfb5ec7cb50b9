/*
 * Carries one account user with every profile value kept as text, even height, weight and gender.
 * It is built in one of two ways. A JSON parser can create it with the no-argument constructor and
 * fill the fields directly. Stored values can go through the twelve-argument constructor, which
 * also sets token. The picture bytes come only through setProfpic.
 */
package com.dralerio.actofitengage.api_response;

/**
 * One user of the account, as the server lists it and as tbl_alluserdata stores it; token and the
 * profile picture bytes are local only.
 */
public class Result_GetAlluser {
    private String userid;
    private String username;
    private String usertype;
    private String email;
    private String usergender;
    private String userhight;
    private String heightunit;
    private String userweight;
    private String weight_unit;
    private String profile_pic;
    private String user_dob;
    /**
     * These two fields are transient, so Gson skips them when reading or writing JSON. After
     * parsing a server list they are both null, and token gets a value only through the long
     * constructor.
     */
    private transient String token;
    private transient byte[] profpic;

    /**
     * A parser uses this constructor and then fills the fields itself; until then every field is
     * null.
     */
    public Result_GetAlluser() {
    }

    /**
     * Sets every field except profpic, which stays null until setProfpic is called.
     */
    public Result_GetAlluser(String userid, String username, String usertype, String email, String usergender,
                             String userhight, String heightunit, String userweight, String weight_unit,
                             String profile_pic, String user_dob, String token) {
        this.userid = userid;
        this.username = username;
        this.usertype = usertype;
        this.email = email;
        this.usergender = usergender;
        this.userhight = userhight;
        this.heightunit = heightunit;
        this.userweight = userweight;
        this.weight_unit = weight_unit;
        this.profile_pic = profile_pic;
        this.user_dob = user_dob;
        this.token = token;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getUsertype() {
        return usertype;
    }

    public String getEmail() {
        return email;
    }

    public String getUsergender() {
        return usergender;
    }

    public String getUserhight() {
        return userhight;
    }

    public String getHeightunit() {
        return heightunit;
    }

    public String getUserweight() {
        return userweight;
    }

    public String getWeight_unit() {
        return weight_unit;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getUser_dob() {
        return user_dob;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller who edits it also changes this
     * object.
     */
    public byte[] getProfpic() {
        return profpic;
    }

    public void setProfpic(byte[] profpic) {
        this.profpic = profpic;
    }
}
