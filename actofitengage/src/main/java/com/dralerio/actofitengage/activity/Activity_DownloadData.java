/*
 * Downloads every user linked to the stored token, saves them locally, then fetches each user's
 * measurement data and moves on to MainActivity once every measurement request has answered. The
 * user request's callback fills list and nwList and, only after the user rows are inserted, calls
 * GetMeausreData. That method enqueues one measurement request per entry in list. Each callback
 * bumps the shared detailedListSize, so the progress bar and the final hand-off depend on counting
 * responses rather than on their order.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.dralerio.actofitengage.MainActivity;
import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.Mydatabase.SmartScaleDataTable;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.api_response.MeasureDataList;
import com.dralerio.actofitengage.api_response.ResGetUserLst;
import com.dralerio.actofitengage.api_response.Res_GetMeasureData;
import com.dralerio.actofitengage.api_response.Result_GetAlluser;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_DownloadData extends Activity {
    public static final String TAG = "ss_download";
    /**
     * Holds the raw user result from the server; GetMeausreData iterates it, so it must be filled
     * before that call.
     */
    List<Result_GetAlluser> list = new ArrayList<>();
    APIInterface apiInterface;
    /**
     * Accumulates normalized copies of the users that are passed to insert_alluserdata; it is only
     * appended to.
     */
    List<Result_GetAlluser> nwList = new ArrayList<>();
    List<MeasureDataList> mList = new ArrayList<>();
    MyDatabase db;
    String fcmToken;
    /**
     * Number of measurement requests to wait for; set from list.size() in GetMeausreData.
     */
    int mainListSize;
    /**
     * Counts measurement responses received; the download is complete when it equals mainListSize.
     */
    int detailedListSize;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_downloaddata);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The counter starts at zero before any request is sent, so completion is measured from
        // this screen's own requests.
        detailedListSize = 0;
        db = new MyDatabase(getApplicationContext());
        pDialog = new ProgressDialog(Activity_DownloadData.this);
        pDialog.setMessage("Downloading user data. Please wait...");
        pDialog.setIndeterminate(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the user stays on this screen until the download finishes or stops
        // and dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();
        getUserData();
    }


    private void getUserData() {
        // The token defaults to an empty string when none is stored; it is sent with every request
        // and also saved with each user row.
        fcmToken = getSharedPreferences("USERDATA", MODE_PRIVATE).getString("KEY_TOKEN", "");
        apiInterface = APIClient.getClient().create(APIInterface.class);

        Log.d(TAG, "getUserData");
        apiInterface.getUser(fcmToken).enqueue(new Callback<ResGetUserLst>() {
            @Override
            public void onResponse(Call<ResGetUserLst> call, Response<ResGetUserLst> response) {
                // A response without a body stops the whole download here, so no user rows are
                // stored and no measurements are requested.
                if (response.body() == null) {
                    pDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Connection Issue", Toast.LENGTH_LONG).show();
                    return;
                }
                int statusCode = response.body().getStatus();
                String userid, username, usertype, email, usergender, userhight, heightunit, userweight, weight_unit, profile_pic, userdob;

                list = response.body().getResult();

                for (int i = 0; i < list.size(); i++) {
                    userid = list.get(i).getUserid();
                    username = list.get(i).getUsername();
                    usertype = list.get(i).getUsertype();
                    email = list.get(i).getEmail();
                    usergender = list.get(i).getUsergender();
                    // Any value other than exactly "male", including null or "Male", is stored as
                    // "female".
                    if (!"male".equals(usergender)) {
                        usergender = "female";
                    }
                    userhight = list.get(i).getUserhight();
                    heightunit = list.get(i).getHeightunit();
                    userweight = list.get(i).getUserweight();
                    weight_unit = list.get(i).getWeight_unit();
                    profile_pic = list.get(i).getProfile_pic();
                    userdob = list.get(i).getUser_dob();
                    Log.d(TAG, "onResponse: " + email);
                    nwList.add(new Result_GetAlluser(userid, username, usertype, email, usergender, userhight, heightunit, userweight, weight_unit, profile_pic, userdob, fcmToken));
                }

                SmartScaleDataTable table = new SmartScaleDataTable(getApplicationContext());
                // Measurement downloads start only if the user rows were inserted; a false return
                // ends the flow here.
                if (table.insert_alluserdata(nwList, fcmToken)) {
                    Log.d(TAG, "onResponse: data inserted success.. ");
                    GetMeausreData(fcmToken);
                }
            }

            @Override
            public void onFailure(Call<ResGetUserLst> call, Throwable t) {
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Connection Issue", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void GetMeausreData(String fcmToken) {
        // With 3 users the bar's maximum is 3, and each measurement response advances it one step.
        mainListSize = list.size();
        pDialog.setMax(mainListSize);
        // With no users there is nothing to wait for, so the hand-off happens at once.
        if (mainListSize == 0) {
            pDialog.dismiss();
            getSharedPreferences("USERDATA", MODE_PRIVATE).edit().putInt("totaluser", 0).apply();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
        // All requests are enqueued at once and may complete in any order, which is why completion
        // is tracked by a counter, not by index.
        for (int i = 0; i < mainListSize; i++) {
            GetAllMeasureData(fcmToken, list.get(i).getUserid());
        }

    }

    private void GetAllMeasureData(String fcmToken, String userid) {
        Log.d(TAG, "GetAllMeasureData: userid" + userid);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.getMeasureData(fcmToken, userid).enqueue(new Callback<Res_GetMeasureData>() {
            @Override
            public void onResponse(Call<Res_GetMeasureData> call, Response<Res_GetMeasureData> response) {
                // Counted before the null check so that an empty response still moves the count
                // toward mainListSize.
                detailedListSize++;
                int statusCode = response.body() == null ? 0 : response.body().getStatus();
                // Only status 1 writes measurement rows; other statuses still count toward
                // completion and advance the bar.
                if (statusCode == 1) {

                    mList = response.body().getMeasureDataLists();
                    SmartScaleDataTable sm = new SmartScaleDataTable(getApplicationContext());
                    sm.insert_Measuredata(mList);
                }
                pDialog.setProgress(detailedListSize);
                // With 3 users, the third response to arrive makes detailedListSize 3, matching
                // mainListSize, and triggers the hand-off.
                if (mainListSize == detailedListSize) {
                    pDialog.dismiss();
                    Log.d(TAG, "onResponse: download..");

                    SharedPreferences.Editor editor = getSharedPreferences("USERDATA", MODE_PRIVATE).edit();
                    // At this point the saved value equals the number of users that were
                    // requested.
                    editor.putInt("totaluser", detailedListSize);
                    editor.apply();

                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    // Finishing removes this screen from the back stack, so going back from
                    // MainActivity does not return to the download.
                    finish();
                }


            }

            @Override
            public void onFailure(Call<Res_GetMeasureData> call, Throwable t) {
                onResponse(call, Response.<Res_GetMeasureData>success(null));
            }
        });
    }

}
