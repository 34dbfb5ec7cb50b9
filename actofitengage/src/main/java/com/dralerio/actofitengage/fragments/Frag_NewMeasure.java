/*
 * Shows the latest smart-scale reading of the selected user as coloured values, with tappable rows
 * that open range panels, and forwards fresh readings to analytics and fitness services.
 * onCreateView binds the views, clones one ConstraintSet per panel, registers a broadcast receiver
 * and binds SmartScaleService, whose connection starts a scan. Broadcasts pick the user and call
 * updateui or updateui_LBS by the stored unit; these load the last database record into shared
 * fields such as dWight, gender, user_height and age. The row handlers read those fields, so an
 * update must run first. Readings marked by flag are uploaded once.
 */
package com.dralerio.actofitengage.fragments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.api_response.MeasureDataList;
import com.dralerio.actofitengage.api_response.Res_FitBitSendBodyFat;
import com.dralerio.actofitengage.api_response.Res_FitBitSendWeight;
import com.dralerio.actofitengage.bodymeasure.BodyMeasureDesk;
import com.dralerio.actofitengage.constent.Const_App;
import com.dralerio.actofitengage.diet.Activtiy_dietdeshbord;
import com.dralerio.actofitengage.remote.APIClient;
import com.dralerio.actofitengage.remote.APIInterface;
import com.dralerio.actofitengage.smartscal.Const_SSvalues;
import com.dralerio.actofitengage.smartscal.model.ModalDevice;
import com.dralerio.actofitengage.smartscal.model.SS_Parameter;
import com.dralerio.actofitengage.smartscal.model.Sharelist_data;
import com.dralerio.actofitengage.smartscal.services.SmartScaleService;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.yolanda.health.qnblesdk.out.QNBleDevice;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lifecycle pairs matter here: the receiver registered in onCreateView is unregistered in
 * onDestroyView, and the binding made by registerservice is released in onDestroy. All reading
 * fields live on this instance, so a recreated fragment starts from zeros until updateui runs
 * again.
 */
public class Frag_NewMeasure extends Fragment {

    /**
     * Log tag for the messages written by the Fitbit and Google Fit upload paths.
     */
    public static final String TAG = "NewMeasure";
    /**
     * True between onServiceConnected and onServiceDisconnected. Every call on localService is
     * guarded by it, because localService stays null until the first connection arrives.
     */
    private boolean isBound = false;
    @BindView(R.id.liner_sub2)
    LinearLayout linersub2;
    @BindView(R.id.liner_sub1)
    LinearLayout linersub1;
    @BindView(R.id.liner_sub3)
    LinearLayout linersub3;
    @BindView(R.id.cons_thired)
    ConstraintLayout cons_thired;
    @BindView(R.id.cons_forth)
    ConstraintLayout cons_forth;
    @BindView(R.id.cons_fifth)
    ConstraintLayout cons_fifth;
    @BindView(R.id.cons_11)
    ConstraintLayout cons_one;
    @BindView(R.id.cons_seound)
    ConstraintLayout cons_secound;
    @BindView(R.id.img_res1)
    ImageView img_res1;
    @BindView(R.id.img_result1)
    ImageView imgResult1;
    @BindView(R.id.img_result4)
    ImageView imgResult4;
    @BindView(R.id.img_result5)
    ImageView img_result5;
    @BindView(R.id.view_vis1)
    View viewvis1;
    @BindView(R.id.view_vis2)
    View viewvis2;
    @BindView(R.id.view_vis3)
    View viewvis3;
    @BindView(R.id.view_mus1)
    View viewmus1;
    @BindView(R.id.view_mus2)
    View viewmus2;
    @BindView(R.id.view_mus3)
    View viewmus3;
    @BindView(R.id.view_sub2)
    View viewsub2;
    @BindView(R.id.view_sub3)
    View viewsub3;
    @BindView(R.id.view_bmr1)
    View viewbmr1;
    @BindView(R.id.view_bmr2)
    View viewbmr2;
    @BindView(R.id.distext_vis1)
    TextView distext_vis1;
    @BindView(R.id.distext_vis2)
    TextView distext_vis2;
    @BindView(R.id.distext_vis3)
    TextView distext_vis3;
    @BindView(R.id.distext_sub1)
    TextView distext_sub1;
    @BindView(R.id.distext_sub2)
    TextView distext_sub2;
    @BindView(R.id.distext_sub3)
    TextView distext_sub3;
    @BindView(R.id.distext_mus1)
    TextView distext_mus1;
    @BindView(R.id.distext_mus2)
    TextView distext_mus2;
    @BindView(R.id.distext_mus3)
    TextView distext_mus3;
    @BindView(R.id.distext_bmr1)
    TextView distext_bmr1;
    @BindView(R.id.distext_bmr2)
    TextView distext_bmr2;
    @BindView(R.id.distext_weight1)
    TextView distext_weight1;
    @BindView(R.id.img_result2)
    ImageView imgresult2;
    @BindView(R.id.distext_weight2)
    TextView distext_weight2;
    @BindView(R.id.distext_weight3)
    TextView distext_weight3;
    @BindView(R.id.distext_weight4)
    TextView distext_weight4;
    @BindView(R.id.distext_weight5)
    TextView distext_weight5;
    @BindView(R.id.bmr_low)
    TextView txtbmr_low;
    @BindView(R.id.txtdis_authmode)
    TextView txtDisAuthMode;
    @BindView(R.id.disdates)
    TextView txtDisDates;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.ssliner8)
    LinearLayout ssliner8;
    @BindView(R.id.ssliner4)
    LinearLayout ssliner4;
    @BindView(R.id.ssliner5)
    LinearLayout ssliner5;
    @BindView(R.id.ssliner6)
    LinearLayout ssliner6;
    @BindView(R.id.ssliner7)
    LinearLayout ssliner7;
    @BindView(R.id.ssliner9)
    LinearLayout ssliner9;
    @BindView(R.id.ssliner1)
    LinearLayout ssliner1;
    @BindView(R.id.ssliner10)
    LinearLayout ssliner10;
    @BindView(R.id.ssliner12)
    LinearLayout ssliner12;
    @BindView(R.id.ssliner11)
    LinearLayout ssliner11;
    @BindView(R.id.ssliner13)
    LinearLayout ssliner13;
    @BindView(R.id.ssliner14)
    LinearLayout ssliner14;
    @BindView(R.id.ssliner15)
    LinearLayout ssliner15;
    @BindView(R.id.ssliner2)
    LinearLayout ssliner2;
    @BindView(R.id.ssliner3)
    LinearLayout ssliner3;
    @BindView(R.id.wrange1)
    TextView wrange1;
    @BindView(R.id.wrange2)
    TextView wrange2;
    @BindView(R.id.wrange3)
    TextView wrange3;
    @BindView(R.id.wrange4)
    TextView wrange4;
    @BindView(R.id.wview1)
    View wview1;
    @BindView(R.id.wview2)
    View wview2;
    @BindView(R.id.wview3)
    View wview3;
    @BindView(R.id.wview4)
    View wview4;
    @BindView(R.id.wview5)
    View wview5;
    @BindView(R.id.linerw1)
    LinearLayout linerw1;
    @BindView(R.id.linerw2)
    LinearLayout linerw2;
    @BindView(R.id.linerw3)
    LinearLayout linerw3;
    @BindView(R.id.txtw)
    TextView txtWeightDiff;
    @BindView(R.id.txtk)
    TextView txtBMIDiff;
    @BindView(R.id.txtkg)
    TextView txtBodyFatDiff;
    @BindView(R.id.vis_hig)
    TextView txtvis_hig;
    @BindView(R.id.mus_hig)
    TextView txtmus_hig;
    @BindView(R.id.mus_low)
    TextView txtmus_low;
    @BindView(R.id.sub_hig)
    TextView txtsub_hig;
    @BindView(R.id.vis_low)
    TextView txtvis_low;
    @BindView(R.id.sub_low)
    TextView txtsub_low;
    @BindView(R.id.helthscore)
    TextView txthealthscore;
    @BindView(R.id.txt_cons1_defination)
    TextView txt_cons1_defination;
    @BindView(R.id.txt_cons2_defination)
    TextView txt_cons2_defination;
    @BindView(R.id.txt_cons3_defination)
    TextView txt_cons3_defination;
    @BindView(R.id.txt_cons4_defination)
    TextView txt_cons4_defination;
    @BindView(R.id.txt_cons5_defination)
    TextView txt_cons5_defination;
    TextView txtWt;
    TextView txtBMI;
    TextView txtBM;
    TextView txtAGE;
    TextView txtBodyFat;
    TextView txtPhysique;
    /**
     * Bound by ButterKnife and then looked up again by findViewById with the same id in
     * onCreateView, which returns the same view, so either assignment gives the same object.
     */
    @BindView(R.id.txtmain1)
    TextView txtMainWt;
    TextView txtFatFreeWight;
    TextView txtSubFat;
    TextView txtVisceral_Fat;
    TextView txtBodyWater;
    TextView txtSketlmus;
    TextView txtMuscleMass;
    TextView txtBoneMass;
    TextView txtProtein;
    TextView txtBMR;
    TextView txtViewDisName;
    TextView txtMeta_Age;
    ImageView imgDiet;
    /**
     * dialog is created by openDialog and dismissed by openDialog_help and openAmazonDialog, so
     * those two may run only after openDialog has run; the other two dialogs are replaced by a new
     * instance on every open.
     */
    Dialog dialog;
    Dialog dialog_Help;
    Dialog dialog_amazon;
    /**
     * Both default to false, unlike flagone, flag_seound and flag_thired, so the first toggling
     * tap on a row of panels four and five hides that panel and sets the flag, and the second tap
     * shows it.
     */
    boolean flag_fifth;
    boolean flag_forth;
    Button btnscan;
    /**
     * Marks an unprocessed reading. The device_recive broadcast sets it; updateui and updateui_LBS
     * clear it just before uploading, so each reading is sent once, and the getdata broadcast
     * clears it so that switching user uploads nothing.
     */
    boolean flag = false;
    Button btnScanAgain;
    List<MeasureDataList> mList = new ArrayList<>();
    List<MeasureDataList> newmlist = new ArrayList<>();

    boolean Flg_chkDdata = false;
    LinearLayout liner_one;
    LinearLayout liner_two;
    /**
     * Show/hide toggles for panels one, two and three: true means the next row tap shows the
     * panel. One flag serves all three rows of a panel, so tapping row 1 shows cons_one and a
     * following tap on row 2 hides it again.
     */
    boolean flagone = true;
    boolean flag_seound = true;
    boolean flag_thired = true;
    /**
     * Working copies of each panel's constraints, cloned in onCreateView. Row handlers and
     * updateui_LBS set the marker's horizontal bias in a set, and applyTo pushes it to the panel;
     * a bias stays stored in the set until it is overwritten.
     */
    ConstraintSet constraintSet_one;
    ConstraintSet constraintSet_two;
    ConstraintSet constraintSet;
    ConstraintSet constraintSet_forth;
    ConstraintSet constraintSet_fifth;
    /**
     * Latest-minus-previous differences computed by displayDiff from the string fields of the two
     * newest records, parsed as Float, so they carry single-precision rounding.
     */
    Float calweight, calbmi, calbodyfat;
    MyDatabase db_Obj;
    /**
     * subfat through metage hold the last record's values for the row handlers, which treat 0.0 as
     * no reading and then leave the panel toggle and the marker alone.
     */
    Double subfat = 0.0;
    /**
     * Compared only with "male"; any other value takes the second branch of every gender test.
     * updateui and updateui_LBS turn an empty GENDER preference into "male" before any test.
     */
    String gender = "";
    /**
     * dWight is the last weight in kilograms; user_height comes from the HEIGHT preference and is
     * 0.0 when none is stored; SWeight is the standard weight derived from height and gender by
     * updateui, updateui_LBS and liner1_click.
     */
    Double visFat = 0.0, dBodyWater = 0.0, dSkemus = 0.0, dMussmass = 0.0, dBoneMass = 0.0, dProtine = 0.0, dBmr = 0.0, dWight = 0.0, bmi = 0.0, bf = 0.0, user_height = 0.0, SWeight = 0.0;
    /**
     * val1 to val6 are the weight band edges at 0.8, 0.89, 0.9, 1.09, 1.1 and 1.2 times SWeight;
     * every method that reads them recomputes them first from the current SWeight.
     */
    Double val1 = 0.0, val2 = 0.0, val3 = 0.0, val4 = 0.0, val5 = 0.0, val6 = 0.0, newAge = 0.0, metage = 0.0;
    /**
     * Whole years from the DOB preference, computed by getAge; it keeps its previous value when
     * DOB is empty and is 0 until a DOB has been parsed once.
     */
    int age = 0;
    /**
     * DOB preference text as last read by updateui or updateui_LBS, in day-month-year order
     * separated by '-'.
     */
    String dates = "";
    /**
     * sList holds the newest record and slastList the one before it; displayDiff reloads both on
     * every update.
     */
    List<Sharelist_data> sList = new ArrayList<>();
    List<Sharelist_data> slastList = new ArrayList<>();
    APIInterface apiInterface;
    String userID;
    /**
     * Application context saved in onAttach; it outlives the activity, so preference reads and
     * toasts in network callbacks use it instead of getActivity().
     */
    Context context;
    /**
     * Display name from the NAME preference, shown in the header, in the thank-you dialog title
     * and sent with the CleverTap event.
     */
    String disname;
    /**
     * CleverTap handle created in onCreateView, used for the reading event and the "Unhappy" event
     * of the feedback dialog.
     */
    CleverTapAPI ct;
    /**
     * Unit stored for the user in the database; empty or "KG" means kilograms, any other value
     * selects the pound screen.
     */
    String UnitVal = "";

    ModalDevice objModal_Device;
    String macAddress;
    int authmode;
    SmartScaleService localService;
    QNBleDevice mBleDevice;
    String parentuid;
    /**
     * Counter for the feedback dialog. uploaddSSData opens the dialog when dialogCount equals
     * count and then adds 5 to count: the 1st call opens it and sets count to 5, calls 2 to 5 only
     * raise dialogCount to 5, and the 6th opens it again, then the 11th, unless "chk" is stored.
     */
    int dialogCount = 0;
    int count = 0;
    boolean flag_count = true;
    /**
     * Cleared by scan each time before a new scan starts.
     */
    private List<QNBleDevice> devices = new ArrayList<>();
    private List<String> macList = new ArrayList<>();
    /**
     * Connection to SmartScaleService. On connect it takes the service from the LocalBinder, marks
     * the binding and starts a scan at once, so binding and the first scan happen together.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            SmartScaleService.LocalBinder binder = (SmartScaleService.LocalBinder) iBinder;
            localService = binder.getService();
            isBound = true;
            // isBound is already true at this point, so scan calls startScan directly instead of
            // binding again.
            scan();
        }


        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the service's process is lost, not after unbindService.
            // Clearing isBound stops the guarded calls on localService until the service
            // reconnects.
            isBound = false;
        }
    };

    public Frag_NewMeasure() {
        // Required empty public constructor
    }

    /**
     * Registered without a handler, so onReceive runs on the main thread and may change views
     * directly. It uses getActivity(), which is valid because registration lasts only from
     * onCreateView to onDestroyView, while the fragment is attached.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter guarantees a non-null action. "Add_Device", "blu_connect",
            // "check_phone_bluetooth" and "blu_disconnect" are in the filter but match no case, so
            // they are received and ignored.
            switch (intent.getAction()) {
                case "getdata":
                    // getdata selects a user: it records the home connection as on, clears flag so
                    // the refresh uploads nothing, refills the screen for the USERID extra and
                    // starts a new scan. commit writes the preference synchronously before the
                    // next line runs.
                    SharedPreferences.Editor editorCHK = getActivity().getSharedPreferences("USERDATA", 0).edit();
                    editorCHK.putBoolean("CHK_HOME_CONNECTIONS", true);
                    editorCHK.commit();
                    flag = false;
                    btnScanAgain.setTextColor(getResources().getColor(R.color.text_white));
                    SharedPreferences sp = getActivity().getSharedPreferences("USERDATA", 0);
                    // The extra overwrites the userID field, which later REFRESH_GRAPH_CALENDER
                    // broadcasts and displayDiff read; the shown name still comes from the NAME
                    // preference.
                    userID = intent.getStringExtra("USERID");
                    disname = sp.getString("NAME", "");
                    txtViewDisName.setText(disname);
                    String strMode = null;
                    // Integer.parseInt throws NumberFormatException if the extra is missing or not
                    // numeric, which ends onReceive at this point.
                    boolean isActive = db_Obj.returnAlthMode(Integer.parseInt(userID));
                    if (isActive == true) {
                        strMode = "Athlete Mode Active";
                    } else {
                        strMode = "Normal Mode Active";
                    }
                    txtDisAuthMode.setText(strMode);
                    // An empty unit goes to updateui, the same as "KG"; any other value uses the
                    // pound screen.
                    UnitVal = db_Obj.getUnit(userID);
                    if (TextUtils.isEmpty(UnitVal)) {
                        updateui(userID);

                    } else {
                        if (UnitVal.equals("KG")) {

                            updateui(userID);
                        } else {
                            updateui_LBS(userID);
                        }
                    }


                    // If the service is not bound yet, scan binds it instead, and the connection
                    // callback then starts the scan.
                    scan();
                    break;
                case "device_recive":
                    // A completed reading: the spinner started by READING_START is hidden and flag
                    // is set, so the update below uploads this reading once. In pound mode only
                    // the CleverTap event and the dialog counter run.
                    progressBar.setVisibility(View.GONE);
                    flag = true;
                    // The extra replaces userID first, so the unit is looked up for the new user.
                    userID = intent.getStringExtra("USERID");
                    UnitVal = db_Obj.getUnit(userID);
                    if (TextUtils.isEmpty(UnitVal)) {

                        updateui(userID);

                    } else {
                        if (UnitVal.equals("KG")) {
                            updateui(userID);
                        } else {
                            updateui_LBS(userID);
                        }
                    }
                    break;
                // Refills the screen for the current userID without changing the user or flag, so
                // no upload happens unless flag is still set from an earlier reading.
                case "REFRESH_GRAPH_CALENDER":
                    UnitVal = db_Obj.getUnit(userID);
                    if (TextUtils.isEmpty(UnitVal) || UnitVal.equals("KG")) {
                        updateui(userID);
                    } else {
                        updateui_LBS(userID);
                    }
                    break;
                // The service reported an unusable reading; a new scan starts only while bound,
                // otherwise the broadcast is dropped.
                case "ACTION_INVALID_DATA":
                    if (isBound) {
                        localService.startScan();
                    }
                    break;
                // HOME_DISCONNECT and HOME_CONNECT only record the state under
                // CHK_HOME_CONNECTIONS in USERDATA; the screen itself is not changed.
                case "HOME_DISCONNECT":
                    SharedPreferences.Editor editorFrag = getActivity().getSharedPreferences("USERDATA", 0).edit();
                    editorFrag.putBoolean("CHK_HOME_CONNECTIONS", false);
                    editorFrag.commit();
                    break;
                case "HOME_CONNECT":
                    SharedPreferences.Editor editorCHC = getActivity().getSharedPreferences("USERDATA", 0).edit();
                    editorCHC.putBoolean("CHK_HOME_CONNECTIONS", true);
                    editorCHC.commit();
                    break;
                // Shows the spinner and a live weight while the scale is still measuring; the
                // value defaults to 0.0 when KEY_DATA_WEIGHT is absent.
                case "READING_START":
                    progressBar.setVisibility(View.VISIBLE);
                    Double dWeight=intent.getDoubleExtra("KEY_DATA_WEIGHT",0.0);
                    // String.valueOf gives the raw Double without unit or rounding, e.g. "72.35";
                    // the full update after device_recive later replaces it with the formatted
                    // weight.
                    txtMainWt.setText(String.valueOf(dWeight));
                    break;


            }
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the application context rather than the activity, so the field stays usable after
        // detach without holding on to the activity.
        this.context = context.getApplicationContext();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Setup order matters: ButterKnife.bind precedes every use of bound fields, and db_Obj and the
     * constraint sets exist before updateui at the end fills the screen from stored data. The
     * receiver and service are wired before the unbound views are looked up, which is harmless
     * because their callbacks run on the main thread after this method returns.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.layout_measure, container, false);
        ButterKnife.bind(this, view);
        // CleverTap handle for the events pushed by uploadcleaverTap and by the feedback dialog.
        ct = CleverTapAPI.getDefaultInstance(getActivity());
        progressBar.setVisibility(View.GONE);
        btnScanAgain = (Button) view.findViewById(R.id.btnscanagain);
        db_Obj = new MyDatabase(getActivity());
        // Locks the host activity to portrait; the setting is activity-wide, not limited to this
        // fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Each set copies its panel's constraints before any bias change, so later
        // setHorizontalBias calls alter only the marker positions.
        constraintSet = new ConstraintSet();
        constraintSet.clone(cons_thired);
        constraintSet_forth = new ConstraintSet();
        constraintSet_forth.clone(cons_forth);
        constraintSet_fifth = new ConstraintSet();
        constraintSet_fifth.clone(cons_fifth);
        constraintSet_one = new ConstraintSet();
        constraintSet_one.clone(cons_one);
        constraintSet_two = new ConstraintSet();
        constraintSet_two.clone(cons_secound);
        // USERID and NAME come from preferences; with an empty USERID the updateui call below sets
        // the name but fills no values.
        SharedPreferences sp = context.getSharedPreferences("USERDATA", 0);
        userID = sp.getString("USERID", "");
        disname = sp.getString("NAME", "");
        txtViewDisName = (TextView) view.findViewById(R.id.tname);
        // Later broadcasts can replace userID; the service connection started here triggers the
        // first scan.
        registerReciver();
        registerservice();
        txtMainWt = (TextView) view.findViewById(R.id.txtmain1);
        txtBMI = (TextView) view.findViewById(R.id.txtbmi1);
        txtAGE = (TextView) view.findViewById(R.id.txtage);
        txtWt = (TextView) view.findViewById(R.id.txtwt);
        txtBM = (TextView) view.findViewById(R.id.txtbm);
        txtBodyFat = (TextView) view.findViewById(R.id.bodyfat);
        txtPhysique = (TextView) view.findViewById(R.id.physique);
        txtFatFreeWight = (TextView) view.findViewById(R.id.fatfreewight);
        txtSubFat = (TextView) view.findViewById(R.id.subfat);
        txtVisceral_Fat = (TextView) view.findViewById(R.id.visceral_fat);
        txtBodyWater = (TextView) view.findViewById(R.id.bodywater);
        txtSketlmus = (TextView) view.findViewById(R.id.txt_sketl_mus);
        txtMuscleMass = (TextView) view.findViewById(R.id.txtmusclemass);
        txtBoneMass = (TextView) view.findViewById(R.id.txtbonemass);
        txtProtein = (TextView) view.findViewById(R.id.txtprotein);
        txtBMR = (TextView) view.findViewById(R.id.txtbmr);
        txtMeta_Age = (TextView) view.findViewById(R.id.txtmeta_age);
        btnScanAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        imgDiet = (ImageView) view.findViewById(R.id.imgdiat);
        imgDiet.setColorFilter(getResources().getColor(R.color.text_white));
        imgDiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the diet dashboard; request code 2002 reaches onActivityResult, which only
                // passes it on to super.
                Intent intent = new Intent(getActivity(), Activtiy_dietdeshbord.class);
                startActivityForResult(intent, 2002);
            }
        });
        // Always the kilogram screen here, whatever the stored unit; broadcasts later choose
        // between updateui and updateui_LBS.
        updateui(userID);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Manual rescan button; it does nothing until the service is bound and, unlike scan, leaves
     * devices and macList as they are.
     */
    @OnClick(R.id.btnscan)
    public void getNewData() {
        if (isBound) {
            localService.startScan();
        }
    }

    /**
     * Opens the body measurement screen as a separate activity.
     */
    @OnClick(R.id.linerbodymasure)
    public void BodyMasureCLick() {
        Intent in = new Intent(getActivity(), BodyMeasureDesk.class);
        startActivity(in);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    /**
     * Resets all fifteen rows to the white background, then highlights the row numbered postion; a
     * number outside 1 to 15 leaves every row white.
     */
    public void linerHighlight(int postion) {
        ssliner1.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner2.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner3.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner4.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner5.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner6.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner7.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner8.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner9.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner10.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner11.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner12.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner13.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner14.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        ssliner15.setBackground(getResources().getDrawable(R.drawable.liner_backwhite));
        if (postion == 1) {
            ssliner1.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 2) {
            ssliner2.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 3) {
            ssliner3.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 4) {
            ssliner4.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 5) {
            ssliner5.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 6) {
            ssliner6.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 7) {
            ssliner7.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 8) {
            ssliner8.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 9) {
            ssliner9.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 10) {
            ssliner10.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 11) {
            ssliner11.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 12) {
            ssliner12.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 13) {
            ssliner13.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 14) {
            ssliner14.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        } else if (postion == 15) {
            ssliner15.setBackground(getResources().getDrawable(R.drawable.liner_highlight));
        }
    }

    /**
     * Weight row: fills the five bands of panel one, toggles the panel through flagone and moves
     * marker img_res1 by comparing dWight with val1 to val6. The band labels come from SWeight,
     * derived from user_height and gender.
     */
    @OnClick(R.id.ssliner1)
    public void liner1_click() {
        linerHighlight(1);
        txt_cons1_defination.setText(getString(R.string.msg_weight));
        cons_secound.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        // All five band slots are visible for weight, so the outer ones hidden by the BMI and
        // body-fat rows reappear here.
        wrange1.setVisibility(View.VISIBLE);
        wrange4.setVisibility(View.VISIBLE);
        wview1.setVisibility(View.VISIBLE);
        wview5.setVisibility(View.VISIBLE);
        distext_weight1.setVisibility(View.VISIBLE);
        distext_weight5.setVisibility(View.VISIBLE);
        wview1.setBackgroundColor(getResources().getColor(R.color.seroiuslylow));
        wview2.setBackgroundColor(getResources().getColor(R.color.lowcolor));
        wview3.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        wview4.setBackgroundColor(getResources().getColor(R.color.highcolor));
        wview5.setBackgroundColor(getResources().getColor(R.color.exceededcolor));
        distext_weight1.setText("Inadequate");
        distext_weight2.setText("Low");
        distext_weight3.setText("Standard");
        distext_weight4.setText("High");
        distext_weight5.setText("Exceeded");
        if (user_height == null && gender == null) {
        } else {
            // Standard weight from height: male (h − 80) × 0.7, otherwise (1.37h − 110) × 0.45.
            // For h = 165 the second gives (226.05 − 110) × 0.45 = 52.22.
            if (gender.equals("male")) {
                SWeight = (user_height - 80) * 0.7;
            } else {
                SWeight = (1.37 * user_height - 110) * 0.45;
            }
            // With no weight the bias is only stored in constraintSet_one; it reaches the layout
            // at the next applyTo on cons_one, and the panel toggle is skipped.
            if(dWight==0.0){
                constraintSet_one.setHorizontalBias(img_res1.getId(), 0.11f);
            }else{
                // Band edges for a 66.5 kg standard: 53.2, 59.185, 59.85, 72.485, 73.15, 79.8.
                // Values between 0.89 and 0.9 of standard fall into no branch below, and the
                // marker keeps its old bias.
                val1 = SWeight * 0.8;
                val2 = SWeight * 0.89;
                val3 = SWeight * 0.9;
                val4 = SWeight * 1.09;
                val5 = SWeight * 1.1;
                val6 = SWeight * 1.2;
                // Same edges converted with Const_App.UNIT_VALUE for the pound display. The pound
                // labels show v1, v2, v4 and converted val6, matching the kilogram labels val1,
                // val2, val4 and val6.
                Double v1=val1*Const_App.UNIT_VALUE;
                Double v2=val2*Const_App.UNIT_VALUE;
                Double v3=val3*Const_App.UNIT_VALUE;
                Double v4=val4*Const_App.UNIT_VALUE;
                Double v5=val5*Const_App.UNIT_VALUE;

                // The panel toggle and the labels run before marker placement; labels are written
                // only when this tap shows the panel.
                if (flagone) {
                    if (!TextUtils.isEmpty(UnitVal)) {
                        if (UnitVal.equals("KG")) {

                            // DecimalFormat "##.##" gives up to two decimals and drops trailing
                            // zeros, so 79.8 shows as "79.8" rather than "79.80"; it uses the
                            // device locale's decimal separator.
                            wrange1.setText(new DecimalFormat("##.##").format(val1));
                            wrange2.setText(new DecimalFormat("##.##").format(val2));
                            wrange3.setText(new DecimalFormat("##.##").format(val4));
                            wrange4.setText(new DecimalFormat("##.##").format(val6));
                        } else {
                            // Pound labels use one decimal formatted with Locale.ENGLISH, so they
                            // always use a '.' separator, unlike the kilogram labels.
                            String str = String.format(Locale.ENGLISH, "%.1f", v1);
                            wrange1.setText(str);
                            String str1 = String.format(Locale.ENGLISH, "%.1f", v2);
                            wrange2.setText(str1);
                            String str2 = String.format(Locale.ENGLISH, "%.1f", v4);
                            wrange3.setText(str2);
                            String str3 = String.format(Locale.ENGLISH, "%.1f", val6 * Const_App.UNIT_VALUE);
                            wrange4.setText(str3);
                        }
                    } else {
                        // No stored unit is shown as kilograms, the same as "KG".
                        wrange1.setText(new DecimalFormat("##.##").format(val1));
                        wrange2.setText(new DecimalFormat("##.##").format(val2));
                        wrange3.setText(new DecimalFormat("##.##").format(val4));
                        wrange4.setText(new DecimalFormat("##.##").format(val6));
                    }
                    cons_one.setVisibility(View.VISIBLE);
                    checkstate(1, 1);
                } else {
                    cons_one.setVisibility(View.GONE);
                    checkstate(0, 1);
                }
                // Example with SWeight 52.22: weight 60 lies between val5 57.44 and val6 62.67, so
                // the marker goes to 0.7 and txtWt turns highcolor.
                if (dWight < val1) {

                    constraintSet_one.setHorizontalBias(img_res1.getId(), 0.11f);
                    txtWt.setTextColor(getResources().getColor(R.color.seroiuslylow));
                } else if (dWight >= (val1) && dWight <= (val2)) {
                    constraintSet_one.setHorizontalBias(img_res1.getId(), 0.35f);
                    txtWt.setTextColor(getResources().getColor(R.color.lowcolor));
                } else if (dWight >= (val3) && dWight <= (val4)) {
                    constraintSet_one.setHorizontalBias(img_res1.getId(), 0.5f);
                    txtWt.setTextColor(getResources().getColor(R.color.standredcolor));
                } else if (dWight >= (val4) && dWight <= (val5)) {
                    constraintSet_one.setHorizontalBias(img_res1.getId(), 0.5f);
                    txtWt.setTextColor(getResources().getColor(R.color.standredcolor));
                } else if (dWight >= (val5) && dWight <= (val6)) {
                    constraintSet_one.setHorizontalBias(img_res1.getId(), 0.7f);
                    txtWt.setTextColor(getResources().getColor(R.color.highcolor));

                } else if (dWight > val6) {
                    constraintSet_one.setHorizontalBias(img_res1.getId(), 0.95f);
                    txtWt.setTextColor(getResources().getColor(R.color.exceededcolor));
                }
                // Applies every bias stored in constraintSet_one, including any set earlier
                // without applyTo.
                constraintSet_one.applyTo(cons_one);


            }


        }
    }

    /**
     * BMI row: uses fixed limits 18.5 and 25.0 with three bands, toggles panel one through the
     * shared flagone and moves img_res1 by bmi.
     */
    @OnClick(R.id.ssliner2)
    public void liner2_click() {
        linerHighlight(2);
        txt_cons1_defination.setText(getString(R.string.msg_bmi));
        cons_secound.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        // BMI has only three bands, so the outer slots and their labels become INVISIBLE, which
        // hides them but keeps their space in the layout.
        wrange1.setVisibility(View.INVISIBLE);
        wrange4.setVisibility(View.INVISIBLE);
        wview1.setVisibility(View.INVISIBLE);
        wview5.setVisibility(View.INVISIBLE);
        distext_weight1.setVisibility(View.INVISIBLE);
        distext_weight5.setVisibility(View.INVISIBLE);

        wview2.setBackgroundColor(getResources().getColor(R.color.lowcolor));
        wview3.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        wview4.setBackgroundColor(getResources().getColor(R.color.highcolor));
        distext_weight2.setText("Low");
        distext_weight3.setText("Standard");
        distext_weight4.setText("High");
        if(bmi==0.0){
            constraintSet_one.setHorizontalBias(img_res1.getId(),0.2f);
        }else{

        // Labels and toggle are handled only when a BMI exists; with bmi 0.0 the panel state stays
        // as it was.
        if (flagone) {
            wrange2.setText("18.5");
            wrange3.setText("25.0");
            cons_one.setVisibility(View.VISIBLE);
            checkstate(1, 2);
        } else {
            cons_one.setVisibility(View.GONE);
            checkstate(0, 2);
        }
        // Both 18.5 and 25.0 count as standard; e.g. 27.3 moves the marker to 0.7 and 17.9 to 0.2.
        if (bmi < (18.5)) {
            constraintSet_one.setHorizontalBias(img_res1.getId(), 0.2f);

        } else if (bmi >= (18.5) && bmi <= (25.0)) {
            constraintSet_one.setHorizontalBias(img_res1.getId(), 0.5f);

        } else if (bmi > (25.0)) {
            constraintSet_one.setHorizontalBias(img_res1.getId(), 0.7f);
        }
        constraintSet_one.applyTo(cons_one);

        }
    }

    /**
     * Body-fat row: four bands with gender-specific limits, male 11, 21 and 26, otherwise 21, 30
     * and 36, shown in panel one with marker img_res1.
     */
    @OnClick(R.id.ssliner3)
    public void liner3_click() {
        linerHighlight(3);
        txt_cons1_defination.setText(getString(R.string.msg_bodyfat));
        cons_secound.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        // Only the lowest slot is hidden, leaving four bands from Low to Exceeded.
        wrange4.setVisibility(View.VISIBLE);
        wview5.setVisibility(View.VISIBLE);
        distext_weight5.setVisibility(View.VISIBLE);
        wrange1.setVisibility(View.INVISIBLE);
        wview1.setVisibility(View.INVISIBLE);
        distext_weight1.setVisibility(View.INVISIBLE);
        wview2.setBackgroundColor(getResources().getColor(R.color.lowcolor));
        wview3.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        wview4.setBackgroundColor(getResources().getColor(R.color.highcolor));
        wview5.setBackgroundColor(getResources().getColor(R.color.exceededcolor));
        distext_weight2.setText("Low");
        distext_weight3.setText("Standard");
        distext_weight4.setText("High");
        distext_weight5.setText("Exceeded");


        if(bf==0.0){
            constraintSet_one.setHorizontalBias(img_res1.getId(),0.2f);
        }else {


        // The labels written here are overwritten by the gender branch below whenever the row has
        // a reading.
        if (flagone) {
            wrange2.setText("11.0");
            wrange3.setText("21.0");
            wrange4.setText("26.0");
            cons_one.setVisibility(View.VISIBLE);
            checkstate(1, 3);
        } else {
            cons_one.setVisibility(View.GONE);
            checkstate(0, 3);
        }
        if (gender.equals("male")) {
            wrange2.setText("11.0");
            wrange3.setText("21.0");
            wrange4.setText("26.0");
            // Male example: bf 21.0 is not below 21, so it lands in 21 to 26 and the marker moves
            // to 0.71.
            if (bf < 11.0) {
                constraintSet_one.setHorizontalBias(img_res1.getId(), 0.2f);

            } else if (bf >= 11.0 && bf < 21) {
                constraintSet_one.setHorizontalBias(img_res1.getId(), 0.45f);

            } else if (bf >= 21.0 && bf <= 26.0) {
                constraintSet_one.setHorizontalBias(img_res1.getId(), 0.71f);

            } else if (bf > 26.0) {
                constraintSet_one.setHorizontalBias(img_res1.getId(), 0.9f);
            }
        } else {
           // Limits for any gender other than "male"; e.g. bf 30.0 lands in 30 to 36 at 0.71, and
           // 36.5 goes to 0.9.
           wrange2.setText("21.0");
           wrange3.setText("30.0");
           wrange4.setText("36.0");
            if (bf < 21.0) {
                constraintSet_one.setHorizontalBias(img_res1.getId(), 0.2f);

            } else if (bf >= 21.0 && bf < 30.0) {
                constraintSet_one.setHorizontalBias(img_res1.getId(), 0.45f);

            } else if (bf >= 30 && bf <= 36.0) {
                constraintSet_one.setHorizontalBias(img_res1.getId(), 0.71f);

            } else if (bf > 36.0) {
                constraintSet_one.setHorizontalBias(img_res1.getId(), 0.9f);
            }
        }
        // Applied only when body fat exists; with bf 0.0 the 0.2 bias waits in the set.
        constraintSet_one.applyTo(cons_one);
        }
    }

    /**
     * Sets flagone to the opposite of value for linerno 1, 2 or 3 and leaves it unchanged for any
     * other linerno. Callers pass 1 right after showing the panel, so the next tap hides it, and 0
     * after hiding it.
     */
    public boolean checkstate(int value, int linerno) {
        if (linerno == 1) {
            if (value == 1) {
                flagone = false;
            } else {
                flagone = true;
            }
        } else if (linerno == 2) {
            if (value == 1) {
                flagone = false;
            } else {
                flagone = true;
            }
        } else if (linerno == 3) {
            if (value == 1) {
                flagone = false;
            } else {
                flagone = true;
            }
        }
        return flagone;
    }

    /**
     * Physique row: panel two without bands or marker, so only the definition text appears; the
     * physique label itself is filled into txtPhysique by the update methods.
     */
    @OnClick(R.id.ssliner4)
    public void liner4_click() {

        imgResult1.setVisibility(View.GONE);
        linerHighlight(4);
        txt_cons2_defination.setText(getString(R.string.msg_physique));
        cons_one.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        distext_sub1.setVisibility(View.GONE);
        distext_sub2.setVisibility(View.GONE);
        distext_sub3.setVisibility(View.GONE);
        linersub1.setVisibility(View.GONE);
        linersub2.setVisibility(View.GONE);
        linersub3.setVisibility(View.GONE);
        // flag_seound is shared with rows 5 and 6, so taps on different rows of panel two
        // alternate between showing and hiding it.
        if (flag_seound) {
            cons_secound.setVisibility(View.VISIBLE);
            checkstate_secound(1, 1);
        } else {
            cons_secound.setVisibility(View.GONE);
            checkstate_secound(0, 1);
        }


    }

    /**
     * Fat-free weight row: also hides the band rows and the marker, leaving just the definition in
     * panel two.
     */
    @OnClick(R.id.ssliner5)
    public void liner5_click() {
        linerHighlight(5);
        imgResult1.setVisibility(View.GONE);
        txt_cons2_defination.setText(getString(R.string.msg_ffwight));
        cons_one.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        distext_sub1.setVisibility(View.GONE);
        distext_sub2.setVisibility(View.GONE);
        distext_sub3.setVisibility(View.GONE);
        viewsub2.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewsub3.setBackgroundColor(getResources().getColor(R.color.highcolor));
        distext_sub2.setText("Standard");
        distext_sub3.setText("High");
        linersub1.setVisibility(View.GONE);
        linersub2.setVisibility(View.GONE);
        linersub3.setVisibility(View.GONE);
        txtsub_low.setVisibility(View.GONE);
        txtsub_hig.setVisibility(View.GONE);
        // The range texts were set GONE above, so the numbers written here stay hidden on this
        // row; row 6 makes them visible.
        if (flag_seound) {
            cons_secound.setVisibility(View.VISIBLE);
            txtsub_low.setText("8.6");
            txtsub_hig.setText("16.7");
            checkstate_secound(1, 2);
        } else {
            cons_secound.setVisibility(View.GONE);
            checkstate_secound(0, 2);
        }

    }

    /**
     * Subcutaneous-fat row: shows three bands in panel two and places imgResult1 using male limits
     * 8.6 to 16.7 or otherwise 18.5 to 26.7.
     */
    @OnClick(R.id.ssliner6)
    public void liner6_click() {
        imgResult1.setVisibility(View.VISIBLE);
        linerHighlight(6);
        txt_cons2_defination.setText(getString(R.string.msg_subfat));
        cons_one.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        distext_sub1.setVisibility(View.VISIBLE);
        distext_sub2.setVisibility(View.VISIBLE);
        distext_sub3.setVisibility(View.VISIBLE);
        viewsub2.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewsub3.setBackgroundColor(getResources().getColor(R.color.highcolor));
        distext_sub2.setText("Standard");
        distext_sub3.setText("High");
        linersub1.setVisibility(View.VISIBLE);
        linersub2.setVisibility(View.VISIBLE);
        linersub3.setVisibility(View.VISIBLE);
        txtsub_low.setVisibility(View.VISIBLE);
        txtsub_hig.setVisibility(View.VISIBLE);

        // With no reading, bands and texts are made visible but the panel toggle and the marker
        // are not touched.
        if (subfat == 0.0) {


        } else {
            if (flag_seound) {
                cons_secound.setVisibility(View.VISIBLE);
                checkstate_secound(1, 3);
            } else {
                cons_secound.setVisibility(View.GONE);
                checkstate_secound(0, 3);
            }
            // Female example: subfat 20.0 is within 18.5 to 26.7, so the marker goes to 0.5; both
            // limits count as standard.
            if (gender.equals("male")) {
                txtsub_low.setText("8.6");
                txtsub_hig.setText("16.7");
                if (subfat < (8.6)) {
                    constraintSet_two.setHorizontalBias(imgResult1.getId(), 0.2f);
                } else if (subfat >= (8.6) && subfat <= (16.7)) {
                    constraintSet_two.setHorizontalBias(imgResult1.getId(), 0.5f);
                } else if (subfat > (16.7)) {
                    constraintSet_two.setHorizontalBias(imgResult1.getId(), 0.7f);
                }
            } else {
                txtsub_low.setText("18.5");
                txtsub_hig.setText("26.7");
                if (subfat < (18.5)) {
                    constraintSet_two.setHorizontalBias(imgResult1.getId(), 0.2f);

                } else if (subfat >= (18.5) && subfat <= (26.7)) {
                    constraintSet_two.setHorizontalBias(imgResult1.getId(), 0.5f);

                } else if (subfat > (26.7)) {
                    constraintSet_two.setHorizontalBias(imgResult1.getId(), 0.7f);
                }
            }
            // Pushes the new bias to cons_secound; constraintSet_two is used only by this row.
            constraintSet_two.applyTo(cons_secound);

        }
    }

    /**
     * Same toggle rule as checkstate, applied to flag_seound and panel two.
     */
    public boolean checkstate_secound(int value, int linerno) {
        if (linerno == 1) {
            if (value == 1) {
                flag_seound = false;
            } else {
                flag_seound = true;
            }
        } else if (linerno == 2) {
            if (value == 1) {
                flag_seound = false;
            } else {
                flag_seound = true;
            }
        } else if (linerno == 3) {
            if (value == 1) {
                flag_seound = false;
            } else {
                flag_seound = true;
            }
        }
        return flag_seound;
    }

    /**
     * Visceral-fat row: panel three with bands Standard, High and Seriously High. The labels 9.0
     * and 14.0 are fixed text, while the marker follows Const_SSvalues.VIS_LOW and
     * VIS_MAX_STANDERED.
     */
    @OnClick(R.id.ssliner7)
    public void liner7_click() {
        linerHighlight(7);
        txt_cons3_defination.setText(getString(R.string.msg_visfat));
        cons_one.setVisibility(View.GONE);
        cons_secound.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        viewvis1.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewvis2.setBackgroundColor(getResources().getColor(R.color.highcolor));
        viewvis3.setBackgroundColor(getResources().getColor(R.color.standerdhighcolor));
        distext_vis1.setText("Standard");
        distext_vis2.setText("High");
        distext_vis3.setText("Seriously High");
        // 0.0 means no reading: band colours and texts change but panel three stays as it was.
        if (visFat == 0.0) {

        } else {
            // The labels are written only when this tap shows the panel.
            if (flag_thired) {
                cons_thired.setVisibility(View.VISIBLE);
                txtvis_low.setText("9.0");
                txtvis_hig.setText("14.0");
                checkstate_thired(1, 1);
            } else {
                cons_thired.setVisibility(View.GONE);
                checkstate_thired(0, 1);
            }
            // VIS_LOW itself counts as standard, and so does VIS_MAX_STANDERED.
            if (visFat < Const_SSvalues.VIS_LOW) {
                constraintSet.setHorizontalBias(imgresult2.getId(), 0.15f);
            } else if (visFat >= Const_SSvalues.VIS_LOW && visFat <= Const_SSvalues.VIS_MAX_STANDERED) {
                constraintSet.setHorizontalBias(imgresult2.getId(), 0.5f);
            } else if (visFat > Const_SSvalues.VIS_MAX_STANDERED) {
                constraintSet.setHorizontalBias(imgresult2.getId(), 0.8f);
            }
            constraintSet.applyTo(cons_thired);
        }


    }

    /**
     * Body-water row: shares panel three, flag_thired and marker imgresult2 with visceral fat and
     * skeletal muscle; labels read 55 to 65 for male and 45 to 60 otherwise.
     */
    @OnClick(R.id.ssliner8)
    public void liner8_click() {
        linerHighlight(8);

        txt_cons3_defination.setText(getString(R.string.msg_bodywater));
        cons_one.setVisibility(View.GONE);
        cons_secound.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        viewvis1.setBackgroundColor(getResources().getColor(R.color.lowcolor));
        viewvis2.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewvis3.setBackgroundColor(getResources().getColor(R.color.adequatecolor));
        distext_vis1.setText("Low");
        distext_vis2.setText("Standard");
        distext_vis3.setText("Adequate");

        if (dBodyWater == 0.0) {

        } else {
            if (flag_thired) {
                cons_thired.setVisibility(View.VISIBLE);
                checkstate_thired(1, 2);
            } else {
                cons_thired.setVisibility(View.GONE);
                checkstate_thired(0, 2);
            }
            if (gender == null) {

            } else {
                if (gender.equals("male")) {
                    txtvis_low.setText("55.0");
                    txtvis_hig.setText("65.0");
                    // The middle test is strict at both ends, so a value exactly at BODYWATER_LOW
                    // or BODYWATER_MAX_STANDERED matches no branch and the marker keeps its
                    // previous bias.
                    if (dBodyWater < Const_SSvalues.BODYWATER_LOW) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.15f);
                    } else if (dBodyWater > Const_SSvalues.BODYWATER_LOW && dBodyWater < Const_SSvalues.BODYWATER_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.5f);
                    } else if (dBodyWater > Const_SSvalues.BODYWATER_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.8f);
                    }
                } else {
                    txtvis_low.setText("45.0");
                    txtvis_hig.setText("60.0");
                    // The same strict tests apply to the BODYWATER_FE limits.
                    if (dBodyWater < Const_SSvalues.BODYWATER_FE_LOW) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.15f);
                    } else if (dBodyWater > Const_SSvalues.BODYWATER_FE_LOW && dBodyWater < Const_SSvalues.BODYWATER_FE_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.5f);
                    } else if (dBodyWater > Const_SSvalues.BODYWATER_FE_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.8f);
                    }
                }
                constraintSet.applyTo(cons_thired);
            }

        }
    }

    /**
     * Skeletal-muscle row. Male standard is 49 to 59 %, female 40 to 50 %. Placement uses the
     * Const_SSvalues limits.
     */
    @OnClick(R.id.ssliner9)
    public void liner9_click() {
        // Shares panel three and flag_thired with rows 7 and 8; a zero dSkemus leaves the panel as
        // it was, and both limits count as standard.
        linerHighlight(9);
        txt_cons3_defination.setText(getString(R.string.msg_skumus));
        cons_one.setVisibility(View.GONE);
        cons_secound.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        viewvis1.setBackgroundColor(getResources().getColor(R.color.lowcolor));
        viewvis2.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewvis3.setBackgroundColor(getResources().getColor(R.color.highcolor));
        distext_vis1.setText("Low");
        distext_vis2.setText("Standard");
        distext_vis3.setText("High");
        if (dSkemus == 0.0) {

        } else {
            if (flag_thired) {
                cons_thired.setVisibility(View.VISIBLE);
                checkstate_thired(1, 3);
            } else {
                cons_thired.setVisibility(View.GONE);
                checkstate_thired(0, 3);
            }
            if (gender == null) {

            } else {
                if (gender.equals("male")) {
                    txtvis_low.setText("49.0");
                    txtvis_hig.setText("59.0");
                    if (dSkemus < Const_SSvalues.SKE_LOW) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.15f);
                    } else if (dSkemus >= Const_SSvalues.SKE_LOW && dSkemus <= Const_SSvalues.SKE_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.5f);
                    } else if (dSkemus > Const_SSvalues.SKE_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.8f);
                    }
                } else {
                    txtvis_low.setText("40.0");
                    txtvis_hig.setText("50.0");
                    if (dSkemus < Const_SSvalues.SKE_FE_LOW) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.15f);
                    } else if (dSkemus >= Const_SSvalues.SKE_FE_LOW && dSkemus <= Const_SSvalues.SKE_FE_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.5f);
                    } else if (dSkemus > Const_SSvalues.SKE_FE_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.8f);
                    }
                }
                constraintSet.applyTo(cons_thired);
            }
        }
    }

    /**
     * Same toggle rule as checkstate, applied to flag_thired and panel three.
     */
    public boolean checkstate_thired(int value, int linerno) {
        if (linerno == 1) {
            if (value == 1) {
                flag_thired = false;
            } else {
                flag_thired = true;
            }
        } else if (linerno == 2) {
            if (value == 1) {
                flag_thired = false;
            } else {
                flag_thired = true;
            }
        } else if (linerno == 3) {
            if (value == 1) {
                flag_thired = false;
            } else {
                flag_thired = true;
            }
        }
        return flag_thired;
    }

    /**
     * Muscle-mass row: panel four with bands by gender and height, male under 160, 160 to 170 and
     * over 170, otherwise under 150, 150 to 160 and over 160. Labels follow the unit; placement
     * always compares kilograms.
     */
    @OnClick(R.id.ssliner10)
    public void liner10_click() {
        linerHighlight(10);
        txt_cons4_defination.setText(getString(R.string.msg_musmss));
        cons_one.setVisibility(View.GONE);
        cons_secound.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        viewmus1.setBackgroundColor(getResources().getColor(R.color.lowcolor));
        viewmus2.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewmus3.setBackgroundColor(getResources().getColor(R.color.adequatecolor));
        distext_mus1.setText("Low");
        distext_mus2.setText("Standard");
        distext_mus3.setText("Adequate");
        if (dMussmass == 0.0) {

        } else {
            // The 44 and 52.4 labels are defaults written when the panel is shown; the height
            // branches below replace them.
            if (flag_forth) {
                cons_forth.setVisibility(View.VISIBLE);
                txtmus_low.setText("44");
                txtmus_hig.setText("52.4");
                checkstate_forth(1, 1);
            } else {
                cons_forth.setVisibility(View.GONE);
                checkstate_forth(0, 1);
            }
            if (gender == null) {

            } else {
                // A height of 0.0, the value used when HEIGHT is empty, skips labels and placement
                // entirely.
                if (user_height == 0.0) {

                } else {
                    if (gender.equals("male")) {
                        // Male example: height 175 selects 49.4 to 59.4, and dMussmass 55 places
                        // the marker at 0.5.
                        if (user_height < 160.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("38.5");
                                    txtmus_hig.setText("46.5");
                                } else {
                                    // In pound mode each label is the kilogram limit times
                                    // Const_App.UNIT_VALUE, shown with one decimal; the
                                    // comparisons below still use kilograms.
                                    String str = String.format(Locale.ENGLISH, "%.1f", 38.5 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 46.5 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("38.5");
                                txtmus_hig.setText("46.5");
                            }
                            if (dMussmass < 38.5) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dMussmass >= 38.5 && dMussmass <= 46.5) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dMussmass > 46.5) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }
                        } else if (user_height >= 160.0 && user_height <= 170.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("44");
                                    txtmus_hig.setText("52.4");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 44.0 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 52.4 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("44");
                                txtmus_hig.setText("52.4");
                            }
                            if (dMussmass < 44.0) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dMussmass >= 44.0 && dMussmass <= 52.4) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dMussmass > 52.4) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }

                        } else if (user_height > 170.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("49.4");
                                    txtmus_hig.setText("59.4");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 49.4 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 59.4 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("49.4");
                                txtmus_hig.setText("59.4");
                            }
                            if (dMussmass < 49.4) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dMussmass >= 49.4 && dMussmass <= 59.4) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);

                            } else if (dMussmass > 59.4) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }
                        }
                    } else {
                        // Heights of exactly 150 and 160 both fall in the 150 to 160 band.
                        if (user_height < 150.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("29.1");
                                    txtmus_hig.setText("34.7");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 29.1 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 34.7 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("29.1");
                                txtmus_hig.setText("34.7");
                            }
                            if (dMussmass < 29.1) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dMussmass > 29.1 && dMussmass < 34.75) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);

                            } else if (dMussmass > 34.7) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }


                        } else if (user_height >= 150.0 && user_height <= 160.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("32.9");
                                    txtmus_hig.setText("37.5");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 32.9 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 37.5 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("32.9");
                                txtmus_hig.setText("37.5");
                            }
                            if (dMussmass < 32.9) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dMussmass >= 32.9 && dMussmass <= 37.5) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dMussmass > 37.5) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }

                        } else if (user_height > 160.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("36.5");
                                    txtmus_hig.setText("42.5");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 36.5 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 42.5 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("36.5");
                                txtmus_hig.setText("42.5");
                            }
                            if (dMussmass < 36.5) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dMussmass >= 36.5 && dMussmass <= 42.5) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dMussmass > 42.5) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }
                        }
                    }
                    // Runs only when gender and height are present; otherwise constraintSet_forth
                    // is not applied.
                    constraintSet_forth.applyTo(cons_forth);
                }
            }
        }
    }

    /**
     * Bone-mass row: bands depend on gender and on body weight dWight rather than height, for
     * example male 60 to 75 kg selects 2.7 to 3.1.
     */
    @OnClick(R.id.ssliner11)
    public void linerclick11() {
        linerHighlight(11);
        txt_cons4_defination.setText(getString(R.string.msg_bonemass));
        cons_one.setVisibility(View.GONE);
        cons_secound.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        viewmus1.setBackgroundColor(getResources().getColor(R.color.lowcolor));
        viewmus2.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewmus3.setBackgroundColor(getResources().getColor(R.color.highcolor));
        distext_mus1.setText("Low");
        distext_mus2.setText("Standard");
        distext_mus3.setText("High");

        if (dBoneMass == 0.0) {

        } else {
            if (flag_forth) {
                cons_forth.setVisibility(View.VISIBLE);
                checkstate_forth(1, 2);
            } else {
                cons_forth.setVisibility(View.GONE);
                checkstate_forth(0, 2);
            }
            // Without a body weight no band can be chosen, so labels and marker stay unchanged.
            if (dWight == 0.0) {

            } else {
                if (gender == null) {

                } else {
                    if (gender.equals("male")) {
                        // Male example: dWight 68 selects 2.7 to 3.1, and dBoneMass 3.3 is above
                        // it, placing the marker at 0.8.
                        if (dWight < 60.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("2.3");
                                    txtmus_hig.setText("2.7");
                                } else {

                                    String str = String.format(Locale.ENGLISH, "%.1f", 2.3 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 2.7 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("2.3");
                                txtmus_hig.setText("2.7");
                            }
                            if (dBoneMass < 2.3) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dBoneMass >= 2.3 && dBoneMass <= 2.7) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dBoneMass > 2.7) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }
                        } else if (dWight >= 60.0 && dWight <= 75.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("2.7");
                                    txtmus_hig.setText("3.1");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 2.7 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 3.1 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("2.7");
                                txtmus_hig.setText("3.1");
                            }
                            if (dBoneMass < 2.7) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dBoneMass >= 2.7 && dBoneMass <= 3.1) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dBoneMass > 3.1) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }

                        } else if (dWight > 75.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("3.0");
                                    txtmus_hig.setText("3.4");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 3.0 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 3.4 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("3.0");
                                txtmus_hig.setText("3.4");
                            }
                            if (dBoneMass < 3.0) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dBoneMass >= 3.0 && dBoneMass <= 3.4) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dBoneMass > 3.4) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }
                        }
                    } else {
                        // Bands for other genders: under 45, 45 to 60 and over 60 kg; a weight of
                        // exactly 60 uses 2.0 to 2.4.
                        if (dWight < 45.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("1.6");
                                    txtmus_hig.setText("2.0");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 1.6 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 2.0 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("1.6");
                                txtmus_hig.setText("2.0");
                            }
                            if (dBoneMass < 1.6) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dBoneMass >= 1.6 && dBoneMass <= 2.0) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dBoneMass > 2.0) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }

                        } else if (dWight >= 45.0 && dWight <= 60.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("2.0");
                                    txtmus_hig.setText("2.4");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 2.0 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 2.4 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("2.0");
                                txtmus_hig.setText("2.4");
                            }
                            if (dBoneMass < 2.0) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dBoneMass >= 2.0 && dBoneMass <= 2.4) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dBoneMass > 2.4) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }

                        } else if (dWight > 60.0) {
                            if (!TextUtils.isEmpty(UnitVal)) {
                                if (UnitVal.equals("KG")) {
                                    txtmus_low.setText("2.3");
                                    txtmus_hig.setText("2.7");
                                } else {
                                    String str = String.format(Locale.ENGLISH, "%.1f", 2.3 * Const_App.UNIT_VALUE);
                                    txtmus_low.setText(str);
                                    String str1 = String.format(Locale.ENGLISH, "%.1f", 2.7 * Const_App.UNIT_VALUE);
                                    txtmus_hig.setText(str1);
                                }
                            } else {
                                txtmus_low.setText("2.3");
                                txtmus_hig.setText("2.7");
                            }
                            if (dBoneMass < 2.3) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                            } else if (dBoneMass >= 2.3 && dBoneMass <= 2.7) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                            } else if (dBoneMass > 2.7) {
                                constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                            }
                        }

                    }
                    // Applied once, after whichever weight band ran.
                    constraintSet_forth.applyTo(cons_forth);
                }
            }

        }
    }

    /**
     * Protein row: fixed limits 16 to 18 for male and 14 to 16 otherwise, both ends standard, with
     * no unit conversion because the value is a percentage.
     */
    @OnClick(R.id.ssliner12)
    public void liner_click12() {
        linerHighlight(12);
        txt_cons4_defination.setText(getString(R.string.msg_protine));
        cons_one.setVisibility(View.GONE);
        cons_secound.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_fifth.setVisibility(View.GONE);
        viewmus1.setBackgroundColor(getResources().getColor(R.color.lowcolor));
        viewmus2.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewmus3.setBackgroundColor(getResources().getColor(R.color.adequatecolor));
        distext_mus1.setText("Low");
        distext_mus2.setText("Standard");
        distext_mus3.setText("Adequate");
        if (dProtine == 0.0) {

        } else {
            if (flag_forth) {
                cons_forth.setVisibility(View.VISIBLE);
                checkstate_forth(1, 3);
            } else {
                cons_forth.setVisibility(View.GONE);
                checkstate_forth(0, 3);
            }
            if (gender == null) {

            } else {
                if (gender.equals("male")) {
                    txtmus_low.setText("16.0");
                    txtmus_hig.setText("18.0");
                    if (dProtine < 16.0) {
                        constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                    } else if (dProtine >= 16.0 && dProtine <= 18.0) {
                        constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                    } else if (dProtine > 18.0) {
                        constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                    }
                } else {
                    txtmus_low.setText("14.0");
                    txtmus_hig.setText("16.0");
                    if (dProtine < 14.0) {
                        constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.15f);
                    } else if (dProtine >= 14.0 && dProtine <= 16.0) {
                        constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.5f);
                    } else if (dProtine > 16.0) {
                        constraintSet_forth.setHorizontalBias(imgResult4.getId(), 0.8f);
                    }
                }
                constraintSet_forth.applyTo(cons_forth);
            }

        }
    }

    /**
     * Same toggle rule as checkstate, applied to flag_forth and panel four.
     */
    public boolean checkstate_forth(int value, int linerno) {
        if (linerno == 1) {
            if (value == 1) {
                flag_forth = false;
            } else {
                flag_forth = true;
            }
        } else if (linerno == 2) {
            if (value == 1) {
                flag_forth = false;
            } else {
                flag_forth = true;
            }
        } else if (linerno == 3) {
            if (value == 1) {
                flag_forth = false;
            } else {
                flag_forth = true;
            }
        }
        return flag_forth;
    }

    /**
     * BMR row: compares the measured BMR with an estimate from age and weight and moves
     * img_result5 to 0.8 when the measured value is higher, else to 0.1.
     */
    @OnClick(R.id.ssliner13)
    public void liner13_click() {
        linerHighlight(13);
        txtbmr_low.setVisibility(View.VISIBLE);
        txtbmr_low.setVisibility(View.VISIBLE);
        txt_cons5_defination.setText(getString(R.string.msg_bmr));
        viewbmr1.setVisibility(View.VISIBLE);
        viewbmr2.setVisibility(View.VISIBLE);
        distext_bmr1.setVisibility(View.VISIBLE);
        distext_bmr2.setVisibility(View.VISIBLE);
        cons_one.setVisibility(View.GONE);
        cons_secound.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        viewbmr2.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewbmr1.setBackgroundColor(getResources().getColor(R.color.highcolor));
        distext_bmr1.setText("Not Standard");
        distext_bmr2.setText("Standard");
        if (dBmr == 0.0) {

        } else {
            // The 1480 text is written only when the panel is shown and is replaced by the
            // estimate below when a DOB is stored.
            if (flag_fifth) {
                cons_fifth.setVisibility(View.VISIBLE);
                txtbmr_low.setText("1480");
                checkstate_fifth(1, 1);
            } else {
                cons_fifth.setVisibility(View.GONE);
                checkstate_fifth(0, 1);
            }
            if (gender == null) {

            } else {
                // Age is recomputed here from the DOB preference rather than reusing the age
                // field.
                SharedPreferences sharedPreferences = context.getSharedPreferences("USERDATA", 0);
                String DOB = sharedPreferences.getString("DOB", "");
                if (!TextUtils.isEmpty(DOB)) {
                    if (!DOB.equals("")) {
                        // DOB is split on '-' into day, month and year; fewer than three parts or
                        // a non-numeric part throws and the click handler ends there.
                        String[] parts = DOB.split("-");
                        String day = parts[0];
                        String month = parts[1];
                        int imonth = Integer.parseInt(month);
                        int iday = Integer.parseInt(day);
                        String year = parts[2];
                        int iy = Integer.parseInt(year);
                        // The result also updates the shared age field read by row 14 and the
                        // CleverTap event.
                        age = getAge(iy, imonth, iday);

                        if (gender.equals("male")) {
                            Double valnew = 0.0;
                            // Ages under 12 match no band, so valnew stays 0, the estimate is 0,
                            // and any measured BMR counts as above it. For men and women, 70
                            // falls in the 50 to 70 band.
                            if (age >= 12 && age <= 29) {
                                valnew = 24.0;
                            } else if (age >= 30 && age <= 49) {
                                valnew = 22.3;
                            } else if (age >= 50 && age <= 70) {
                                valnew = 21.5;
                            } else if (age > 70) {
                                valnew = 21.5;
                            }

                            // The estimate is factor × kilograms; e.g. male, age 35, 70 kg: 22.3 ×
                            // 70 = 1561.00.
                            Double bmrval = valnew * dWight;
                            txtbmr_low.setText(String.format(Locale.ENGLISH, "%.2f", bmrval));
                            // A measured BMR equal to the estimate does not count as higher and
                            // goes to 0.1.
                            if (bmrval < dBmr) {
                                constraintSet_fifth.setHorizontalBias(img_result5.getId(), 0.8f);
                            } else {
                                constraintSet_fifth.setHorizontalBias(img_result5.getId(), 0.1f);
                            }
                        } else {
                            Double valnew = 0.0;
                            if (age >= 12 && age <= 29) {
                                valnew = 23.6;
                            } else if (age >= 30 && age <= 49) {
                                valnew = 21.7;
                            } else if (age >= 50 && age <= 70) {
                                valnew = 20.7;
                            } else if (age > 70) {
                                valnew = 20.7;
                            }

                            Double bmr = valnew * dWight;
                            txtbmr_low.setText(String.format(Locale.ENGLISH, "%.2f", bmr));
                            if (bmr < dBmr) {
                                constraintSet_fifth.setHorizontalBias(img_result5.getId(), 0.8f);
                            } else {
                                constraintSet_fifth.setHorizontalBias(img_result5.getId(), 0.1f);
                            }

                        }
                        // Applied only when a DOB is stored.
                        constraintSet_fifth.applyTo(cons_fifth);
                    }
                }
            }

        }
    }

    /**
     * Metabolic-age row: panel five without the BMR label, placing img_result5 at 0.1 when the
     * actual age exceeds metage and at 0.8 otherwise.
     */
    @OnClick(R.id.ssliner14)
    public void liner14_click() {
        linerHighlight(14);
        img_result5.setVisibility(View.VISIBLE);
        txt_cons5_defination.setText(getString(R.string.msg_metaage));
        viewbmr1.setVisibility(View.VISIBLE);
        viewbmr2.setVisibility(View.VISIBLE);
        distext_bmr1.setVisibility(View.VISIBLE);
        distext_bmr2.setVisibility(View.VISIBLE);
        cons_one.setVisibility(View.GONE);
        cons_secound.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);

        viewbmr1.setBackgroundColor(getResources().getColor(R.color.standredcolor));
        viewbmr2.setBackgroundColor(getResources().getColor(R.color.highcolor));
        distext_bmr1.setText("Standard");
        distext_bmr2.setText("Not Standard");
        // The BMR estimate label is hidden for this row and for row 15.
        txtbmr_low.setVisibility(View.GONE);
        if (metage == 0.0) {

        } else {
            if (flag_fifth) {
                cons_fifth.setVisibility(View.VISIBLE);
                checkstate_fifth(1, 2);
            } else {
                cons_fifth.setVisibility(View.GONE);
                checkstate_fifth(0, 2);
            }

            // age comes from the last update; e.g. age 40 and metage 35 give 0.1, while equal ages
            // give 0.8.
            if (age > metage) {
                constraintSet_fifth.setHorizontalBias(img_result5.getId(), 0.1f);
            } else {
                constraintSet_fifth.setHorizontalBias(img_result5.getId(), 0.8f);

            }
            constraintSet_fifth.applyTo(cons_fifth);
        }
    }

    /**
     * Health-history row: hides the bands and marker and only toggles panel five; unlike rows 13
     * and 14 it runs even without a reading.
     */
    @OnClick(R.id.ssliner15)
    public void liner15_click() {
        img_result5.setVisibility(View.GONE);
        linerHighlight(15);
        txt_cons5_defination.setText(getString(R.string.msg_healthhistory));
        cons_one.setVisibility(View.GONE);
        cons_secound.setVisibility(View.GONE);
        cons_thired.setVisibility(View.GONE);
        cons_forth.setVisibility(View.GONE);
        viewbmr1.setVisibility(View.GONE);
        viewbmr2.setVisibility(View.GONE);
        distext_bmr1.setVisibility(View.GONE);
        distext_bmr2.setVisibility(View.GONE);
        txtbmr_low.setVisibility(View.GONE);
        if (flag_fifth) {
            cons_fifth.setVisibility(View.VISIBLE);
            checkstate_fifth(1, 3);
        } else {
            cons_fifth.setVisibility(View.GONE);
            checkstate_fifth(0, 3);
        }
    }

    /**
     * Same toggle rule as checkstate, applied to flag_fifth and panel five.
     */
    public boolean checkstate_fifth(int value, int linerno) {
        if (linerno == 1) {
            if (value == 1) {
                flag_fifth = false;
            } else {
                flag_fifth = true;
            }
        } else if (linerno == 2) {
            if (value == 1) {
                flag_fifth = false;
            } else {
                flag_fifth = true;
            }
        } else if (linerno == 3) {
            if (value == 1) {
                flag_fifth = false;
            } else {
                flag_fifth = true;
            }
        }
        return flag_fifth;
    }


    /**
     * Puts every value back to its placeholder and disables the fifteen rows, so no row handler
     * can run on stale fields until chkClickableLiner enables them again.
     */
    public void cleardata() {
        txtWeightDiff.setText("--kg");
        txtWeightDiff.setTextColor(getResources().getColor(R.color.blacktextcolor));

        txtBMIDiff.setText("");
        txtBMIDiff.setTextColor(getResources().getColor(R.color.blacktextcolor));

        txtBodyFatDiff.setText("--%");
        txtBodyFatDiff.setTextColor(getResources().getColor(R.color.blacktextcolor));

        txtDisDates.setText("");
        txtDisDates.setTextColor(getResources().getColor(R.color.blacktextcolor));

        txtMainWt.setText("0.0");
        txtMainWt.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtBMI.setText("0.0");
        txtBMI.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtAGE.setText("0.0");
        txtAGE.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtWt.setText("0.0");
        txtWt.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtBM.setText("0.0");
        txtBM.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtBodyFat.setText("0.0");
        txtBodyFat.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtPhysique.setText("");
        txtFatFreeWight.setText("0.0");
        txtFatFreeWight.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtSubFat.setText("0.0");
        txtSubFat.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtVisceral_Fat.setText("0.0");
        txtVisceral_Fat.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtBodyWater.setText("0.0");
        txtBodyWater.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtSketlmus.setText("0.0");
        txtSketlmus.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtMuscleMass.setText("0.0");
        txtMuscleMass.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtBoneMass.setText("0.0");
        txtBoneMass.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtProtein.setText("0.0");
        txtProtein.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtBMR.setText("0.0");
        txtBMR.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txtMeta_Age.setText("0.0");
        txtMeta_Age.setTextColor(getResources().getColor(R.color.blacktextcolor));
        txthealthscore.setText("--");
        // setClickable(false) after ButterKnife attached the listeners stops taps from reaching
        // them.
        ssliner1.setClickable(false);
        ssliner2.setClickable(false);
        ssliner3.setClickable(false);
        ssliner4.setClickable(false);
        ssliner5.setClickable(false);
        ssliner6.setClickable(false);
        ssliner7.setClickable(false);
        ssliner8.setClickable(false);
        ssliner9.setClickable(false);
        ssliner10.setClickable(false);
        ssliner11.setClickable(false);
        ssliner12.setClickable(false);
        ssliner13.setClickable(false);
        ssliner14.setClickable(false);
        ssliner15.setClickable(false);
    }

    /**
     * Enables the rows once a record with a weight is shown; both update methods call it before
     * filling values.
     */
    public void chkClickableLiner() {
        ssliner1.setClickable(true);
        ssliner2.setClickable(true);
        ssliner3.setClickable(true);
        ssliner4.setClickable(true);
        ssliner5.setClickable(true);
        ssliner6.setClickable(true);
        ssliner7.setClickable(true);
        ssliner8.setClickable(true);
        ssliner9.setClickable(true);
        ssliner10.setClickable(true);
        ssliner11.setClickable(true);
        ssliner12.setClickable(true);
        ssliner13.setClickable(true);
        ssliner14.setClickable(true);
        ssliner15.setClickable(true);
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed. An existing binding is kept as it is;
     * otherwise isBound is cleared first so that no call reaches localService until
     * onServiceConnected runs again.
     */
    public void registerservice() {
        if (isBound) {
            return;
        }
        isBound = false;
        Intent intent = new Intent(getActivity(), SmartScaleService.class);
        requireActivity().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Listens for the app's smart-scale and home-connection actions; it is paired with
     * unregisterReceiver in onDestroyView.
     */
    private void registerReciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("device_recive");
        filter.addAction("getdata");
        filter.addAction("Add_Device");
        filter.addAction("blu_connect");
        filter.addAction("check_phone_bluetooth");
        filter.addAction("blu_disconnect");
        filter.addAction("ACTION_INVALID_DATA");
        filter.addAction("REFRESH_GRAPH_CALENDER");
        filter.addAction("HOME_DISCONNECT");
        filter.addAction("HOME_CONNECT");
        filter.addAction("READING_START");
        // From API 33 a runtime receiver must state whether it is exported; RECEIVER_NOT_EXPORTED
        // keeps other apps from delivering these actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireActivity().registerReceiver(broadcastReceiver, filter);
        }
    }

    /**
     * Balances registerReciver from onCreateView, so the receiver never touches views of a
     * destroyed layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Releases the binding made by registerservice; onServiceDisconnected is not called for this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unbindService(connection);
    }


    /*
    Clears the found devices and starts a scan, binding the service first if it is not bound yet.
     */
    private void scan() {
        devices.clear();
        macList.clear();
        if (isBound) {
            localService.startScan();
        } else {
            registerservice();
        }
    }

    /**
     * Kilogram screen: reads gender, height and DOB from preferences and the last record from
     * db_Obj, stores each value in the shared fields used by the row handlers, colours every text
     * by its band and, if flag is set, uploads the reading.
     */
    public void updateui(String id) {
        txtViewDisName.setText(disname);
        // Read from preferences
        SharedPreferences sharedPreferences = context.getSharedPreferences("USERDATA", 0);
        String chkid = sharedPreferences.getString("USERID", "");
        // Nothing below runs without a USERID preference; the id argument is what the database
        // lookups use.
        if (!TextUtils.isEmpty(chkid)) {
            if (chkid.equals("")) {
            } else {
                // An empty GENDER preference becomes "male", so every later gender test has a
                // value.
                gender = sharedPreferences.getString("GENDER", "");
                if (TextUtils.isEmpty(gender)) {
                    gender = "male";
                } else {
                    if (gender.equals("")) {
                        gender = "male";
                    }
                }
                // An empty HEIGHT becomes 0.0; a non-numeric value makes Double.valueOf throw.
                String h = sharedPreferences.getString("HEIGHT", "");
                if (TextUtils.isEmpty(h)) {
                    h = "0.0";
                } else {
                    if (h.equals("")) {
                        h = "0.0";
                    }
                }
                user_height = Double.valueOf(h);
                // id must be numeric; getLastRecord supplies the newest record of that user.
                int userid = Integer.parseInt(id);
                SS_Parameter ssp = db_Obj.getLastRecord(userid);
                dWight = ssp.getWeight();
                // Weight 0.0 is taken as no record: the screen is cleared and the rows disabled,
                // while the other shared fields keep earlier values that no handler can then
                // reach.
                if(dWight==0.0){
                    cleardata();
                }else{
                chkClickableLiner();
                // displayDiff fills the change texts and dates before the values below.
                displayDiff(id);
                if (gender.equals("male")) {
                    SWeight = (user_height - 80) * 0.7;
                } else {
                    SWeight = (1.37 * user_height - 110) * 0.45;
                }
                if(dWight==0.0){
                    constraintSet_one.setHorizontalBias(img_res1.getId(), 0.11f);
                    return;
                }else{
                val1 = SWeight * 0.8;
                val2 = SWeight * 0.89;
                val3 = SWeight * 0.9;
                val4 = SWeight * 1.09;
                val5 = SWeight * 1.1;
                val6 = SWeight * 1.2;

                // The main figure is rounded to two decimals, while txtWt shows the raw Double
                // text, e.g. "70.5kg".
                txtMainWt.setText(String.format(Locale.ENGLISH, "%.2f", ssp.getWeight()) + "kg");

                txtWt.setText(ssp.getWeight() + "kg");
                // Same bands as liner1_click, here only setting the colour of txtWt.
                if (dWight < val1) {
                    txtWt.setTextColor(getResources().getColor(R.color.seroiuslylow));
                } else if (dWight >= (val1) && dWight <= (val2)) {
                    txtWt.setTextColor(getResources().getColor(R.color.lowcolor));
                } else if (dWight >= (val3) && dWight <= (val4)) {
                    txtWt.setTextColor(getResources().getColor(R.color.standredcolor));
                } else if (dWight >= (val4) && dWight <= (val5)) {
                    txtWt.setTextColor(getResources().getColor(R.color.standredcolor));
                } else if (dWight >= (val5) && dWight <= (val6)) {
                    txtWt.setTextColor(getResources().getColor(R.color.highcolor));
                } else if (dWight > val6) {
                    txtWt.setTextColor(getResources().getColor(R.color.exceededcolor));
                }
                }
                txtBMI.setText(String.valueOf(new DecimalFormat("##.##").format(ssp.getBodyfat()) + "%"));
                bmi = ssp.getBmi();
                // BMI 0.0 also clears the screen and skips every later value and the upload.
                if(bmi==0.0){
                   cleardata();
                }else{

                    // A BMI equal to one of the Const_SSvalues limits may meet none of the strict
                    // tests and then keeps its previous colour.
                    if (bmi < Const_SSvalues.BMI_LOW) {
                        txtBM.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (bmi > Const_SSvalues.BMI_MIN_STANDERED && bmi < Const_SSvalues.BMI_MAX_STANDERED) {
                        txtBM.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (bmi > Const_SSvalues.BMI_HIGH) {
                        txtBM.setTextColor(getResources().getColor(R.color.highcolor));
                    }
                txtBM.setText(String.valueOf(ssp.getBmi()));

                bf = ssp.getBodyfat();
                // Male example: bf 23 is in 21 to 26 and shows highcolor; above 26 uses
                // standerdhighcolor.
                if (gender.equals("male")) {
                    if (bf < 11.0) {
                        txtBodyFat.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (bf >= 11 && bf < 21) {
                        txtBodyFat.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (bf >= 21.0 && bf <= 26.0) {
                        txtBodyFat.setTextColor(getResources().getColor(R.color.highcolor));
                    } else if (bf > 26.0) {
                        txtBodyFat.setTextColor(getResources().getColor(R.color.standerdhighcolor));
                    }
                } else {
                    if (bf < 21.0) {
                        txtBodyFat.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (bf >= 21 && bf < 30.0) {
                        txtBodyFat.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (bf >= 30.0 && bf <= 36.0) {
                        txtBodyFat.setTextColor(getResources().getColor(R.color.highcolor));
                    } else if (bf > 36.0) {
                        txtBodyFat.setTextColor(getResources().getColor(R.color.standerdhighcolor));
                    }
                }


                txtBodyFat.setText(String.valueOf(new DecimalFormat("##.##").format(ssp.getBodyfat()) + "%"));
                // Physique codes 1 to 9 may arrive as "4" or "4.0"; anything else shows "--"
                // without changing the colour.
                if (ssp.getPhysique().equals("1") || ssp.getPhysique().equals("1.0")) {
                    txtPhysique.setTextColor(getResources().getColor(R.color.highcolor));
                    txtPhysique.setText("Potential Overweight");

                } else if (ssp.getPhysique().equals("2") || ssp.getPhysique().equals("2.0")) {
                    txtPhysique.setTextColor(getResources().getColor(R.color.lowcolor));
                    txtPhysique.setText("Under Exercised");

                } else if (ssp.getPhysique().equals("3") || ssp.getPhysique().equals("3.0")) {
                    txtPhysique.setTextColor(getResources().getColor(R.color.inadequatecolor));
                    txtPhysique.setText("Thin");

                } else if (ssp.getPhysique().equals("4") || ssp.getPhysique().equals("4.0")) {
                    txtPhysique.setTextColor(getResources().getColor(R.color.standredcolor));
                    txtPhysique.setText("Standard");

                } else if (ssp.getPhysique().equals("5") || ssp.getPhysique().equals("5.0")) {
                    txtPhysique.setTextColor(getResources().getColor(R.color.lowcolor));
                    txtPhysique.setText("Thin Muscular");

                } else if (ssp.getPhysique().equals("6") || ssp.getPhysique().equals("6.0")) {
                    txtPhysique.setTextColor(getResources().getColor(R.color.exceededcolor));
                    txtPhysique.setText("Obese");

                } else if (ssp.getPhysique().equals("7") || ssp.getPhysique().equals("7.0")) {
                    txtPhysique.setTextColor(getResources().getColor(R.color.highcolor));
                    txtPhysique.setText("Overweight");

                } else if (ssp.getPhysique().equals("8") || ssp.getPhysique().equals("8.0")) {
                    txtPhysique.setTextColor(getResources().getColor(R.color.standredcolor));
                    txtPhysique.setText("Standard Muscular");

                } else if (ssp.getPhysique().equals("9") || ssp.getPhysique().equals("9.0")) {
                    txtPhysique.setTextColor(getResources().getColor(R.color.standredcolor));
                    txtPhysique.setText("Strong Muscular");

                } else {
                    txtPhysique.setText("--");
                }
                // Fat-free weight is formatted with "##.##", using the device locale's separator.
                txtFatFreeWight.setText(String.valueOf(new DecimalFormat("##.##").format(ssp.getFatfreeweight()) + "kg"));
                subfat = ssp.getSubfat();
                // Subcutaneous-fat colours use the Const_SSvalues SUB limits for male and the
                // SUB_FM limits otherwise.
                if (gender.equals("male")) {
                    if (subfat < Const_SSvalues.SUB_LOW) {
                        txtSubFat.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (subfat >= Const_SSvalues.SUB_MIN_STANDERED && subfat <= Const_SSvalues.SUB_MAX_STANDERED) {
                        txtSubFat.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (subfat > Const_SSvalues.SUB_HIGH) {
                        txtSubFat.setTextColor(getResources().getColor(R.color.highcolor));
                    }
                } else {
                    if (subfat < Const_SSvalues.SUB_FM_LOW) {
                        txtSubFat.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (subfat >= Const_SSvalues.SUB_FM_LOW && subfat <= Const_SSvalues.SUB_FM_MAX_STANDERED) {
                        txtSubFat.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (subfat > Const_SSvalues.SUB_FM_MAX_STANDERED) {
                        txtSubFat.setTextColor(getResources().getColor(R.color.highcolor));
                    }
                }
                txtSubFat.setText(ssp.getSubfat() + "%");
                visFat = ssp.getVisfat();
                // Visceral fat below VIS_LOW is coloured standard, within VIS_LOW to
                // VIS_MAX_STANDERED high, and above it seriously high; here only the text is
                // coloured, and panel three's marker is placed by row 7.
                if (visFat < Const_SSvalues.VIS_LOW) {
                    txtVisceral_Fat.setTextColor(getResources().getColor(R.color.standredcolor));
                } else if (visFat >= Const_SSvalues.VIS_LOW && visFat <= Const_SSvalues.VIS_MAX_STANDERED) {
                    txtVisceral_Fat.setTextColor(getResources().getColor(R.color.highcolor));
                } else if (visFat > Const_SSvalues.VIS_MAX_STANDERED) {
                    txtVisceral_Fat.setTextColor(getResources().getColor(R.color.standerdhighcolor));
                }

                txtVisceral_Fat.setText(String.valueOf(ssp.getVisfat()));
                dBodyWater = ssp.getBodywater();
                // Body water above the standard limit takes inadequatecolor; here both limits
                // count as standard, unlike in liner8_click.
                if (gender.equals("male")) {
                    if (dBodyWater < Const_SSvalues.BODYWATER_LOW) {
                        txtBodyWater.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (dBodyWater >= Const_SSvalues.BODYWATER_LOW && dBodyWater <= Const_SSvalues.BODYWATER_MAX_STANDERED) {
                        txtBodyWater.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (dBodyWater > Const_SSvalues.BODYWATER_MAX_STANDERED) {
                        txtBodyWater.setTextColor(getResources().getColor(R.color.inadequatecolor));
                    }
                } else {
                    if (dBodyWater < Const_SSvalues.BODYWATER_FE_LOW) {
                        txtBodyWater.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (dBodyWater >= Const_SSvalues.BODYWATER_FE_LOW && dBodyWater <= Const_SSvalues.BODYWATER_FE_MAX_STANDERED) {
                        txtBodyWater.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (dBodyWater > Const_SSvalues.BODYWATER_FE_MAX_STANDERED) {
                        txtBodyWater.setTextColor(getResources().getColor(R.color.inadequatecolor));
                    }
                }
                txtBodyWater.setText(ssp.getBodywater() + "%");
                dSkemus = ssp.getSkemuscle();
                // Skeletal muscle uses the same SKE limits as liner9_click.
                if (gender.equals("male")) {
                    if (dSkemus < Const_SSvalues.SKE_LOW) {
                        txtSketlmus.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (dSkemus >= Const_SSvalues.SKE_LOW && dSkemus <= Const_SSvalues.SKE_MAX_STANDERED) {
                        txtSketlmus.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (dSkemus > Const_SSvalues.SKE_MAX_STANDERED) {
                        txtSketlmus.setTextColor(getResources().getColor(R.color.highcolor));
                    }
                } else {
                    if (dSkemus < Const_SSvalues.SKE_FE_LOW) {
                        txtSketlmus.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (dSkemus >= Const_SSvalues.SKE_FE_LOW && dSkemus <= Const_SSvalues.SKE_FE_MAX_STANDERED) {
                        txtSketlmus.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (dSkemus > Const_SSvalues.SKE_FE_MAX_STANDERED) {
                        txtSketlmus.setTextColor(getResources().getColor(R.color.highcolor));
                    }
                }
                txtSketlmus.setText(ssp.getSkemuscle() + "%");
                dMussmass = ssp.getMusmass();
                // Same height bands as liner10_click; values above the range use adequatecolor.
                if (gender.equals("male")) {
                    if (user_height < 160.0) {
                        if (dMussmass < 38.5) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dMussmass >= 38.5 && dMussmass <= 46.5) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dMussmass > 46.5) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                        }
                    } else if (user_height >= 160.0 && user_height <= 170.0) {
                        if (dMussmass < 44.0) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dMussmass >= 44.0 && dMussmass <= 52.4) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dMussmass > 52.4) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                        }

                    } else if (user_height > 170.0) {
                        if (dMussmass < 49.4) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dMussmass >= 49.4 && dMussmass <= 59.4) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dMussmass > 59.4) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                        }
                    }
                } else {
                    if (user_height < 150.0) {
                        if (dMussmass < 29.1) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dMussmass >= 29.1 && dMussmass <= 34.75) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dMussmass > 34.7) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                        }


                    } else if (user_height >= 150.0 && user_height <= 160.0) {
                        if (dMussmass < 32.9) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dMussmass >= 32.9 && dMussmass <= 37.5) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dMussmass > 37.5) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                        }

                    } else if (user_height > 160.0) {
                        if (dMussmass < 36.5) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dMussmass >= 36.5 && dMussmass <= 42.5) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dMussmass > 42.5) {
                            txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                        }
                    }
                }
                txtMuscleMass.setText(ssp.getMusmass() + "kg");
                dBoneMass = ssp.getBonemass();

                // Same weight-based bands as linerclick11.
                if (gender.equals("male")) {
                    if (dWight < 60.0) {
                        if (dBoneMass < 2.3) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dBoneMass >= 2.3 && dBoneMass <= 2.7) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dBoneMass > 2.7) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    } else if (dWight >= 60.0 && dWight <= 75.0) {
                        if (dBoneMass < 2.7) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dBoneMass >= 2.7 && dBoneMass <= 3.1) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dBoneMass > 3.1) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    } else if (dWight > 75.0) {
                        if (dBoneMass < 3.0) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dBoneMass >= 3.0 && dBoneMass <= 3.4) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dBoneMass > 3.4) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    }

                } else {
                    if (dWight < 45.0) {
                        if (dBoneMass < 1.6) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dBoneMass >= 1.6 && dBoneMass <= 2.0) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dBoneMass > 2.0) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                        }

                    } else if (dWight >= 45.0 && dWight <= 60.0) {
                        if (dBoneMass < 2.0) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dBoneMass >= 2.0 && dBoneMass <= 2.4) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dBoneMass > 2.4) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                        }

                    } else if (dWight > 60.0) {
                        if (dBoneMass < 2.3) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dBoneMass >= 2.3 && dBoneMass <= 2.7) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dBoneMass > 2.7) {
                            txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    }
                }
                txtBoneMass.setText(ssp.getBonemass() + "kg");
                dProtine = ssp.getProtine();

                // Protein is shown as a percentage without conversion.
                if (gender.equals("male")) {
                    if (dProtine < 16.0) {
                        txtProtein.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (dProtine >= 16.0 && dProtine <= 18.0) {
                        txtProtein.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (dProtine > 18.0) {
                        txtProtein.setTextColor(getResources().getColor(R.color.adequatecolor));
                    }
                } else {
                    if (dProtine < 14.0) {
                        txtProtein.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (dProtine >= 14.0 && dProtine <= 16.0) {
                        txtProtein.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (dProtine > 16.0) {
                        txtProtein.setTextColor(getResources().getColor(R.color.adequatecolor));
                    }

                }
                txtProtein.setText(ssp.getProtine() + "%");
                // Age is computed from DOB in day-month-year form. An empty DOB leaves age as it
                // is; a malformed one throws here and the rest of the update never runs.
                dates = getActivity().getSharedPreferences("USERDATA", 0).getString("DOB", "");
                if (!TextUtils.isEmpty(dates)) {
                    String[] partone = dates.split("-");
                    String day = partone[0];
                    String month = partone[1];
                    int m = Integer.parseInt(month);
                    int d = Integer.parseInt(day);
                    String years = partone[2];
                    int year = Integer.parseInt(years);
                    age = getAge(year, m, d);
                }
                // dBmr and metage are kept for the BMR and metabolic-age rows.
                dBmr = ssp.getBmr();
                metage = ssp.getMetaage();
                Double valnew = 0.0;


                // The estimate is saved under "sbmr" in USERDATA with two decimals.
                SharedPreferences.Editor sb = getActivity().getSharedPreferences("USERDATA", 0).edit();
                if (gender.equals("male")) {

                    if (age >= 12 && age <= 29) {
                        valnew = 24.0;
                    } else if (age >= 30 && age <= 49) {
                        valnew = 22.3;
                    } else if (age >= 50 && age <= 70) {
                        valnew = 21.5;
                    } else if (age > 70) {
                        valnew = 21.5;
                    }

                    // Male example: age 35 and 70 kg give 22.3 × 70 = 1561.00; a measured BMR
                    // above it is coloured standard, otherwise high. Age under 12 leaves the
                    // factor at 0.
                    Double bmr = valnew * dWight;
                    sb.putString("sbmr", String.format(Locale.ENGLISH, "%.2f", bmr));
                    if (bmr < dBmr) {
                        txtBMR.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else {
                        txtBMR.setTextColor(getResources().getColor(R.color.highcolor));
                    }
                } else {
                    if (age >= 12 && age <= 29) {
                        valnew = 23.6;
                    } else if (age >= 30 && age <= 49) {
                        valnew = 21.7;
                    } else if (age >= 50 && age <= 70) {
                        valnew = 20.7;
                    } else if (age > 70) {
                        valnew = 20.7;
                    }

                    // Female example: age 25 and 55 kg give 23.6 × 55 = 1298.00, stored as
                    // "1298.00".
                    Double bmr = valnew * dWight;
                    sb.putString("sbmr", String.format(Locale.ENGLISH, "%.2f", bmr));
                    if (bmr < dBmr) {
                        txtBMR.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else {
                        txtBMR.setTextColor(getResources().getColor(R.color.highcolor));
                    }
                }
                // apply writes to disk in the background; the in-memory preference value is
                // updated at once.
                sb.apply();
                txtBMR.setText(ssp.getBmr() + "kcal");

                // Metabolic age below the actual age is coloured standard; equal or higher is
                // coloured high.
                if (age > metage) {
                    txtMeta_Age.setTextColor(getResources().getColor(R.color.standredcolor));
                } else {
                    txtMeta_Age.setTextColor(getResources().getColor(R.color.highcolor));
                }
                txtMeta_Age.setText(String.valueOf(ssp.getMetaage()));
                // The health score fills both txtAGE and txthealthscore; null or empty shows "--"
                // in both.
                String helthSoure = ssp.getHelthscore();
                if (!TextUtils.isEmpty(helthSoure)) {
                    if (helthSoure.equals("")) {
                        txtAGE.setText("--");
                        txthealthscore.setText("--");
                    } else {
                        txtAGE.setText(ssp.getHelthscore());
                        txthealthscore.setText(ssp.getHelthscore());
                    }
                } else {
                    txtAGE.setText("--");
                    txthealthscore.setText("--");
                }
                // flag is cleared before the uploads, so a second update of the same reading sends
                // nothing. Order: CleverTap event, feedback-dialog counter, Google Fit, Fitbit.
                if (flag) {
                    flag = false;

                    uploadcleaverTap(ssp);
                    uploaddSSData();
                    insertDataGoogleFit(ssp);
                    insertFitBitData(ssp);

                }
            }
            }

        }
        }

    }

    /**
     * Sends weight and body fat of a reading to the Fitbit endpoints of APIInterface, only for the
     * parent user with FITBIT_TOGGLE on and a stored token. The two requests are independent, so
     * one may succeed while the other fails.
     */
    public void insertFitBitData(SS_Parameter ssp) {

        SharedPreferences preferences = requireActivity().getSharedPreferences("USERDATA", 0);
        String Pid = preferences.getString("PARENT_USERID", "");
        // Only readings whose user id equals PARENT_USERID are sent.
        if (!Pid.equals(ssp.getUserid())) {
            return;
        }
        if (!preferences.getBoolean("FITBIT_TOGGLE", false)) {
            return;
        }
        // When getFitBitData yields no cursor, nothing is sent.
        Cursor c = db_Obj.getFitBitData();
        if (c == null) {
            return;
        }

        String Userid = "";
        String token = "";
        if (c != null) {
            // Every row is read, so the last row's token and user id are the ones used.
            if (c.moveToFirst()) {
                do {
                    token = c.getString(c.getColumnIndex("auth_token"));
                    Userid = c.getString(c.getColumnIndex("userid"));

                } while (c.moveToNext());
            }
            c.close();
        }

        // An empty token stops here without any request.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Log.d(TAG, "insertFitBitData: token found");
        // Date and time of sending in the device's time zone, not the moment the scale measured.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String date = sdf.format(System.currentTimeMillis());

        SimpleDateFormat stf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        String time = stf.format(System.currentTimeMillis());

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Log.d(TAG, "insertFitBitData: curdate" + date);
        Log.d(TAG, "insertFitBitData: cur time" + time);
        // The token is sent with a "Bearer " prefix; values go as the Double's string form, e.g.
        // "70.5".
        Call<Res_FitBitSendWeight> call = apiInterface.sendWeight_Fitbit("Bearer " + token, String.valueOf(ssp.getWeight()), date, time, Userid);

        Call<Res_FitBitSendBodyFat> call2 = apiInterface.sendBodyFat_Fitbit("Bearer " + token, String.valueOf(ssp.getBodyfat()), date, time, Userid);


        // Retrofit delivers these callbacks on the main thread, so they may show toasts; a null
        // body, as with an error status, is reported as a server error.
        call.enqueue(new Callback<Res_FitBitSendWeight>() {
            @Override
            public void onResponse(Call<Res_FitBitSendWeight> call, Response<Res_FitBitSendWeight> response) {

                if (response.body() == null) {
                    Log.d(TAG, "onResponse: null response");
                    Toast.makeText(getActivity(), "Fitbit server error", Toast.LENGTH_LONG).show();
                    return;
                }
                Log.d(TAG, "onResponse: success");

            }

            // Network or parsing failures land here; the application context keeps the toast valid
            // after detach.
            @Override
            public void onFailure(Call<Res_FitBitSendWeight> call, Throwable t) {
                Log.d(TAG, "onFailure: weight not sent", t);
                Toast.makeText(context, "Fitbit server error", Toast.LENGTH_LONG).show();
            }
        });


        // The body-fat request is handled the same way as the weight request.
        call2.enqueue(new Callback<Res_FitBitSendBodyFat>() {
            @Override
            public void onResponse(Call<Res_FitBitSendBodyFat> call2, Response<Res_FitBitSendBodyFat> response) {
                if (response.body() == null) {
                    Log.d(TAG, "onResponse: body fat response null");
                    Toast.makeText(getActivity(), "Fitbit server error", Toast.LENGTH_LONG).show();
                    return;
                }
                Log.d(TAG, "onResponse body fat:");

            }

            @Override
            public void onFailure(Call<Res_FitBitSendBodyFat> call2, Throwable t) {
                Log.d(TAG, "onFailure: body fat not sent", t);
                Toast.makeText(context, "Fitbit server error", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Writes the reading's weight to the Google Fit history of the last signed-in account, only
     * for the parent user with GOOGLEFIT_TOGGLE on.
     */
    public void insertDataGoogleFit(SS_Parameter ssp) {
        SharedPreferences preferences = requireActivity().getSharedPreferences("USERDATA", 0);
        String Pid = preferences.getString("PARENT_USERID", "");
        if (!Pid.equals(ssp.getUserid())) {
            return;
        }
        if (!preferences.getBoolean("GOOGLEFIT_TOGGLE", false)) {
            return;
        }
        // The data point spans the hour before now.
        Calendar cal = Calendar.getInstance();
        Date now = new Date();
        cal.setTime(now);
        long endTime = cal.getTimeInMillis();
        cal.add(Calendar.HOUR_OF_DAY, -1);
        long startTime = cal.getTimeInMillis();

        // A raw weight data source owned by this app's package.
        DataSource dataSource =
                new DataSource.Builder()
                        .setAppPackageName(requireActivity())
                        .setDataType(DataType.TYPE_WEIGHT)
                        .setType(DataSource.TYPE_RAW)
                        .build();

        // Google Fit weight fields hold floats, so the Double is narrowed.
        float weightVal = ssp.getWeight().floatValue();

        DataSet dataSet = DataSet.create(dataSource);
        // The data point covers the last hour and carries the current weight.
        DataPoint dataPoint =
                dataSet.createDataPoint().setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS);
        dataPoint.getValue(Field.FIELD_WEIGHT);

        dataPoint.setFloatValues(weightVal);
        dataSet.add(dataPoint);

        // getLastSignedInAccount returns null when no account has signed in.
        Task<Void> response =
                Fitness.getHistoryClient(requireActivity(), GoogleSignIn.getLastSignedInAccount(requireActivity()))
                        .insertData(dataSet);

        // Success is shown as a toast; failure is only logged.
        response.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Toast.makeText(getActivity(), "Data Insert successfully on google fit", Toast.LENGTH_LONG).show();
                } else {
                    Log.d(TAG, "onComplete: un sccessful");
                }
            }
        });


    }

    /**
     * Same fill as updateui, but masses are shown in pounds using Const_App.UNIT_VALUE; for example
     * 70 kg gives 154.28 LBs. Colour checks still use kilograms.
     */
    public void updateui_LBS(String id) {

        // Read from preferences
        txtViewDisName.setText(disname);
        // chkid is used only for displayDiff; the record lookup uses id.
        SharedPreferences sharedPreferences = context.getSharedPreferences("USERDATA", 0);
        String chkid = sharedPreferences.getString("USERID", "");

        // A null id stops before anything else; the user name above is already set.
        if (id == null) {
            return;
        } else {


            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("USERDATA", 0);


            // GENDER is also defaulted to "male" when it holds the text "null".
            gender = sharedPreferences1.getString("GENDER", "");
            if (gender.equals("null") || gender.equals("")) {
                gender = "male";
            }
            String h = sharedPreferences1.getString("HEIGHT", "");
            // As in updateui, an empty HEIGHT string is defaulted to 0.0.
            if (TextUtils.isEmpty(h)) {
                h = "0.0";
            }
            user_height = Double.valueOf(h);
            // id must be numeric for parseInt.
            int userid = Integer.parseInt(id);
            SS_Parameter ssp = db_Obj.getLastRecord(userid);
            dWight = ssp.getWeight();
            // Weight 0.0 clears the screen as in updateui.
            if(dWight==0.0){
                cleardata();
            }else {
                chkClickableLiner();
                // The change texts are loaded for the USERID preference rather than for id.
                displayDiff(chkid);
                // Both weight texts show pounds with two decimals; the band tests below still
                // compare dWight in kilograms.
                Double dWightLbs = dWight * Const_App.UNIT_VALUE;
                txtMainWt.setText(String.format(Locale.ENGLISH, "%.2f", dWightLbs) + "LBs");
                txtWt.setText(String.format(Locale.ENGLISH, "%.2f", dWightLbs) + "LBs");
                // val1 to val6 are recomputed here from the current height and gender.
                if (gender.equals("male")) {
                    SWeight = (user_height - 80) * 0.7;
                } else {
                    SWeight = (1.37 * user_height - 110) * 0.45;
                }
                val1 = SWeight * 0.8;
                val2 = SWeight * 0.89;
                val3 = SWeight * 0.9;
                val4 = SWeight * 1.09;
                val5 = SWeight * 1.1;
                val6 = SWeight * 1.2;
                if (dWight < (val1)) {
                    txtWt.setTextColor(getResources().getColor(R.color.seroiuslylow));
                } else if (dWight >= (val1) && dWight <= (val2)) {
                    txtWt.setTextColor(getResources().getColor(R.color.lowcolor));
                } else if (dWight >= (val3) && dWight <= (val4)) {
                    txtWt.setTextColor(getResources().getColor(R.color.standredcolor));
                } else if (dWight >= (val4) && dWight <= (val5)) {
                    txtWt.setTextColor(getResources().getColor(R.color.standredcolor));
                } else if (dWight >= (val5) && dWight <= (val6)) {
                    txtWt.setTextColor(getResources().getColor(R.color.highcolor));
                } else if (dWight > val6) {
                    txtWt.setTextColor(getResources().getColor(R.color.exceededcolor));
                }

                txtBMI.setText(String.valueOf(new DecimalFormat("##.##").format(ssp.getBodyfat()) + "%"));
                bmi = ssp.getBmi();

                // Here a zero BMI also shows a "data not avalable" toast before clearing.
                if (bmi == 0.0) {
                    Toast.makeText(getActivity(), "data not avalable", Toast.LENGTH_LONG).show();
                    cleardata();
                } else {
                    if (bmi < Const_SSvalues.BMI_LOW) {
                        txtBM.setTextColor(getResources().getColor(R.color.lowcolor));
                    } else if (bmi > Const_SSvalues.BMI_MIN_STANDERED && bmi < Const_SSvalues.BMI_MAX_STANDERED) {
                        txtBM.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (bmi > Const_SSvalues.BMI_HIGH) {
                        txtBM.setTextColor(getResources().getColor(R.color.highcolor));
                    }
                    txtBM.setText(String.valueOf(ssp.getBmi()));

                    bf = ssp.getBodyfat();
                    if (gender.equals("male")) {
                        if (bf < 11.0) {
                            txtBodyFat.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (bf >= 11 && bf < 21) {
                            txtBodyFat.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (bf >= 21.0 && bf <= 26.0) {
                            txtBodyFat.setTextColor(getResources().getColor(R.color.highcolor));
                        } else if (bf > 26.0) {
                            txtBodyFat.setTextColor(getResources().getColor(R.color.standerdhighcolor));
                        }
                    } else {
                        if (bf < 21.0) {
                            txtBodyFat.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (bf >= 21 && bf < 30.0) {
                            txtBodyFat.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (bf >= 30.0 && bf <= 36.0) {
                            txtBodyFat.setTextColor(getResources().getColor(R.color.highcolor));
                        } else if (bf > 36.0) {
                            txtBodyFat.setTextColor(getResources().getColor(R.color.standerdhighcolor));
                        }
                    }
                    txtBodyFat.setText(String.valueOf(new DecimalFormat("##.##").format(ssp.getBodyfat()) + "%"));

                    // Codes are matched as bare digits only, so a code stored as "4.0" shows "--"
                    // here.
                    if (ssp.getPhysique().equals("1")) {
                        txtPhysique.setTextColor(getResources().getColor(R.color.highcolor));
                        txtPhysique.setText("Potential Overweight");


                    } else if (ssp.getPhysique().equals("2")) {
                        txtPhysique.setTextColor(getResources().getColor(R.color.lowcolor));
                        txtPhysique.setText("Under Exercised");

                    } else if (ssp.getPhysique().equals("3")) {
                        txtPhysique.setTextColor(getResources().getColor(R.color.inadequatecolor));
                        txtPhysique.setText("Thin");

                    } else if (ssp.getPhysique().equals("4")) {
                        txtPhysique.setTextColor(getResources().getColor(R.color.standredcolor));
                        txtPhysique.setText("Standard");

                    } else if (ssp.getPhysique().equals("5")) {
                        txtPhysique.setTextColor(getResources().getColor(R.color.lowcolor));
                        txtPhysique.setText("Thin Muscular");

                    } else if (ssp.getPhysique().equals("6")) {
                        txtPhysique.setTextColor(getResources().getColor(R.color.exceededcolor));
                        txtPhysique.setText("Obese");

                    } else if (ssp.getPhysique().equals("7")) {
                        txtPhysique.setTextColor(getResources().getColor(R.color.highcolor));
                        txtPhysique.setText("Overweight");

                    } else if (ssp.getPhysique().equals("8")) {
                        txtPhysique.setTextColor(getResources().getColor(R.color.standredcolor));
                        txtPhysique.setText("Standard Muscular");

                    } else if (ssp.getPhysique().equals("9")) {
                        txtPhysique.setTextColor(getResources().getColor(R.color.standredcolor));
                        txtPhysique.setText("Strong Muscular");

                    } else {
                        txtPhysique.setText("--");
                    }

                    // DFwight is reused for fat-free weight, muscle mass and bone mass, each
                    // converted to pounds with two decimals.
                    Double DFwight = ssp.getFatfreeweight();
                    DFwight = DFwight * Const_App.UNIT_VALUE;
                    txtFatFreeWight.setText(String.format(Locale.ENGLISH, "%.2f", DFwight) + "LBs");
                    subfat = ssp.getSubfat();
                    if (gender.equals("male")) {
                        if (subfat < Const_SSvalues.SUB_LOW) {
                            txtSubFat.setTextColor(getResources().getColor(R.color.lowcolor));

                        } else if (subfat >= Const_SSvalues.SUB_MIN_STANDERED && subfat <= Const_SSvalues.SUB_MAX_STANDERED) {
                            txtSubFat.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (subfat > Const_SSvalues.SUB_HIGH) {
                            txtSubFat.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    } else {
                        if (subfat < Const_SSvalues.SUB_FM_LOW) {
                            txtSubFat.setTextColor(getResources().getColor(R.color.lowcolor));


                        } else if (subfat >= Const_SSvalues.SUB_FM_LOW && subfat <= Const_SSvalues.SUB_FM_MAX_STANDERED) {
                            txtSubFat.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (subfat > Const_SSvalues.SUB_FM_MAX_STANDERED) {
                            txtSubFat.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    }

                    txtSubFat.setText(ssp.getSubfat() + "%");
                    visFat = ssp.getVisfat();
                    // Unlike updateui, this also places panel three's marker from visceral fat and
                    // applies it.
                    if (visFat < Const_SSvalues.VIS_LOW) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.15f);
                        txtVisceral_Fat.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else if (visFat >= Const_SSvalues.VIS_LOW && visFat <= Const_SSvalues.VIS_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.5f);
                        txtVisceral_Fat.setTextColor(getResources().getColor(R.color.highcolor));
                    } else if (visFat > Const_SSvalues.VIS_MAX_STANDERED) {
                        constraintSet.setHorizontalBias(imgresult2.getId(), 0.8f);
                        txtVisceral_Fat.setTextColor(getResources().getColor(R.color.standerdhighcolor));
                    }
                    constraintSet.applyTo(cons_thired);

                    txtVisceral_Fat.setText(String.valueOf(ssp.getVisfat()));
                    dBodyWater = ssp.getBodywater();
                    if (gender.equals("male")) {
                        if (dBodyWater < Const_SSvalues.BODYWATER_LOW) {
                            txtBodyWater.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dBodyWater >= Const_SSvalues.BODYWATER_LOW && dBodyWater <= Const_SSvalues.BODYWATER_MAX_STANDERED) {
                            txtBodyWater.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dBodyWater > Const_SSvalues.BODYWATER_MAX_STANDERED) {
                            txtBodyWater.setTextColor(getResources().getColor(R.color.inadequatecolor));
                        }
                    } else {
                        if (dBodyWater < Const_SSvalues.BODYWATER_FE_LOW) {
                            txtBodyWater.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dBodyWater >= Const_SSvalues.BODYWATER_FE_LOW && dBodyWater <= Const_SSvalues.BODYWATER_FE_MAX_STANDERED) {
                            txtBodyWater.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dBodyWater > Const_SSvalues.BODYWATER_FE_MAX_STANDERED) {
                            txtBodyWater.setTextColor(getResources().getColor(R.color.inadequatecolor));
                        }
                    }
                    txtBodyWater.setText(ssp.getBodywater() + "%");
                    dSkemus = ssp.getSkemuscle();
                    if (gender.equals("male")) {
                        if (dSkemus < Const_SSvalues.SKE_LOW) {
                            txtSketlmus.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dSkemus >= Const_SSvalues.SKE_LOW && dSkemus <= Const_SSvalues.SKE_MAX_STANDERED) {
                            txtSketlmus.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dSkemus > Const_SSvalues.SKE_MAX_STANDERED) {
                            txtSketlmus.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    } else {
                        if (dSkemus < Const_SSvalues.SKE_FE_LOW) {
                            txtSketlmus.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dSkemus >= Const_SSvalues.SKE_FE_LOW && dSkemus <= Const_SSvalues.SKE_FE_MAX_STANDERED) {
                            txtSketlmus.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dSkemus > Const_SSvalues.SKE_FE_MAX_STANDERED) {
                            txtSketlmus.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    }
                    txtSketlmus.setText(ssp.getSkemuscle() + "%");
                    dMussmass = ssp.getMusmass();
                    if (gender.equals("male")) {
                        if (user_height < 160.0) {
                            if (dMussmass < 38.5) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dMussmass >= 38.5 && dMussmass <= 46.5) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dMussmass > 46.5) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                            }
                        } else if (user_height >= 160.0 && user_height <= 170.0) {
                            if (dMussmass < 44.0) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dMussmass >= 44.0 && dMussmass <= 52.4) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dMussmass > 52.4) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                            }

                        } else if (user_height > 170.0) {
                            if (dMussmass < 49.4) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dMussmass >= 49.4 && dMussmass <= 59.4) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dMussmass > 59.4) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                            }
                        }
                    } else {
                        if (user_height < 150.0) {
                            if (dMussmass < 29.1) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dMussmass >= 29.1 && dMussmass <= 34.75) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dMussmass > 34.7) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                            }


                        } else if (user_height >= 150.0 && user_height <= 160.0) {
                            if (dMussmass < 32.9) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dMussmass >= 32.9 && dMussmass <= 37.5) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dMussmass > 37.5) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                            }

                        } else if (user_height > 160.0) {
                            if (dMussmass < 36.5) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dMussmass >= 36.5 && dMussmass <= 42.5) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dMussmass > 42.5) {
                                txtMuscleMass.setTextColor(getResources().getColor(R.color.adequatecolor));
                            }
                        }
                    }
                    DFwight = ssp.getMusmass();
                    DFwight = DFwight * Const_App.UNIT_VALUE;
                    txtMuscleMass.setText(String.format(Locale.ENGLISH, "%.2f", DFwight) + "LBs");
                    dBoneMass = ssp.getBonemass();

                    if (gender.equals("male")) {
                        if (dWight < 60.0) {
                            if (dBoneMass < 2.3) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dBoneMass >= 2.3 && dBoneMass <= 2.7) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dBoneMass > 2.7) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                            }
                        } else if (dWight >= 60.0 && dWight <= 75.0) {
                            if (dBoneMass < 2.7) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dBoneMass >= 2.7 && dBoneMass <= 3.1) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dBoneMass > 3.1) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                            }
                        } else if (dWight > 75.0) {
                            if (dBoneMass < 3.0) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dBoneMass >= 3.0 && dBoneMass <= 3.4) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dBoneMass > 3.4) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                            }
                        }

                    } else {
                        if (dWight < 45.0) {
                            if (dBoneMass < 1.6) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dBoneMass >= 1.6 && dBoneMass <= 2.0) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dBoneMass > 2.0) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                            }

                        } else if (dWight >= 45.0 && dWight <= 60.0) {
                            if (dBoneMass < 2.0) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dBoneMass >= 2.0 && dBoneMass <= 2.4) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dBoneMass > 2.4) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                            }

                        } else if (dWight > 60.0) {
                            if (dBoneMass < 2.3) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.lowcolor));
                            } else if (dBoneMass >= 2.3 && dBoneMass <= 2.7) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.standredcolor));
                            } else if (dBoneMass > 2.7) {
                                txtBoneMass.setTextColor(getResources().getColor(R.color.highcolor));
                            }
                        }
                    }


                    DFwight = ssp.getBonemass();
                    DFwight = DFwight * Const_App.UNIT_VALUE;
                    txtBoneMass.setText(String.format(Locale.ENGLISH, "%.2f", DFwight) + "LBs");
                    dProtine = ssp.getProtine();
                    if (gender.equals("male")) {
                        if (dProtine < 16.0) {
                            txtProtein.setTextColor(getResources().getColor(R.color.lowcolor));

                        } else if (dProtine >= 16.0 && dProtine <= 18.0) {
                            txtProtein.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dProtine > 18.0) {
                            txtProtein.setTextColor(getResources().getColor(R.color.adequatecolor));
                        }
                    } else {
                        // The female protein limits are 14 to 16, as in updateui and the protein
                        // row.
                        if (dProtine < 14.0) {
                            txtProtein.setTextColor(getResources().getColor(R.color.lowcolor));
                        } else if (dProtine >= 14.0 && dProtine <= 16.0) {
                            txtProtein.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else if (dProtine > 16.0) {
                            txtProtein.setTextColor(getResources().getColor(R.color.adequatecolor));
                        }
                    }
                    txtProtein.setText(ssp.getProtine() + "%");
                    // DOB is read through the application context; the parse and its failure cases
                    // match updateui.
                    dates = context.getSharedPreferences("USERDATA", 0).getString("DOB", "");
                    if (!TextUtils.isEmpty(dates)) {
                        String[] partone = dates.split("-");
                        String day = partone[0];
                        String month = partone[1];
                        int m = Integer.parseInt(month);
                        int d = Integer.parseInt(day);
                        String years = partone[2];
                        int year = Integer.parseInt(years);
                        age = getAge(year, m, d);
                    }
                    dBmr = ssp.getBmr();
                    metage = ssp.getMetaage();
                    Double valnew = 0.0;
                    SharedPreferences.Editor sb = getActivity().getSharedPreferences("USERDATA", 0).edit();
                    if (gender.equals("male")) {
                        if (age >= 12 && age <= 29) {
                            valnew = 24.0;
                        } else if (age >= 30 && age <= 49) {
                            valnew = 22.3;
                        } else if (age >= 50 && age <= 70) {
                            valnew = 21.5;
                        } else if (age > 70) {
                            valnew = 21.5;
                        }

                        Double bmr = valnew * dWight;
                        sb.putString("sbmr", String.format(Locale.ENGLISH, "%.2f", bmr));
                        if (bmr < dBmr) {
                            txtBMR.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else {
                            txtBMR.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    } else {
                        if (age >= 12 && age <= 29) {
                            valnew = 23.6;
                        } else if (age >= 30 && age <= 49) {
                            valnew = 21.7;
                        } else if (age >= 50 && age <= 70) {
                            valnew = 20.7;
                        } else if (age > 70) {
                            valnew = 20.7;
                        }

                        Double bmr = valnew * dWight;
                        sb.putString("sbmr", String.format(Locale.ENGLISH, "%.2f", bmr));
                        if (bmr < dBmr) {
                            txtBMR.setTextColor(getResources().getColor(R.color.standredcolor));
                        } else {
                            txtBMR.setTextColor(getResources().getColor(R.color.highcolor));
                        }
                    }
                    sb.apply();
                    txtBMR.setText(ssp.getBmr() + "kcal");

                    if (age > metage) {
                        txtMeta_Age.setTextColor(getResources().getColor(R.color.standredcolor));
                    } else {
                        // Metabolic age not below the actual age uses notstanderedcolor here
                        // instead of highcolor.
                        txtMeta_Age.setTextColor(getResources().getColor(R.color.notstanderedcolor));
                    }
                    txtMeta_Age.setText(String.valueOf(ssp.getMetaage()));
                    String helthSoure = ssp.getHelthscore();
                    if (!TextUtils.isEmpty(helthSoure)) {
                        if (helthSoure.equals("")) {
                            txtAGE.setText("--");
                            txthealthscore.setText("--");
                        } else {
                            txtAGE.setText(ssp.getHelthscore());
                            txthealthscore.setText(ssp.getHelthscore());
                        }
                    } else {
                        txtAGE.setText("--");
                        txthealthscore.setText("--");
                    }
                    // Pound mode uploads only the CleverTap event and the dialog counter; Google
                    // Fit and Fitbit are not called.
                    if (flag) {
                        flag = false;
                        uploadcleaverTap(ssp);
                        uploaddSSData();
                    }
                }
            }


        }

    }

    /**
     * Shows the change since the previous reading: weight, BMI and body fat of the newest record
     * minus the one before, plus "previous=>newest" dates. One record shows only its date; none
     * leaves the texts untouched.
     */
    public void displayDiff(String id) {
        sList = db_Obj.getSS_LastRecord(id);
        slastList = db_Obj.getSS_SecondLastRecord(id);
        if (sList.size() == 0) {
            return;
        } else {
            if (slastList.size() == 0) {
                txtDisDates.setText(sList.get(0).getDates());

            } else {
                // The unit is looked up for the userID field, not for id; an empty unit is treated
                // as "KG".
                UnitVal = db_Obj.getUnit(userID);

                if (TextUtils.isEmpty(UnitVal)) {
                    UnitVal = "KG";
                }
                if (UnitVal.equals("KG")) {
                    // The loop runs over slastList and reads sList at the same index; each pass
                    // overwrites the texts, so the last index wins.
                    for (int i = 0; i < slastList.size(); i++) {
                        calweight = (Float.parseFloat(sList.get(i).getWeight())) - Float.parseFloat(slastList.get(i).getWeight());


                        // Only a gain gets a '+'; a loss carries the '-' from formatting, e.g.
                        // 71.4 against 70.0 gives "+1.40kg" and 69.5 against 70.0 gives "-0.50kg".
                        // Equal weights show "0.00kg".
                        if ((Float.parseFloat(sList.get(i).getWeight()) > Float.parseFloat(slastList.get(i).getWeight()))) {
                            txtWeightDiff.setText("+" + String.format(Locale.ENGLISH, "%.2f", calweight) + "kg");
                        } else {
                            txtWeightDiff.setText(String.format(Locale.ENGLISH, "%.2f", calweight) + "kg");
                        }

                        // BMI and body-fat changes are shown without a '+' for gains.
                        calbmi = (Float.parseFloat(sList.get(i).getBmi())) - Float.parseFloat(slastList.get(i).getBmi());
                        txtBMIDiff.setText(String.format(Locale.ENGLISH, "%.2f", calbmi));

                        calbodyfat = (Float.parseFloat(sList.get(i).getBodyfat())) - Float.parseFloat(slastList.get(i).getBodyfat());
                        txtBodyFatDiff.setText(String.format(Locale.ENGLISH, "%.2f", calbodyfat) + "%");
                        // Display dates
                        String lest = sList.get(i).getDates();

                        String slest = slastList.get(i).getDates();
                        txtDisDates.setText("");
                        txtDisDates.setText(slest + "=>" + lest);
                    }
                } else {
                    // Pound mode converts both weights before subtracting, so the difference is in
                    // pounds as well.
                    for (int i = 0; i < slastList.size(); i++) {
                        String weightDT = sList.get(i).getWeight();
                        Double dsobj = Double.parseDouble(weightDT);
                        dsobj = dsobj * Const_App.UNIT_VALUE;

                        String slatweight = slastList.get(i).getWeight();
                        Double dslast = Double.parseDouble(slatweight);
                        dslast = dslast * Const_App.UNIT_VALUE;

                        Double diffw = dsobj - dslast;


                        if (dsobj > dslast) {
                            txtWeightDiff.setText("+" + String.format(Locale.ENGLISH, "%.2f", diffw) + "lbs");
                        } else {
                            txtWeightDiff.setText(String.format(Locale.ENGLISH, "%.2f", diffw) + "lbs");
                        }

                        calbmi = (Float.parseFloat(sList.get(i).getBmi())) - Float.parseFloat(slastList.get(i).getBmi());
                        txtBMIDiff.setText(String.format(Locale.ENGLISH, "%.2f", calbmi));
                        calbodyfat = (Float.parseFloat(sList.get(i).getBodyfat())) - Float.parseFloat(slastList.get(i).getBodyfat());
                        txtBodyFatDiff.setText(String.format(Locale.ENGLISH, "%.2f", calbodyfat) + "%");


                        // Display dates
                        String lest = sList.get(i).getDates();

                        String slest = slastList.get(i).getDates();
                        txtDisDates.setText("");
                        txtDisDates.setText(slest + "=>" + lest);
                    }

                }

            }

        }
    }

    /**
     * Age in whole years: the year difference, lowered by one when today's day-of-year is before
     * the birthday's. Example: born on day 200 of a year 30 years back, on day 150 of this year
     * the result is 29.
     */
    private int getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based, hence month − 1.
        dob.set(year, month - 1, day);
        int age = today.get(Calendar.YEAR) - year;
        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        Integer ageInt = new Integer(age);
        String ageS = ageInt.toString();
        return age;
    }

    /**
     * Counts readings and opens the feedback dialog on the first and then every fifth one after
     * it, unless "chk" is stored; the trace is given at dialogCount.
     */
    public void uploaddSSData() {
        if (dialogCount == count) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("USERDATA", 0);
            String chk = sharedPreferences.getString("chk", "");
            // "chk" is set when the user ticks the checkbox and submits in openDialog.
            if (chk.equals("")) {
                openDialog();
            }
            flag_count = true;
        }
        if (flag_count) {
            count = count + 5;
            flag_count = false;
        }
        dialogCount++;
    }

    /**
     * Pushes a "Reading taken" CleverTap event with every measured value, the height, actual age,
     * name and the AUTHLATEMODE setting.
     */
    public void uploadcleaverTap(SS_Parameter ssp) {
        String authlatemode = String.valueOf(context.getSharedPreferences("USERDATA", 0).getInt("AUTHLATEMODE", 0));
        if (TextUtils.isEmpty(authlatemode)) {
            authlatemode = "0";
        } else {
            if (authlatemode.equals("")) {
                authlatemode = "0";
            }
        }


        HashMap<String, Object> prodView = new HashMap<String, Object>();
        prodView.put("", new Date());
        prodView.put("skemuscle", ssp.getSkemuscle());
        prodView.put("fatfreeweight", ssp.getFatfreeweight());
        prodView.put("physique", ssp.getPhysique());
        prodView.put("weight", ssp.getWeight());
        prodView.put("bodywater", ssp.getBodywater());
        prodView.put("musclemass", ssp.getMusmass());
        prodView.put("protein", ssp.getProtine());
        prodView.put("bonemass", ssp.getBonemass());
        prodView.put("subcutaneous fat", ssp.getSubfat());
        prodView.put("visceral Fat", ssp.getVisfat());
        prodView.put("bmr", ssp.getBmr());
        prodView.put("metabolic age", ssp.getMetaage());
        prodView.put("bmi", ssp.getBmi());
        prodView.put("health_score", ssp.getHelthscore());
        prodView.put("Name", disname);
        prodView.put("body fat", ssp.getBodyfat());
        prodView.put("height", user_height);
        prodView.put("actual age", age);
        prodView.put("Authlatemode", authlatemode);
        ct.pushEvent("Reading taken", prodView);
    }

    /**
     * Feedback dialog: submit stores "chk" when the checkbox is ticked and moves on to the
     * thank-you dialog; cancel sends the "Unhappy" event and moves on to the help dialog. Returns
     * at once when detached.
     */
    public void openDialog() {
        if (getActivity() == null) {
            return;
        }
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.layout_dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView titels = (TextView) dialog.findViewById(R.id.titals);
        TextView txtDialog = (TextView) dialog.findViewById(R.id.textDialog);
        titels.setText("Enjoying Using Brightwell Scale");
        txtDialog.setText(getResources().getString(R.string.dialogamazone));
        dialog.show();
        Button btnsbmit = (Button) dialog.findViewById(R.id.btnsubmit);
        Button btncancle = (Button) dialog.findViewById(R.id.btncancle);
        CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkbox);
        btnsbmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a ticked box stops later dialogs; submitting without it keeps the counter's
                // schedule.
                if (checkBox.isChecked()) {
                    SharedPreferences.Editor chkeditor = getActivity().getSharedPreferences("USERDATA", 0).edit();
                    chkeditor.putString("chk", "chkexits");
                    chkeditor.apply();
                }
                openAmazonDialog();

            }
        });

        btncancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is dismissed here and again by openDialog_help; dismissing a dialog that
                // is not showing has no effect.
                ct.pushEvent("Unhappy");
                dialog.dismiss();
                openDialog_help();
            }
        });
    }

    /**
     * Help dialog built from the same layout with the checkbox and its text hidden; "Sure" opens a
     * web page and "Not Now" closes the dialog.
     */
    public void openDialog_help() {

        if (getActivity() == null) {
            return;
        }
        dialog.dismiss();
        dialog_Help = new Dialog(getActivity());
        dialog_Help.setContentView(R.layout.layout_dialog);
        dialog_Help.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView titels = (TextView) dialog_Help.findViewById(R.id.titals);
        TextView txtDialog = (TextView) dialog_Help.findViewById(R.id.textDialog);
        titels.setText("Let us help you");
        txtDialog.setText(getResources().getString(R.string.helpstr));
        CheckBox checkBox = (CheckBox) dialog_Help.findViewById(R.id.checkbox);
        TextView txt = (TextView) dialog_Help.findViewById(R.id.txtshowagain);
        checkBox.setVisibility(View.GONE);
        txt.setVisibility(View.GONE);
        dialog_Help.show();
        Button btnsbmit_help = (Button) dialog_Help.findViewById(R.id.btnsubmit);
        Button btncancle_help = (Button) dialog_Help.findViewById(R.id.btncancle);
        btnsbmit_help.setText("Sure");
        btncancle_help.setText("Not Now");
        btnsbmit_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ACTION_VIEW intent goes to whichever app handles web links; the help dialog
                // stays open behind it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://helpdesk.example/support/tickets/new"));
                startActivity(intent);
            }
        });

        btncancle_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_Help.dismiss();
            }
        });
    }

    /**
     * Thank-you dialog after a positive answer, titled with disname; only the OK button is
     * visible, and it closes the dialog.
     */
    public void openAmazonDialog() {

        // Closes the feedback dialog first, so this must follow openDialog.
        dialog.dismiss();
        dialog_amazon = new Dialog(getActivity());
        dialog_amazon.setContentView(R.layout.layout_dialog);
        dialog_amazon.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView title = (TextView) dialog_amazon.findViewById(R.id.titals);
        title.setText("Thank You..." + disname);
        TextView txtDialog = (TextView) dialog_amazon.findViewById(R.id.textDialog);
        CheckBox checkBox = (CheckBox) dialog_amazon.findViewById(R.id.checkbox);
        TextView txt = (TextView) dialog_amazon.findViewById(R.id.txtshowagain);
        checkBox.setVisibility(View.GONE);
        txt.setVisibility(View.GONE);
        dialog_amazon.show();
        Button btnsbmit_help = (Button) dialog_amazon.findViewById(R.id.btnsubmit);
        Button btncancle_help = (Button) dialog_amazon.findViewById(R.id.btncancle);
        btnsbmit_help.setText("Sure");
        btnsbmit_help.setVisibility(View.GONE);
        btncancle_help.setText("OK");

        btncancle_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_amazon.dismiss();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
