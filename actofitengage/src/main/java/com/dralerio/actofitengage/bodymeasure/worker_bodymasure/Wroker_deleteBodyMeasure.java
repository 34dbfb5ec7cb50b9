/*
 * Deletes one stored body-measurement entry on the server as WorkManager background work. doWork
 * reads the entry's timestamp and the user id from the input data, and deleteLog sends the delete
 * through Retrofit. The callback records the outcome in deleteOk and releases the deleteDone latch
 * that doWork is blocked on.
 */
package com.dralerio.actofitengage.bodymeasure.worker_bodymasure;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.Res_DeteleBMuser;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.concurrent.CountDownLatch;

public class Wroker_deleteBodyMeasure extends Worker {
    public static final String TAG = "Wroker_deleteBody";
    APIInterface apiInterface;


    String userid;
    /**
     * Count of one, released by whichever of onResponse or onFailure runs.
     */
    private final CountDownLatch deleteDone = new CountDownLatch(1);
    /**
     * Written on the callback thread before countDown and read in doWork after await returns, so
     * the result is visible once the latch opens.
     */
    private volatile boolean deleteOk;
    public Wroker_deleteBodyMeasure(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        Data inputData = getInputData();
        // A missing KEY_DATE yields 0, which is then sent to the server as the string "0".
        long albumId = inputData.getLong("KEY_DATE",0);
         userid=inputData.getString("USERID");

         // The request runs asynchronously, so doWork waits for the reply and asks WorkManager
         // to retry when the delete did not succeed.
         deleteLog(albumId,userid);
        try {
            // Waits with no timeout until a callback fires.
            deleteDone.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Result.retry();
        }

        return deleteOk ? Result.success() : Result.retry();
    }


    public void deleteLog(long timestemp,String userid){

        Log.d(TAG, "deleteLog:  user id "+userid+" timestemp "+timestemp);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.deleteBodymeasuremData(userid, String.valueOf(timestemp)).enqueue(new Callback<Res_DeteleBMuser>() {
            @Override
            public void onResponse(Call<Res_DeteleBMuser> call, Response<Res_DeteleBMuser> response) {
                    // Success needs a 2xx status and a parsed body; a 404 reply, for example,
                    // leads to Result.retry.
                    deleteOk = response.isSuccessful() && response.body() != null;
                    deleteDone.countDown();

                    if (response.body()==null){
                        return;
                    }
                Log.d(TAG, "onResponse: "+response.body().getMessage());
                Log.d(TAG, "onResponse: "+response.body().getStatus());



            }
            @Override
            public void onFailure(Call<Res_DeteleBMuser> call, Throwable t) {
                Log.e(TAG, "onFailure: delete request failed", t);
                deleteOk = false;
                deleteDone.countDown();

            }
        });
    }

}
