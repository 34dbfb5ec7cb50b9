/*
 * Holds one timestamp string in a mutable bean; the no-argument constructor leaves it null until
 * setTimestemp is called.
 */
package com.dralerio.actofitengage.models;

public class Modal_CompareTimeStemp {
    String timestemp;

    public Modal_CompareTimeStemp(String timestemp) {
        this.timestemp = timestemp;
    }

    public Modal_CompareTimeStemp() {
    }

    public String getTimestemp() {
        return timestemp;
    }

    public void setTimestemp(String timestemp) {
        this.timestemp = timestemp;
    }
}
