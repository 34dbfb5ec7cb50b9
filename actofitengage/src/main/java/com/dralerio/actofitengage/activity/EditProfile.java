/*
 * Lets the user edit a stored profile. onCreate loads one user row from MyDatabase by the USER_ID
 * extra, fills the form, and wires the date picker, athlete-mode switch, image picker and update
 * button. The update handler validates the fields, counting failures, and only when none fail
 * calls SaveUpdateData. SaveUpdateData sends name, gender code, birth date, height, user id and
 * email to the server. On a reply status of 1, the returned values go to an analytics event,
 * shared preferences and the local database, together with the mobile number, unit and picture
 * kept in fields, and the activity finishes with RESULT_OK.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.api_response.Res_UpdateProfile;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;
import com.dralerio.actofitengage.remote.CheckInternetConnection;
import com.clevertap.android.sdk.CleverTapAPI;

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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfile extends Activity {

    /**
     * Request code for the gallery pick; onActivityResult does not compare against it, so any
     * result with RESULT_OK is treated as a picked image.
     */
    private static int RESULT_LOAD_IMAGE = 1;

    EditText edtName, edtEmail, edtHeight, edtMobileNo;
    TextView edtDOB;
    LinearLayout linerBack;
    RadioGroup RdioGrp, RdioGropKg;
    RadioButton radioMale, radioFemale, radioKG, radioLBS;
    CircleImageView imageView;
    Button btnUpdate;


    String name, email, mobileno, gen, dob, height, gender, profile, valKG, mobileNo, units;
    APIInterface apiInterface;
    String userID;

    /**
     * Picture bytes, first from the database row and then replaced by onActivityResult; they are
     * written back to the database only after a successful update and are not part of the API
     * call.
     */
    byte[] profilepic;
    /**
     * pos comes from the launching intent and is handed back in the result; Athlate_val is 1 while
     * athlete mode is on, otherwise 0.
     */
    int pos, Athlate_val = 0;
    Switch aSwitch;
    MyDatabase db;
    public static final String TAG = "EditProfile";
    CleverTapAPI ct;

    /**
     * Formats birth dates as two-digit day, two-digit month and four-digit year joined by hyphens;
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    public SimpleDateFormat EEEddMMMyyyyFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    private static final int REQUEST_INTERNET = 200;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starting empty lets a row without a stored unit fall through to the KG default below.
        valKG = "";
        units = "";
        db = new MyDatabase(EditProfile.this);
        ct = CleverTapAPI.getDefaultInstance(getApplicationContext());
        setContentView(R.layout.layout_editprofile);
        linerBack = (LinearLayout) findViewById(R.id.linerback);
        linerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        edtName = (EditText) findViewById(R.id.txt_name_editpro1);

        edtName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        edtMobileNo = (EditText) findViewById(R.id.txt_mobile_editpro);
        aSwitch = findViewById(R.id.switchbtn);

        edtEmail = (EditText) findViewById(R.id.txt_email_editpro);
        edtDOB = (TextView) findViewById(R.id.txt_dob_edit_pro);
        edtHeight = (EditText) findViewById(R.id.txt_height_editpro);
        RdioGrp = (RadioGroup) findViewById(R.id.rdogrp);
        radioMale = (RadioButton) findViewById(R.id.radioMale);
        radioFemale = (RadioButton) findViewById(R.id.radioFemale);

        imageView = (CircleImageView) findViewById(R.id.imageView_editprofile);

        RdioGropKg = (RadioGroup) findViewById(R.id.rdogrp1);
        radioKG = (RadioButton) findViewById(R.id.radiokg);
        radioLBS = (RadioButton) findViewById(R.id.radiolb);

        btnUpdate = (Button) findViewById(R.id.btn_update);

        Intent intent = getIntent();
        // USER_ID must be a numeric string, since every database call parses it with
        // Integer.parseInt.
        userID = intent.getStringExtra("USER_ID");
        pos = intent.getIntExtra("pos", 0);

        // With pos 0 the email field shows the login email from shared preferences, and the stored
        // email is not filled in later.
        if (pos == 0) {

            SharedPreferences sharedPrefs = getSharedPreferences("USERDATA", MODE_PRIVATE);
            String emailId = sharedPrefs.getString("LOGINEMAIL", "");

            edtEmail.setText(emailId);
        }

        // Every column is read on every row, so with more than one row the last one wins; with no
        // row the fields stay null.
        Cursor c = db.fetch_singleuser(Integer.parseInt(userID));

        if (c != null) {

            if (c.moveToFirst()) {
                do {

                    name = c.getString(c.getColumnIndex("user_name"));
                    email = c.getString(c.getColumnIndex("email"));
                    gender = c.getString(c.getColumnIndex("gender"));

                    dob = c.getString(c.getColumnIndex("user_dob"));
                    height = c.getString(c.getColumnIndex("user_hight"));
                    profilepic = c.getBlob(c.getColumnIndex("profpic"));
                    mobileno = c.getString(c.getColumnIndex("mobileno"));
                    units = c.getString(c.getColumnIndex("unit"));


                } while (c.moveToNext());
            }
            c.close();
        }
        // The switch starts from the stored athlete mode; the listener set below keeps Athlate_val
        // in step with later toggles.
        if (db.returnAlthMode(Integer.parseInt(userID))) {

            aSwitch.setChecked(true);
            Athlate_val = 1;
        }
        edtDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Each tap resets the shared day, month and year fields to today, and these become
                // the picker's opening date.
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar c = Calendar.getInstance();
                        // Resetting to time 0 first leaves the milliseconds at zero, so together
                        // with the zeroed hour, minute and second the chosen date carries no time
                        // of day.
                        c.setTimeInMillis(0);
                        c.set(year, month, day, 0, 0, 0);
                        Date chosenDate = c.getTime();

                        DateFormat df_local = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US);


                        // DatePicker months are zero-based like Calendar.set, so no shift is
                        // needed here; the formatter prints month index 0 as 01.
                        String df_medium_us_str = EEEddMMMyyyyFormat.format(chosenDate);
                        edtDOB.setText(df_medium_us_str);

                    }
                };
                // Create Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(EditProfile.this,
                        android.R.style.Theme_Holo_Light_Dialog,
                        mDateSetListener,year, month, day);


                // A fixed instant, not the current time, is the latest day the picker allows.
                Long date = Long.parseLong("1536144135000");

                dpd.getDatePicker().setMaxDate(date);

                dpd.show();

            }
        });

        edtName.setText(name);
        if (pos != 0) {

            edtEmail.setText(email);
        }
        edtDOB.setText(dob);
        edtHeight.setText(height);
        edtMobileNo.setText(mobileno);

        // Any stored gender other than exactly "male" selects the female button.
        if (gender.equals("male")) {
            radioMale.setChecked(true);
        } else {
            radioFemale.setChecked(true);
        }
        // A missing unit defaults to KG; "KG" selects KG and any other value selects LBS.
        if (TextUtils.isEmpty(units)) {
            radioKG.setChecked(true);

        }else {
            if (units.equals("KG")) {
                radioKG.setChecked(true);

            } else {
                radioLBS.setChecked(true);
            }

        }

        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    Athlate_val = 1;
                    Log.d(TAG, "onCheckedChanged: in checked");
                } else {

                    Athlate_val = 0;
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(i, RESULT_LOAD_IMAGE);
            }
        });
        // A stored picture is decoded for display; without one the layout's default image stays.
        if (profilepic != null) {

            Bitmap bitmap = BitmapFactory.decodeByteArray(profilepic, 0, profilepic.length);
            imageView.setImageBitmap(bitmap);
        }
        btnUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Without a connection nothing is validated or sent; the user only gets the dialog
                // and a toast.
                if (!CheckInternetConnection.hasConnection(getApplicationContext())) {


                    showAlertDialog();

                    Toast.makeText(EditProfile.this.getApplicationContext(), "Please Connect Internet", Toast.LENGTH_LONG).show();


                } else {

                    // Each failed check increments this counter and the update is sent only while
                    // it stays 0; an empty email counts twice because it also fails the pattern
                    // check.
                    int check = 0;

                    String name = edtName.getText().toString();
                    if (name.equals("")) {

                        edtName.setError("Please Enter Name");
                        ++check;
                    }

                    // Kept in a field rather than passed to SaveUpdateData because the reply
                    // handler reads it for the event and the database update; empty input is
                    // stored as "".
                    mobileNo = edtMobileNo.getText().toString();

                    if (TextUtils.isEmpty(mobileNo) || mobileNo.equals("")) {

                        mobileNo = "";

                    }
                    // The checked button's label decides the gender code sent to the server: the
                    // text "Male" gives "1", anything else gives "2".
                    int RdiobtnUserId = RdioGrp.getCheckedRadioButtonId();
                    RadioButton Rdiobutton = (RadioButton) findViewById(RdiobtnUserId);
                    if (Rdiobutton.getText().toString().equals("Male")) {

                        gen = "1";

                    } else {
                        gen = "2";
                    }


                    // The label of the checked unit button is kept in valKG and later written to
                    // the database, not sent to the server.
                    int RdiobtnUserIdKG = RdioGropKg.getCheckedRadioButtonId();
                    RadioButton RdiobtnKGLB = (RadioButton) findViewById(RdiobtnUserIdKG);

                    valKG = RdiobtnKGLB.getText().toString();

                    String email = edtEmail.getText().toString();
                    if (email.equals("")) {
                        edtEmail.setError("enter valid email");
                        ++check;
                    }

                    if (isEmailValid(email) == false) {

                        edtEmail.setError("enter valid email");
                        ++check;
                    }

                    String dob = edtDOB.getText().toString();
                    if (dob.equals("")) {

                        ++check;
                    }

                    double utill_val = 0;
                    String samp = edtHeight.getText().toString();
                    // An empty height is counted as missing below instead of being parsed
                    if (!TextUtils.isEmpty(samp)) {
                        try {
                            utill_val = Double.valueOf(samp);
                        } catch (NumberFormatException e) {
                            utill_val = 0;
                        }
                    }


                    // Only values below 90 or above 275 are rejected, so "89.5" fails while "90"
                    // and "275" pass.
                    String height = edtHeight.getText().toString();
                    if (height.equals("")) {

                        ++check;
                    } else {


                        if (utill_val < 90 || utill_val > 275) {


                            edtHeight.setError("Height between 90 - 275");
                            ++check;
                        }

                    }

                    if (check == 0) {

                        // Passes the locally read name, dob, height and email, which shadow the
                        // fields of the same names holding the loaded values.
                        SaveUpdateData(name, gen, dob, height, email);
                    }
                }

            }
        });

        ImageView img_lbl_emailinfo = findViewById(R.id.emailinfo);
        img_lbl_emailinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialog_emailinfo();
            }
        });
    }


    /**
     * Shows the emailinfo string resource in a dialog whose OK button only dismisses it.
     */
    public void showAlertDialog_emailinfo() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditProfile.this);
        alertDialogBuilder.setMessage(R.string.emailinfo);
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick shows a toast and keeps the current picture and bytes.
        if (resultCode == RESULT_OK) {
            Uri selectedImage = null;

            try {
                selectedImage = data.getData();
                // Decodes the chosen image through the content resolver and shows it, then
                // recompresses it as JPEG at quality 70, so profilepic holds these bytes rather
                // than the original file.
                InputStream in = getContentResolver().openInputStream(selectedImage);
                Bitmap photo = BitmapFactory.decodeStream(in);
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (photo == null) {
                    Toast.makeText(EditProfile.this.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }
                imageView.setImageBitmap(photo);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                profilepic = baos.toByteArray();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(EditProfile.this.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();

            }

        } else {
            Toast.makeText(EditProfile.this.getApplicationContext(), "You haven't picked Image", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The picker's initial date, written by the DOB click listener before each dialog is built.
     */
    private int day, month, year;

    /**
     * Requires a case-insensitive full match: word characters, dots or hyphens, then @, then one
     * or more labels each followed by a dot, then a final label of 2 to 4 letters. A domain with
     * no dot, or one ending in five letters or in digits, fails.
     */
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


    /**
     * Reads the JWT from the USERDATA preferences, using "" when absent, and sends the update
     * asynchronously; Retrofit delivers the callback on the main thread, so the toasts and finish
     * in it run there.
     */
    public void SaveUpdateData(String name, String gender, String dob, String height, String Email) {
        SharedPreferences prefs1 = getSharedPreferences("USERDATA", MODE_PRIVATE);
        String jwt_token = prefs1.getString("KEY_TOKEN", "");

        apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<Res_UpdateProfile> result = apiInterface.UpdateUser(jwt_token, name, gender, dob, height, userID, Email);


        result.enqueue(new Callback<Res_UpdateProfile>() {
            @Override
            public void onResponse(Call<Res_UpdateProfile> call, Response<Res_UpdateProfile> response) {

                // The server message is shown whatever the status; only status 1 leads to the
                // local updates below.
                if (response.body() == null) {
                    Toast.makeText(EditProfile.this.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }
                String message = response.body().getMessage();
                Toast.makeText(EditProfile.this.getApplicationContext(), message, Toast.LENGTH_LONG).show();

                if (response.body().getStatus() == 1) {
                    // Each reply value is read in its own try, so a missing value leaves only that
                    // entry as "" while the others still apply.
                    String u_name = "", u_email = "", u_Gend = "", u_hight = "", u_dob = "";
                    try {
                        u_name = response.body().result.name;
                    } catch (Exception e) {

                    }
                    try {
                        u_email = response.body().result.email;
                    } catch (Exception e) {

                    }
                    try {
                        u_dob = response.body().result.dob;
                    } catch (Exception e) {

                    }


                    try {
                        u_hight = response.body().result.height;
                    } catch (Exception e) {

                    }
                    try {
                        // Code 1 maps back to "male" and any other code to "female", the same
                        // strings onCreate compares against when it loads the row.
                        int gender = response.body().result.genders;
                        if (gender == 1) {
                            u_Gend = "male";
                        } else {
                            u_Gend = "female";
                        }
                    } catch (Exception e) {

                    }

                    int str_athmode = Athlate_val;

                    Map<String, Object> evnt = new HashMap<>();
                    evnt.put("", new Date());
                    evnt.put("name", u_name);
                    evnt.put("email", u_email);
                    evnt.put("dob", u_dob);
                    evnt.put("height", u_hight);
                    evnt.put("gender", u_Gend);
                    evnt.put("mobileno", mobileNo);
                    evnt.put("athlatemode", str_athmode == 1 ? "ON" : "OFF");
                    evnt.put("unit", valKG);
                    ct.pushEvent("add users", evnt);

                    // Other screens reading HEIGHT from USERDATA get the server's returned height,
                    // not the typed one.
                    SharedPreferences.Editor editor = getSharedPreferences("USERDATA", Context.MODE_PRIVATE).edit();
                    editor.putString("HEIGHT", u_hight);
                    editor.apply();

                    // The database receives the server's reply values, together with the form's
                    // mobile number, the unit label and the picture bytes.
                    String[] users = {u_name, u_email, u_Gend, u_hight, u_dob};
                    Log.d(TAG, "onResponse: authmode " + Athlate_val);
                    db.update_userdata(Integer.parseInt(userID), users, Athlate_val, mobileNo, valKG, profilepic);
                    // The caller gets its own intent back carrying pos, and RESULT_OK is set only
                    // on this path.
                    Intent data = getIntent();
                    data.putExtra("pos", pos);
                    setResult(RESULT_OK, data);
                    EditProfile.this.finish();
                }

            }

            @Override
            public void onFailure(Call<Res_UpdateProfile> call, Throwable t) {
                Toast.makeText(EditProfile.this.getApplicationContext(), "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Offers to turn the network on. YES shows a toast if wifi already reports connected and
     * otherwise asks WifiManager to enable wifi; NO only closes the dialog.
     */
    public void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditProfile.this);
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

                ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo mWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (mWifi != null && mWifi.isConnected()) {
                    Toast.makeText(EditProfile.this.getApplicationContext(), "Do not connect wifi properly", Toast.LENGTH_LONG).show();
                } else {
                    WifiManager wifi_manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    wifi_manager.setWifiEnabled(true);
                }

                NetworkInfo mobileNwInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileNwInfo != null) {
                    mobileNwInfo.isConnected();
                }
            }
        });

        builder.show();
    }

}
