/*
 * Stand-in for a Google Fit data field (play-services-fitness, not served here): a named value
 * slot of a data type.
 */
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_WEIGHT = new Field("weight");

    private final String name;

    Field(String name) {
        this.name = name;
    }
}
