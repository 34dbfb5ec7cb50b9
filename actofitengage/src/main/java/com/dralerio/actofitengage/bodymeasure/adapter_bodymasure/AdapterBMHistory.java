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
 * text view and the entry lists are adapter fields rather than per-holder; each bind points the
 * chart at the bound row and fills new lists.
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
     * Each bind replaces these lists with new ones holding the entries from the first row up to
     * the bound row, so the charts of rows bound earlier keep their own lists.
     */
    ArrayList<Entry> yVals = new ArrayList<Entry>();
    ArrayList<String> xVals = new ArrayList<String>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        mChart = holder.itemView.findViewById(R.id.charthistory);
        // The x index is the adapter position of each entry up to the bound row.
        yVals = new ArrayList<Entry>();
        xVals = new ArrayList<String>();
        for (int i = 0; i <= position; i++) {
            yVals.add(new Entry(list.get(i).getBicep_right().floatValue(), i));
            String details = "" + DateFormat.format("dd-MM-yyyy", list.get(i).getTimestamp());
            xVals.add(String.valueOf(details));
        }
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
     * Draws into the chart of the row being bound, stored in mChart. Any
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
