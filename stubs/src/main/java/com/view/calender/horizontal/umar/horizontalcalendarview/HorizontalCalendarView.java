/*
 * Stand-in for the horizontal calendar strip library's HorizontalCalendarView (not served here):
 * once given its context, a scrollable row of the days of the current month (weekday over day
 * number), today selected at first; tapping a day selects it.
 */
package com.view.calender.horizontal.umar.horizontalcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class HorizontalCalendarView extends HorizontalScrollView {
    private final LinearLayout row;
    private TextView selected;

    public HorizontalCalendarView(Context context) {
        this(context, null);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setContext(Context context) {
        row.removeAllViews();
        Calendar day = Calendar.getInstance();
        int today = day.get(Calendar.DAY_OF_MONTH);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        SimpleDateFormat weekday = new SimpleDateFormat("EEE", Locale.getDefault());
        for (int d = 1; d <= day.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(padding, padding / 2, padding, padding / 2);
            cell.setText(weekday.format(day.getTime()) + "\n" + d);
            cell.setOnClickListener(v -> select((TextView) v));
            row.addView(cell);
            if (d == today) select(cell);
        }
    }

    private void select(TextView cell) {
        if (selected != null) {
            selected.setBackgroundColor(Color.TRANSPARENT);
            selected.setSelected(false);
        }
        selected = cell;
        cell.setBackgroundColor(Color.rgb(255, 152, 0));
        cell.setSelected(true);
    }
}
