/*
 * Pairs one parameter value with the timestamp it belongs to, as one point of a value-over-time
 * series; the fields are package-private and reached through the accessors.
 */
package com.dralerio.actofitengage.bodymeasure.modal_graph;

public class Modal_Histy_ParameterVal {


    Float pvalue;
    long timestemp;

    public Modal_Histy_ParameterVal(Float pvalue, long timestemp) {
        this.pvalue = pvalue;
        this.timestemp = timestemp;
    }

    public Float getPvalue() {
        return pvalue;
    }

    public void setPvalue(Float pvalue) {
        this.pvalue = pvalue;
    }

    public long getTimestemp() {
        return timestemp;
    }

    public void setTimestemp(long timestemp) {
        this.timestemp = timestemp;
    }
}
