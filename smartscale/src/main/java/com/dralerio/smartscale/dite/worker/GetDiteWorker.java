/*
 * Runs in the background to refresh the meal programs assigned to a user. It fetches the program
 * list for the "parent_id" input, clears that user's stored programs, and saves each new one. For
 * every program it then fetches the day-by-day plan and saves each meal of each category as a meal
 * row. Network calls run one after another on the worker's thread. Failures are caught at several
 * levels, so one bad program does not stop the rest, and the worker always reports success.
 */
package com.dralerio.smartscale.dite.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.DB.MealsENTITY;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;
import com.dralerio.smartscale.dite.modal.dite_detail.DiteMeal;
import com.dralerio.smartscale.dite.modal.dite_detail.DitedetailResponce;
import com.dralerio.smartscale.dite.modal.dite_detail.ProgramDatum;
import com.dralerio.smartscale.dite.modal.trainer_assigned.TrainerAssignedProgram;
import com.dralerio.smartscale.dite.modal.trainer_assigned.TrainerAssignedResponce;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class GetDiteWorker extends Worker {

    /**
     * This field and the other three are filled by the application component during construction,
     * before doWork can run.
     */
    @Inject
    ApiInterfaceDite trainerPortalAPIInterface;
    @Inject
    TrainorDiteDao diteDao;
    @Inject
    MealsDao mealsDao;

    @Inject
    SharedPreferences spfApp;
    Context context;

    public GetDiteWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        // The cast requires that the context passed in is the ApplicationClass instance. Any other
        // context throws before injection happens.
        this.context = context;
        ((ApplicationClass) context).getAppComponent().inject(this);

    }



    @NonNull
    @Override
    public Result doWork() {

        try {

            Data inputData = getInputData();
            // The same id both keys the program request and is written onto every stored program.
            String user_id = inputData.getString("parent_id");


            Call<TrainerAssignedResponce> call = trainerPortalAPIInterface.getTrainerAssignedDitePlan(user_id);
            Response<TrainerAssignedResponce> response = call.execute();
            if (response != null && response.isSuccessful()) {
                TrainerAssignedResponce trainerAssignedResponce = response.body();
                // A successful response with no data list leaves the stored programs untouched,
                // because the delete only runs when new data is present.
                if (trainerAssignedResponce.getData() != null) {
                    try {
                        // The delete has its own try block, so a failure here still lets the new
                        // programs be inserted.
                        diteDao.deleteAllDAtaLive(user_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    for (TrainerAssignedProgram program : trainerAssignedResponce.getData()) {


                        // Each program has its own try block, so an exception in one program's
                        // insert or detail fetch skips only that program.
                        try {

                            program.setUserId(user_id);
                            diteDao.insert(program);


                            // A second call per program, made after the program row is saved. If
                            // this call fails, the program row is kept but it has no meals.
                            Call<DitedetailResponce> call1 = trainerPortalAPIInterface.getDitePlan(program.getProgramId());
                            Response<DitedetailResponce> responce1 = call1.execute();
                            if (responce1 != null && responce1.isSuccessful()) {
                                DitedetailResponce ditedetailResponce = responce1.body();

                                // Each ProgramDatum is one day of one week. Every meal list is
                                // saved under a fixed category label, so the labels here must
                                // match what readers of MealsENTITY expect.
                                for (ProgramDatum datum : ditedetailResponce.getData().getProgramData()) {
                                    for (DiteMeal diteMeal : datum.getBreakfastMeal()) {
                                        addMealDataInDB(diteMeal, -1, "BreakFast", program.getProgramId(), datum.getDay(), datum.getWeek());
                                    }

                                    for (DiteMeal diteMeal : datum.getMorningSnack()) {
                                        addMealDataInDB(diteMeal, -1, "Morning Snack", program.getProgramId(), datum.getDay(), datum.getWeek());
                                    }

                                    for (DiteMeal diteMeal : datum.getLunchMeal()) {
                                        addMealDataInDB(diteMeal, -1, "Lunch", program.getProgramId(), datum.getDay(), datum.getWeek());
                                    }

                                    for (DiteMeal diteMeal : datum.getEveningSnack()) {
                                        addMealDataInDB(diteMeal, -1, "Evening Snack", program.getProgramId(), datum.getDay(), datum.getWeek());
                                    }

                                    for (DiteMeal diteMeal : datum.getDinnerMeal()) {
                                        addMealDataInDB(diteMeal, -1, "Dinner", program.getProgramId(), datum.getDay(), datum.getWeek());
                                    }
                                    for (DiteMeal diteMeal : datum.getPre_workout()) {
                                        addMealDataInDB(diteMeal, -1, "pre_workout", program.getProgramId(), datum.getDay(), datum.getWeek());
                                    }

                                    for (DiteMeal diteMeal : datum.getPost_workout()) {
                                        addMealDataInDB(diteMeal, -1, "post_workout", program.getProgramId(), datum.getDay(), datum.getWeek());
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every path, including caught failures, so the scheduler never retries this
        // work.
        return Result.success();
    }

    /**
     * Copies one plan meal into a meal row. Numeric nutrient values are stored as strings by
     * concatenation. This worker always passes -1 as the date, so these rows are located by
     * programId, day and week rather than by a calendar date.
     */
    private void addMealDataInDB(DiteMeal diteMeal, long date, String selected_cat, String fId, int day, int weak) {

        MealsENTITY mealsENTITY = new MealsENTITY();
        mealsENTITY.setFood_id(diteMeal.getId());
        mealsENTITY.setNdb_id(diteMeal.getNdbId());
        mealsENTITY.setDate(date);
        mealsENTITY.setSelected_cat(selected_cat);
        mealsENTITY.setItem_name(diteMeal.getItemName());
        mealsENTITY.setQuantity(diteMeal.getQuantity() + "");
        mealsENTITY.setServing(diteMeal.getServing());
        mealsENTITY.setCalories(diteMeal.getCalories() + "");
        mealsENTITY.setProtien(diteMeal.getProteins() + "");
        mealsENTITY.setCarbs(diteMeal.getCarbs() + "");
        mealsENTITY.setFats(diteMeal.getFats() + "");
        mealsENTITY.setFiber(diteMeal.getFibre() + "");
        mealsENTITY.setProgramId(fId);
        mealsENTITY.setDay(day);
        mealsENTITY.setWeek(weak);

        Timber.d("MealsEntity : %s", mealsENTITY);

        mealsDao.insert(mealsENTITY);
    }


}
