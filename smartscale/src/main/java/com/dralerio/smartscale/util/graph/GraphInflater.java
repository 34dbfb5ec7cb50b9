/*
 * Sets up and fills a MPAndroidChart LineChart for analytics. The constructor sets the chart's
 * look once. plotGraph replaces the data each time it is called. setMaxRange changes how many x
 * units are visible and restyles any data already shown. plotGraph hands the current timestamp
 * list reference to a new AnalyticsXAxisFormatter, so setTimeStamps must be called before
 * plotGraph for the dates to match the plotted entries.
 */
package com.dralerio.smartscale.util.graph;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dralerio.smartscale.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GraphInflater {

    private LineChart lineChart;
    /**
     * The list starts empty rather than null. If plotGraph runs before setTimeStamps, the
     * formatter finds no index and every label is blank.
     */
    private List<Long> timestampList = new ArrayList<>();
    private int maxRange;
    private Drawable graphGradient;

    public GraphInflater(LineChart lineChart) {
        this.lineChart = lineChart;
        this.maxRange = 7;

        // The gradient is loaded once and reused as the fill under the line on every plot.
        graphGradient = ContextCompat.getDrawable(this.lineChart.getContext(), R.drawable.graph_gradient);

        Description description = new Description();
        description.setText("");
        description.setTextColor(Color.TRANSPARENT);

        YAxis yAxis = this.lineChart.getAxisLeft();
        // The left axis is hidden completely. Its minimum of 0 still applies, and the visible
        // scale comes from the right axis.
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawLabels(false);
        yAxis.setAxisMinimum(0);

        YAxis yRightAxis = this.lineChart.getAxisRight();
        yRightAxis.setEnabled(true);
        yRightAxis.setDrawGridLines(false);
        yRightAxis.setDrawAxisLine(true);
        yRightAxis.setAxisLineColor(Color.WHITE);
        yRightAxis.setDrawLabels(true);
        yRightAxis.setTextColor(Color.WHITE);
        yRightAxis.setDrawTopYLabelEntry(true);
        // Forcing 4 labels spaces them evenly from the axis minimum to the axis maximum that
        // plotGraph sets.
        yRightAxis.setLabelCount(4, true);

        XAxis xAxis = this.lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setGranularityEnabled(true);
        // A granularity of 1 keeps labels on whole x values, which the formatter needs because it
        // casts x to an index.
        xAxis.setGranularity(1f);
        // With the minimum at 0 and the formatter using index x − 1, an entry at x = 1 maps to the
        // first timestamp.
        xAxis.setAxisMinimum(0);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(3, false);
        xAxis.setAvoidFirstLastClipping(true);

        this.lineChart.setDrawGridBackground(false);
        this.lineChart.setDescription(description);
        this.lineChart.setTouchEnabled(true);
        this.lineChart.setDrawBorders(false);
        this.lineChart.setBorderColor(Color.parseColor("#00000000"));
        this.lineChart.setDoubleTapToZoomEnabled(false);
        this.lineChart.setPinchZoom(false);
        this.lineChart.setScaleXEnabled(false);
        this.lineChart.setScaleYEnabled(false);
        this.lineChart.getLegend().setEnabled(false);
        // The 40-pixel bottom offset leaves room for the date labels under the plot.
        this.lineChart.setViewPortOffsets(20f, 0f, 0f, 40f);
        this.lineChart.setVisibleXRangeMaximum(maxRange);
    }

    /**
     * Maps a period code to the number of visible x units: 3 gives 12, 2 gives 30, and any other
     * value gives 7. If data is already plotted, the view scrolls to the last point and value
     * labels are turned on or off to match.
     */
    public void setMaxRange(int period) {
        switch (period){
            case 3:
                this.maxRange = 12;
                break;
            case 2:
                this.maxRange = 30;
                break;
            default:
                this.maxRange = 7;
                break;
        }
        Timber.d("Max Range: %d for %d", maxRange, period);
        lineChart.setVisibleXRange(1, maxRange);
        LineData lineData = lineChart.getLineData();
        if (lineData != null) {
            // Scrolling to the largest x keeps the newest entries in view after the window size
            // changes.
            lineChart.moveViewToX(lineData.getXMax());
            ILineDataSet lineDataSet = lineData.getDataSetByIndex(0);
            toggleLineDataSet(lineDataSet);
        }
        lineChart.invalidate();
    }

    /**
     * Clears the previous data, then styles the new entries as a smoothed white line with a
     * gradient fill. It then scrolls to the latest point and fits both axes around the data.
     */
    public void plotGraph(List<Entry> valuesList){
        lineChart.clear();
        LineDataSet set = new LineDataSet(valuesList, "Analytics");
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawIcons(false);
        set.setColor(Color.WHITE);
        set.setLineWidth(1f / 2);
        set.setDrawCircles(true);
        set.setCircleColor(Color.WHITE);
        set.setCircleRadius(1f / 2);

        set.setDrawHighlightIndicators(true);
        set.setHighLightColor(ContextCompat.getColor(lineChart.getContext(), R.color.orange));
        // gradient-filled area below the line
        set.setDrawFilled(true);
        set.setFillDrawable(graphGradient);

        toggleLineDataSet(set);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        lineChart.setData(data);
        lineChart.setVisibleXRange(1, maxRange);
        // With entries at x = 1 to 10 and a range of 7, this scrolls so the window ends at the
        // last point.
        lineChart.moveViewToX(data.getXMax());
        final XAxis xAxis = lineChart.getXAxis();
        // The extra unit keeps the last point off the edge. The formatter returns an empty label
        // at this maximum, so entries at x = 1 to 10 give a maximum of 11 with no label there.
        xAxis.setAxisMaximum(data.getXMax() + 1);
        xAxis.setValueFormatter(new AnalyticsXAxisFormatter(timestampList, "dd/MM/yy"));
        YAxis yRightAxis = lineChart.getAxisRight();
        // Three units of padding on each side keep the line off the edges: values from 70 to 75
        // give a right axis running from 67 to 78.
        yRightAxis.setAxisMinimum(set.getYMin() - 3);
        yRightAxis.setAxisMaximum(set.getYMax() + 3);
        lineChart.invalidate();
    }

    /**
     * Point value labels are shown in white at size 9 for every window except the 30-unit one,
     * where they are turned off.
     */
    private void toggleLineDataSet(ILineDataSet lineDataSet) {
        if (maxRange != 30) {
            lineDataSet.setDrawValues(true);
            lineDataSet.setValueTextColor(Color.WHITE);
            lineDataSet.setValueTextSize(9f);
        } else {
            lineDataSet.setDrawValues(false);
        }
    }

    public void setTimeStamps(List<Long> timestampList) {
        this.timestampList = timestampList;
    }
}
