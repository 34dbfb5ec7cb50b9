package com.dralerio.smartscale.dite.modal.trainer_assigned;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getTrainerAssignedDitePlan: the diet plans a trainer assigned to the user.
 */
public class TrainerAssignedResponce {

    @SerializedName("data")
    private List<TrainerAssignedProgram> data;

    public List<TrainerAssignedProgram> getData() {
        return data;
    }
}
