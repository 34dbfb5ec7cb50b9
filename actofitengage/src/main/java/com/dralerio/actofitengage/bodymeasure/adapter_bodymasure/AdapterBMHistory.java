package com.dralerio.actofitengage.bodymeasure.adapter_bodymasure;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralerio.actofitengage.R;
import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.ResGetMeasreData;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds each history row into a line chart of right-bicep values against dates. The chart, the
 * text view and the entry lists are adapter fields rather than per-holder, so they hold only what
 * the last created row and the binds so far have left.
 */
public class AdapterBMHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   TextView txtView;
    List<ResGetMeasreData.ResultallUserData> list = new ArrayList<>();
    Context context;
    private LineChart mChart;
    public AdapterBMHistory(Context context, List<ResGetMeasreData.ResultallUserData> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_bmlstitemhistroy, parent, false);
        AdapterBMHistory.ViewHolder myholder = new AdapterBMHistory.ViewHolder(v);
        return myholder;
    }

    /**
     * These lists are shared across all rows and only ever grow. Each bind appends to them, so a
     * row's chart shows every entry bound so far, not just its own.
     */
    ArrayList<Entry> yVals = new ArrayList<Entry>();
    ArrayList<String> xVals = new ArrayList<String>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The x index is the adapter position. Rebinding a position after scrolling appends a
        // second entry with the same index.
        yVals.add(new Entry(list.get(position).getBicep_right().floatValue(), position));
        String details = "" + DateFormat.format("dd-MM-yyyy", list.get(position).getTimestamp());
        xVals.add(String.valueOf(details));
        createchart();

        // This repeats the add and redraw above, so each bind appends two identical points and two
        // identical labels.
        yVals.add(new Entry(list.get(position).getBicep_right().floatValue(), position));
        String s1 = "" + DateFormat.format("dd-MM-yyyy", list.get(position).getTimestamp());
        xVals.add(String.valueOf(details));
        createchart();

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtView = itemView.findViewById(R.id.txtview);
            mChart=itemView.findViewById(R.id.charthistory);

        }
    }


    /**
     * Draws into whichever chart the most recently created ViewHolder stored in mChart. Any
     * exception, including a null chart, is swallowed, so a failed draw leaves the chart
     * unchanged.
     */
    public void createchart() {
        try {
            mChart.getAxisRight().setEnabled(false);
            YAxis yl = mChart.getAxisLeft();
            yl.setEnabled(false);
            // The fixed 0 to 200 range clips values outside it. The axis itself is hidden.
            yl.setAxisMaxValue(200);
            yl.setAxisMinValue(0f);

            XAxis xl = mChart.getXAxis();
            xl.setLabelRotationAngle(-70);
            xl.setTextSize(7f);
            xl.setEnabled(true);
            xl.setPosition(XAxis.XAxisPosition.BOTTOM);


            setData(yVals, xVals);
            mChart.invalidate();

        } catch (Exception e) {

        }
    }

    private void setData(ArrayList<Entry> yvals, ArrayList<String> xVals) {
        mChart.getLegend().setEnabled(false);
        mChart.setDescription(null);
        LineDataSet set1 = new LineDataSet(yvals, "DataSet 1");

        set1.setFillAlpha(110);
        set1.setColor(Color.BLACK);
        set1.setCircleColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);


        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1);

        // This LineData constructor pairs the x labels with entries by index, so xVals and yvals
        // must grow in step.
        LineData data = new LineData(xVals, dataSets);
        mChart.setData(data);
    }
}
