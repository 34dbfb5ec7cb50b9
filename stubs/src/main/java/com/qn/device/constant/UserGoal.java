// Stand-in for the QN scale SDK (not served here): goal chosen for a user.
package com.qn.device.constant;

public enum UserGoal {
    GOAL_NONE(0), GOAL_LOSE_FAT(1), GOAL_STAY_HEALTH(2), GOAL_GAIN_MUSCLE(3), POWER_OFTEN_EXERCISE(4);

    private final int code;

    UserGoal(int code) { this.code = code; }

    public int getCode() { return code; }
}
