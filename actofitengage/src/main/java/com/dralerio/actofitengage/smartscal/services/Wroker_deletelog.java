/*
 * Runs as a WorkManager job that reads a date (as a long) and a user id from its input data and
 * sends them in one delete-log request through the Retrofit client. The request is asynchronous,
 * so doWork blocks the worker thread on a one-count latch until the callback calls finish. The
 * flag that finish sets decides the result: success, or retry on a missing body, a network failure
 * or an interrupted wait. The latch must exist before deleteLog is called, because finish only
 * counts down a non-null latch.
 */
package com.dralerio.actofitengage.smartscal.services;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dralerio.actofitengage.api_response.Res_DeleteLog;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;

import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Wroker_deletelog extends Worker {


    APIInterface apiInterface;
    String userid;
    private CountDownLatch doneLatch;
    /**
     * Set by finish from the Retrofit callback and read by doWork once the latch opens.
     */
    private volatile boolean deleted;

    public Wroker_deletelog(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }


    @NonNull
    @Override
    public Result doWork() {

        Data data = getInputData();
        // A missing KEY_DATE gives 0, which is still sent to the server as "0".
        long longTime = data.getLong("KEY_DATE",0L);
        userid = data.getString("USERID");

        // A fresh latch and flag for each run, created before the request is enqueued so the
        // callback always finds them.
        doneLatch = new CountDownLatch(1);
        deleted = false;
        deleteLog(longTime, userid);
        try {
            // Blocks with no timeout until onResponse or onFailure calls finish.
            doneLatch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before asking WorkManager to run the job again.
            Thread.currentThread().interrupt();
            return Result.retry();
        }
        return deleted ? Result.success() : Result.retry();
    }

    /**
     * Stores the outcome before counting down, so doWork reads the value set here.
     */
    private void finish(boolean ok) {
        deleted = ok;
        if (doneLatch != null) {
            doneLatch.countDown();
        }
    }


    public void deleteLog(long deletedate, String userid) {

         apiInterface = APIClient.getClient().create(APIInterface.class);
         // The date goes out as its decimal string, so 1234L is sent as "1234".
         apiInterface.deletelog_calender(String.valueOf(deletedate), userid).enqueue(new Callback<Res_DeleteLog>() {
            @Override
            public void onResponse(Call<Res_DeleteLog> call, Response<Res_DeleteLog> response) {

                // Error responses carry no body
                if (response.body() == null) {
                    finish(false);
                    return;
                }

                String msg = response.body().getMessage();
                // Releases the waiting worker before the Toast is shown, so the result doesn't
                // wait on the UI.
                finish(true);

                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onFailure(Call<Res_DeleteLog> call, Throwable t) {
                finish(false);
            }
        });
    }
}
