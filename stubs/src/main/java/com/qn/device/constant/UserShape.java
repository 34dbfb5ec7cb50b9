// Stand-in for the QN scale SDK (not served here): body shape chosen for a user.
package com.qn.device.constant;

public enum UserShape {
    SHAPE_NONE(0), SHAPE_SLIM(1), SHAPE_NORMAL(2), SHAPE_STRONG(3), SHAPE_PLIM(4);

    private final int code;

    UserShape(int code) { this.code = code; }

    public int getCode() { return code; }
}
