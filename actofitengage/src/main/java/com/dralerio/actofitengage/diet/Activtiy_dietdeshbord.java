/*
 * Hosts the diet dashboard: a Home/Insights tab pair that swaps colours, a calendar strip toggled
 * by a down arrow, a popup menu that opens the reminder screen, and a share icon that lists meals
 * and launches Activity_DietShare. ButterKnife binds the tab views and their click handlers. The
 * calendar, share and menu icons are found and wired by hand in onCreate. The order of the meal
 * list sets the POSITIONS value that the share screen reads.
 */
package com.dralerio.actofitengage.diet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.actofitengage.R;
import com.view.calender.horizontal.umar.horizontalcalendarview.HorizontalCalendarView;

public class Activtiy_dietdeshbord extends AppCompatActivity implements PopupMenu.OnMenuItemClickListener {


    @BindView(R.id.cons_main)
    ConstraintLayout consmain;

    /**
     * True means the next tap on the down arrow shows the calendar; false means the next tap hides
     * it.
     */
    boolean flag = true;

    @BindView(R.id.liner_homebtn)
    LinearLayout linerHomeBtn;

    @BindView(R.id.liner_insightsbtn)
    LinearLayout linerInsightBtn;


    @BindView(R.id.btnhometext)
    TextView txtHomebtn;

    @BindView(R.id.btninsighttext)
    TextView txtSignbtn;
    HorizontalCalendarView celenderView;

    ImageView  imgshare;

    ImageView imgdot;
    private PopupWindow mPopupWindow;
    Dialog dialog;
    /**
     * Order must match Activity_DietShare.disMealsTitles, because the list index becomes the
     * POSITIONS extra: tapping "Lunch" (index 3) makes the share screen show LUNCH.
     */
    String[] array = {Const_Diet.ALL_MEALS, Const_Diet.BREAK_FAST, Const_Diet.MORNING_SNACK, Const_Diet.LUNCH, Const_Diet.EVENING_SNACK, Const_Diet.DINNER};



    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_diat_deshboard);
        ButterKnife.bind(this);

        celenderView = findViewById(R.id.horizontalcalendarview);
        celenderView.setContext(this);
        mPopupWindow = new PopupWindow(this);


       imgdot = findViewById(R.id.imgdot1);

        imgdot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new menu is built on each tap, anchored to the dots icon; onMenuItemClick
                // handles its selections.
                PopupMenu popupMenu = new PopupMenu(Activtiy_dietdeshbord.this, view);
                popupMenu.setOnMenuItemClickListener(Activtiy_dietdeshbord.this);
                popupMenu.inflate(R.menu.popupmenu);
                popupMenu.show();
            }
        });


        imgshare=findViewById(R.id.imgshare);
        imgshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A fresh dialog is built on each tap and kept in the field so the item listener
                // can dismiss it.
                dialog = new Dialog(Activtiy_dietdeshbord.this);
                dialog.setContentView(R.layout.custom_popup_diet);
                final ListView listView = dialog.findViewById(R.id.lstview);
                // Each row uses the listrow layout and puts its text in textView2.
                listView.setAdapter(new ArrayAdapter(getApplicationContext(), R.layout.listrow, R.id.textView2, array));

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Intent intent = new Intent(getApplicationContext(), Activity_DietShare.class);
                        intent.putExtra(Const_Diet.POSITIONS,i);
                        // The result comes back to onActivityResult, which here only passes it to
                        // super.
                        startActivityForResult(intent,1001);
                        dialog.dismiss();
                    }
                });


                dialog.show();
            }
        });

    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every selection shows a toast with the item title, including items this switch does not
        // handle.
        Toast.makeText(this, "Selected Item: " + item.getTitle(), Toast.LENGTH_SHORT).show();
        switch (item.getItemId()) {
            case R.id.setmeal:
                Intent intent = new Intent(getApplicationContext(), Activity_dietReminder.class);
                startActivity(intent);
                return true;
            // Help does nothing, but returning true marks the selection as handled.
            case R.id.help:

                return true;
            default:
                // Returning false leaves unknown items to other handlers.
                return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick(R.id.liner_homebtn)
    public void homebtn_Click() {

        // The Home tab is filled with commoncolor and given white text, and Insights is set to
        // white; setLinerInsightBtn_click mirrors these four calls.
        linerHomeBtn.setBackgroundColor(getResources().getColor(R.color.commoncolor));
        txtHomebtn.setTextColor(getResources().getColor(R.color.text_white));
        linerInsightBtn.setBackgroundColor(getResources().getColor(R.color.colorwhite));
        txtSignbtn.setTextColor(getResources().getColor(R.color.commoncolor));

    }

    @OnClick(R.id.liner_insightsbtn)
    public void setLinerInsightBtn_click() {
        linerHomeBtn.setBackgroundColor(getResources().getColor(R.color.text_white));
        txtHomebtn.setTextColor(getResources().getColor(R.color.commoncolor));
        linerInsightBtn.setBackgroundColor(getResources().getColor(R.color.commoncolor));
        txtSignbtn.setTextColor(getResources().getColor(R.color.text_white));
    }




    @OnClick(R.id.imgback)
    public void onbackClick() {
        onBackPressed();
    }

    // Toggles the calendar strip between shown and hidden.
    @OnClick(R.id.imgdowndate)
    public void imgDowndateClick() {

        // When flag is true the calendar is shown and flag cleared; otherwise it is hidden with
        // GONE, so it takes no space.
        if (flag) {
            celenderView.setVisibility(View.VISIBLE);
            flag = false;
        } else {
            celenderView.setVisibility(View.GONE);
            flag = true;
        }

    }
}
