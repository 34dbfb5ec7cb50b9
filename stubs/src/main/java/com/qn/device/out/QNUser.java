// Stand-in for the QN scale SDK (not served here): the measuring user ("male"/"female", athlete type 0/1).
package com.qn.device.out;

import com.dravanex.scale.model.BleUser;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;

import java.io.Serializable;
import java.util.Date;

public class QNUser implements Serializable {
    private String userId;
    private int height;
    private String gender;
    private Date birthDay;
    private int athleteType;
    private UserShape userShape = UserShape.SHAPE_NONE;
    private UserGoal userGoal = UserGoal.GOAL_NONE;
    private double clothesWeight;
    private int index;
    private int secret;
    private QNIndicateConfig indicateConfig;

    public QNUser build(String userId, int height, String gender, Date birthDay, int athleteType, UserShape shape,
                        UserGoal goal, double clothesWeight, int index, int secret, QNIndicateConfig indicateConfig) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthDay = birthDay;
        this.athleteType = athleteType;
        this.userShape = shape;
        this.userGoal = goal;
        this.clothesWeight = clothesWeight;
        this.index = index;
        this.secret = secret;
        this.indicateConfig = indicateConfig;
        return this;
    }

    /** Null when the gender is neither "male" nor "female". */
    public BleUser toBleUser(QNUser user) {
        if (user == null || !("male".equals(user.gender) || "female".equals(user.gender))) return null;
        BleUser b = new BleUser();
        b.setUserId(user.userId);
        b.setHeight(user.height);
        b.setGender("male".equals(user.gender) ? 1 : 0);
        b.setBirthday(user.birthDay);
        b.setAthleteType(user.athleteType);
        b.setClothesWeight(user.clothesWeight);
        b.setUserIndex(user.index);
        b.setUserKey(user.secret);
        return b;
    }

    public void initFromBleUser(BleUser b) {
        userId = b.getUserId();
        height = b.getHeight();
        gender = b.getGender() == 1 ? "male" : "female";
        birthDay = b.getBirthday();
        athleteType = b.getAthleteType();
        clothesWeight = b.getClothesWeight();
        index = b.getUserIndex();
        secret = b.getUserKey();
    }

    public String getUserId() { return userId; }

    public int getHeight() { return height; }

    public String getGender() { return gender; }

    public Date getBirthDay() { return birthDay; }

    public int getAthleteType() { return athleteType; }

    public UserShape getUserShape() { return userShape; }

    public UserGoal getUserGoal() { return userGoal; }

    public double getClothesWeight() { return clothesWeight; }

    public int getIndex() { return index; }

    public int getSecret() { return secret; }

    public QNIndicateConfig getIndicateConfig() { return indicateConfig; }

    @Override
    public String toString() {
        return "QNUser{id=" + userId + ", height=" + height + ", gender=" + gender + ", birthDay=" + birthDay
                + ", athleteType=" + athleteType + "}";
    }
}
