/*
 * Declares varargs insert, update and delete of trainer-assigned programs, a one-time read of all
 * rows, and a LiveData read and bulk delete both selected by an id string.
 */
package com.dralerio.smartscale.app.db.dite;

import androidx.lifecycle.LiveData;

import com.dralerio.smartscale.dite.modal.trainer_assigned.TrainerAssignedProgram;

import java.util.List;

public interface TrainorDiteDao {

    void insert(TrainerAssignedProgram... programs);

    void update(TrainerAssignedProgram... programs);

    void delete(TrainerAssignedProgram... programs);

    List<TrainerAssignedProgram> getAllDAta();

    LiveData<List<TrainerAssignedProgram>> getAllDAtaLive(String id);

    void deleteAllDAtaLive(String id);

}
