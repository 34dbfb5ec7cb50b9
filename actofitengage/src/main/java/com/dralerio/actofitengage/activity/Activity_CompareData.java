/*
 * Compares two stored body-composition records of one user and shows each metric side by side,
 * with its difference and an up, down or equal arrow. The two records are picked by two timestamps
 * passed in the launching Intent. onCreate reads the user's profile from shared preferences and
 * starts two AsyncTasks: the first loads sList, and the second loads slastList and then calls
 * initView on the UI thread. initView fills the first-record column, calls disResult for the
 * second-record column and computes the differences into the cal* fields. Those fields, with
 * val_date1, val_date2 and datetimess, are read again by ExamplePdfMaker when the user shares the
 * report as a PDF by email.
 */
package com.dralerio.actofitengage.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.smartscal.model.Sharelist_data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class Activity_CompareData extends Activity {
    public static final String TAG = "Activity_CompareData";
    /**
     * Arrow icons, one per metric; initView sets each to up_share, down_share or equal according
     * to the sign of that metric's difference.
     */
    @BindView(R.id.img_weight)
    ImageView img_weight;
    @BindView(R.id.img_bmi)
    ImageView img_bmi;
    @BindView(R.id.img_bodyfat)
    ImageView img_bodyfat;
    @BindView(R.id.img_bodyfreefat)
    ImageView img_bodyfreefat;
    @BindView(R.id.img_subfat)
    ImageView img_subfat;
    @BindView(R.id.img_visfat)
    ImageView img_visfat;
    @BindView(R.id.img_bodywater)
    ImageView img_bodywater;
    @BindView(R.id.img_skemuscle)
    ImageView img_skemuscle;
    @BindView(R.id.img_musmass)
    ImageView img_musmass;
    @BindView(R.id.img_bonemass)
    ImageView img_bonemass;
    @BindView(R.id.img_protine)
    ImageView img_protine;
    @BindView(R.id.img_metaage)
    ImageView img_metaage;
    @BindView(R.id.img_bmr)
    ImageView img_bmr;
    @BindView(R.id.img_helthscore)
    ImageView imgHealthScore;
    @BindView(R.id.img12)
    ImageView img_Benner;
    /**
     * displayDate holds the compared date range, while displayDate1 and displaydate2 head the two
     * value columns with the date part of each record.
     */
    @BindView(R.id.txt_todate)
    TextView displayDate;
    @BindView(R.id.displaydate1)
    TextView displayDate1;
    @BindView(R.id.displaydate2)
    TextView displaydate2;
    @BindView(R.id.txtdisphisique)
    TextView txtDisphis;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.wight_liner)
    LinearLayout linerWeight;
    @BindView(R.id.bmiliner)
    LinearLayout linerbmi;
    @BindView(R.id.bodyfatliner)
    LinearLayout linerbodyfat;
    @BindView(R.id.fatfreeweight_liner)
    LinearLayout linerfatfreeweight;
    @BindView(R.id.subfatliner)
    LinearLayout linersubfat;
    @BindView(R.id.visfatliner)
    LinearLayout linervisfat;
    // body water
    @BindView(R.id.bodywaterliner)
    LinearLayout linerbodywater;
    //skemus
    @BindView(R.id.skemusliner)
    LinearLayout linerskemus;
    @BindView(R.id.musmassliner)
    LinearLayout linermusmass;
    @BindView(R.id.bonemassliner)
    LinearLayout linerbonemass;
    //protine
    @BindView(R.id.protineliner)
    LinearLayout linerprotine;
    //bmr
    @BindView(R.id.bmrliner)
    LinearLayout linerbmr;
    //metaage
    @BindView(R.id.metaageliner)
    LinearLayout linermeyaage;
    @BindView(R.id.linerhelthscore)
    LinearLayout linerHealthscore;
    @BindView(R.id.linerphysics)
    LinearLayout linerPhysics;
    //text view
    @BindView(R.id.wtxt_curr)
    TextView txtWeightCurr;
    /**
     * These *Curr views, starting with txtWeightCurr above, take the second-timestamp record,
     * slastList.get(0). disResult fills them with the stored strings plus a unit.
     */
    @BindView(R.id.bmi_curr)
    TextView txtBMICurr;
    @BindView(R.id.bodyfat_curr)
    TextView txtBodyFatCurr;
    @BindView(R.id.bfw_curr)
    TextView txtBodyFatWCurr;
    @BindView(R.id.subfat_curr)
    TextView txtSubFatCurr;
    @BindView(R.id.visfatcurr)
    TextView txtVisFatCurr;
    @BindView(R.id.bodywatercur)
    TextView txtBodyWaterCurr;
    @BindView(R.id.skecurr)
    TextView txtSkeCurr;
    @BindView(R.id.musmasscurr)
    TextView txtMusmasCurr;
    @BindView(R.id.bonemasscurr)
    TextView txtBoneMassCurr;
    @BindView(R.id.proteincurr)
    TextView txtProteinCurr;
    @BindView(R.id.bmrcurr)
    TextView txtBMRCurr;
    @BindView(R.id.metaagecurr)
    TextView txtMetaageCurr;
    @BindView(R.id.helthscorecurr)
    TextView helthscoreCurr;
    //***********
    @BindView(R.id.weight_linertxt)
    TextView txtWightRes;
    /**
     * txtWightRes above and the other *Res views take the first-timestamp record from sList. Each
     * *Diff view shows that record minus the second one, formatted by getOneDecimal.
     */
    @BindView(R.id.wtxt_diff)
    TextView txtWeightDiff;
    @BindView(R.id.bmi_res)
    TextView txtBMIRes;
    @BindView(R.id.bmi_diff)
    TextView txtBMIDiff;
    @BindView(R.id.bodyfat_res)
    TextView txtBodyFatRes;
    @BindView(R.id.bodyfat_diff)
    TextView txtBodyFatDiff;
    @BindView(R.id.bfw_res)
    TextView txtBodyFatWRes;
    @BindView(R.id.bfw_diff)
    TextView txtBodyFatWDiff;
    @BindView(R.id.subfat_res)
    TextView txtSubFatRes;
    @BindView(R.id.subfat_diff)
    TextView txtSubFatDiff;
    @BindView(R.id.visfatres)
    TextView txtVisFatRes;
    @BindView(R.id.visfatdiff)
    TextView txtVisFatDiff;
    // body water
    @BindView(R.id.bodywaterres)
    TextView txtBodyWaterRes;
    @BindView(R.id.bodywaterdiff)
    TextView txtBodyWaterDiff;
    //skemus
    @BindView(R.id.skeres)
    TextView txtSkeRes;
    @BindView(R.id.skediff)
    TextView txtSkeDiff;
    @BindView(R.id.musmassres)
    TextView txtMusmassRes;
    @BindView(R.id.musmassdiff)
    TextView txtMusmassDiff;
    @BindView(R.id.bonemassres)
    TextView txtBoneMassRes;
    @BindView(R.id.bonemassdiff)
    TextView txtBonemassDiff;
    //protine
    @BindView(R.id.proteinres)
    TextView txtProteinRes;
    @BindView(R.id.proteindiff)
    TextView txtProteinDiff;
    //bmr
    @BindView(R.id.bmrres)
    TextView txtBMRRes;
    @BindView(R.id.bmrdiff)
    TextView txtBMRDiff;
    //metaage
    @BindView(R.id.metaageres)
    TextView txtMetaAgeRes;
    @BindView(R.id.metaagediff)
    TextView txtMetaAgeDiff;
    @BindView(R.id.helthscoreres)
    TextView helthscoreRes;
    @BindView(R.id.helthscorediff)
    TextView helthscoreDiff;
    @BindView(R.id.txttital)
    TextView txtTital;
    @BindView(R.id.imgarrow)
    ImageView imgArrow;
    String gender, helthscore, userName;
    String val_date1, val_date2;
    /**
     * Parsed from the HEIGHT preference in onCreate; a stored value that is not a number makes
     * Double.valueOf throw there.
     */
    Double user_height;
    /**
     * Differences, first record minus second, written by initView's difference loop and read again
     * by the PDF builder. Only callhelthscore starts at zero; the others stay null until that loop
     * runs.
     */
    Float callhelthscore = 0.0f, calweight, calbmi, calbodyfat, calfatfreefweight, calsubfat, calvisfat, calbodywater,
            calskemuscle, calmussmass, calbonemass, callprotine, callbmr, callmetaage;
    String phy;
    /**
     * Set to the current time, not the record time, while initView walks sList. The PDF prints it
     * as the report date and skips that line while it is still null.
     */
    Long datetimess;
    MyDatabase dbobj;
    /**
     * Numeric copies of the last record in sList, parsed in initView with Double.valueOf; a field
     * that does not parse as a number throws NumberFormatException there.
     */
    Double dWight = 0.0, bmi = 0.0, bf = 0.0, subfat = 0.0, visFat = 0.0, dBodyWater = 0.0,
            dSkemus = 0.0, dMussmass = 0.0, dBoneMass = 0.0, dProtine = 0.0, dBmr = 0.0,
            dmetaage = 0.0, SWeight = 0.0, val1 = 0.0, val2 = 0.0, val3 = 0.0, val4 = 0.0, val5 = 0.0, val6 = 0.0;
    /**
     * Records for the first timestamp, replaced as a whole by FetchListOne on a background thread.
     */
    List<Sharelist_data> sList = new ArrayList<>();
    /**
     * Records for the second timestamp, replaced by FetchListTwo. disResult and the PDF read index
     * 0, while initView's difference loop walks every index.
     */
    List<Sharelist_data> slastList = new ArrayList<>();
    String userID, userEmailID = "";
    /**
     * Raw date strings of the two records; initView keeps the text before the first space as
     * val_date1 and val_date2.
     */
    String date1, date2, timestemp1, timestemp2;
    /**
     * The two record timestamps from INTENT_COMPAREARRAY; onCreate takes index 0 and 1, and the
     * fetch tasks parse each one as a long.
     */
    ArrayList<String> lstTimeStemp = new ArrayList<>();

    int age = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_comparedata);
        // Binding must come before any use of the @BindView fields, including txtTital and txtName
        // just below.
        ButterKnife.bind(Activity_CompareData.this);
        dbobj = new MyDatabase(Activity_CompareData.this);
        txtTital.setText("Compare Data");
        SharedPreferences preferences = getSharedPreferences("USERDATA", MODE_PRIVATE);
        gender = preferences.getString("GENDER", "");
        userEmailID = preferences.getString("USEREMAIL", "");
        userName = preferences.getString("NAME", "--");
        txtName.setText(userName);
        // HEIGHT is stored as a string, so it is parsed here; the default "0.0" keeps a missing
        // key from throwing.
        user_height = Double.valueOf(preferences.getString("HEIGHT", "0.0"));
        userID = getIntent().getStringExtra("INTENT_USERID");
        // The extra must be an ArrayList with at least two entries; a missing extra or a shorter
        // list throws in the next two lines.
        lstTimeStemp = (ArrayList<String>) getIntent().getSerializableExtra("INTENT_COMPAREARRAY");
        timestemp1 = lstTimeStemp.get(0);
        timestemp2 = lstTimeStemp.get(1);
        // execute() queues both tasks on AsyncTask's default serial executor, so the first query
        // finishes before the second starts. initView is called from FetchListTwo's onPostExecute
        // and therefore sees both lists loaded.
        new FetchListOne().execute(timestemp1);
        new FetchListTwo().execute(timestemp2);

    }

    /**
     * Leaves the comparison for the calendar screen, and finishes this activity so it is removed
     * from the back stack.
     */
    @OnClick(R.id.linerscaleinfo)
    public void onClick() {
        startActivity(new Intent(getApplicationContext(), ActivityCalender.class));
        finish();
    }

    /**
     * Fills the screen once both fetch tasks have run. It returns early with a toast when sList is
     * empty. Otherwise it writes each sList record into the *Res views, so the last record wins if
     * there are several, and fills the *Curr column through disResult. It then computes each
     * metric's difference against slastList at the same index, chooses its arrow, and finally
     * derives the column and range date texts.
     */
    public void initView() {
        if (sList.size() == 0) {
            Toast.makeText(getApplicationContext(), "Record Not Found..", Toast.LENGTH_LONG).show();
            return;
        }
        for (int i = 0; i < sList.size(); i++) {
            txtWightRes.setText(sList.get(i).getWeight() + "kg");
            txtBMIRes.setText(sList.get(i).getBmi());
            // %.4s keeps the first four characters of the stored string, not four digits: "23.456"
            // shows "23.4", "123.45" shows "123." and "5.2" stays "5.2".
            txtBodyFatRes.setText(String.format(Locale.ENGLISH, "%.4s", (sList.get(i).getBodyfat())) + "%");
            txtBodyFatWRes.setText(String.format(Locale.ENGLISH, "%.4s", (sList.get(i).getFatfreeweight())) + "kg");
            txtSubFatRes.setText(String.format(Locale.ENGLISH, "%.4s", (sList.get(i).getSubfat())) + "%");
            txtVisFatRes.setText(String.format(Locale.ENGLISH, "%.4s", (sList.get(i).getVisfat())));
            txtBodyWaterRes.setText(String.format(Locale.ENGLISH, "%.4s", (sList.get(i).getBodywater())) + "%");
            txtSkeRes.setText(String.format(Locale.ENGLISH, "%.4s", (sList.get(i).getSkemuscle())) + "%");
            txtMusmassRes.setText(String.format(Locale.ENGLISH, "%.4s", (sList.get(i).getMusclemass())) + "kg");
            txtBoneMassRes.setText(String.format(Locale.ENGLISH, "%.4s", (sList.get(i).getBonemass())) + "kg");
            txtProteinRes.setText(sList.get(i).getProtein() + "%");
            txtBMRRes.setText(sList.get(i).getBmr() + "kcal");
            txtMetaAgeRes.setText(sList.get(i).getMetaage());
            helthscoreRes.setText(sList.get(i).getHelthscore());
            date1 = sList.get(i).getDates();
            // Numeric copies of the same record; any value that is not a parseable number throws
            // here and stops the rest of initView.
            dWight = Double.valueOf(sList.get(i).getWeight());
            bmi = Double.valueOf(sList.get(i).getBmi());
            bf = Double.valueOf(sList.get(i).getBodyfat());
            subfat = Double.valueOf(sList.get(i).getSubfat());
            visFat = Double.valueOf(sList.get(i).getVisfat());
            dBodyWater = Double.valueOf(sList.get(i).getBodywater());
            dSkemus = Double.valueOf(sList.get(i).getSkemuscle());
            dMussmass = Double.valueOf(sList.get(i).getMusclemass());
            dBoneMass = Double.valueOf(sList.get(i).getBonemass());
            dProtine = Double.valueOf(sList.get(i).getProtein());
            dBmr = Double.valueOf(sList.get(i).getBmr());
            dmetaage = Double.valueOf(sList.get(i).getMetaage());
            datetimess = System.currentTimeMillis();
        }
        // The second column is filled before the differences are computed; disResult returns at
        // once when slastList is empty.
        disResult();

        // With no second record, the header shows only the date part of the first record, the text
        // before its first space.
        if (slastList.size() == 0) {
            String sss = date1.split(" ")[0];
            displayDate.setText(sss);
        }
        // sList is indexed with the same i, so sList must hold at least as many records as
        // slastList or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < slastList.size(); i++) {
            // The difference is first minus second, so a positive value means the record from the
            // first timestamp is higher.
            calweight = Float.parseFloat(sList.get(i).getWeight()) - Float.parseFloat(slastList.get(i).getWeight());//Calweight
            // The weight difference is rounded to a whole number. 70.6 - 68.2 = 2.4 becomes 2.0
            // and shows "2kg", while 70.3 - 70.0 = 0.3 becomes 0 and selects the equal icon.
            calweight = (float) Math.round(calweight);
            txtWeightDiff.setText(getOneDecimal(calweight) + "kg");
            // A nonzero difference picks up or down by comparing the parsed original values, and a
            // zero difference picks equal. The same pattern repeats for every metric below.
            if (calweight != 0.0f && calweight != 0.0) {
                if (Float.parseFloat(sList.get(i).getWeight()) > Float.parseFloat(slastList.get(i).getWeight())) {
                    img_weight.setImageResource(R.drawable.up_share);
                } else {
                    img_weight.setImageResource(R.drawable.down_share);
                }
            } else {
                img_weight.setImageResource(R.drawable.equal);
            }
            //string to float
            calbmi = Float.parseFloat(sList.get(i).getBmi()) - Float.parseFloat(slastList.get(i).getBmi());
            // BMI and the metrics after it keep their unrounded float difference; getOneDecimal
            // reduces it for display, so 24.3 - 23.9 shows "0.4".
            txtBMIDiff.setText(getOneDecimal(calbmi));
            if (calbmi != 0.0f && calbmi != 0.0) {
                if (Float.parseFloat(sList.get(i).getBmi()) > Float.parseFloat(slastList.get(i).getBmi())) {
                    img_bmi.setImageResource(R.drawable.up_share);
                } else {
                    img_bmi.setImageResource(R.drawable.down_share);
                }
            } else {
                img_bmi.setImageResource(R.drawable.equal);
            }
            //bodyfat
            calbodyfat = Float.parseFloat(sList.get(i).getBodyfat()) - Float.parseFloat(slastList.get(i).getBodyfat());
            txtBodyFatDiff.setText(getOneDecimal(calbodyfat) + "%");
            if (calbodyfat != 0.0f && calbodyfat != 0.0) {
                if (Float.parseFloat(sList.get(i).getBodyfat()) > Float.parseFloat(slastList.get(i).getBodyfat())) {
                    img_bodyfat.setImageResource(R.drawable.up_share);
                } else {
                    img_bodyfat.setImageResource(R.drawable.down_share);
                }
            } else {
                img_bodyfat.setImageResource(R.drawable.equal);
            }
            //fatfree
            calfatfreefweight = Float.parseFloat(sList.get(i).getFatfreeweight()) - Float.parseFloat(slastList.get(i).getFatfreeweight());
            txtBodyFatWDiff.setText(getOneDecimal(calfatfreefweight) + "kg");
            if (calfatfreefweight != 0.0f && calfatfreefweight != 0.0) {
                if (Float.parseFloat(sList.get(i).getFatfreeweight()) > Float.parseFloat(slastList.get(i).getFatfreeweight())) {
                    img_bodyfreefat.setImageResource(R.drawable.up_share);
                } else {
                    img_bodyfreefat.setImageResource(R.drawable.down_share);
                }
            } else {
                img_bodyfreefat.setImageResource(R.drawable.equal);
            }
            //subfat
            calsubfat = Float.parseFloat(sList.get(i).getSubfat()) - Float.parseFloat(slastList.get(i).getSubfat());
            txtSubFatDiff.setText(getOneDecimal(calsubfat) + "%");
            if (calsubfat != 0.0f && calsubfat != 0.0) {
                if (Float.parseFloat(sList.get(i).getSubfat()) > Float.parseFloat(slastList.get(i).getSubfat())) {
                    img_subfat.setImageResource(R.drawable.up_share);
                } else {
                    img_subfat.setImageResource(R.drawable.down_share);
                }
            } else {
                img_subfat.setImageResource(R.drawable.equal);
            }
            //visfat
            calvisfat = Float.parseFloat(sList.get(i).getVisfat()) - Float.parseFloat(slastList.get(i).getVisfat());
            txtVisFatDiff.setText(getOneDecimal(calvisfat));
            if (calvisfat != 0.0f && calvisfat != 0.0) {
                if (Float.parseFloat(sList.get(i).getVisfat()) > Float.parseFloat(slastList.get(i).getVisfat())) {
                    img_visfat.setImageResource(R.drawable.up_share);
                } else {
                    img_visfat.setImageResource(R.drawable.down_share);
                }
            } else {
                img_visfat.setImageResource(R.drawable.equal);
            }
            //bodywater
            calbodywater = Float.parseFloat(sList.get(i).getBodywater()) - Float.parseFloat(slastList.get(i).getBodywater());
            txtBodyWaterDiff.setText(getOneDecimal(calbodywater) + "%");
            if (calbodywater != 0.0f && calbodywater != 0.0) {
                if (Float.parseFloat(sList.get(i).getBodywater()) > Float.parseFloat(slastList.get(i).getBodywater())) {
                    img_bodywater.setImageResource(R.drawable.up_share);
                } else {
                    img_bodywater.setImageResource(R.drawable.down_share);
                }
            } else {
                img_bodywater.setImageResource(R.drawable.equal);
            }
            //skemus
            calskemuscle = Float.parseFloat(sList.get(i).getSkemuscle()) - Float.parseFloat(slastList.get(i).getSkemuscle());
            txtSkeDiff.setText(getOneDecimal(calskemuscle) + "%");
            if (calskemuscle != 0.0f && calskemuscle != 0.0) {
                if (Float.parseFloat(sList.get(i).getSkemuscle()) > Float.parseFloat(slastList.get(i).getSkemuscle())) {
                    img_skemuscle.setImageResource(R.drawable.up_share);
                } else {
                    img_skemuscle.setImageResource(R.drawable.down_share);
                }
            } else {
                img_skemuscle.setImageResource(R.drawable.equal);
            }
            //muschle mass
            calmussmass = Float.parseFloat(sList.get(i).getMusclemass()) - Float.parseFloat(slastList.get(i).getMusclemass());
            txtMusmassDiff.setText(getOneDecimal(calmussmass) + "kg");
            if (calmussmass != 0.0f && calmussmass != 0.0) {
                if (Float.parseFloat(sList.get(i).getMusclemass()) > Float.parseFloat(slastList.get(i).getMusclemass())) {
                    img_musmass.setImageResource(R.drawable.up_share);
                } else {
                    img_musmass.setImageResource(R.drawable.down_share);
                }
            } else {
                img_musmass.setImageResource(R.drawable.equal);
            }
            //bonemass
            calbonemass = Float.parseFloat(sList.get(i).getBonemass()) - Float.parseFloat(slastList.get(i).getBonemass());
            txtBonemassDiff.setText(getOneDecimal(calbonemass) + "kg");
            if (calbonemass != 0.0f && calbonemass != 0.0) {
                if (Float.parseFloat(sList.get(i).getBonemass()) > Float.parseFloat(slastList.get(i).getBonemass())) {
                    img_bonemass.setImageResource(R.drawable.up_share);
                } else {
                    img_bonemass.setImageResource(R.drawable.down_share);
                }
            } else {
                img_bonemass.setImageResource(R.drawable.equal);
            }
            //protine
            callprotine = Float.parseFloat(sList.get(i).getProtein()) - Float.parseFloat(slastList.get(i).getProtein());
            txtProteinDiff.setText(getOneDecimal(callprotine) + "%");
            if (callprotine != 0.0f && callprotine != 0.0) {
                if (Float.parseFloat(sList.get(i).getProtein()) > Float.parseFloat(slastList.get(i).getProtein())) {
                    img_protine.setImageResource(R.drawable.up_share);
                } else {
                    img_protine.setImageResource(R.drawable.down_share);
                }
            } else {
                img_protine.setImageResource(R.drawable.equal);
            }
            //bmr
            callbmr = Float.parseFloat(sList.get(i).getBmr()) - Float.parseFloat(slastList.get(i).getBmr());
            txtBMRDiff.setText(getOneDecimal(callbmr) + "kcal");
            if (callbmr != 0.0f && callbmr != 0.0) {
                if (Float.parseFloat(sList.get(i).getBmr()) > Float.parseFloat(slastList.get(i).getBmr())) {
                    img_bmr.setImageResource(R.drawable.up_share);
                } else {
                    img_bmr.setImageResource(R.drawable.down_share);
                }
            } else {
                img_bmr.setImageResource(R.drawable.equal);
            }
            //metaage
            callmetaage = Float.parseFloat(sList.get(i).getMetaage()) - Float.parseFloat(slastList.get(i).getMetaage());
            txtMetaAgeDiff.setText(getOneDecimal(callmetaage));
            if (callmetaage != 0.0f && callmetaage != 0.0) {
                if (Float.parseFloat(sList.get(i).getMetaage()) > Float.parseFloat(slastList.get(i).getMetaage())) {
                    img_metaage.setImageResource(R.drawable.up_share);
                } else {
                    img_metaage.setImageResource(R.drawable.down_share);
                }
            } else {
                img_metaage.setImageResource(R.drawable.equal);
            }
            //helthscore
            callhelthscore = Float.parseFloat(sList.get(i).getHelthscore()) - Float.parseFloat(slastList.get(i).getHelthscore());
            helthscoreDiff.setText(getOneDecimal(callhelthscore));
            if (callhelthscore != 0.0f && callhelthscore != 0.0) {
                if (Float.parseFloat(sList.get(i).getHelthscore()) > Float.parseFloat(slastList.get(i).getHelthscore())) {
                    imgHealthScore.setImageResource(R.drawable.up_share);
                } else {
                    imgHealthScore.setImageResource(R.drawable.down_share);
                }
            } else {
                imgHealthScore.setImageResource(R.drawable.equal);
            }
            // date2 ends up holding the last slastList record's date. With an empty slastList the
            // loop never runs, and date2 keeps its earlier value, which is null on the first pass.
            date2 = slastList.get(i).getDates();
        }
        // date1 was set in the first loop, which ran because sList is non-empty at this point;
        // val_date1 is the text before its first space.
        val_date1 = date1.split(" ")[0];
        // A null or empty date2 leaves the second column header blank and shows only the first
        // date in the range view.
        if (TextUtils.isEmpty(date2) || date2.equals("")) {
            val_date2 = "";
            displayDate.setText(val_date1);
        } else {
            val_date2 = date2.split(" ")[0];
        }
        // Null dates are replaced by the word "Date" so the range text can be built. Once both are
        // non-null the range assignment always runs and replaces any header text set above; a
        // missing second record on the first pass therefore shows "<date1> TO Date".
        if (date1 == null) {
            date1 = "Date";
        }
        if (date2 == null) {
            date2 = "Date";
        }
        if (date1 != null && date2 != null) {
            displayDate.setText(date1 + " TO " + date2);
        }

        displayDate1.setText(val_date1);
        displaydate2.setText(val_date2);


    }

    /**
     * Formats with the DecimalFormat pattern "##.#": at most one fractional digit, rounded
     * half-even, no forced leading zero and no grouping. 3.456 gives "3.5", 12.0 gives "12", 0.5
     * gives ".5" and 1234.56 gives "1234.6".
     */
    @NonNull
    private String getOneDecimal(Float number) {
        DecimalFormat df = new DecimalFormat("##.#");
        return String.valueOf(df.format(number));
    }

    /**
     * Copies the first record of slastList into the *Curr views as stored strings with units
     * appended, without the %.4s truncation used for the first column.
     */
    public void disResult() {
        // nothing to show when the second record was not found
        if (slastList.size() == 0) {
            return;
        }

        txtWeightCurr.setText(slastList.get(0).getWeight() + "kg");
        txtBMICurr.setText(slastList.get(0).getBmi());
        txtBodyFatCurr.setText(slastList.get(0).getBodyfat() + "%");
        txtBodyFatWCurr.setText(slastList.get(0).getFatfreeweight() + "kg");
        txtSubFatCurr.setText(slastList.get(0).getSubfat() + "%");
        txtVisFatCurr.setText((slastList.get(0).getVisfat()));
        txtBodyWaterCurr.setText(slastList.get(0).getBodywater() + "%");
        txtSkeCurr.setText(slastList.get(0).getSkemuscle() + "%");
        txtMusmasCurr.setText(slastList.get(0).getMusclemass() + "kg");
        txtBoneMassCurr.setText(slastList.get(0).getBonemass() + "kg");
        txtProteinCurr.setText(slastList.get(0).getProtein() + "%");
        txtBMRCurr.setText(slastList.get(0).getBmr());
        txtMetaageCurr.setText(slastList.get(0).getMetaage());
        helthscoreCurr.setText(slastList.get(0).getHelthscore());
    }

    /**
     * Computes whole years between a birth date and today, with month being Calendar's zero-based
     * month. The year difference is reduced by one when today's day-of-year is earlier than the
     * birth date's day-of-year. For example, month 5, day 10 with today in April gives one year
     * less than the plain year difference.
     */
    private int getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(year, month, day);
        int age = today.get(Calendar.YEAR) - year;
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        Integer ageInt = new Integer(age);
        String ageS = ageInt.toString();
        return age;
    }

    /**
     * Maps a physique label to a background color on linerPhysics and echoes the label into
     * txtDisphis. Matching is exact and case-sensitive. Any other text, including "Strong Body",
     * only sets the text to "--" and keeps the previous background. A null ph throws at the first
     * equals.
     */
    public void phyColorCode(String ph) {
        Log.d(TAG, "phyColorCode: " + ph);
        if (ph.equals("Potential Overweight")) {
            linerPhysics.setBackgroundColor(getResources().getColor(R.color.highcolor));
            txtDisphis.setText("Potential Overweight");

        } else if (ph.equals("Under Exercised")) {
            linerPhysics.setBackgroundColor(getResources().getColor(R.color.lowcolor));
            txtDisphis.setText("Under Exercised");

        } else if (ph.equals("Thin")) {
            linerPhysics.setBackgroundColor(getResources().getColor(R.color.inadequatecolor));
            txtDisphis.setText("Thin");

        } else if (ph.equals("Standard")) {
            linerPhysics.setBackgroundColor(getResources().getColor(R.color.standredcolor));
            txtDisphis.setText("Standard");

        } else if (ph.equals("Thin Muscular")) {
            linerPhysics.setBackgroundColor(getResources().getColor(R.color.lowcolor));
            txtDisphis.setText("Thin Muscular");

        } else if (ph.equals("Obese")) {
            linerPhysics.setBackgroundColor(getResources().getColor(R.color.exceededcolor));
            txtDisphis.setText("Obese");

        } else if (ph.equals("Overweight")) {
            linerPhysics.setBackgroundColor(getResources().getColor(R.color.highcolor));
            txtDisphis.setText("Overweight");

        } else if (ph.equals("Standard Muscular")) {
            linerPhysics.setBackgroundColor(getResources().getColor(R.color.standredcolor));
            txtDisphis.setText("Standard Muscular");

        } else if (ph.equals("Strong Muscular")) {
            linerPhysics.setBackgroundColor(getResources().getColor(R.color.standredcolor));
            txtDisphis.setText("Strong Muscular");

        } else {
            txtDisphis.setText("--");

        }
    }

    /**
     * Translates a numeric physique code from 1 to 10 into its label. As a side effect it colors
     * linerPhysics as phyColorCode does for the same label, and code 10, "Strong Body", uses the
     * standard color. Any other code returns an empty string and leaves the background unchanged.
     */
    private String getphysique(int value) {
        String s = "";
        switch (value) {
            case 1:
                //"Potential Overweight"
                s = "Potential Overweight";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.highcolor));
                break;
            case 2:
                //"Under Exercised"
                s = "Under Exercised";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.lowcolor));
                break;
            case 3:
                // "Thin"
                s = "Thin";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.inadequatecolor));
                break;
            case 4:
                //"Standard"
                s = "Standard";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.standredcolor));
                break;
            case 5:
                // "Thin Muscular"
                s = "Thin Muscular";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.lowcolor));
                break;
            case 6:
                // "Obese"
                s = "Obese";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.exceededcolor));

                break;
            case 7:
                //"Overweight"
                s = "Overweight";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.highcolor));
                break;
            case 8:
                //"Standard Muscular"
                s = "Standard Muscular";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.standredcolor));
                break;
            case 9:
                //Strong Muscular
                s = "Strong Muscular";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.standredcolor));
                break;
            case 10:
                // Strong Body
                s = "Strong Body";
                linerPhysics.setBackgroundColor(getResources().getColor(R.color.standredcolor));
                break;
            default:
                s = "";
                break;
        }
        return s;
    }

    /**
     * Checks both sList and slastList, because building the PDF also reads slastList.get(0) and the
     * cal* differences.
     */
    @OnClick(R.id.img10)
    public void sharewithEmail() {
        if (sList.size() == 0 || slastList.size() == 0) {
            Toast.makeText(getApplicationContext(), "Data not found..", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(getApplicationContext(), "Save Pdf ...", Toast.LENGTH_LONG).show();
        createpdfwithemail();
    }

    /**
     * Writes the PDF report, then opens an email chooser addressed to the user's stored email,
     * with the file attached through a FileProvider content URI.
     */
    public void createpdfwithemail() {
        String pathis = null;
        String emailid = userEmailID;
        ExamplePdfMaker pdf = new ExamplePdfMaker(this);
        pathis = pdf.buildPdf();
        if (pathis == null) {
            Toast.makeText(getApplicationContext(), "File not found", Toast.LENGTH_LONG).show();
        } else {
            // Rebuilds the same path ExamplePdfMaker writes to; the two must stay in step or the
            // attachment points at a different file.
            File newfile = new File(getExternalFilesDir(null).toString() + "/SmartScaleReport.pdf");
            Uri pathUri = Uri.parse(pathis);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared in the manifest with a path covering getExternalFilesDir, or getUriForFile
            // throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    getApplicationContext().getPackageName() + ".provider", newfile);
            intent.setType("plain/text");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailid});
            intent.putExtra(Intent.EXTRA_SUBJECT, "smartscale parameter");
            if (pathUri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            // Lets the chosen mail app read the content URI without holding its own storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // This second setType replaces "plain/text" above, so the chooser lists apps that
            // accept message/rfc822.
            intent.setType("message/rfc822");
            startActivity(Intent.createChooser(intent, "Sending email..."));
        }
    }

    /**
     * Inner, non-static class that draws with the outer activity's fields (userName, val_date1 and
     * val_date2, the cal* differences, sList and slastList), so it must run after initView has
     * filled them.
     */
    public class ExamplePdfMaker {
        Context ctx;

        public ExamplePdfMaker(Context ctx) {
            this.ctx = ctx;
        }

        /**
         * Draws a single 594 by 841 page with a name and date header, a column header row and one
         * row per metric. It then writes the page to SmartScaleReport.pdf in the app's external
         * files directory and returns that path. Rows step 30 units down the page: the text
         * baseline sits at y and the separator line at y + 8.
         */
        public String buildPdf() {
            PdfDocument document = new PdfDocument();

            // create a page description
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(594, 841, 1).create();
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            PdfDocument.Page pdfpage = document.startPage(pageInfo);

            // draw on the page
            Canvas canvas = pdfpage.getCanvas();
            Paint paintname = new Paint();
            paintname.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paintname.setColor(Color.BLACK);
            paintname.setTextSize(18);
            // The name goes at x 400 on the first baseline, with the report date 25 units below
            // it.
            canvas.drawText(userName, 400, 30, paintname);
            String pattern = "dd-MM-yyyy";
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            if (datetimess != null) {
                // java.sql.Date is built from datetimess, the moment initView ran, and formatted
                // as dd-MM-yyyy with the default locale and time zone.
                Date currenTimeZone = new Date((datetimess));
                canvas.drawText(format.format(currenTimeZone), 400, 55, paintname);
            }
            Paint linePaint0 = new Paint();
            linePaint0.setAntiAlias(true);
            linePaint0.setColor(Color.BLACK);
            linePaint0.setStrokeWidth(2);
            canvas.drawLine(10, 110, 585, 110, linePaint0);
//***************
            Paint paint001 = new Paint();

            paint001.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint001.setColor(Color.BLACK);
            paint001.setTextSize(18);
            // Column x positions are 40 for the label in the header and 20 in the rows, about 190
            // to 215 for the first record and 300 to 310 for the second record. The difference
            // column sits at 420 to 440. val_date1 heads the sList values and val_date2 heads the
            // slastList values.
            canvas.drawText("Parameter", 40, 132, paint001);
            canvas.drawText(val_date1, 190, 132, paint001);
            canvas.drawText(val_date2, 300, 132, paint001);
            canvas.drawText("Difference", 420, 132, paint001);
            Paint cp1 = new Paint();
            cp1.setAntiAlias(true);
            cp1.setColor(Color.BLACK);
            cp1.setStrokeWidth(2);
            Paint paint2 = new Paint();
            paint2.setColor(Color.BLACK);
            paint2.setTextSize(17);
            canvas.drawLine(10, 140, 585, 140, cp1);
            //******************
            canvas.drawText("Weight", 20, 162, paint2);
            canvas.drawText(slastList.get(0).getWeight() + "kg", 310, 162, paint2);
            canvas.drawText(sList.get(0).getWeight() + "kg", 210, 162, paint2);
            // The weight difference is printed with String.valueOf, so the rounded float shows as
            // "2.0" rather than the "2" shown on screen.
            canvas.drawText(String.valueOf(calweight), 440, 162, paint2);
            Paint line3 = new Paint();
            cp1.setAntiAlias(true);
            cp1.setColor(Color.BLACK);
            cp1.setStrokeWidth(1);
            canvas.drawLine(5, 170, 585, 170, line3);
            //****************
            canvas.drawText("BMI", 20, 192, paint2);
            canvas.drawText(slastList.get(0).getBmi(), 310, 192, paint2);
            canvas.drawText(sList.get(0).getBmi(), 210, 192, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(calbmi)), 440, 192, paint2);
            Paint line4 = new Paint();
            cp1.setAntiAlias(true);
            cp1.setColor(Color.BLACK);
            cp1.setStrokeWidth(1);
            canvas.drawLine(5, 200, 585, 200, line4);
            //****************
            canvas.drawText("body fat", 20, 222, paint2);
            canvas.drawText(String.format(Locale.ENGLISH, "%.4s", (slastList.get(0).getBodyfat())) + "%", 310, 222, paint2);
            canvas.drawText(String.format(Locale.ENGLISH, "%.4s", (sList.get(0).getBodyfat())),
                    210, 222, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(calbodyfat)), 440, 222, paint2);
            Paint line5 = new Paint();
            cp1.setAntiAlias(true);
            cp1.setColor(Color.BLACK);
            cp1.setStrokeWidth(1);
            canvas.drawLine(5, 230, 585, 230, line5);
            //****************
            canvas.drawText("Fat free Weight ", 20, 252, paint2);
            // Here %.4s truncates the joined text including the unit: "45.67kg" prints "45.6" and
            // "5.2kg" prints "5.2k".
            canvas.drawText(String.format(Locale.ENGLISH, "%.4s", (slastList.get(0).getFatfreeweight() + "kg")), 310, 252, paint2);
            canvas.drawText(String.format(Locale.ENGLISH, "%.4s", (sList.get(0).getFatfreeweight() + "kg")), 210, 252, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(calfatfreefweight)), 440, 252, paint2);
            canvas.drawLine(5, 260, 585, 260, line5);
            //****************
            canvas.drawText("Subcutaneous fat", 20, 282, paint2);
            canvas.drawText(slastList.get(0).getSubfat() + "%", 310, 282, paint2);
            canvas.drawText(sList.get(0).getSubfat() + "%", 210, 282, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(calsubfat)), 440, 282, paint2);
            canvas.drawLine(5, 290, 585, 290, line5);
            //****************
            canvas.drawText("Visceral Fat", 20, 312, paint2);
            canvas.drawText(slastList.get(0).getVisfat(), 310, 312, paint2);
            canvas.drawText(sList.get(0).getVisfat(), 210, 312, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(calvisfat)), 440, 312, paint2);
            canvas.drawLine(5, 320, 585, 320, line5);
            //****************
            canvas.drawText("Body Water", 20, 342, paint2);
            canvas.drawText(slastList.get(0).getBodywater() + "%", 310, 342, paint2);
            canvas.drawText(sList.get(0).getBodywater() + "%", 210, 342, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(calbodywater)), 440, 342, paint2);
            canvas.drawLine(5, 350, 585, 350, line5);
            //****************
            canvas.drawText("Skeletal Muscle", 20, 372, paint2);
            canvas.drawText(slastList.get(0).getSkemuscle() + "%", 310, 372, paint2);
            canvas.drawText(sList.get(0).getSkemuscle() + "%", 215, 372, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(calskemuscle)), 440, 372, paint2);
            canvas.drawLine(5, 380, 585, 380, line5);
            //****************
            canvas.drawText("Muscle Mass", 20, 402, paint2);
            canvas.drawText(slastList.get(0).getMusclemass() + "kg", 310, 402, paint2);
            canvas.drawText(sList.get(0).getMusclemass(), 210, 402, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(calmussmass)), 440, 402, paint2);
            canvas.drawLine(5, 410, 585, 410, line5);
            //****************
            canvas.drawText("Bone Mass", 20, 432, paint2);
            canvas.drawText(slastList.get(0).getBonemass() + "kg", 310, 432, paint2);
            canvas.drawText(sList.get(0).getBonemass() + "kg", 210, 432, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(calbonemass)), 440, 432, paint2);
            canvas.drawLine(5, 440, 585, 440, line5);
            //****************
            canvas.drawText("Protein", 20, 462, paint2);
            canvas.drawText(slastList.get(0).getProtein() + "%", 310, 462, paint2);
            canvas.drawText(sList.get(0).getProtein(), 210, 462, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(callprotine)), 440, 462, paint2);
            canvas.drawLine(5, 470, 585, 470, line5);
            //****************
            canvas.drawText("BMR", 20, 492, paint2);
            canvas.drawText(slastList.get(0).getBmr() + "kcal", 310, 492, paint2);
            canvas.drawText(sList.get(0).getBmr() + "kcal", 210, 492, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(callbmr)), 440, 492, paint2);
            canvas.drawLine(5, 500, 585, 500, line5);
            //****************
            canvas.drawText("Metabolic Age", 20, 522, paint2);
            canvas.drawText(slastList.get(0).getMetaage(), 310, 522, paint2);
            canvas.drawText(sList.get(0).getMetaage(), 210, 522, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(callmetaage)), 440, 522, paint2);
            canvas.drawLine(5, 530, 585, 530, line5);
            //****************
            canvas.drawLine(5, 560, 585, 560, line5);
            canvas.drawText("Health Score", 20, 552, paint2);
            canvas.drawText(slastList.get(0).getHelthscore(), 310, 552, paint2);
            canvas.drawText(sList.get(0).getHelthscore(), 210, 552, paint2);
            canvas.drawText(String.valueOf(getOneDecimal(callhelthscore)), 440, 552, paint2);
            canvas.drawLine(5, 590, 585, 590, line5);
            // finish the page
            document.finishPage(pdfpage);

            // write the document content
            String targetPdf = null;
            // finishPage must run before writeTo, because PdfDocument does not write while a page
            // is open. An IOException from opening, writing or closing the file resets targetPdf
            // to null, so no path is returned.
            try {
                File file = new File(ctx.getExternalFilesDir(null).toString() + "/SmartScaleReport.pdf");
                targetPdf = file.toString();
                FileOutputStream out = new FileOutputStream(file);
                try {
                    document.writeTo(out);
                } finally {
                    out.close();
                }
            } catch (IOException e) {
                targetPdf = null;
            }

            // close the document
            document.close();
            // createpdfwithemail checks this path for null, then rebuilds the same location as a
            // File for the attachment.
            return targetPdf;
        }


    }


    /**
     * Loads the records for the first timestamp into sList on a background thread. userID and the
     * timestamp are parsed as int and long there, so a non-numeric value throws inside
     * doInBackground. Its onPostExecute does nothing, leaving initView to FetchListTwo.
     */
    public class FetchListOne extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            String time = strings[0];
            sList = dbobj.getlist_comparedata(Integer.parseInt(userID), Long.parseLong(time));
            return null;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
        }
    }

    // fetch list
    public class FetchListTwo extends AsyncTask<String, String, String> {

        /**
         * Loads slastList for the second timestamp; because execute() runs the tasks one after
         * another, FetchListOne's query has already replaced sList by this point.
         */
        @Override
        protected String doInBackground(String... strings) {
            String time = strings[0];
            slastList = dbobj.getlist_comparedata(Integer.parseInt(userID), Long.parseLong(time));
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // initView runs here on the UI thread, after both lists are loaded, which is why all
            // view updates happen in it and not in doInBackground.
            initView();

        }
    }
}
