/*
 * Shows a profile form with name, email, mobile, gender, date of birth and height, validates it on
 * save and sends it to the app's backend through Retrofit after pushing name and email to the
 * CleverTap profile. onCreate clears the stored sign-up user id, pre-fills name and email from
 * USERDATA preferences and, when no sign-up email was stored, loads the existing parent user from
 * the backend so the form edits that record. Save picks between SaveData, which inserts a profile,
 * and SaveUpdateData, which updates the record whose id getUserData kept in user_editid and also
 * updates the local MyDatabase row. Both successful paths open Activity_DownloadData and finish
 * this screen.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.api_response.ResGetUserLst;
import com.dralerio.actofitengage.api_response.Res_SignUpProfile;
import com.dralerio.actofitengage.api_response.Res_UpdateProfile;
import com.dralerio.actofitengage.api_response.Result_GetAlluser;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;
import com.dralerio.actofitengage.remote.CheckInternetConnection;
import com.clevertap.android.sdk.CleverTapAPI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupProfile extends Activity {


    @BindView(R.id.txt_sname)EditText txtName;
    @BindView(R.id.semail)EditText txtEmail;
    @BindView(R.id.txt_smobile)EditText txtMobileNo;
    @BindView(R.id.rdosgrp)RadioGroup radioGp;
    @BindView(R.id.txt_sheight1)EditText txtHight;
    @BindView(R.id.btn_ssave)
    Button btnSave;

    RadioButton radioMale,radioFemale ;
    @BindView(R.id.txt_sdob)TextView txtSDOB;

    LinearLayout linerBack;
    @BindView(R.id.txttital)TextView txtTitle;
    MyDatabase db;
    public static final String TAG = "SignupProfile";
    /**
     * mobileNo and gen1 are set in onclick and read later by the save paths; gen1 is "1" for the
     * Male button and "2" otherwise.
     */
    String mobileNo,gen1,loginemail;

    APIInterface apiInterface;
    CleverTapAPI ct;

    String Token;



    String uname ;

    /**
     * Hold today's date for the picker's first selection; the listener's parameters shadow them,
     * so picking a date leaves these fields unchanged.
     */
    private int year, month, day;
    /**
     * Formats as day-month-year with dashes, so 5 March 1990 becomes 05-03-1990, the text later
     * sent as the date of birth.
     */
    public SimpleDateFormat EEEddMMMyyyyFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_signupprofile);
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Offline, nothing below runs, so the form is not pre-filled and the date picker listener
        // is not attached.
        if (!CheckInternetConnection.hasConnection(this.getApplicationContext())) {
            Toast.makeText(getApplicationContext(),"Please Connect Internet", Toast.LENGTH_LONG).show();
        }
        else{

            SharedPreferences sharedPreferences = getSharedPreferences("USERDATA", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Only the user id is removed; the email and name saved at sign-up are kept and read
            // just below.
            editor.remove("FIREBASE_SIGNUP_USERID");
            editor.apply();

            ct = CleverTapAPI.getDefaultInstance(getApplicationContext());

            //initialize database
            db = new MyDatabase(this);
            //title bar
            linerBack=(LinearLayout)findViewById(R.id.linerback);
            // The title bar's back control is hidden on this screen.
            linerBack.setVisibility(View.GONE);
            txtTitle.setText("Profile");
            radioMale = (RadioButton) findViewById(R.id.radioMale);
            radioFemale = (RadioButton) findViewById(R.id.radioFemale);

            SharedPreferences preferences = getSharedPreferences("USERDATA",MODE_PRIVATE);
            // Defaults are empty strings, so an absent name or email shows as an empty field
            // rather than null.
            loginemail =preferences.getString("LOGINEMAIL","");
            chkemail = preferences.getString("FIREBASE_SINGUP_EMAIL","");
            uname = preferences.getString("FIRENBASE_SIGNUP_NAME","");

            if(uname != null){
                txtName.setText(uname);
            }
            if(loginemail != null){
                txtEmail.setText(loginemail);
            }
            // With no stored sign-up email, the existing parent record is fetched to fill the form
            // and to supply user_editid for the update path.
            if(chkemail ==null || chkemail.equals("")){
                getUserData();

            }


            txtSDOB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Calendar c =Calendar.getInstance();
                    year = c.get(Calendar.YEAR);
                    month = c.get(Calendar.MONTH);
                    day = c.get(Calendar.DAY_OF_MONTH);


                    DatePickerDialog.OnDateSetListener mDateSetListener;
                    mDateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year,
                                              int month, int day) {

                            Calendar calendar = Calendar.getInstance();
                            // Clearing the time first and setting midnight keeps the current time
                            // of day out of the chosen date.
                            calendar.setTimeInMillis(0);
                            calendar.set(year, month, day, 0, 0, 0);

                            Date chosenDate = calendar.getTime();

                            DateFormat df_medium_us = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);


                            // The text shown uses EEEddMMMyyyyFormat rather than the medium format
                            // created just above.
                            df_medium_us = EEEddMMMyyyyFormat;
                            String df_medium_us_str = df_medium_us.format(chosenDate);
                            txtSDOB.setText(df_medium_us_str);
                        }
                    };

                    final DatePickerDialog datePickerDialog;
                    // Opens on today's date from the fields set above, in the Holo light dialog
                    // theme.
                    datePickerDialog = new DatePickerDialog( SignupProfile.this,
                            android.R.style.Theme_Holo_Light_Dialog,
                            mDateSetListener,
                            year, month, day);

                    // latest selectable date of birth
                    datePickerDialog.getDatePicker().setMaxDate(Long.parseLong("1536144135000"));


                    datePickerDialog.show();
                }
            });
        }

    }

    @OnClick(R.id.gmailinfo)
    public void emailinfo_click(){

        showAlertDialog_emailinfo();
    }

    @OnClick(R.id.btn_ssave)
    public void onclick(){

        // Offline, the Wi-Fi dialog and a toast appear and no validation runs.
        if (!CheckInternetConnection.hasConnection(this.getApplicationContext())) {
            showAlertDialog();
            Toast.makeText(getApplicationContext(),"Please Connect Internet", Toast.LENGTH_LONG).show();
        }
        else {
            // Disabled during validation and the request; each failed check turns it back on, and
            // so does any answer or failure of the save request.
            btnSave.setClickable(false);

            // Counts failed checks; every check runs rather than stopping at the first, so several
            // field errors can show at once, and only a count of 0 allows saving.
            int error = 0;

            String name = txtName.getText().toString().trim();
            if (name.equals("")) {

                txtName.setError("Please Enter Name");
                btnSave.setClickable(true);
                error++;
            }

            mobileNo = txtMobileNo.getText().toString().trim();


            // A blank mobile number is normalised to an empty string before it is passed on.
            if (TextUtils.isEmpty(mobileNo) || txtMobileNo.equals("")) {
                mobileNo = "";
            }


            // The checked button's label decides the code: exactly "Male" gives 1, any other label
            // gives 2.
            int selectedId = radioGp.getCheckedRadioButtonId();

            // find the radio button by returned id
            RadioButton radioButton = (RadioButton) findViewById(selectedId);
            String Rd = radioButton.getText().toString();
            if (Rd.equals("Male")) {
                gen1 = "1";
            } else {
                gen1 = "2";
            }


            String email = txtEmail.getText().toString();
            // An invalid email blocks saving but sets no message on the field.
            if (!isEmailValid(email)) {
                btnSave.setClickable(true);
                error++;
            }

            String dob = txtSDOB.getText().toString();
            // An empty date of birth blocks saving with a toast, as the field takes no error.
            if (dob.equals("")) {
                Toast.makeText(getApplicationContext(), "Please Select Date of Birth", Toast.LENGTH_LONG).show();
                btnSave.setClickable(true);
                error++;
            }

            String height = txtHight.getText().toString();
            // A height of 170 passes, while 85 or 280 sets the range error; empty text sets the
            // enter-height error instead.
            if (!height.equals("") && height != null) {
                Double h;
                try {
                    h = Double.valueOf(height);
                } catch (NumberFormatException ex) {
                    h = 0.0;
                }

                if (height != null && !height.equals("")) {
                    if (h < 90 || h > 275) {
                        txtHight.setError("Height between 90 - 275");
                        btnSave.setClickable(true);
                        error++;
                    }
                } else {
                    btnSave.setClickable(true);
                    error++;
                }
            } else {
                txtHight.setError("enter height");
                btnSave.setClickable(true);
                error++;
            }

            // With no parent loaded by getUserData, an insert through SaveData; otherwise an update
            // through SaveUpdateData uses the id loaded there.
            if (user_editid.equals("")) {
                if (error == 0) {


                    // push profile to CleverTap
                    HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
                    profileUpdate.put("Name", name);              // String or number
                    profileUpdate.put("Email", email);                    // Email address of the user

                    // CleverTap receives name and email before the backend call, so it is updated
                    // even if the save then fails.
                    ct.pushProfile(profileUpdate);
                    // save user data
                    SaveData(name, gen1, email, dob, height);
                }
            } else if (error == 0) {

                // push profile to CleverTap
                HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
                profileUpdate.put("Name", name);              // String or number
                profileUpdate.put("Email", email);                    // Email address of the user

                ct.pushProfile(profileUpdate);
                // update profile through API

                SaveUpdateData(name, gen1, dob, height, email);

            }
        }
    }
    /**
     * YES turns Wi-Fi on only when Wi-Fi is not already connected; when it is connected, a toast
     * is shown instead.
     */
    public  void showAlertDialog()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Internet Off..Please Turn On Your Internet.");

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ConnectivityManager conMan = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfo != null && netInfo.isConnected())
                {
                    Toast.makeText(getApplicationContext(),"Do not connect wifi properly", Toast.LENGTH_LONG).show();

                }else{
                    // turn on wifi
                    WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    wifiManager.setWifiEnabled(true);
                }

            }
        });
        builder.show();
    }

    public static boolean isEmailValid(String email) {

        String EMAIL_PATTERN = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        return pattern.matcher(email).matches();

    }

    public void SaveData(String un,String ge,String e,String dob,String h) {


        SharedPreferences preferences = getSharedPreferences("USERDATA",MODE_PRIVATE);
        // An absent KEY_TOKEN is sent as an empty string.
        String FCM_TOKEN = preferences.getString("KEY_TOKEN","");

        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Arguments go in this order: name, date of birth, gender code, token, the constant "1",
        // height.
        Call<Res_SignUpProfile>call=apiInterface.insertSignUpUser(
                un,
                dob,
                ge,
                FCM_TOKEN,
                "1",
                h);
        call.enqueue(new Callback<Res_SignUpProfile>() {
            @Override
            public void onResponse(Call<Res_SignUpProfile> call, Response<Res_SignUpProfile> response) {
                if (response == null || response.body() == null) {
                    Toast.makeText(getApplicationContext(),"Connection Issue", Toast.LENGTH_LONG).show();
                    btnSave.setClickable(true);
                }
                else {

                    // The server message is shown and save is re-enabled for any status; only
                    // status 1 opens Activity_DownloadData.
                    String msg = response.body().getMessage();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                    int stus = response.body().getStatus();
                    btnSave.setClickable(true);
                    if (stus == 1) {

                        Intent intent = new Intent (getApplicationContext(), Activity_DownloadData.class);
                        startActivity(intent);

                        finish();

                    }
                }
            }

            @Override
            public void onFailure(Call<Res_SignUpProfile> call, Throwable t) {
                Toast.makeText(getApplicationContext(),"Connection Issue", Toast.LENGTH_LONG).show();
                btnSave.setClickable(true);
            }

        });


    }

    String  fcmToken;
    List<Result_GetAlluser> list = new ArrayList<>();
    List<Result_GetAlluser> nwList = new ArrayList<>();
    /**
     * Id of the parent user found by getUserData, empty while none is found, which makes save
     * insert; SaveUpdateData parses it as an int for the local update.
     */
    String user_editid="";
    /**
     * Read in onCreate; it decides whether getUserData runs.
     */
    String chkemail="";

    private void getUserData() {

        SharedPreferences preferences = getSharedPreferences("USERDATA",MODE_PRIVATE);
        fcmToken = preferences.getString("KEY_TOKEN","");
        Log.d(TAG, "getUserData");

        apiInterface = APIClient.getClient().create(APIInterface.class);
        // The user list is requested with the stored push token.
        retrofit2.Call<ResGetUserLst> call=apiInterface.getUser(fcmToken);
        call.enqueue(new Callback<ResGetUserLst>() {
            @Override
            public void onResponse(Call<ResGetUserLst> call, Response<ResGetUserLst> response) {
                if (response.body() == null) {
                    Toast.makeText(getApplicationContext(),"Connection Issue", Toast.LENGTH_LONG).show();
                    return;
                }

                int stus =response.body().getStatus();

                list= response.body().getResult();
                String name="", email="", dob="", gender="",hight="";

                // Every row of type parent overwrites the values, so with several parents the last
                // one wins; rows of other types are ignored.
                for (int i=0;i<list.size();i++){
                    if(list.get(i).getUsertype().equals("parent")) {
                        user_editid= list.get(i).getUserid();
                        name = list.get(i).getUsername();
                        email = list.get(i).getEmail();
                        gender = list.get(i).getUsergender();

                        // Any value other than exactly "male" becomes "female", so "Male" or an
                        // empty string is treated as female.
                        if(gender.equals("male")){
                            gender = "male";
                        }else{
                            gender = "female";
                        }
                        dob = list.get(i).getUser_dob();
                        hight = list.get(i).getUserhight();
                    }
                }

                // With no parent row the fields are set to empty and the female button is checked.
                txtName.setText(name);
                txtSDOB.setText(dob);
                txtHight.setText(hight);


                if(gender.equals("male")){
                    radioMale.setChecked(true);
                }else{
                    radioFemale.setChecked(true);
                }
            }

            @Override
            public void onFailure(Call<ResGetUserLst> call, Throwable t) {
                Toast.makeText(getApplicationContext(),"Connection Issue", Toast.LENGTH_LONG).show();
            }
        });
    }

    public void SaveUpdateData(String un,String ge, String dob,String h,String e) {

        SharedPreferences preferences = getSharedPreferences("USERDATA",MODE_PRIVATE);
        String FCM_TOKEN = preferences.getString("KEY_TOKEN","");

        apiInterface = APIClient.getClient().create(APIInterface.class);
        // user_editid comes from getUserData, so the update targets the parent loaded there;
        // gender goes before date of birth in this call.
        Call<Res_UpdateProfile>call=apiInterface.UpdateUser(FCM_TOKEN,un,ge,dob,h,user_editid,e);
        call.enqueue(new Callback<Res_UpdateProfile>() {
            @Override
            public void onResponse(Call<Res_UpdateProfile> call, Response<Res_UpdateProfile> response) {
                btnSave.setClickable(true);
                if (response.body() == null) {
                    Toast.makeText(getApplicationContext(),"Connection Issue", Toast.LENGTH_LONG).show();
                    return;
                }

                String msg=response.body().getMessage();

                Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_LONG).show();
                int stus =response.body().getStatus();
                if(stus==1){
                    String gender = "", nameid = "", emailid = "", dobid = "", heightid = "";
                    try {
                        // A missing part of the result throws and is caught, leaving later values
                        // empty; if genders is null, gender stays empty while name, email, date of
                        // birth and height are already copied.
                        nameid = response.body().result.name;
                        emailid = response.body().result.email;
                        dobid = response.body().result.dob;
                        heightid = response.body().result.height;

                        // Code 1 maps to male and any other code to female, matching the 1/2 codes
                        // sent from onclick.
                        if (response.body().result.genders.intValue() == 1) {
                            gender = "male";
                        } else {
                            gender = "female";
                        }
                    } catch (Exception ex) {
                        // missing values stay empty
                    }

                    // Gender, height and date of birth are cached as the server returned them, not
                    // as typed.
                    SharedPreferences preferences = getSharedPreferences("USERDATA",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("PARENT_GENDER",gender);
                    editor.putString("PARENT_HEIGHT",heightid);
                    editor.putString("PARENT_DOB",dobid);
                    editor.apply();


                    // Values are passed in this fixed order: name, email, gender, height, date of
                    // birth.
                    String[] student_dt = new String[]{
                            nameid, emailid, gender, heightid, dobid
                    };

                    //update local user data
                    db.update_userdata_signup(Integer.parseInt(user_editid), student_dt, mobileNo);


                    Intent intent = new Intent(getApplicationContext(), Activity_DownloadData.class);
                    startActivity(intent);
                    finish();
                }

            }

            @Override
            public void onFailure(Call<Res_UpdateProfile> call, Throwable t) {
                Toast.makeText(getApplicationContext(),"Connection Issue", Toast.LENGTH_LONG).show();
                btnSave.setClickable(true);
            }
        });

    }

    public void  showAlertDialog_emailinfo()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message text comes from the emailinfo string resource.
        builder.setMessage(R.string.emailinfo);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }
}
