/*
 * Collects fourteen body measurements from text fields, checks each one against a fixed inclusive
 * range in a set order, and uploads the accepted set for the stored user. onCreate binds the views
 * and reads the user id from shared preferences. Tapping save runs btnsavemeasure, which stops at
 * the first empty or out-of-range field and puts an error on it. When every field passes, it
 * appends a record to list, builds jsonArray and calls sendMeasuredata. The Retrofit callback
 * reacts only to status 1: it clears the form, writes list to MyDatabase, opens BodyMeasureDesk
 * and finishes. The fields userID, list and jsonArray carry state from the validation step to that
 * callback.
 */
package com.dralerio.actofitengage.bodymeasure;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.ResGetMeasreData;
import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.ResInsertMeasureadata;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;
import com.dralerio.actofitengage.remote.CheckInternetConnection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form screen for one set of measurements. Every view field below is null until ButterKnife.bind
 * runs in onCreate, so nothing may touch the views before that call.
 */
public class ActivityAddBodyMeasure extends AppCompatActivity {
    /**
     * Log tag; sendMeasuredata uses it to print the outgoing payload.
     */
    public static final String TAG = "ActivityAddBodyMeasure";
    /**
     * Each bound field is looked up by the layout id in its annotation. Several ids are spelled
     * differently from the field, for example txtTitle is bound to R.id.txttital, so search by id
     * rather than by field name when changing the layout.
     */
    @BindView(R.id.txttital)
    TextView txtTitle;
    @BindView(R.id.edtbicepsleft)
    EditText edtBicepsleft;
    @BindView(R.id.edtbicepsright)
    EditText edtbicepsRight;
    @BindView(R.id.edtchest)
    EditText edtChest;
    @BindView(R.id.edtForearms_Left)
    EditText edtForearms_Left;
    @BindView(R.id.edtForearms_right)
    EditText edtForearms_Right;
    @BindView(R.id.edtWaist)
    EditText edtWaist;
    @BindView(R.id.edthips)
    EditText edtHips;
    @BindView(R.id.edtThighs_Left)
    EditText edtThighs_Left;
    @BindView(R.id.edtThighs_right)
    EditText edtThighs_right;
    @BindView(R.id.edtCalvesLeft)
    EditText edtCalvesLeft;
    @BindView(R.id.edtCalvesRight)
    EditText edtCalvesRight;
    @BindView(R.id.edtabdomain)
    EditText edtabdomain;
    @BindView(R.id.edtsoulder)
    EditText edtsoulder;
    /**
     * The save button's clickable flag is also the guard against a second tap while a check or
     * upload is under way.
     */
    @BindView(R.id.btnsavemesure)
    Button btnsavemesure;
    @BindView(R.id.imgarrow)
    ImageView imgBackArrow;
    @BindView(R.id.edtneck)
    EditText edtNeck;
    /**
     * Filled from the USERID preference, with an empty string when it is missing. It is sent with
     * every upload and passed to the database insert.
     */
    String userID;
    /**
     * Local store written only after the server reports success.
     */
    MyDatabase dbObj;
    /**
     * Rebuilt on every successful validation so it holds exactly one object. sendMeasuredata reads
     * this field, so it must be assigned before that call.
     */
    JSONArray jsonArray;
    /**
     * Holds the record of the latest fully valid save, and is handed to
     * insert_BodyMeasurementData once the upload succeeds.
     */
    List<ResGetMeasreData.ResultallUserData> list = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because bind looks the views up in the
        // content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_addbodymeasure);
        ButterKnife.bind(this);
        // Opened here so the upload callback can write to it later without creating another
        // instance.
        dbObj = new MyDatabase(ActivityAddBodyMeasure.this);
        txtTitle.setText("Add Body Measurement");
        // Reads the private USERDATA preferences to get the id stored under USERID.
        SharedPreferences prefernece = getSharedPreferences("USERDATA", MODE_PRIVATE);
        userID= prefernece.getString("USERID","");
        // An empty id only produces a toast. The screen stays usable, and a later save sends the
        // empty id as it is.
        if(TextUtils.isEmpty(userID))
        {
            Toast.makeText(getApplicationContext(),"User Not Found..",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The back arrow behaves exactly like the system back action.
     */
    @OnClick(R.id.imgarrow)
    public void onBackClick() {
        onBackPressed();
    }

    // validates every field in turn and only sends the data once all are filled and in range
    @OnClick(R.id.btnsavemesure)
    public void btnsavemeasure() {
        // The button is disabled before any check. Each branch that rejects a field sets it
        // clickable again so the user can correct the entry and retry. On the upload path it is
        // re-enabled once the server call has completed or failed.
        btnsavemesure.setClickable(false);
        // Connectivity is checked before any field, so while offline no field is validated.
        // Instead a dialog offers to turn Wi-Fi on.
        if (!CheckInternetConnection.hasConnection(getApplicationContext())) {
            showAlertDialog();
            Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_LONG).show();
            btnsavemesure.setClickable(true);
        } else if (TextUtils.isEmpty(edtabdomain.getText().toString())) {
            edtabdomain.setError("Enter Abdomen");
            btnsavemesure.setClickable(true);
        } else {
            try {
            //abdomen
            Float abd = Float.parseFloat(edtabdomain.getText().toString());
            // Both bounds are inclusive. An abdomen of 53 or 210 passes, while 52.9 or 210.1 falls
            // to the range error further down. For example, "60" parses to 60.0 and moves on to
            // the shoulder check.
            if (abd >= 53 && abd <= 210) {
                //shoulder
                if (TextUtils.isEmpty(edtsoulder.getText().toString())) {
                    edtsoulder.setError("Enter Shoulder");
                    btnsavemesure.setClickable(true);
                } else {
                    Float shoulder = Float.parseFloat(edtsoulder.getText().toString());
                    // Shoulder accepts 19 to 76 inclusive. Entering 80 skips everything below and
                    // sets the "Range between 19 to 76" error on the shoulder field.
                    if (shoulder >= 19 && shoulder <= 76) {
                        //bicep left
                        if (TextUtils.isEmpty(edtBicepsleft.getText().toString())) {
                            edtBicepsleft.setError("Enter Bicep Left");
                            btnsavemesure.setClickable(true);
                        } else {
                            Float bicl = Float.parseFloat(edtBicepsleft.getText().toString());
                            // Both biceps share the range 19 to 78, and each side is checked on
                            // its own.
                            if (bicl >= 19 && bicl <= 78) {
                                //bicep right
                                if (TextUtils.isEmpty(edtbicepsRight.getText().toString())) {
                                    edtbicepsRight.setError("Enter Bicep Right");
                                    btnsavemesure.setClickable(true);
                                } else {
                                    //bicepsright
                                    Float bicr = Float.parseFloat(edtbicepsRight.getText().toString());
                                    // The right biceps check runs only after the left one has
                                    // passed, so the right field never shows an error while the
                                    // left is still invalid.
                                    if (bicr >= 19 && bicr <= 78) {
                                        if (TextUtils.isEmpty(edtCalvesLeft.getText().toString())) {
                                            edtCalvesLeft.setError("Enter Calves Left");
                                            btnsavemesure.setClickable(true);
                                        } else {
                                            //calveleft
                                            Float calleft = Float.parseFloat(edtCalvesLeft.getText().toString());
                                            // Both calves share the range 15 to 68.
                                            if (calleft >= 15 && calleft <= 68) {
                                                if (TextUtils.isEmpty(edtCalvesRight.getText().toString())) {
                                                    edtCalvesRight.setError("Enter Calves Right");
                                                    btnsavemesure.setClickable(true);
                                                } else {
                                                    //calveRight
                                                    Float calRight = Float.parseFloat(edtCalvesRight.getText().toString());
                                                    if (calRight >= 15 && calRight <= 68) {
                                                        if (TextUtils.isEmpty(edtChest.getText().toString())) {
                                                            edtChest.setError("Enter Chest");
                                                            btnsavemesure.setClickable(true);
                                                        } else {
                                                            //chest
                                                            Float cheast = Float.parseFloat(edtChest.getText().toString());
                                                            // Chest uses the same 53 to 210 range as abdomen.
                                                            if (cheast >= 53 && cheast <= 210) {
                                                                if (TextUtils.isEmpty(edtForearms_Left.getText().toString())) {
                                                                    edtForearms_Left.setError("Enter Forearm Left");
                                                                    btnsavemesure.setClickable(true);
                                                                } else {
                                                                    //forear left
                                                                    Float forearL = Float.parseFloat(edtForearms_Left.getText().toString());
                                                                    // Both forearms share the range 15 to 61.
                                                                    if (forearL >= 15 && forearL <= 61) {
                                                                        if (TextUtils.isEmpty(edtForearms_Right.getText().toString())) {
                                                                            edtForearms_Right.setError("Enter Forearm Right");
                                                                            btnsavemesure.setClickable(true);
                                                                        } else {
                                                                            //forear right
                                                                            Float forearR = Float.parseFloat(edtForearms_Right.getText().toString());
                                                                            if (forearR >= 15 && forearR <= 61) {
                                                                                if (TextUtils.isEmpty(edtHips.getText().toString())) {
                                                                                    edtHips.setError("Enter Hips");
                                                                                    btnsavemesure.setClickable(true);
                                                                                } else {
                                                                                    //hips
                                                                                    Float hips = Float.parseFloat(edtHips.getText().toString());
                                                                                    // Hips accepts 45 to 178 inclusive.
                                                                                    if (hips >= 45 && hips <= 178) {
                                                                                        if (TextUtils.isEmpty(edtNeck.getText().toString())) {
                                                                                            edtNeck.setError("Enter Neck");
                                                                                            btnsavemesure.setClickable(true);
                                                                                        } else {
                                                                                            //neck
                                                                                            Float neck = Float.parseFloat(edtNeck.getText().toString());
                                                                                            // Neck accepts 20 to 78 inclusive.
                                                                                            if (neck >= 20 && neck <= 78) {
                                                                                                if (TextUtils.isEmpty(edtThighs_Left.getText().toString())) {
                                                                                                    edtThighs_Left.setError("Enter Thighs left");
                                                                                                    btnsavemesure.setClickable(true);
                                                                                                } else {
                                                                                                    //thigh left
                                                                                                    Float thiL = Float.parseFloat(edtThighs_Left.getText().toString());
                                                                                                    // Both thighs share the range 25 to 108.
                                                                                                    if (thiL >= 25 && thiL <= 108) {
                                                                                                        if (TextUtils.isEmpty(edtThighs_right.getText().toString())) {
                                                                                                            edtThighs_right.setError("Enter Thighs Right");
                                                                                                            btnsavemesure.setClickable(true);
                                                                                                        } else {
                                                                                                            //thigh right
                                                                                                            Float thiR = Float.parseFloat(edtThighs_right.getText().toString());
                                                                                                            if (thiR >= 25 && thiR <= 108) {
                                                                                                                //waist
                                                                                                                if (TextUtils.isEmpty(edtWaist.getText().toString())) {
                                                                                                                    edtWaist.setError("Enter Waist");
                                                                                                                    btnsavemesure.setClickable(true);
                                                                                                                } else {
                                                                                                                    Float waist = Float.parseFloat(edtWaist.getText().toString());
                                                                                                                    // Waist is the last check and accepts 36 to 146.
                                                                                                                    // Only a value in range here leads to building the
                                                                                                                    // record and uploading it.
                                                                                                                    if (waist >= 36 && waist <= 146) {
                                                                                                                        // The fields are parsed again from their text
                                                                                                                        // instead of reusing the locals above. The text is
                                                                                                                        // unchanged, so the numbers are the same. The
                                                                                                                        // arguments are passed in the order abdomen,
                                                                                                                        // shoulder, biceps, calves, chest, forearms, hips,
                                                                                                                        // neck, thighs, waist, and that order has to match
                                                                                                                        // the ResultallUserData constructor. The record
                                                                                                                        // and the JSON take the same clock reading, so a
                                                                                                                        // delete by the record's time finds the server's.
                                                                                                                        long timestamp = System.currentTimeMillis();
                                                                                                                        list.clear();
                                                                                                                        list.add(new ResGetMeasreData.ResultallUserData(
                                                                                                                                timestamp,
                                                                                                                                Float.parseFloat(edtabdomain.getText().toString()),
                                                                                                                                Float.parseFloat(edtsoulder.getText().toString()),
                                                                                                                                Float.parseFloat(edtBicepsleft.getText().toString()),
                                                                                                                                Float.parseFloat(edtbicepsRight.getText().toString()),
                                                                                                                                Float.parseFloat(edtCalvesLeft.getText().toString()),
                                                                                                                                Float.parseFloat(edtCalvesRight.getText().toString()),
                                                                                                                                Float.parseFloat(edtChest.getText().toString()),
                                                                                                                                Float.parseFloat(edtForearms_Left.getText().toString()),
                                                                                                                                Float.parseFloat(edtForearms_Right.getText().toString()),
                                                                                                                                Float.parseFloat(edtHips.getText().toString()),
                                                                                                                                Float.parseFloat(edtNeck.getText().toString()),
                                                                                                                                Float.parseFloat(edtThighs_Left.getText().toString()),
                                                                                                                                Float.parseFloat(edtThighs_right.getText().toString()),
                                                                                                                                Float.parseFloat(edtWaist.getText().toString())));

                                                                                                                        // A new array is made for each save, so only this
                                                                                                                        // one measurement is sent.
                                                                                                                        jsonArray = new JSONArray();
                                                                                                                        JSONObject jsonObject = new JSONObject();
                                                                                                                        // Values are stored as doubles parsed from the same
                                                                                                                        // text used for the record. If put throws a
                                                                                                                        // JSONException, the error is printed and the object
                                                                                                                        // is still sent with the keys already set.
                                                                                                                        try {
                                                                                                                            jsonObject.put("timestamp", timestamp);
                                                                                                                            jsonObject.put("abdomen", Double.parseDouble(edtabdomain.getText().toString()));
                                                                                                                            jsonObject.put("shoulder", Double.parseDouble(edtsoulder.getText().toString()));
                                                                                                                            jsonObject.put("bicep_left", Double.parseDouble(edtBicepsleft.getText().toString()));
                                                                                                                            jsonObject.put("bicep_right", Double.parseDouble(edtbicepsRight.getText().toString()));
                                                                                                                            jsonObject.put("calves_left", Double.parseDouble(edtCalvesLeft.getText().toString()));
                                                                                                                            jsonObject.put("calves_right", Double.parseDouble(edtCalvesRight.getText().toString()));
                                                                                                                            jsonObject.put("chest", Double.parseDouble(edtChest.getText().toString()));
                                                                                                                            jsonObject.put("forearm_left", Double.parseDouble(edtForearms_Left.getText().toString()));
                                                                                                                            jsonObject.put("forearm_right", Double.parseDouble(edtForearms_Right.getText().toString()));
                                                                                                                            jsonObject.put("hips", Double.parseDouble(edtHips.getText().toString()));
                                                                                                                            jsonObject.put("neck", Double.parseDouble(edtNeck.getText().toString()));
                                                                                                                            jsonObject.put("thighs_left", Double.parseDouble(edtThighs_Left.getText().toString()));
                                                                                                                            jsonObject.put("thighs_right", Double.parseDouble(edtThighs_right.getText().toString()));
                                                                                                                            jsonObject.put("waist", Double.parseDouble(edtWaist.getText().toString()));
                                                                                                                        } catch (JSONException e) {
                                                                                                                            e.printStackTrace();
                                                                                                                        }
                                                                                                                        // The object has to be in the array before
                                                                                                                        // sendMeasuredata runs, because that method
                                                                                                                        // serialises jsonArray as it is at the moment of the
                                                                                                                        // call.
                                                                                                                        jsonArray.put(jsonObject);
                                                                                                                        sendMeasuredata();
                                                                                                                    }
                                                                                                                    else{
                                                                                                                        // The message states the inclusive bounds.
                                                                                                                        // Re-enabling the button lets the user correct the
                                                                                                                        // value and tap save again.
                                                                                                                        edtWaist.setError("Range between 36 to 146");
                                                                                                                        btnsavemesure.setClickable(true);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            else{
                                                                                                                // This is reached only when all earlier fields,
                                                                                                                // through the left thigh, have passed.
                                                                                                                edtThighs_right.setError("Range between 25 to 108");
                                                                                                                btnsavemesure.setClickable(true);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    else{
                                                                                                        // This error is reached only once the neck has
                                                                                                        // passed, so an invalid left thigh stops the checks
                                                                                                        // before the right thigh and waist.
                                                                                                        edtThighs_Left.setError("Range between 25 to 108");
                                                                                                        btnsavemesure.setClickable(true);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            else{
                                                                                                // Both neck errors keep the button usable so the
                                                                                                // next tap starts the full check again from abdomen.
                                                                                                edtNeck.setError("Range between 20 to 78");
                                                                                                btnsavemesure.setClickable(true);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    else{
                                                                                        // A hips value outside 45 to 178 stops the sequence
                                                                                        // before neck, thighs and waist are looked at.
                                                                                        edtHips.setError("Range between 45 to 178");
                                                                                        btnsavemesure.setClickable(true);
                                                                                    }
                                                                                }
                                                                            }
                                                                            else{
                                                                                // The right forearm is tested only after a valid
                                                                                // left one.
                                                                                edtForearms_Right.setError("Range between 15 to 61");
                                                                                btnsavemesure.setClickable(true);
                                                                            }
                                                                        }
                                                                    }
                                                                    else{
                                                                        // Each failed range check re-enables the button,
                                                                        // because the button was disabled at the start of
                                                                        // the method.
                                                                        edtForearms_Left.setError("Range between 15 to 61");
                                                                        btnsavemesure.setClickable(true);
                                                                    }
                                                                }
                                                            }
                                                            else{
                                                                // The chest range matches the abdomen range, 53 to
                                                                // 210.
                                                                edtChest.setError("Range between 53 to 210");
                                                                btnsavemesure.setClickable(true);
                                                            }
                                                        }
                                                    }
                                                    else{
                                                        // The same 15 to 68 bound applies to both calves.
                                                        edtCalvesRight.setError("Range between 15 to 68");
                                                        btnsavemesure.setClickable(true);
                                                    }
                                                }
                                            }
                                            else{
                                                // A failed left calf means neither the right calf
                                                // nor any later field is checked on this tap.
                                                edtCalvesLeft.setError("Range between 15 to 68");
                                                btnsavemesure.setClickable(true);
                                            }
                                        }
                                    }
                                    else{
                                        // The right biceps uses the same 19 to 78 bound as the
                                        // left.
                                        edtbicepsRight.setError("Range between 19 to 78");
                                        btnsavemesure.setClickable(true);
                                    }
                                }
                            }
                            else{
                                // The left biceps error appears only once the abdomen and shoulder
                                // values have passed.
                                edtBicepsleft.setError("Range between 19 to 78");
                                btnsavemesure.setClickable(true);
                            }
                        }
                    }
                    else{
                        // The shoulder has its own narrower range, 19 to 76.
                        edtsoulder.setError("Range between 19 to 76");
                        btnsavemesure.setClickable(true);
                    }
                }
            }
            else{
                // This is the first range check, so an abdomen error always appears before any
                // other field's range error.
                edtabdomain.setError("Range between 53 to 210");
                btnsavemesure.setClickable(true);
            }
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "Enter a valid number", Toast.LENGTH_LONG).show();
                btnsavemesure.setClickable(true);
            }
        }
    }
    /**
     * Sends the stored user id and the serialised text of jsonArray through
     * APIInterface.insertMeasureData. The call is queued, so this method returns at once and the
     * result arrives later in the callback. With Retrofit on Android, that callback runs on the
     * main thread, so it can update views directly.
     */
    public void sendMeasuredata()
    {
        // Logs the exact JSON string that is sent as the request parameter.
        Log.d(TAG, "sendMeasuredata: "+jsonArray.toString());
        // A service proxy is created from APIClient's Retrofit instance on every call.
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<ResInsertMeasureadata> call = apiService.insertMeasureData(userID,jsonArray.toString());
        call.enqueue(new Callback<ResInsertMeasureadata>() {
            @Override
            public void onResponse(Call<ResInsertMeasureadata> call, Response<ResInsertMeasureadata> response) {
                // Retrofit gives a null body for non-successful HTTP responses. That case, like a
                // missing body, only shows a "Connection Issue" toast.
                btnsavemesure.setClickable(true);
                if(response == null || response.body() == null)
                {
                    Toast.makeText(getApplicationContext(),"Connection Issue",Toast.LENGTH_LONG).show();
                }else {
                    // Only status 1 counts as success. Any other status leaves the form as it is
                    // and shows nothing.
                    if (response.body().getStatus() == 1) {
                        btnsavemesure.setClickable(true);
                        // The form is cleared before the database write and the navigation. The
                        // order has no effect on the saved data, because list already holds the
                        // parsed values.
                        cleardata();
                        //db
                        dbObj.insert_BodyMeasurementData(userID,list);
                        Intent intent = new Intent(getApplicationContext(),BodyMeasureDesk.class);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so back from
                        // BodyMeasureDesk does not return to the emptied form.
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResInsertMeasureadata> call, Throwable t) {
                btnsavemesure.setClickable(true);
                Toast.makeText(getApplicationContext(),"Connection Issue",Toast.LENGTH_LONG).show();
            }
        });

    }
    /**
     * Empties all fourteen entry fields. It is called only after the server accepts the upload.
     */
    private void cleardata()
    {
        edtabdomain.setText("");
        edtsoulder.setText("");
        edtBicepsleft.setText("");
        edtbicepsRight.setText("");
        edtCalvesLeft.setText("");
        edtCalvesRight.setText("");
        edtChest.setText("");
        edtForearms_Left.setText("");
        edtForearms_Right.setText("");
        edtHips.setText("");
        edtNeck.setText("");
        edtThighs_Left.setText("");
        edtThighs_right.setText("");
        edtWaist.setText("");
    }


    /**
     * Offers to switch Wi-Fi on. NO only closes the dialog. YES checks the Wi-Fi network and
     * either reports that Wi-Fi is already connected, or asks WifiManager to enable it.
     */
    public void showAlertDialog() {
        AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
        alert_box.setTitle("Internet Off..Please Turn On Your Internet.");
        alert_box.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert_box.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                ConnectivityManager connect = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // getNetworkInfo can return null, for example on a device without Wi-Fi, which the
                // null check below covers.
                NetworkInfo mNetworkInfo = connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                // If Wi-Fi is already connected but there is still no internet, turning it on
                // would not help, so only a toast is shown.
                if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
                    Toast.makeText(getApplicationContext(), "Do not connect wifi properly", Toast.LENGTH_LONG).show();
                } else {
                    WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    // This needs the app to hold the Wi-Fi state change permission. Its return
                    // value is not checked, so a refused request gives no feedback.
                    wifiManager.setWifiEnabled(true);
                }
            }
        });
        alert_box.show();
    }
}
