/*
 * Draws a history line chart for each of fourteen stored body measurements of the current user.
 * When the view is created, the charts are bound, a broadcast receiver is registered, the database
 * helper is opened and the user id is read from shared preferences; if an id is present, initView
 * runs every display method. Each display method queries the database for one measurement, turns
 * the records into points indexed by list position with a dd/MM/yyyy label each, then calls its
 * createchart method to set the axes and its setData method to attach a styled data set. A
 * matching broadcast rereads the user id and reruns the same redraw, and the receiver is removed
 * when the view is destroyed.
 */
package com.dralerio.actofitengage.bodymeasure;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.bodymeasure.modal_graph.Modal_Histy_ParameterVal;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the view-bound charts plus the database helper and user id, which both the onCreateView
 * path and the broadcast path use; all drawing goes through initView.
 */
public class Frag_BodyMeasureHistory extends Fragment {
    /**
     * Tag for the lifecycle and onCreateView log messages.
     */
    public static final String TAG="Frag_BodyMeasureHistory";

    /**
     * ButterKnife.bind in onCreateView fills every chart field, and they stay null until then, so
     * no create or set method may run before binding. The abdomen chart is scaled 0 to 250 by
     * createchart_abdomen.
     */
    @BindView(R.id.chart_abdomen)
    LineChart chart_abdomen;
    /**
     * Shoulder history, scaled 0 to 100 and filled by setData_shoulder.
     */
    @BindView(R.id.chart_shoulder)
    LineChart chart_shoulder;
    /**
     * Neck history, scaled 0 to 120 and filled by the unsuffixed setData method.
     */
    @BindView(R.id.chart_neck)
    LineChart chart_neck;

    /**
     * Left bicep history, scaled 0 to 120.
     */
    @BindView(R.id.chart_bicep_left)
    LineChart chart_bicep_left;
    /**
     * Right bicep history, scaled 0 to 120 like the left one.
     */
    @BindView(R.id.chart_bicep_right)
    LineChart chart_bicep_right;
    /**
     * Chest history, scaled 0 to 250, the same range as the abdomen chart.
     */
    @BindView(R.id.chart_chest)
    LineChart chart_chest;

    /**
     * Left forearm history, scaled 0 to 100.
     */
    @BindView(R.id.chart_Forearms_Left)
    LineChart chart_Forearms_Left;
    /**
     * Right forearm history, scaled 0 to 100.
     */
    @BindView(R.id.chart_Forearms_right)
    LineChart chart_Forearms_right;
    /**
     * Waist history, scaled 0 to 220.
     */
    @BindView(R.id.chart_waist)
    LineChart chart_waist;
    /**
     * Hips history, scaled 0 to 220.
     */
    @BindView(R.id.chart_hips)
    LineChart chart_hips;
    /**
     * Left thigh history, scaled 0 to 140.
     */
    @BindView(R.id.chart_Thighs_Left)
    LineChart chart_Thighs_Left;
    /**
     * Right thigh history, scaled 0 to 140.
     */
    @BindView(R.id.chart_Thighs_right)
    LineChart chart_Thighs_right;

    /**
     * Left calf history, scaled 0 to 100.
     */
    @BindView(R.id.chart_Calves_Left)
    LineChart chart_Calves_Left;
    /**
     * Right calf history, scaled 0 to 100.
     */
    @BindView(R.id.chart_Calves_right)
    LineChart chart_Calves_right;
    /*
    * object for database
    * object for UserID*/
    MyDatabase dbObj;
    /**
     * Id read from the USERDATA preferences under USERID. Every getdata_ query receives it, and
     * the receiver overwrites it before each refresh. An empty value means no user, and then no
     * chart is drawn.
     */
    String userID;
    /**
     * Kept as a field because onCreateView and the receiver both fetch the same USERDATA
     * preferences into it.
     */
    SharedPreferences sharedPreferences;
    /*
    * On Attach...*/
    @Override
    public void onAttach(Context context) {
        // Only logs. Charts and database are not set up until onCreateView, so nothing here may
        // touch them.
        super.onAttach(context);
        Log.d(TAG, "onAttach: ");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only logs. No state is prepared here.
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate:  ");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only logs. Drawing has already happened in onCreateView by this point.
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated: ");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The false argument inflates the layout without attaching it to container; the returned
        // view is attached by the fragment system instead.
        View v=inflater.inflate(R.layout.frag_bodymeasurehistory, container, false);
        /*
        * binding the UI of ButterKnife plugin*/
        ButterKnife.bind(this,v);
        /*
        * Register Broadcast*/
        registerReceivers();
        /*
        * initialise object of database
        * fetch user id from shared prefs*/
        dbObj=new MyDatabase(getActivity());
        // By this point the helper has been created and the receiver registered, both ahead of the
        // user check, so a later broadcast can still redraw even if this first pass finds no user.
        sharedPreferences=getActivity().getSharedPreferences("USERDATA",Context.MODE_PRIVATE);
        // The default is an empty string, so a missing key and an empty stored id are both caught
        // by the isEmpty test below.
        userID=sharedPreferences.getString("USERID","");
        // Without a user the charts are left empty. The view is still returned and the receiver
        // stays registered, so a later broadcast can fill the charts once an id exists.
        if(TextUtils.isEmpty(userID)){
            Toast.makeText(getActivity(), "User Not Found..", Toast.LENGTH_LONG).show();
            // Returning early skips initView but keeps the bound, inflated layout, so the fragment
            // still shows its empty charts.
            return v;
        }
        // Reached only when a user id was found.
        Log.d(TAG, "onCreateView: ");
        /*
        * Initialise the main View*/
        initView();
        /*return the view to attach to container*/
        return v;
    }
    /*
     * Register Broadcast receivers
     * */
    public void registerReceivers(){
        // The filter holds a single action, so this receiver is handed only that broadcast.
        IntentFilter intentFilter=new IntentFilter();
        // The action string must match the sender's string exactly, spelling included, or no
        // refresh arrives.
        intentFilter.addAction("RECIVER_HISTORY_CALL");
        // The receiver is registered on the host activity, once for each onCreateView. The single
        // unregister in onDestroyView keeps the pair balanced when the view is recreated.
        getActivity().registerReceiver(broadcastReceiver,intentFilter);
    }
    /*
    * On Destroy view*/
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the receiver that onCreateView registered. Registration comes before the user
        // check, so it exists here even when no user was found, and no broadcast can redraw charts
        // that belong to a destroyed view.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
    /*
    * Broadcast Receiver*/
    BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        // Refreshes every chart on request. It relies on dbObj and the bound charts, which
        // onCreateView sets before it registers this receiver.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switches on the action string. Since the filter lists one action, the single case is
            // the only one reached.
            switch (intent.getAction()){
                // The id is read again on each broadcast, so a user stored after the view was
                // built is picked up here.
                case "RECIVER_HISTORY_CALL":
                    /*
                    * fetch the usrID from Shared Prefs*/
                    sharedPreferences=getActivity().getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
                    // Uses the same empty-string default as onCreateView, so a missing key counts
                    // as no user.
                    userID=sharedPreferences.getString("USERID","");
                    // With no user the broadcast is ignored, and the charts keep whatever they
                    // last showed.
                    if(TextUtils.isEmpty(userID)){
                        return;
                    }
                    /*
                    * call for initView*/
                    initView();
                    // Ends the only case after every chart has been redrawn.
                    break;
            }
        }
    };
    /*
    * Initialise View*/
    public void initView(){
        // The order here is only the order in which charts are redrawn. Each display method is
        // independent: it runs its own query and writes only its own chart, so one chart's data
        // never reaches another.
        displayAbdomen();
        displayShoulder();
        // The neck chart is drawn by displayNick, whose spelling differs from the field name.
        displayNick();
        displayBicep_left();
        displayBicep_right();
        displayChest();
        displayforearms_left();
        displayforearms_right();
        displaywaist();
        displayhips();
        displayThighs_Left();
        displayThighs_right();
        displayCalvesLeft();
        // Right calves are drawn last. A chart left out of this list is never drawn, neither on
        // creation nor on broadcast.
        displayCalvesRight();
    }




    /*
    * display history of abdomen */
    public void displayAbdomen() {
        // This empty list is replaced by the query result on the next statement; only the query's
        // list is read.
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_abdomen(userID);
        // yValues and xVals grow in step inside one loop, so point i and label i always describe
        // the same record.
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        // Records are used in the order the query returns them, so that order is the left-to-right
        // order on the chart.
        for (int i = 0; i < arraylist.size(); i++) {
            // Entry takes the value first and the x index second. The index is the record's
            // position in the list, so points are evenly spaced no matter how much time lies
            // between measurements; three records get x indices 0, 1 and 2.
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            // The timestamp is read as milliseconds since the epoch and formatted as
            // day/month/year in the device's time zone, so two records from the same day get
            // identical labels.
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        // The axes are set first, then setData_abdomen attaches the points. With no records both
        // lists are empty and the chart receives a data set holding no entries.
        createchart_abdomen();
        setData_abdomen(yValues,xVals);
    }
    /*
    * display history of shoulders */
    public void displayShoulder() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_shoulder(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            // getPvalue() is unboxed through floatValue, so a stored 41.5 becomes 41.5f. Each
            // record's value must be non-null for this step to succeed.
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            // The label is built from the same record as the point above, keeping the label and
            // value lists aligned.
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        // The shoulder range is 0 to 100, narrower than the abdomen's 0 to 250, so equal changes
        // look steeper here.
        createchart_shoulder();
        setData_shoulder(yValues,xVals);
    }
    /*
    * display history of neck */
    public void displayNick() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_neck(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        // The neck axes come from createchart_neck, but the data goes through setData, the one
        // setter without a suffix, which writes to chart_neck.
        createchart_neck();
        setData(yValues,xVals);
    }
    /*
    * display history of bicep left */
    public void displayBicep_left() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_bicep_left(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        // An empty result skips the loop and leaves both lists empty, which still produces a
        // valid, empty data set.
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_bicep_left();
        setData_bicep_left(yValues,xVals);
    }
    /*
    * display history of bicep right */
    public void displayBicep_right() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_bicep_right(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_bicep_right();
        setData_bicep_right(yValues,xVals);
    }
    /*
    * display history of chest */
    public void displayChest() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_chest(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        // createchart_chest runs on every refresh, resetting the axes each time data is replaced.
        createchart_chest();
        setData_chest(yValues,xVals);
    }
    /*
    * display history of forearms_left */
    public void displayforearms_left() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_forearms_left(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_forearms_left();
        setData_forearms_left(yValues,xVals);
    }
    /*
    * display history of forearms_right */
    public void displayforearms_right() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_forearms_right(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_forearms_right();
        setData_forearms_right(yValues,xVals);
    }
    /*
    * display history of waist */
    public void displaywaist() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_waist(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_waist();
        setData_waist(yValues,xVals);
    }
    /*
    * display history of hips */
    public void displayhips() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_hips(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_hips();
        setData_hips(yValues,xVals);
    }
    /*
    * display history of Thighs Left */
    public void displayThighs_Left() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_Thighs_Left(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_Thighs_Left();
        setData_Thighs_Left(yValues,xVals);
    }
    /*
    * display history of Thighs_Right */
    public void displayThighs_right() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_Thighs_Right(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_Thighs_right();
        setData_Thighs_right(yValues,xVals);
    }
    /*
    * display history of CalvesLeft */
    public void displayCalvesLeft() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_CalvesLeft(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_calves_left();
        setData_CalvesLeft(yValues,xVals);
    }
    /*
    * display history of CalvesRight */
    public void displayCalvesRight() {
        List<Modal_Histy_ParameterVal> arraylist = new ArrayList<>();
        /*
        * getting value by modal graph */
        arraylist = dbObj.getdata_CalvesRight(userID);
        ArrayList<Entry> yValues = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < arraylist.size(); i++) {
            yValues.add(new Entry( arraylist.get(i).getPvalue().floatValue(), i));
            xVals.add(DateFormat.format("dd/MM/yyyy", new Date(arraylist.get(i).getTimestemp())).toString());
        }
        createchart_calves_right();
        setData_CalvesRight(yValues,xVals);
    }





    /*
    * creating graph of abdomen */
    public void createchart_abdomen() {
        // Any exception inside is caught and dropped without logging, so a failure here leaves
        // this chart with default axes while drawing continues.
        try{
            // Only the left axis is used for scaling; the right axis is hidden.
            chart_abdomen.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_abdomen.getAxisLeft();
            // The left axis is hidden, but its 0 to 250 range still sets the vertical scale,
            // because data sets plot against the left axis by default; a value of 125 sits halfway
            // up.
            leftAxis.setEnabled(false);
            leftAxis.setAxisMaxValue(250f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_abdomen.getXAxis();
            // Labels are rotated by -70 degrees and drawn at size 7 so that several dd/MM/yyyy
            // dates fit along the bottom edge without overlapping.
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            // Date labels go below the plot, under the points they name.
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Requests a redraw so the new axis settings appear without waiting for the data step.
            chart_abdomen.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of shoulder */
    public void createchart_shoulder() {
        try{
            chart_shoulder.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_shoulder.getAxisLeft();
            leftAxis.setEnabled(false);
            // Shoulder values fall on a 0 to 100 scale: 50 sits at mid-height, and anything above
            // 100 lies outside the fixed range.
            leftAxis.setAxisMaxValue(100f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_shoulder.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_shoulder.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of neck */
    public void createchart_neck() {
        try{
            chart_neck.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_neck.getAxisLeft();
            leftAxis.setEnabled(false);
            // Neck scale is 0 to 120, so a value of 40 is drawn a third of the way up.
            leftAxis.setAxisMaxValue(120f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_neck.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_neck.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of bicep_left */
    public void createchart_bicep_left() {
        try{
            chart_bicep_left.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_bicep_left.getAxisLeft();
            leftAxis.setEnabled(false);
            // Left bicep scale is 0 to 120; a value of 30 is drawn a quarter of the way up.
            leftAxis.setAxisMaxValue(120f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_bicep_left.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_bicep_left.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of bicep_right */
    public void createchart_bicep_right() {
        try{
            chart_bicep_right.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_bicep_right.getAxisLeft();
            leftAxis.setEnabled(false);
            // Uses the same 0 to 120 scale as the left bicep, so both arms can be compared by eye.
            leftAxis.setAxisMaxValue(120f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_bicep_right.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_bicep_right.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of chest */
    public void createchart_chest() {
        try{
            chart_chest.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_chest.getAxisLeft();
            leftAxis.setEnabled(false);
            // Chest scale is 0 to 250, matching abdomen; a value of 100 is drawn at 40 percent of
            // the height.
            leftAxis.setAxisMaxValue(250f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_chest.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_chest.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of forearms left */
    public void createchart_forearms_left() {
        try{
            chart_Forearms_Left.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_Forearms_Left.getAxisLeft();
            leftAxis.setEnabled(false);
            // Left forearm scale is 0 to 100, so a value maps straight to a percentage of the
            // height: 25 sits a quarter of the way up.
            leftAxis.setAxisMaxValue(100f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_Forearms_Left.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_Forearms_Left.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of forearms right*/
    public void createchart_forearms_right() {
        try{
            chart_Forearms_right.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_Forearms_right.getAxisLeft();
            leftAxis.setEnabled(false);
            // Same 0 to 100 scale as the left forearm.
            leftAxis.setAxisMaxValue(100f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_Forearms_right.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_Forearms_right.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of waist */
    public void createchart_waist() {
        try{
            chart_waist.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_waist.getAxisLeft();
            leftAxis.setEnabled(false);
            // Waist scale is 0 to 220; a value of 110 is drawn at mid-height.
            leftAxis.setAxisMaxValue(220f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_waist.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_waist.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of hips */
    public void createchart_hips() {
        try{
            chart_hips.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_hips.getAxisLeft();
            leftAxis.setEnabled(false);
            // Hips scale is 0 to 220, the same as waist.
            leftAxis.setAxisMaxValue(220f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_hips.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_hips.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of Thighs_Left */
    public void createchart_Thighs_Left() {
        try{
            chart_Thighs_Left.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_Thighs_Left.getAxisLeft();
            leftAxis.setEnabled(false);
            // Left thigh scale is 0 to 140; a value of 70 is drawn at mid-height.
            leftAxis.setAxisMaxValue(140f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_Thighs_Left.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_Thighs_Left.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of Thighs_right */
    public void createchart_Thighs_right() {
        try{
            chart_Thighs_right.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_Thighs_right.getAxisLeft();
            leftAxis.setEnabled(false);
            // Same 0 to 140 scale as the left thigh.
            leftAxis.setAxisMaxValue(140f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_Thighs_right.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_Thighs_right.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of calves_left */
    public void createchart_calves_left() {
        try{
            chart_Calves_Left.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_Calves_Left.getAxisLeft();
            leftAxis.setEnabled(false);
            // Left calf scale is 0 to 100.
            leftAxis.setAxisMaxValue(100f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_Calves_Left.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_Calves_Left.invalidate();

        }catch(Exception e){}
    }
    /*
    * creating graph of calves_right */
    public void createchart_calves_right() {
        try{
            chart_Calves_right.getAxisRight().setEnabled(false);
            YAxis leftAxis = chart_Calves_right.getAxisLeft();
            leftAxis.setEnabled(false);
            // Right calf scale is 0 to 100, matching the left calf.
            leftAxis.setAxisMaxValue(100f);
            leftAxis.setAxisMinValue(0f);
            XAxis xAxis = chart_Calves_right.getXAxis();
            xAxis.setLabelRotationAngle(-70f);
            xAxis.setTextSize(7f);
            xAxis.setEnabled(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            chart_Calves_right.invalidate();

        }catch(Exception e){}
    }




    /*
     * set data for abdomen */
    private void setData_abdomen(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // The legend and description are turned off because each chart holds one unnamed line, so
        // the DataSet 1 label below never appears in a legend.
        chart_abdomen.getLegend().setEnabled(false);
        chart_abdomen.setDescription(null);

        LineDataSet set1;
        // The data set wraps the points built in displayAbdomen, one entry per stored record.
        set1 = new LineDataSet(yVals, "DataSet 1");
        // A fill alpha of 110 out of 255 makes the area under the line about 43 percent opaque.
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        // Each record is marked with a solid black dot of radius 3, since the circle hole is
        // turned off.
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        // Each point's value is written beside it at text size 9.
        set1.setValueTextSize(9f);
        // Fills the area between the line and the bottom of the chart, and the fill alpha above
        // controls how dark it is.
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        // LineData pairs labels with entries by index: the entry with x index i is labelled
        // xVals[i]. This is why both lists are built in the same loop.
        LineData data = new LineData(xVals, dataSets);
        // Replaces any data the chart held before, so a broadcast refresh shows the new records
        // rather than adding to the old ones.
        chart_abdomen.setData(data);
    }
    /*
     * set data for shoulder */
    private void setData_shoulder(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Same styling as abdomen: one black filled line with no legend or description.
        chart_shoulder.getLegend().setEnabled(false);
        chart_shoulder.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        // Replaces earlier shoulder data each time displayShoulder runs.
        chart_shoulder.setData(data);
    }
    /*
     * set data for neck */
    private void setData(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // The only setter without a suffix; it writes solely to chart_neck.
        chart_neck.getLegend().setEnabled(false);
        chart_neck.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        // Replaces earlier neck data on each refresh.
        chart_neck.setData(data);
    }
    /*
     * set data for bicep left*/
    private void setData_bicep_left(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Same styling as the other charts, applied to the left bicep.
        chart_bicep_left.getLegend().setEnabled(false);
        chart_bicep_left.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        // The x labels must have at least as many items as the highest x index plus one; the
        // shared loop in displayBicep_left keeps the two counts equal.
        chart_bicep_left.setData(data);
    }
    /*
     * set data for bicep right*/
    private void setData_bicep_right(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Styles the right bicep chart the same way as the left.
        chart_bicep_right.getLegend().setEnabled(false);
        chart_bicep_right.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        chart_bicep_right.setData(data);
    }
    /*
     * set data for chest */
    private void setData_chest(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // The chest data is styled the same way as abdomen, and the two charts share a scale.
        chart_chest.getLegend().setEnabled(false);
        chart_chest.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        // Replaces earlier chest data each time displayChest runs.
        chart_chest.setData(data);
    }
    /*
     * set data for forearms_left */
    private void setData_forearms_left(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Writes to chart_Forearms_Left, the field with capitalised words.
        chart_Forearms_Left.getLegend().setEnabled(false);
        chart_Forearms_Left.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        chart_Forearms_Left.setData(data);
    }
    /*
     * set data for forearms_right */
    private void setData_forearms_right(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Writes to chart_Forearms_right.
        chart_Forearms_right.getLegend().setEnabled(false);
        chart_Forearms_right.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        chart_Forearms_right.setData(data);
    }
    /*
     * set data for waist */
    private void setData_waist(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Styles the waist line as a black filled line with values shown.
        chart_waist.getLegend().setEnabled(false);
        chart_waist.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        chart_waist.setData(data);
    }
    /*
     * set data for hips */
    private void setData_hips(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Hips use the same styling as waist, and the two share a scale.
        chart_hips.getLegend().setEnabled(false);
        chart_hips.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        chart_hips.setData(data);
    }
    /*
     * set data for Thighs Left */
    private void setData_Thighs_Left(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Writes the left thigh points to chart_Thighs_Left.
        chart_Thighs_Left.getLegend().setEnabled(false);
        chart_Thighs_Left.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        chart_Thighs_Left.setData(data);
    }
    /*
     * set data for Thighs right */
    private void setData_Thighs_right(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Writes the right thigh points to chart_Thighs_right.
        chart_Thighs_right.getLegend().setEnabled(false);
        chart_Thighs_right.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        chart_Thighs_right.setData(data);
    }
    /*
     * set data for CalvesLeft */
    private void setData_CalvesLeft(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Writes the left calf points to chart_Calves_Left.
        chart_Calves_Left.getLegend().setEnabled(false);
        chart_Calves_Left.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        chart_Calves_Left.setData(data);
    }
    /*
     * set data for CalvesRight */
    private void setData_CalvesRight(ArrayList<Entry> yVals,ArrayList<String> xVals) {
        // Last data setter called in a refresh; it writes to chart_Calves_right.
        chart_Calves_right.getLegend().setEnabled(false);
        chart_Calves_right.setDescription(null);

        LineDataSet set1;
        set1 = new LineDataSet(yVals, "DataSet 1");
        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1.0f);
        set1.setCircleRadius(3.0f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(xVals, dataSets);
        // With this call every chart has received its data for the current user id.
        chart_Calves_right.setData(data);
    }

}
