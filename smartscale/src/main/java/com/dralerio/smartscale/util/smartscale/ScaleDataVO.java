package com.dralerio.smartscale.util.smartscale;

/**
 * One row of a reading's detail list: which metric (type), its title as a string resource id and
 * the value already formatted with its unit.
 */
public class ScaleDataVO {
    private final int type;
    private final int name;
    private final String value;

    public ScaleDataVO(int type, int name, String value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public int getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
