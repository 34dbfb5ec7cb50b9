/*
 * Gson maps the "data" object to the nested Data class and its "program_data" array to a list of
 * ProgramDatum; either getter returns null when its key is absent.
 */
package com.dralerio.smartscale.dite.modal.dite_detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getDitePlan: one diet plan with its days.
 */
public class DitedetailResponce {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("program_data")
        private List<ProgramDatum> programData;

        public List<ProgramDatum> getProgramData() {
            return programData;
        }
    }
}
