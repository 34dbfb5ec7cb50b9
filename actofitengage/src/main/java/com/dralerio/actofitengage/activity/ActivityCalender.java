/*
 * Shows a month calendar that marks each day holding a stored scale reading for the user id kept
 * in SharedPreferences "USERDATA". Tapping a day lists that day's readings. The tap starts
 * FetchRecord, which queries MyDatabase off the UI thread for a one-day window and then rebuilds
 * the RecyclerView adapter on the UI thread. Checkboxes in the list report back through
 * recycleClick, which keeps the selected record ids in list_timestemp and shows the compare button
 * only when exactly two are selected. Compare sends the user id and those ids to
 * Activity_CompareData. The fields list, adapter and list_timestemp are shared by the callbacks
 * and the background task.
 */
package com.dralerio.actofitengage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.Mydatabase.MyDatabase;
import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.adapter.Adapter_SSdata_Calender;
import com.dralerio.actofitengage.models.SaveTImeStemp_Calender;
import com.dralerio.actofitengage.smartscal.model.Sharelist_data;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.util.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityCalender extends AppCompatActivity implements Adapter_SSdata_Calender.RecycleClickListener {
    public static final String TAG = "ActivityCalender";
    MyDatabase db;
    String userID;
    @BindView(R.id.txttital)
    TextView txtTitle;
    CompactCalendarView compactCalendarView;
    ImageView imgarrow;
    /**
     * Formats the title when the month is scrolled, using the default locale; the first title uses
     * English month names.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM-yyyy", Locale.getDefault());
    List<SaveTImeStemp_Calender> timeList = new ArrayList<>();
    RecyclerView recyclerView;
    Adapter_SSdata_Calender adapter;
    List<Sharelist_data> list = new ArrayList<>();
    @BindView(R.id.imgcompare)
    ImageView imgcompare;
    int i = 0;
    /**
     * Ids of the checked records, kept as strings because they are passed as an intent extra. They
     * survive a change of day because each new adapter is given this list.
     */
    ArrayList<String> list_timestemp = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_calanderview);
        ButterKnife.bind(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        db = new MyDatabase(this);

        // The title starts on the current month.
        txtTitle.setText(new SimpleDateFormat("MMM-yyyy", Locale.ENGLISH).format(new java.sql.Date(System.currentTimeMillis())));
        int i = 0;
        SharedPreferences pref = getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        userID = pref.getString("USERID", "");
        // Without a stored user id only a toast is shown, and neither the calendar nor the list is
        // set up.
        if (TextUtils.isEmpty(userID) || userID == null) {
            Toast.makeText(getApplicationContext(), "Data Not Found..", Toast.LENGTH_LONG).show();
        } else {
            compactCalendarView = (CompactCalendarView) findViewById(R.id.compactcalendar_view);
            compactCalendarView.setUseThreeLetterAbbreviation(true);

            // parseInt needs a numeric user id. Each stored timestamp becomes one blue event on
            // the calendar and is used as the event time.
            timeList = db.getTimeStamp(Integer.parseInt(userID));
            while (i < timeList.size()) {
                Event ev1 = new Event(Color.BLUE, timeList.get(i).getTimestamp(), "");
                compactCalendarView.addEvent(ev1);
                i++;
            }


            compactCalendarView.setListener(new CompactCalendarView.CompactCalendarViewListener() {
                @Override
                public void onDayClick(Date dateClicked) {
                    long click_time = dateClicked.getTime();
                    // The window ends one day after the tapped date: 24 × 60 × 60 × 1000 =
                    // 86,400,000 ms. For example, a tap at 1,000 ms queries from 1,000 to
                    // 86,401,000.
                    long last_time = click_time + 24 * 60 * 60 * 1000;
                    new FetchRecord().execute(click_time, last_time);
                }

                @Override
                public void onMonthScroll(Date firstDayOfNewMonth) {
                    txtTitle.setText(simpleDateFormat.format(firstDayOfNewMonth));

                }
            });

            recyclerView = (RecyclerView) findViewById(R.id.recycleview);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
            recyclerView.setItemAnimator(new DefaultItemAnimator());


        }
    }

    @OnClick(R.id.imgcompare)
    public void onClick_compare() {
        Log.d(TAG, "onClick_compare: " + userID);
        Intent intent = new Intent(getApplicationContext(), Activity_CompareData.class);
        intent.putExtra("INTENT_USERID", userID);
        intent.putExtra("INTENT_COMPAREARRAY", list_timestemp);
        startActivity(intent);
        finish();
    }


    @Override
    public void recycleClick(View v, int position, long id, String checkBox) {
        if (checkBox.equals("UNCHECKED")) {
            list_timestemp.remove(String.valueOf(id));
            if (list_timestemp.size() < 2) {
                imgcompare.setVisibility(View.GONE);
                adapter.setCheckBox();
            } else if (list_timestemp.size() == 2) {
                imgcompare.setVisibility(View.VISIBLE);
            }
        } else {
            // Selecting a third record makes the size 3. The toast appears, setCheckBox() is
            // called, and the button ends visible because it is shown again at the end of this
            // branch.
            list_timestemp.add(String.valueOf(id));
            if (list_timestemp.size() > 2) {
                Toast.makeText(getApplicationContext(), "Select two value only.", Toast.LENGTH_LONG).show();
                imgcompare.setVisibility(View.GONE);
                adapter.setCheckBox();
                imgcompare.setVisibility(View.VISIBLE);
            }
            if (list_timestemp.size() == 2) {
                imgcompare.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.imgarrow)
    public void onClick() {
        onBackPressed();
    }

    /**
     * doInBackground replaces the shared list field. onPostExecute runs on the UI thread after it
     * finishes, so the adapter is built from the new list.
     */
    public class FetchRecord extends AsyncTask<Long, Void, Void> {

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Even with no records, the adapter is still replaced, so the previous day's rows
            // disappear from the list.
            if (list.size() == 0) {
                Toast.makeText(getApplicationContext(), "Record not found..", Toast.LENGTH_LONG).show();
            }
            adapter = new Adapter_SSdata_Calender(ActivityCalender.this, list, userID, ActivityCalender.this);
            recyclerView.setAdapter(adapter);
            adapter.setTimeSet(list_timestemp);
        }

        @Override
        protected Void doInBackground(Long... longs) {
            long click_time = longs[0];
            long last_time = longs[1];
            list = db.getSSvalue_Calender(Integer.parseInt(userID), click_time, last_time);
            return null;
        }
    }
}
