/*
 * Collects a new user's name, phone, gender, email, birth date and height, plus an optional photo,
 * and registers that user with the server before storing them locally. A save tap runs saveData,
 * which validates the form and shows a progress dialog. It then calls chkEmail, which asks the
 * server whether the email is taken, and on a free email calls SaveUserData. That posts the
 * profile, and on success logs an analytics event, inserts the row into MyDatabase, writes
 * preferences and finishes. The fields pd, mobileNo, gen1, Athlate_val and bytearray carry state
 * across these asynchronous callbacks, so the calls must run in this order.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.api_response.ResCheckEmail;
import com.dralerio.actofitengage.api_response.ResSendUserData;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;
import com.dralerio.actofitengage.remote.CheckInternetConnection;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Views are injected by ActivityProfile_ViewBinding through ButterKnife.bind, so the annotated
 * fields stay null until onCreate has run bind.
 */
public class ActivityProfile extends Activity {
    @BindView(R.id.imageView_editprofile1)
    CircleImageView imgView;
    @BindView(R.id.txt_name_editpro)
    EditText txtName;
    @BindView(R.id.txt_mobile_editpro)
    EditText txtMobileNo;
    @BindView(R.id.rdogrp)
    RadioGroup radioGp;
    @BindView(R.id.txt_email_editpro)
    EditText txtEmail;
    @BindView(R.id.txt_height_editpro)
    EditText txtHeights;
    @BindView(R.id.txt_dob_edit_pro)
    TextView txtDOB;
    @BindView(R.id.txttital)
    TextView txtTitle;
    @BindView(R.id.btn_save_editpro)
    Button btn_save_editpro;
    private static final String TAG = "ActivityProfile";

    APIInterface apiInterface;
    Switch aSwitch;
    /**
     * Reset to today's date each time the birth-date picker opens, so the picker always starts on
     * the current day.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Despite the name, it formats as day-month-year with dashes; this is the exact text shown in
     * txtDOB and sent to the server.
     */
    public SimpleDateFormat EEEddMMMyyyyFormat = new SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US);
    /**
     * Written to preferences under AUTHLATEMODE and into the local profile row; it is set from
     * the switch state in saveData.
     */
    int Athlate_val = 0;
    /**
     * Gender code sent to the server, set by saveData to "1" for the Male button and "2" for any
     * other checked button.
     */
    String gen1;
    String[] ary;
    /**
     * Kept as a field so the SaveUserData callback can reuse the number read in saveData; an empty
     * field is stored as "".
     */
    String mobileNo;
    /**
     * Created in saveData and dismissed by chkEmail or SaveUserData, depending on which network
     * step ends the flow.
     */
    ProgressDialog pd;

CleverTapAPI ct;
    /**
     * Used for the user count limit and for the final profile insert; objDB is a second instance
     * built in onCreate.
     */
    MyDatabase db;
    LinearLayout linerBack;

public static boolean isEmailValid(String email) {
        boolean isValid = false;
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = email;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_profile);
        // Must come before any save, because chkEmail and SaveUserData both read db.
        db=new MyDatabase(getApplicationContext());
        // Binds all @BindView fields and @OnClick handlers; any view access before this line would
        // see null fields.
        ButterKnife.bind(this);

ct = CleverTapAPI.getDefaultInstance(getApplicationContext());

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        linerBack = findViewById(R.id.linerback);
        linerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            onBackPressed();
            }
        });


        objDB = new MyDatabase(this);
        txtTitle.setText("Add User");

        txtDOB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar mcurrentDate = Calendar.getInstance();
                year = mcurrentDate.get(Calendar.YEAR);
                month = mcurrentDate.get(Calendar.MONTH);
                day = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        Calendar c = Calendar.getInstance();
                        // Zeroing the calendar first clears milliseconds, so the chosen date is
                        // exactly midnight of the picked day.
                        c.setTimeInMillis(0);
                        // The month from the picker is zero-based, as Calendar expects. For
                        // example, picking 5 March 1990 gives selectedMonth 2, which formats as
                        // "05-03-1990".
                        c.set(selectedYear, selectedMonth, selectedDay, 0, 0, 0);
                        Date chosenDate = c.getTime();
                        DateFormat df_medium_us = DateFormat.getDateInstance(DateFormat.MEDIUM, java.util.Locale.US);

                        String strDate = EEEddMMMyyyyFormat.format(chosenDate);
                        // set text
                        txtDOB.setText(strDate);
                    }
                };

                DatePickerDialog pic = new DatePickerDialog(ActivityProfile.this, android.R.style.Theme_Holo_Light_Dialog, pickerListener, year, month, day);

                // setMaxDate takes epoch milliseconds, so days after this fixed instant cannot be
                // chosen.
                pic.getDatePicker().setMaxDate(Long.parseLong("1536144135000"));
                pic.show();


            }
        });
        aSwitch = findViewById(R.id.switchbtn);

        // Capitalises the first letter of each word as the name is typed.
        txtName.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
    }

    @OnClick(R.id.emailinfo)
    public void emailinfo_click() {
        showAlertDialog_emailinfo();
    }

public void showAlertDialog_emailinfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.emailinfo);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.show();

    }

    /**
     * Each failed check sets a flag and an error on its field, and every check runs, so all errors
     * show at once. The request starts only when no flag is set.
     */
    @OnClick(R.id.btn_save_editpro)
    public void saveData() {
// Blocks repeat taps while a save is being checked; each early exit below makes the button
// clickable again.
btn_save_editpro.setClickable(false);
        if(!CheckInternetConnection.hasConnection(getApplicationContext())){
            // The dialog's buttons make the button clickable again on this path.
            showAlertDialog();
            Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_LONG).show();

        }else {

            String name = txtName.getText().toString().trim();
            boolean name_error = false;
            if (name.equals("")) {
                btn_save_editpro.setClickable(true);
                name_error = true;
                txtName.setError("Please Enter Name");
            }

            mobileNo = txtMobileNo.getText().toString().trim();

            if (TextUtils.isEmpty(mobileNo) ||
                    mobileNo.equals("")) {
                mobileNo = "";
            }

            // This assumes one radio button is always checked; the button's visible text decides
            // the gender code.
            RadioButton rd = findViewById(radioGp.getCheckedRadioButtonId());
            String gen = rd.getText().toString();
            if (gen.equals("Male")) {
                gen1 = "1";
            } else {
                gen1 = "2";
            }


            boolean isMailInvalid = false;
            String email = txtEmail.getText().toString();
            if (!isEmailValid(email)) {
                isMailInvalid = true;
                txtEmail.setError("Enter valid Email id");
                btn_save_editpro.setClickable(true);
            }

            boolean dob_error = false;
            String dob = txtDOB.getText().toString();
            if (dob.equals("")) {
                dob_error = true;
                Toast.makeText(getApplicationContext(), "Please Select Date of Birth", Toast.LENGTH_LONG).show();
                btn_save_editpro.setClickable(true);
            }

            boolean height_error = false;
            String height = txtHeights.getText().toString();
            // Height must be a number from 90 to 275 inclusive. For example, "89.5" is rejected,
            // while "170" and "275" pass.
            if (height.equals("")) {
                height_error = true;
                txtHeights.setError("Enter Height");
                btn_save_editpro.setClickable(true);
            } else {
                Double Height;
                try {
                    Height = Double.valueOf(height);
                } catch (NumberFormatException e) {
                    Height = 0.0;
                }

                if (Height < 90 || Height > 275) {
                    height_error = true;
                    txtHeights.setError("Height between 90 - 275");
                    btn_save_editpro.setClickable(true);
                }

            }
            // The listener is only registered here; the switch state is also read below before
            // the flag is saved.
            aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b == true) {
                        Athlate_val = 1;
                    } else {
                        Athlate_val = 0;
                    }

                }
            });

            Athlate_val = aSwitch.isChecked() ? 1 : 0;
            // Mode 0 is MODE_PRIVATE. The flag is saved on every attempt, even when validation
            // fails.
            SharedPreferences crunchifyPrefs = getSharedPreferences("USERDATA", 0);
            SharedPreferences.Editor editor1 = crunchifyPrefs.edit();
            editor1.putInt("AUTHLATEMODE", Athlate_val);
            editor1.apply();
            Log.d(TAG, "saveData: " + gen1);
            if (name_error == true || height_error == true || dob_error == true || isMailInvalid == true) {

            } else {

                // Clickability is restored before the network calls start, so only the progress
                // dialog stops input while they run.
                btn_save_editpro.setClickable(true);
                pd = new ProgressDialog(this);
                pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                pd.setTitle("Loading...");
                pd.setMessage("");

                pd.show();

                // The values are passed by parameter, but chkEmail later reads the gen1 field
                // again when it hands off to SaveUserData.
                chkEmail(name, gen1, dob, height, email);
            }

        }
    }

    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Internet Off..Please Turn On Your Internet.");
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btn_save_editpro.setClickable(true);
                dialog.dismiss();
            }
        });
        // If Wi-Fi already reports connected, only a toast is shown; otherwise Wi-Fi is turned on
        // through WifiManager.
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btn_save_editpro.setClickable(true);
                ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifi != null && wifi.isConnected()) {
                    Toast.makeText(getApplicationContext(), "Do not connect wifi properly", Toast.LENGTH_LONG).show();
                } else {
                    WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    wifiManager.setWifiEnabled(true);

                }
            }
        });

        builder.show();

    }

    /**
     * The token and the parent id default to "" when missing from USERDATA and are sent as they
     * are. Only a status of 1 leads to local storage; any other status just dismisses the progress
     * dialog.
     */
    public void SaveUserData(final String name, String gen, final String dob, final String height, final String email) {
        SharedPreferences sharedPreferences = getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        final String token = sharedPreferences.getString("KEY_TOKEN", "");
        final String parentid = sharedPreferences.getString("PARENT_USERID", "");

        apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<ResSendUserData> call = apiInterface.insertUser(token, name, gen, dob, height,parentid, email);

        call.enqueue(new Callback<ResSendUserData>() {
            @Override
            public void onResponse(Call<ResSendUserData> call, Response<ResSendUserData> response) {
                pd.dismiss();
                if (response.body() == null) {
                    Toast.makeText(ActivityProfile.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }

                String messsage = response.body().getMessage();
                Integer status=response.body().getStatus();

                if(status == 1) {
                    btn_save_editpro.setClickable(true);
                    Toast.makeText(ActivityProfile.this, messsage, Toast.LENGTH_SHORT).show();

                  // The local row uses the server's returned id and fields, not the form values,
                  // and the gender code 1 maps to "male" and anything else to "female".
                  int  useridd = response.body().getResult().id;
                    String username= response.body().getResult().name;
                    String gender_user=(response.body().getResult().gender.intValue() == 1)?"male":"female";
                    String emails=response.body().getResult().email;

                    String dobs=response.body().getResult().dob;
                    String heights=response.body().getResult().height;
                    String [] user_data=new String[]{username,emails,gender_user,dobs,heights};

                    int Athate=Athlate_val;

HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
    prodViewedAction.put("", new Date());
    prodViewedAction.put("Name",username);
prodViewedAction.put("email",emails);
prodViewedAction.put("dob",dobs);
    prodViewedAction.put("height", heights);
    prodViewedAction.put("gender",gender_user);
prodViewedAction.put("mobileno",mobileNo);
    prodViewedAction.put("Athlate Mode", Athate == 1 ? "ON" : "OFF");
    // The event must be pushed before clearData, because mobileNo is a field and its value is
    // reused in the insert that follows.
    ct.pushEvent("Add User", prodViewedAction);

                   // bytearray is the JPEG from onActivityResult, or null if no photo was picked.
                   db.insertProfileData_new(String.valueOf( useridd),user_data,Athlate_val,mobileNo, bytearray);


                    clearData();
                    // commit writes synchronously, so adduserpos and HEIGHT are stored before
                    // finish closes the screen.
                    SharedPreferences crunchifyPrefs = getSharedPreferences("USERDATA", 0);
                    SharedPreferences.Editor editor1 = crunchifyPrefs.edit();
                    editor1.putInt("adduserpos", 1);
                    editor1.putString("HEIGHT", heights);
                    editor1.commit();
                    finish();

                }
            }

            @Override
            public void onFailure(Call<ResSendUserData> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(ActivityProfile.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the current bytearray as a multipart part named "image" with a JPEG media type. The
     * position argument is not read, and the outcome is only logged.
     */
    public void SendProfilePic(int position) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", "image.jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytearray));
        Call<ResponseBody> call = apiInterface.updateProfilePic(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String res = response.toString();
                    Log.d(TAG, "onResponse: on success");
                }else{
                    Log.d(TAG, "onResponse: on failed ");
                    ResponseBody errorBody = response.errorBody();
                    Gson gson = new Gson();

                    try {
                        Response errorResponse = gson.fromJson(errorBody.string(), Response.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, "onFailuresssssssssssss: failer" +t.toString());

            }
        });
    }

/**
 * Holds the last picked photo as a JPEG; it stays null until onActivityResult succeeds.
 */
byte[] bytearray;
    MyDatabase objDB;
    @OnClick(R.id.imageView_editprofile1)
    public void onImageClick() {
        Intent i = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The request code is the static RESULT_LOAD_IMAGE; onActivityResult does not check it,
        // because this is the only request this activity starts.
        startActivityForResult(i, RESULT_LOAD_IMAGE);
    }

    private static int RESULT_LOAD_IMAGE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or any result other than RESULT_OK, leaves the previous bytearray and
        // image in place.
        if (resultCode == RESULT_OK) {

            try {
                final Uri imageUri = data.getData();
                final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                Bitmap selectedImage;
                try {
                    selectedImage = BitmapFactory.decodeStream(imageStream);
                } finally {
                    imageStream.close();
                }
                if (selectedImage == null) {
                    Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }
                imgView.setImageBitmap(selectedImage);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Re-encodes the picture at JPEG quality 70, whatever its source format, before
                // keeping it in bytearray.
                selectedImage.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                bytearray = stream.toByteArray();

            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "You haven't picked Image", Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.imgarrow)
    public void onClick(){

        finish();

    }

    /**
     * Empties the text fields only; the radio choice, the switch, the photo and bytearray are left
     * as they were.
     */
    public void clearData() {
        txtName.setText("");
        txtMobileNo.setText("");
        txtDOB.setText("");
        txtHeights.setText("");
        txtEmail.setText("");
    }

    /**
     * A status of 1 from the server means the email is already registered. Any other status checks
     * the local user count: with fewer than 16 users (0 to 15) the save goes ahead, and at 16 or
     * more it stops with a toast.
     */
    public void chkEmail(final String name, final String gen, final String dob, final String height, final String email) {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ResCheckEmail> cal = apiInterface.chkemail(email);
        cal.enqueue(new Callback<ResCheckEmail>() {
            @Override
            public void onResponse(Call<ResCheckEmail> call, Response<ResCheckEmail> response) {
                if (response.body() == null) {
                    pd.dismiss();
                    Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }
                Integer status = response.body().getStatus();
                if (status == 1) {
                    pd.dismiss();
                    showAlertDialog_exitsemail();

                } else {
                    int lengh=db.getLengh_AllUser();
                    if(lengh<16){
                        SaveUserData(name, gen1, dob, height, email);

                    }else{
                        Toast.makeText(getApplicationContext(), "you can not add more then 16 users", Toast.LENGTH_LONG).show();


                        pd.dismiss();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResCheckEmail> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });

    }



    /**
     * Shown when chkEmail finds the email already registered; OK makes the save button clickable
     * again so the user can edit and retry.
     */
    public void showAlertDialog_exitsemail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Email Already Exist..");
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                btn_save_editpro.setClickable(true);
                dialog.dismiss();
            }
        });


        builder.show();

    }
}
