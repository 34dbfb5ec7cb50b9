/*
 * Shows one user's body-composition history from the local database as a single line chart, with
 * one metric picked from fourteen icons and one of three periods picked from the week, month and
 * year buttons. onCreateView reads the user id from shared preferences, binds the views, wires
 * every listener and calls initData, which draws weight from the full record list. An icon click
 * stores its index in position and calls checkClickableIcon, which reloads the three record lists
 * and calls the matching display method. A period button sets flagmonth and flagyear and redraws
 * from the lists already loaded. Each display method resets the chart through one of three
 * createchart methods, builds entries and date labels, and hands them to setData. The broadcast
 * receiver registered in onCreateView triggers the same reload and is unregistered in
 * onDestroyView.
 */
package com.dralerio.actofitengage.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.activity.ActivityCalender;
import com.dralerio.actofitengage.constent.Const_App;
import com.dralerio.actofitengage.smartscal.model.Sharelist_data;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.sql.Date;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class History_Frag extends Fragment {
    public static final String TAG = "History_Frag";
    /**
     * Index of the selected metric, 0 to 13, in the same order in the icon listeners, the
     * period-button dispatch and the switch in checkClickableIcon (0 weight, 1 BMI, 2 body fat,
     * through 12 BMR and 13 health score). It starts at 0 to match the weight icon, which
     * onCreateView shows filled.
     */
    int position = 0;
    ImageView imgView;
    ImageView imgCalender;
    ImageView imgWeight;
    ImageView imgBMI;
    ImageView imgBodywater;
    ImageView imgFFweight;
    ImageView imgMuscleMass;
    ImageView imgbmr;
    TextView txtDisname;
    TextView txtParametername;
    ImageView imghealth;
    ImageView imgbodyweight;
    ImageView imgSub;
    ImageView imgVisfat;
    ImageView imgSkemus;
    ImageView imgBonemass;
    ImageView imgprotine;
    ImageView imgmetaage;
    String userID;
    TextView txtView;
    private LineChart mChart;
    /**
     * Field lists that createchart, createchart_bmr and createchart_visfat pass to setData. No
     * code in this class adds to them, so those calls set an empty data set, and the chart stays
     * empty until the display method's own setData call replaces it.
     */
    ArrayList<Entry> yVals = new ArrayList<>();
    ArrayList<String> xVals = new ArrayList<>();
    /**
     * ButterKnife fills this from the layout, and onCreateView later assigns the same view id
     * through findViewById. Either way it holds the week label that the period buttons recolour.
     */
    @BindView(R.id.txtweek)
    TextView txtWeek;
    TextView txtYear;
    TextView txtMonth;
    LinearLayout btnWeek;
    LinearLayout btnMonth;
    LinearLayout btnYear;
    /**
     * Period selection read by every display method. The buttons keep at most one of the two true.
     * Year is tested first, then month, and when both are false the method draws from list, the
     * result of getAll_SmartScalData.
     */
    boolean flagmonth;
    boolean flagyear;
    MyDatabase dbObj;
    /**
     * Record lists for the three periods. Only initData and the non-empty-user branch of
     * checkClickableIcon reload them from dbObj. The period buttons only read them, so switching
     * period shows the data as of the last icon click or start-up.
     */
    List<Sharelist_data> list = new ArrayList<>();
    List<Sharelist_data> list_month = new ArrayList<>();
    List<Sharelist_data> list_year = new ArrayList<>();
    /**
     * Weight unit for the user. The weight, fat-free weight, muscle mass and bone mass display
     * methods re-read it from the database on each call and fall back to "KG" when it is empty.
     * Any other value makes those four multiply by Const_App.UNIT_VALUE.
     */
    String UnitVal = "KG";
    /**
     * Handles the two actions added in registerreciver. The filter only admits those actions, so
     * the switch never sees anything else, and any other action would fall through it and do
     * nothing.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both actions lead to the same reload, which redraws the chart for the current metric
            // and period.
            switch (intent.getAction()) {
                case "GRAPH_DATA":
                    // With no stored user id, initData clears the chart and returns before any
                    // database call. Otherwise checkClickableIcon reloads all three lists and
                    // redraws the metric stored in position.
                    if (TextUtils.isEmpty(userID)) initData(); else checkClickableIcon(position);
                    break;
                case "REFRESH_GRAPH_CALENDER":
                    if (TextUtils.isEmpty(userID)) initData(); else checkClickableIcon(position);
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment inflates the layout without attaching it, because the fragment manager adds
        // the returned view to the container itself.
        View v = inflater.inflate(R.layout.layout_history, container, false);
        // The view must be inflated before binding, so that the @BindView field txtWeek can be
        // filled.
        ButterKnife.bind(this, v);

        // The database helper must exist before initData or any listener runs, since every load
        // goes through it.
        dbObj = new MyDatabase(getActivity());
        txtDisname = v.findViewById(R.id.tname_his);
        imgCalender = v.findViewById(R.id.imgcalender);
        // Registration happens on each onCreateView whether or not a user is stored, and
        // onDestroyView undoes it. The two calls must stay paired, or a second view creation would
        // register the same receiver twice.
        registerreciver();
        txtParametername = v.findViewById(R.id.txtpname);
        // Both values default to "" when missing, so a first run shows an empty name and takes the
        // no-user path below.
        SharedPreferences prefs = getActivity().getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        userID = prefs.getString("USERID", "");
        String name = prefs.getString("NAME", "");
        txtDisname.setText(name);
        // Everything inside this block, including mChart, the icons and every listener, is bound
        // only when a user id is stored. Without one the returned view shows only the name, and
        // the later chart calls hit a null mChart and are swallowed by the try blocks in the
        // createchart methods.
        if (!(TextUtils.isEmpty(userID)) && userID != null) {
            txtWeek = (TextView) v.findViewById(R.id.txtweek);
            txtMonth = (TextView) v.findViewById(R.id.txtmonth);
            txtYear = (TextView) v.findViewById(R.id.txtyear);
            btnWeek = v.findViewById(R.id.liner_btn_week);
            // Both flags cleared selects list from getAll_SmartScalData. The selected label is
            // drawn white and the other two dark grey, and the month and year buttons follow the
            // same pattern.
            btnWeek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The period buttons draw from the lists that initData or checkClickableIcon
                    // loaded.
                    if (!(TextUtils.isEmpty(userID)) && userID != null) {
                        flagmonth = false;
                        flagyear = false;
                        txtWeek.setTextColor(Color.parseColor("#ffffff"));
                        txtMonth.setTextColor(Color.parseColor("#111111"));
                        txtYear.setTextColor(Color.parseColor("#111111"));
                        // This reset is also done inside every display method, so the order here
                        // only matters if a display method stops resetting the chart itself.
                        createchart();
                        // The same position-to-method mapping appears in all three buttons and in
                        // checkClickableIcon. A new metric has to be added to all four places, or
                        // some period buttons will silently draw nothing for it.
                        if (position == 0) {
                            displayWeight();
                        } else if (position == 1) {
                            displayBMI();
                        } else if (position == 2) {
                            displayBodyFat();
                        } else if (position == 3) {
                            displayFatFreeWeight();
                        } else if (position == 4) {
                            displaySubFat();
                        } else if (position == 5) {
                            displayVisFat();
                        } else if (position == 6) {
                            displaBodyWater();
                        } else if (position == 7) {
                            displaySkeMus();
                        } else if (position == 8) {
                            displayMusMass();
                        } else if (position == 9) {
                            displayBoneMass();
                        } else if (position == 10) {
                            displayProtine();
                        } else if (position == 11) {
                            displayMetaAge();
                        } else if (position == 12) {
                            displayBMR();
                        } else if (position == 13) {
                            disHealthScore();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Data Not Found..", Toast.LENGTH_LONG).show();
                    }
                }
            });

            btnMonth = v.findViewById(R.id.liner_btn_month);
            btnMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(TextUtils.isEmpty(userID)) && userID != null) {
                        // Month selected: the display methods will read list_month, which was
                        // loaded by the last initData or checkClickableIcon call.
                        flagmonth = true;
                        flagyear = false;
                        txtWeek.setTextColor(Color.parseColor("#111111"));
                        txtMonth.setTextColor(Color.parseColor("#ffffff"));
                        txtYear.setTextColor(Color.parseColor("#111111"));
                        createchart();
                        if (userID.equals("")) {
                        } else {
                            if (position == 0) {
                                displayWeight();
                            } else if (position == 1) {
                                displayBMI();
                            } else if (position == 2) {
                                displayBodyFat();
                            } else if (position == 3) {
                                displayFatFreeWeight();
                            } else if (position == 4) {
                                displaySubFat();
                            } else if (position == 5) {
                                displayVisFat();
                            } else if (position == 6) {
                                displaBodyWater();
                            } else if (position == 7) {
                                displaySkeMus();
                            } else if (position == 8) {
                                displayMusMass();
                            } else if (position == 9) {
                                displayBoneMass();
                            } else if (position == 10) {
                                displayProtine();
                            } else if (position == 11) {
                                displayMetaAge();
                            } else if (position == 12) {
                                displayBMR();
                            } else if (position == 13) {
                                disHealthScore();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "Data Not Found..", Toast.LENGTH_LONG).show();
                    }
                }
            });

            btnYear = v.findViewById(R.id.liner_btn_year);
            btnYear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(TextUtils.isEmpty(userID)) && userID != null) {
                        flagmonth = false;
                        // Year selected. This button does not reset the chart first, but each
                        // display method calls one of the createchart methods before plotting, so
                        // the result is the same.
                        flagyear = true;
                        txtWeek.setTextColor(Color.parseColor("#111111"));
                        txtMonth.setTextColor(Color.parseColor("#111111"));
                        txtYear.setTextColor(Color.parseColor("#ffffff"));
                        if (userID.equals("")) {
                        } else {
                            if (position == 0) {
                                displayWeight();
                            } else if (position == 1) {
                                displayBMI();
                            } else if (position == 2) {
                                displayBodyFat();
                            } else if (position == 3) {
                                displayFatFreeWeight();
                            } else if (position == 4) {
                                displaySubFat();
                            } else if (position == 5) {
                                displayVisFat();
                            } else if (position == 6) {
                                displaBodyWater();
                            } else if (position == 7) {
                                displaySkeMus();
                            } else if (position == 8) {
                                displayMusMass();
                            } else if (position == 9) {
                                displayBoneMass();
                            } else if (position == 10) {
                                displayProtine();
                            } else if (position == 11) {
                                displayMetaAge();
                            } else if (position == 12) {
                                displayBMR();
                            } else if (position == 13) {
                                disHealthScore();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "Data Not Found..", Toast.LENGTH_LONG).show();
                    }
                }
            });

            imgWeight = (ImageView) v.findViewById(R.id.img_weight);
            // This icon starts filled because position starts at 0. setImageIcon later resets all
            // fourteen icons before one is filled again.
            imgWeight.setImageResource(R.drawable.weight_48_filled);
            imgWeight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 0;
                    txtParametername.setText("WEIGHT");
                    // Every icon listener follows this order: store the index, set the title text,
                    // then call checkClickableIcon with it. The order matters, because the period
                    // buttons and the receiver later redraw using whatever position holds.
                    checkClickableIcon(position);
                }
            });

            imgBMI = (ImageView) v.findViewById(R.id.img_bmi);
            imgBMI.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 1;
                    txtParametername.setText("BMI");
                    checkClickableIcon(position);
                }
            });

            imgbodyweight = (ImageView) v.findViewById(R.id.img_bodywight);
            imgbodyweight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 2;
                    txtParametername.setText("BODY FAT");
                    checkClickableIcon(position);
                }
            });

            imgFFweight = (ImageView) v.findViewById(R.id.img_ffweight);
            imgFFweight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 3;
                    txtParametername.setText("FAT FREE WEIGHT");
                    checkClickableIcon(position);
                }
            });

            imgSub = (ImageView) v.findViewById(R.id.img_sub);
            imgSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 4;
                    txtParametername.setText("SUBCUTANEOUS FAT");
                    checkClickableIcon(position);
                }
            });

            imgVisfat = (ImageView) v.findViewById(R.id.visfat);
            imgVisfat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 5;
                    txtParametername.setText("VISCERAL FAT");
                    checkClickableIcon(position);
                }
            });

            imgBodywater = (ImageView) v.findViewById(R.id.img_bodywater);
            imgBodywater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 6;
                    txtParametername.setText("BODY WATER");
                    checkClickableIcon(position);
                }
            });

            imgSkemus = (ImageView) v.findViewById(R.id.img_ske_mascle);
            imgSkemus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 7;
                    txtParametername.setText("SKELETAL MUSCLE");
                    checkClickableIcon(position);
                }
            });

            imgMuscleMass = (ImageView) v.findViewById(R.id.img_musclemass);
            imgMuscleMass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 8;
                    txtParametername.setText("MUSCLE MASS");
                    checkClickableIcon(position);
                }
            });

            imgBonemass = (ImageView) v.findViewById(R.id.img_bonemass);
            imgBonemass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 9;
                    txtParametername.setText("BONE MASS");
                    checkClickableIcon(position);
                }
            });

            imgprotine = (ImageView) v.findViewById(R.id.img_protin);
            imgprotine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 10;
                    txtParametername.setText("PROTEIN");
                    checkClickableIcon(position);
                }
            });

            imgmetaage = (ImageView) v.findViewById(R.id.img_metaage);
            imgmetaage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 11;
                    txtParametername.setText("METABOLIC AGE");
                    checkClickableIcon(position);
                }
            });

            imgbmr = (ImageView) v.findViewById(R.id.img_bmr);
            imgbmr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 12;
                    txtParametername.setText("BMR");
                    checkClickableIcon(position);
                }
            });

            imghealth = (ImageView) v.findViewById(R.id.img_health);
            imghealth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    position = 13;
                    txtParametername.setText("HEALTH SCORE");
                    checkClickableIcon(position);
                }
            });

            // The chart must be bound before the createchart and initData calls below. The
            // listeners above only touch it when clicked, which happens after this method returns.
            mChart = (LineChart) v.findViewById(R.id.linechart1);

            createchart();
            // prefs.getString returns "" rather than null when the key is missing, and the guard
            // above already required a non-empty id.
            if (userID == null) {
                Toast.makeText(getActivity(), "user not found..", Toast.LENGTH_LONG).show();
            }
            // This draws the first chart, which is weight from the full record list, matching
            // position 0 and the default period.
            initData();
            imgCalender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The calendar screen opens as a separate activity. This fragment only learns
                    // of changes made there through the broadcasts its receiver listens for.
                    startActivity(new Intent(getActivity(), ActivityCalender.class));
                }
            });

        }


        return v;
    }

    private void registerreciver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("GRAPH_DATA");
        intentFilter.addAction("REFRESH_GRAPH_CALENDER");
        // requireActivity throws IllegalStateException if the fragment is not attached.
        // Registration goes through the activity, so onDestroyView must unregister through the
        // activity as well.
        requireActivity().registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Draws the start-up chart. It clears the chart, reads the unit, loads all three period lists
     * for later use by the period buttons, then plots weight from a fresh getAll_SmartScalData
     * query, whatever position or flags hold.
     */
    public void initData() {
        // The chart is cleared before the user check, so an empty id still leaves an empty chart.
        // If mChart was never bound, createchart's own try block absorbs the failure.
        createchart();
        if (TextUtils.isEmpty(userID)) return;

        // Any failure is swallowed: for example, a user id that is not a number makes
        // Integer.parseInt throw, or a weight string that Float.parseFloat rejects. In that case
        // the chart keeps the empty data createchart set, and the lists may be only partly
        // reloaded.
        try {
            // A missing unit falls back to "KG", so the weight is plotted as stored with no
            // conversion.
            UnitVal = dbObj.getUnit((userID));
            if (TextUtils.isEmpty(UnitVal)) {
                UnitVal = "KG";
            }
            // The three queries differ only in period. list feeds the week button, list_month the
            // month button and list_year the year button.
            list = dbObj.getAll_SmartScalData(Integer.parseInt(userID));
            list_month = dbObj.getAll_SmartScalData_month(Integer.parseInt(userID));
            list_year = dbObj.getAll_SmartScalData_year(Integer.parseInt(userID));

            if (UnitVal.equals("KG")) {
                // This is the same query as list above, run a second time. The plotted records
                // therefore match list but are a separate result.
                List<Sharelist_data> allData = dbObj.getAll_SmartScalData(Integer.parseInt(userID));
                ArrayList<Entry> yVals = new ArrayList<>();
                ArrayList<String> xVals = new ArrayList<>();

                for (int i = 0; i < allData.size(); i++) {
                    // The second Entry argument is the x index. Entry i lines up with xVals label
                    // i, and both come from record i, so the chart points follow the order the
                    // query returns.
                    yVals.add(new Entry(Float.parseFloat(allData.get(i).getWeight()), i));
                    // getTimestemp is passed to java.sql.Date as epoch milliseconds and formatted
                    // in the device's default time zone, for example as 05/03/2021 for a record
                    // taken that day.
                    xVals.add(DateFormat.format("dd/MM/yyyy", new Date(allData.get(i).getTimestemp())).toString());

                }
                setData(yVals, xVals);
            } else {
                List<Sharelist_data> allData = dbObj.getAll_SmartScalData(Integer.parseInt(userID));
                ArrayList<Entry> yVals = new ArrayList<>();
                ArrayList<String> xVals = new ArrayList<>();

                for (int i = 0; i < allData.size(); i++) {
                    // Outside KG mode the stored weight is multiplied by Const_App.UNIT_VALUE in
                    // double arithmetic and then narrowed back to float. A stored "70.5" becomes
                    // 70.5 × UNIT_VALUE.
                    yVals.add(new Entry((float) (Float.parseFloat(allData.get(i).getWeight()) * Const_App.UNIT_VALUE), i));
                    xVals.add(DateFormat.format("dd/MM/yyyy", new Date(allData.get(i).getTimestemp())).toString());
                }
                setData(yVals, xVals);
            }
        } catch (Exception e) {

        }


    }


    @Override
    public void onDestroyView() {
        // This undoes the registration made in onCreateView, before the view is torn down. It
        // needs the same activity the receiver was registered on, and would throw if the receiver
        // had not been registered.
        getActivity().unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }

    /**
     * The parameter shadows the field. Every caller passes the field, so both always hold the same
     * index. With an empty user id it only changes which icon is filled. Otherwise it reloads
     * list, list_month and list_year from the database and then draws the chosen metric for the
     * current period.
     */
    public void checkClickableIcon(int position) {
        // This branch touches no database and no chart. Its icon fields are assigned only when a
        // user id was present in onCreateView.
        if (userID.equals("")) {
            if (position == 0) {
                setImageIcon();
                imgWeight.setImageResource(R.drawable.weight_48_filled);
            }
            if (position == 1) {
                setImageIcon();
                imgBMI.setImageResource(R.drawable.bmi_48_filled);

            }
            if (position == 2) {
                setImageIcon();
                imgbodyweight.setImageResource(R.drawable.body_fat_48_filled);

            }
            if (position == 3) {
                setImageIcon();
                imgFFweight.setImageResource(R.drawable.fat_free_weight_48_filled);

            }
            if (position == 4) {
                setImageIcon();
                imgSub.setImageResource(R.drawable.subcutaneous_48_filled);

            }
            if (position == 5) {
                setImageIcon();
                imgVisfat.setImageResource(R.drawable.visceral_fat_48_filled);

            }
            if (position == 6) {
                setImageIcon();
                imgBodywater.setImageResource(R.drawable.body_water_48_filled);
            }
            if (position == 7) {
                setImageIcon();
                imgSkemus.setImageResource(R.drawable.skeletal_muscle_48_filled);

            }
            if (position == 8) {
                setImageIcon();
                imgMuscleMass.setImageResource(R.drawable.muscle_mass_48_filled);

            }
            if (position == 9) {
                setImageIcon();
                imgBonemass.setImageResource(R.drawable.bone_mass_48_filled);

            }
            if (position == 10) {
                setImageIcon();
                imgprotine.setImageResource(R.drawable.protein_48_filled);

            }
            if (position == 11) {
                setImageIcon();
                imgmetaage.setImageResource(R.drawable.metabolic_age_48_filled);

            }
            if (position == 12) {
                setImageIcon();
                imgbmr.setImageResource(R.drawable.bmr_48_filled);

            }
            if (position == 13) {
                setImageIcon();
                imghealth.setImageResource(R.drawable.health_score_48_filled);

            }
        } else {
            // The lists are reloaded on every icon click, so data saved since the last load
            // appears as soon as the user picks a metric. A non-numeric user id makes
            // Integer.parseInt throw here, and nothing in this method catches it.
            list = dbObj.getAll_SmartScalData(Integer.parseInt(userID));
            list_month = dbObj.getAll_SmartScalData_month(Integer.parseInt(userID));
            list_year = dbObj.getAll_SmartScalData_year(Integer.parseInt(userID));
            // Each case clears all fourteen icons to their outline versions, fills the selected
            // one, then draws. Clearing first keeps exactly one icon filled.
            switch (position) {
                case 0:
                    setImageIcon();
                    imgWeight.setImageResource(R.drawable.weight_48_filled);
                    displayWeight();
                    break;
                case 1:
                    setImageIcon();
                    imgBMI.setImageResource(R.drawable.bmi_48_filled);
                    displayBMI();
                    break;
                case 2:
                    setImageIcon();
                    imgbodyweight.setImageResource(R.drawable.body_fat_48_filled);
                    displayBodyFat();
                    break;
                case 3:
                    setImageIcon();
                    imgFFweight.setImageResource(R.drawable.fat_free_weight_48_filled);
                    displayFatFreeWeight();
                    break;
                case 4:
                    setImageIcon();
                    imgSub.setImageResource(R.drawable.subcutaneous_48_filled);
                    displaySubFat();
                    break;
                case 5:
                    setImageIcon();
                    imgVisfat.setImageResource(R.drawable.visceral_fat_48_filled);
                    displayVisFat();
                    break;
                case 6:
                    setImageIcon();
                    imgBodywater.setImageResource(R.drawable.body_water_48_filled);
                    displaBodyWater();
                    break;
                case 7:
                    setImageIcon();
                    imgSkemus.setImageResource(R.drawable.skeletal_muscle_48_filled);
                    displaySkeMus();
                    break;
                case 8:
                    setImageIcon();
                    imgMuscleMass.setImageResource(R.drawable.muscle_mass_48_filled);
                    displayMusMass();
                    break;
                case 9:
                    setImageIcon();
                    imgBonemass.setImageResource(R.drawable.bone_mass_48_filled);
                    displayBoneMass();
                    break;
                case 10:
                    setImageIcon();
                    imgprotine.setImageResource(R.drawable.protein_48_filled);
                    displayProtine();
                    break;
                case 11:
                    setImageIcon();
                    imgmetaage.setImageResource(R.drawable.metabolic_age_48_filled);
                    displayMetaAge();
                    break;
                case 12:
                    setImageIcon();
                    imgbmr.setImageResource(R.drawable.bmr_48_filled);
                    displayBMR();
                    break;
                case 13:
                    setImageIcon();
                    imghealth.setImageResource(R.drawable.health_score_48_filled);
                    disHealthScore();
                    break;
                // An index outside 0 to 13 leaves the icons and the chart as they were, since each
                // case both highlights and draws.
                default:
                    break;
            }
        }
    }

    @NonNull
    private String getOneDecimal(Float aFloat) {
        // The pattern keeps at most one fraction digit and drops a trailing zero. Using
        // DecimalFormat's default half-even rounding, 72.46f gives "72.5" and 70.0f gives "70".
        DecimalFormat form = new DecimalFormat("##.#");
        return String.valueOf(form.format(aFloat));
    }


    /**
     * Plots weight for the selected period. The unit is re-read here on every call, so a unit
     * changed elsewhere shows on the next redraw even if the lists were not reloaded. A record
     * whose weight string does not parse throws NumberFormatException out of this method.
     */
    public void displayWeight() {

        UnitVal = dbObj.getUnit((userID));
        if (TextUtils.isEmpty(UnitVal)) {
            UnitVal = "KG";
        }

        // In KG mode the values are plotted as stored. The else branch scales each one by
        // Const_App.UNIT_VALUE, with the same three-way period choice in both branches.
        if (UnitVal.equals("KG")) {
            if (flagyear) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                // Index i becomes both the entry's x position and its label slot. Twelve yearly
                // records give x indexes 0 to 11, with twelve date labels.
                for (int i = 0; i < list_year.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getWeight()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else if (flagmonth) {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();


                for (int i = 0; i < list_month.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getWeight()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list.get(i).getWeight()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);
            }

        } else {
            // Non-KG unit: each stored weight is multiplied by Const_App.UNIT_VALUE before
            // plotting. Labels and x indexes are built the same way as in KG mode.
            if (flagyear) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_year.size(); i++) {

                    yValslist1.add(new Entry((float) (Float.parseFloat(list_year.get(i).getWeight()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else if (flagmonth) {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();


                for (int i = 0; i < list_month.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list_month.get(i).getWeight()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list.get(i).getWeight()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);
            }
        }


    }

    /**
     * Plots BMI as stored, with no unit conversion, on the 0 to 200 range set by createchart. The
     * period choice is the same as for weight: year, then month, then the full list.
     */
    public void displayBMI() {

        // Year is tested before month, so if both flags were ever true the year list would win.
        if (flagyear) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_year.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getBmi()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
            }


            setData(yValslist1, xValslist1);

        } else if (flagmonth) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getBmi()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());

            }
            setData(yValslist1, xValslist1);

        } else {

            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();


            for (int i = 0; i < list.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list.get(i).getBmi()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
            }


            setData(yValslist1, xValslist1);

        }
    }

    /**
     * Plots body fat as stored, with no unit conversion. Unparseable values throw here, since this
     * method has no try block of its own.
     */
    public void displayBodyFat() {

        if (flagyear) {

            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_year.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getBodyfat()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
            }

            setData(yValslist1, xValslist1);

        } else if (flagmonth) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getBodyfat()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {

                yValslist1.add(new Entry(Float.parseFloat(list.get(i).getBodyfat()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());

            }
            setData(yValslist1, xValslist1);
        }
    }

    /**
     * Plots fat-free weight, converted by Const_App.UNIT_VALUE when the user's unit is not "KG".
     * It re-reads the unit on each call, the same way displayWeight does.
     */
    public void displayFatFreeWeight() {

        UnitVal = dbObj.getUnit((userID));
        if (TextUtils.isEmpty(UnitVal)) {
            UnitVal = "KG";
        }

        if (UnitVal.equals("KG")) {
            if (flagyear) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_year.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getFatfreeweight()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);
            } else if (flagmonth) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_month.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getFatfreeweight()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());

                }
                setData(yValslist1, xValslist1);


            } else {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list.get(i).getFatfreeweight()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());

                }
                setData(yValslist1, xValslist1);
            }


        } else {

            if (flagyear) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_year.size(); i++) {

                    yValslist1.add(new Entry((float) (Float.parseFloat(list_year.get(i).getFatfreeweight()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else if (flagmonth) {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();


                for (int i = 0; i < list_month.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list_month.get(i).getFatfreeweight()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list.get(i).getFatfreeweight()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            }
        }
    }


    /**
     * Plots subcutaneous fat as stored for the selected period, on the 0 to 200 range.
     */
    public void displaySubFat() {

        if (flagyear) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();


            for (int i = 0; i < list_year.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getSubfat()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else if (flagmonth) {

            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getSubfat()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list.get(i).getSubfat()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);
        }
    }


    /**
     * Plots visceral fat. It is the only metric reset with createchart_visfat, whose 0 to 20 range
     * lets small values fill the chart height instead of lying flat on a 0 to 200 scale.
     */
    public void displayVisFat() {
        if (flagyear) {
            createchart_visfat();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_year.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getVisfat()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else if (flagmonth) {
            createchart_visfat();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getVisfat()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
            }

            setData(yValslist1, xValslist1);


        } else {

            createchart_visfat();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list.get(i).getVisfat()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
            }


            setData(yValslist1, xValslist1);
        }
    }


    /**
     * Plots body water as stored for the selected period, with no unit conversion.
     */
    public void displaBodyWater() {
        if (flagyear) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_year.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getBodywater()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else if (flagmonth) {

            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getBodywater()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);


        } else {

            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list.get(i).getBodywater()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);
        }
    }


    /**
     * Plots skeletal muscle as stored for the selected period, with no unit conversion.
     */
    public void displaySkeMus() {

        if (flagyear) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();
            for (int i = 0; i < list_year.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getSkemuscle()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else if (flagmonth) {

            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getSkemuscle()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else {

            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list.get(i).getSkemuscle()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);
        }
    }

    /**
     * Plots muscle mass, converted by Const_App.UNIT_VALUE when the unit is not "KG". Like weight,
     * fat-free weight and bone mass, it treats the stored value as kilograms.
     */
    public void displayMusMass() {


        UnitVal = dbObj.getUnit((userID));
        if (TextUtils.isEmpty(UnitVal)) {
            UnitVal = "KG";
        }

        if (UnitVal.equals("KG")) {
            if (flagyear) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_year.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getMusclemass()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else if (flagmonth) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_month.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getMusclemass()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list.get(i).getMusclemass()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);
            }

        } else {
            if (flagyear) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_year.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list_year.get(i).getMusclemass()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);
            } else if (flagmonth) {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_month.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list_month.get(i).getMusclemass()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);


            } else {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list.get(i).getMusclemass()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            }
        }
    }


    /**
     * Plots bone mass, converted by Const_App.UNIT_VALUE when the unit is not "KG". The unit is
     * re-read from the database first, with "KG" as the fallback.
     */
    public void displayBoneMass() {


        UnitVal = dbObj.getUnit((userID));
        if (TextUtils.isEmpty(UnitVal)) {
            UnitVal = "KG";
        }

        if (UnitVal.equals("KG")) {

            if (flagyear) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_year.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getBonemass()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else if (flagmonth) {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_month.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getBonemass()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    yValslist1.add(new Entry(Float.parseFloat(list.get(i).getBonemass()), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);
            }


        } else {

            if (flagyear) {
                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_year.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list_year.get(i).getBonemass()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else if (flagmonth) {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list_month.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list_month.get(i).getBonemass()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);

            } else {

                createchart();
                ArrayList<Entry> yValslist1 = new ArrayList<>();
                ArrayList<String> xValslist1 = new ArrayList<>();

                for (int i = 0; i < list.size(); i++) {
                    yValslist1.add(new Entry((float) (Float.parseFloat(list.get(i).getBonemass()) * Const_App.UNIT_VALUE), i));
                    xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
                }
                setData(yValslist1, xValslist1);
            }
        }
    }


    /**
     * Plots protein as stored for the selected period, on the 0 to 200 range.
     */
    public void displayProtine() {
        if (flagyear) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_year.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getProtein()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else if (flagmonth) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getProtein()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list.get(i).getProtein()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);
        }
    }

    /**
     * Plots metabolic age as stored for the selected period, on the 0 to 200 range.
     */
    public void displayMetaAge() {
        if (flagyear) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_year.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getMetaage()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else if (flagmonth) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getMetaage()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());

            }
            setData(yValslist1, xValslist1);

        } else {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list.get(i).getMetaage()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        }
    }


    /**
     * Plots BMR. It is the only metric reset with createchart_bmr, whose 0 to 2499 range fits
     * values in the thousands; a BMR of 1600 would sit far above the 200 cap used for the other
     * metrics.
     */
    public void displayBMR() {
        if (flagyear) {
            createchart_bmr();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_year.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_year.get(i).getBmr()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else if (flagmonth) {
            createchart_bmr();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list_month.get(i).getBmr()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else {
            createchart_bmr();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                yValslist1.add(new Entry(Float.parseFloat(list.get(i).getBmr()), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());

            }
            setData(yValslist1, xValslist1);
        }
    }

    /**
     * Plots health score. Unlike the other metrics, a missing score does not throw: it is plotted
     * as 0, so every record keeps its point and its date label.
     */
    public void disHealthScore() {
        if (flagyear) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_year.size(); i++) {
                String helthscore = list_year.get(i).getHelthscore();
                // TextUtils.isEmpty is true for both null and "", so either one becomes "0.0". A
                // score of "78" is plotted as 78, and an empty score is plotted as 0.
                if (TextUtils.isEmpty(helthscore) || helthscore.equals("")) {
                    helthscore = "0.0";
                }
                yValslist1.add(new Entry(Float.parseFloat(helthscore), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_year.get(i).getTimestemp())).toString());


            }
            setData(yValslist1, xValslist1);

        } else if (flagmonth) {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();

            for (int i = 0; i < list_month.size(); i++) {
                String helthscore = list_month.get(i).getHelthscore();
                if (TextUtils.isEmpty(helthscore) || helthscore.equals("")) {
                    helthscore = "0.0";
                }
                yValslist1.add(new Entry(Float.parseFloat(helthscore), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list_month.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);

        } else {
            createchart();
            ArrayList<Entry> yValslist1 = new ArrayList<>();
            ArrayList<String> xValslist1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String helthscore = list.get(i).getHelthscore();
                if (TextUtils.isEmpty(helthscore) || helthscore.equals("")) {
                    helthscore = "0.0";
                }
                yValslist1.add(new Entry(Float.parseFloat(helthscore), i));
                xValslist1.add(DateFormat.format("dd/MM/yyyy", new Date(list.get(i).getTimestemp())).toString());
            }
            setData(yValslist1, xValslist1);
        }
    }

    /**
     * Resets all fourteen icons to their outline drawables. checkClickableIcon calls this before
     * filling the selected one.
     */
    public void setImageIcon() {
        imgWeight.setImageResource(R.drawable.weight_48);
        imgBMI.setImageResource(R.drawable.bmi_48);
        imgbodyweight.setImageResource(R.drawable.body_fat_48);
        imgFFweight.setImageResource(R.drawable.fat_free_weight_48);
        imgSub.setImageResource(R.drawable.subcutaneous_48);
        imgVisfat.setImageResource(R.drawable.visceral_fat_48);
        imgBodywater.setImageResource(R.drawable.body_water_48);
        imgSkemus.setImageResource(R.drawable.skeletal_muscle_48);
        imgMuscleMass.setImageResource(R.drawable.muscle_mass_48);
        imgBonemass.setImageResource(R.drawable.bone_mass_48);
        imgprotine.setImageResource(R.drawable.protein_48);
        imgmetaage.setImageResource(R.drawable.metabolic_age_48);
        imgbmr.setImageResource(R.drawable.bmr_48);
        imghealth.setImageResource(R.drawable.health_score_48);


    }


    /**
     * Prepares the chart for metrics on a 0 to 200 scale and clears its data. The display methods
     * call this before plotting. Any exception, such as mChart being null when no user was stored,
     * is swallowed.
     */
    public void createchart() {
        try {
            // The right axis is hidden, and so is the left one. The left axis bounds below still
            // fix the vertical scale even though no axis is drawn.
            mChart.getAxisRight().setEnabled(false);
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setEnabled(false);
            // Both bounds are set on every call, so a 2499 or 20 maximum left by the BMR or
            // visceral-fat version is replaced when another metric is drawn.
            leftAxis.setAxisMaxValue(200f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = mChart.getXAxis();
            // Steep rotation and 7-point text let the full "dd/MM/yyyy" labels fit under each
            // point without overlapping.
            xAxis.setLabelRotationAngle(-70);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            // The field lists are empty, so this leaves the chart with no points. The caller's
            // later setData supplies the real entries.
            setData(yVals, xVals);

            mChart.invalidate();
        } catch (Exception ex) {

        }
    }


    /**
     * Same reset as createchart, except for the 0 to 2499 vertical range used only by displayBMR.
     */
    public void createchart_bmr() {
        try {
            mChart.getAxisRight().setEnabled(false);
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setEnabled(false);

            // The int literal 2499 widens to float for setAxisMaxValue.
            leftAxis.setAxisMaxValue(2499);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = mChart.getXAxis();
            xAxis.setLabelRotationAngle(-70);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            setData(yVals, xVals);

            mChart.invalidate();
        } catch (Exception a) {

        }
    }

    /**
     * Same reset as createchart, except for the 0 to 20 vertical range used only by displayVisFat.
     */
    public void createchart_visfat() {
        try {
            mChart.getAxisRight().setEnabled(false);
            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setEnabled(false);

            leftAxis.setAxisMaxValue(20f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = mChart.getXAxis();
            xAxis.setLabelRotationAngle(-70);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            setData(yVals, xVals);

            mChart.invalidate();
        } catch (Exception ex) {

        }
    }


    /**
     * Builds one black, filled line data set and installs it. The x labels are passed separately,
     * so entry index i shows xVals label i, and the two lists need the same length for every point
     * to get a date.
     */
    private void setData(ArrayList<Entry> yVals, ArrayList<String> xVals) {
        // The legend is turned off, so the data set's "DataSet 1" label below never appears on
        // screen.
        mChart.getLegend().setEnabled(false);
        mChart.setDescription((String) null);

        LineDataSet set1 = new LineDataSet(yVals, "DataSet 1");
        // Fill opacity is 110 out of 255, roughly 43 percent, applied to the area under the line
        // that setDrawFilled turns on.
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK); // Color of line
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets
        // create a data object with the data sets
        LineData data = new LineData(xVals, dataSets);
        // The new data replaces whatever the chart held, including the empty set installed by the
        // createchart methods.
        mChart.setData(data);

    }


    /**
     * Sample x axis labels.
     */
    private ArrayList<String> setXAxisValues() {

        // Five fixed labels that pair by index with the five entries of setYAxisValues, from "10"
        // at index 0 to "40" at index 4.
        ArrayList<String> xVals = new ArrayList<String>();
        xVals.add("10");
        xVals.add("20");
        xVals.add("30");
        xVals.add("30.5");
        xVals.add("40");
        return xVals;
    }

    /**
     * Sample y axis values.
     */
    private ArrayList<Entry> setYAxisValues() {
        // Five fixed entries at x indexes 0 to 4. Index 4 holds 180.9, which stays under the 200
        // maximum set by createchart.
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        yVals.add(new Entry(60, 0));
        yVals.add(new Entry(48, 1));
        yVals.add(new Entry(70.5f, 2));
        yVals.add(new Entry(100, 3));
        yVals.add(new Entry(180.9f, 4));
        return yVals;
    }

}
