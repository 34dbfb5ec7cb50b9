/*
 * Background job that uploads one stored scale reading to the server. SmartScaleService queues it
 * with a user id and a timestamp. doWork loads the matching row from MyDatabase and sends it as a
 * one-element JSON array. It blocks on a latch until the asynchronous Retrofit call answers, then
 * returns retry unless the server replied with code 1.
 */
package com.dralerio.actofitengage.smartscal.services;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.api_response.Res_UploadSSdata;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;
import com.dralerio.actofitengage.smartscal.model.SS_Parameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.concurrent.CountDownLatch;

public class Worker_SSdata extends Worker {

    public static final String TAG = "sss_Worker_SSdata";
    SS_Parameter obj;
    String uuid;
    APIInterface apiInterface;
    MyDatabase db;
    /**
     * Set only inside the Retrofit callback and read by doWork after the latch opens. It is reset
     * to false at the start of each upload.
     */
    boolean uploaded;

    public Worker_SSdata(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        db = new MyDatabase(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data intputData = getInputData();
        long timestemp = intputData.getLong("KEY_DATE", 0);
         uuid = intputData.getString("USERID");
        // When the timestamp is missing (0) or the user id is empty, the job succeeds without
        // sending anything. The user id must be numeric, because Integer.parseInt throws
        // otherwise.
        if (timestemp != 0 && !TextUtils.isEmpty(uuid)) {
            obj = db.getLastRecord_worker(Integer.parseInt(uuid), timestemp);
            UploadSSData(obj, timestemp);
            if (!uploaded) {
                return Result.retry();
            }
        }

        // Success is returned only once the server has accepted the reading; a failed upload is
        // retried by WorkManager.
        return Result.success();

    }

    /**
     * Every value except the timestamp and user id is sent as a string. For example, a weight of
     * 70.5 is sent as "70.5". A JSON error is printed and the possibly partial object is still
     * sent.
     */
    public void UploadSSData(SS_Parameter ssObj, long time) {


        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();
        try {
            obj.put("timestamp", time);
            obj.put("user_id", uuid);
            obj.put("weight", String.valueOf(ssObj.getWeight()));
            obj.put("bmi", String.valueOf(ssObj.getBmi()));
            obj.put("body_fat", String.valueOf(ssObj.getBodyfat()));
            obj.put("physique", String.valueOf(ssObj.getPhysique()));
            obj.put("fat_free_weight", String.valueOf(ssObj.getFatfreeweight()));
            obj.put("subcutaneous_fat", String.valueOf(ssObj.getSubfat()));
            obj.put("visceral_fat", String.valueOf(ssObj.getVisfat()));
            obj.put("body_water", String.valueOf(ssObj.getBodywater()));
            obj.put("skeletal_muscle", String.valueOf(ssObj.getSkemuscle()));
            obj.put("muscle_mass", String.valueOf(ssObj.getMusmass()));
            obj.put("bone_mass", String.valueOf(ssObj.getBonemass()));
            obj.put("protein", String.valueOf(ssObj.getProtine()));
            obj.put("bmr", String.valueOf(ssObj.getBmr()));
            obj.put("metabolic_age", String.valueOf(ssObj.getMetaage()));
            obj.put("health_score", String.valueOf(ssObj.getHelthscore()));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        jsonArray.put(obj);

        uploaded = false;
        // enqueue returns at once and answers on another thread. The latch holds doWork until the
        // callback has set uploaded.
        final CountDownLatch latch = new CountDownLatch(1);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<Res_UploadSSdata> call = apiInterface.uploaddata(uuid, jsonArray.toString());
        call.enqueue(new Callback<Res_UploadSSdata>() {
            @Override
            public void onResponse(Call<Res_UploadSSdata> call, Response<Res_UploadSSdata> response) {

                // A response without a body is logged and the reading is sent again later.
                if (response.body() == null) {
                    Log.d(TAG, "onResponse: null body");
                    // The latch must be released on every path, or doWork would wait forever.
                    latch.countDown();
                    return;
                }

                String msg = response.body().getMessage();
                int code = response.body().getCode();
                // The server reports success with code 1; any other code is logged and sent again later.
                if (code == 1) {
                    uploaded = true;
                    Log.d(TAG, "onResponse:  upload data on server");
                } else {
                    Log.d(TAG, "onResponse:  upload not upload ");
                }
                latch.countDown();
            }

            @Override
            public void onFailure(Call<Res_UploadSSdata> call, Throwable t) {
                // A network failure leaves uploaded false, so doWork asks for a retry.
                Log.d(TAG, "onResponse:  in failer");
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            // If the wait is interrupted, the interrupt flag is restored and uploaded keeps its
            // current value, normally false, which leads to a retry.
            Thread.currentThread().interrupt();
        }
    }
}
