/* Stand-in for the older QN scale SDK (not served here): the person a measurement is made for. */
package com.yolanda.health.qnblesdk.out;

import java.util.Date;

public class QNUser {
    private final String userId;
    private final int height;
    private final String gender;
    private final Date birthDay;
    private final int athleteType;

    QNUser(String userId, int height, String gender, Date birthDay, int athleteType) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthDay = birthDay;
        this.athleteType = athleteType;
    }

    public String getUserId() {
        return userId;
    }

    public int getHeight() {
        return height;
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthDay() {
        return birthDay;
    }

    public int getAthleteType() {
        return athleteType;
    }

    @Override
    public String toString() {
        return "QNUser{userId=" + userId + ", height=" + height + ", gender=" + gender
                + ", birthDay=" + birthDay + ", athleteType=" + athleteType + "}";
    }
}
