/*
 * Stand-in for MPAndroidChart's LineChart (the library is not served here): a plain View that
 * holds the data and settings it is given and draws the lines against the left axis, with the
 * x labels (from the axis formatter, or the 2.x x labels), the enabled y axes' labels and lines,
 * and the description. With a visible x range smaller than the data, it shows that window
 * (moveViewToX, or dragging when touch is enabled).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private float[] viewPortOffsets;
    private float visibleXRangeMin;
    private float visibleXRangeMax;
    private float lowestVisibleX = Float.NaN;
    private float lastTouchX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Takes a Description (3.x), a String (2.x) or null (no description). */
    public void setDescription(Object desc) {
        if (desc instanceof Description) {
            description.setText(((Description) desc).getText());
            description.setTextColor(((Description) desc).getTextColor());
        } else {
            description.setText(desc == null ? "" : desc.toString());
        }
    }

    public void setData(LineData data) {
        this.data = data;
        lowestVisibleX = Float.NaN;
    }

    public LineData getLineData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** In pixels: left, top, right, bottom. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMax = maxXRange;
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMin = minXRange;
        visibleXRangeMax = maxXRange;
    }

    /** Scrolls so that x is the right end of the visible window. */
    public void moveViewToX(float x) {
        // Here x becomes the right edge of the window, while the library's moveViewToX puts x at
        // the left edge; with a visible range of 7 and data past 20, moveViewToX(20) shows 13 to
        // 20 here.
        lowestVisibleX = visibleXRangeMax > 0 ? x - visibleXRangeMax : x;
        invalidate();
    }

    /** The x range drawn: the axis range, or the visible window of it. */
    private float[] window() {
        xAxis.calculate(data.getXMin(), data.getXMax());
        float from = xAxis.mAxisMinimum, to = xAxis.mAxisMaximum;
        float range = Math.max(visibleXRangeMax, visibleXRangeMin);
        if (visibleXRangeMax > 0 && to - from > range) {
            float start = Float.isNaN(lowestVisibleX) ? from : lowestVisibleX;
            start = Math.max(from, Math.min(start, to - range));
            return new float[]{start, start + range};
        }
        return new float[]{from, to};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * d);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] o = viewPortOffsets != null ? viewPortOffsets : new float[]{30 * d, 15 * d, 30 * d, 30 * d};
        RectF area = new RectF(o[0], o[1], getWidth() - o[2], getHeight() - o[3]);
        if (area.width() <= 0 || area.height() <= 0) return;
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, paint);
        }
        float[] w = window();
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        for (ILineDataSet set : data.getDataSets()) {
            set.draw(canvas, area, w[0], w[1], axisLeft.mAxisMinimum, axisLeft.mAxisMaximum, d);
        }
        drawYAxis(canvas, axisLeft, area, area.left, Paint.Align.RIGHT, d);
        drawYAxis(canvas, axisRight, area, area.right, Paint.Align.LEFT, d);
        drawXAxis(canvas, area, w, d);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawRect(area, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextSize(description.getTextSize() * d);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 4 * d, getHeight() - 4 * d, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF area, float x, Paint.Align align, float d) {
        if (!axis.isEnabled()) return;
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(d);
            canvas.drawLine(x, area.top, x, area.bottom, paint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * d);
        paint.setTextAlign(align);
        int count = axis.getLabelCount();
        int last = axis.isDrawTopYLabelEntryEnabled() ? count - 1 : count - 2;
        for (int i = 0; i <= last; i++) {
            // Labels are always evenly spaced from the axis minimum to maximum, as if forced, and
            // without a formatter use one decimal; the library picks rounded steps and decimals
            // unless the count is forced.
            float value = axis.mAxisMinimum + (axis.mAxisMaximum - axis.mAxisMinimum) * i / (count - 1);
            String label = axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis)
                    : String.format(Locale.ENGLISH, "%.1f", value);
            float y = area.bottom - area.height() * i / (count - 1);
            canvas.drawText(label, x + (align == Paint.Align.LEFT ? 4 : -4) * d, y, paint);
        }
    }

    private void drawXAxis(Canvas canvas, RectF area, float[] w, float d) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? area.bottom : area.top;
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(d);
            canvas.drawLine(area.left, y, area.right, y, paint);
        }
        if (!xAxis.isDrawLabelsEnabled()) return;
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(xAxis.getTextSize() * d);
        paint.setTextAlign(xAxis.getLabelRotationAngle() == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
        List<String> xVals = data.getXVals();
        float lastEnd = -Float.MAX_VALUE;
        // One label is tried for each whole x in the window, with no granularity or label-count
        // limit as in the library; a window of 2.5 to 6 tries x = 3, 4, 5 and 6.
        for (int x = (int) Math.ceil(w[0]); x <= w[1]; x++) {
            String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x, xAxis)
                    : xVals != null ? (x >= 0 && x < xVals.size() ? xVals.get(x) : "") : String.valueOf(x);
            if (label == null || label.isEmpty()) continue;
            float px = area.left + (x - w[0]) / (w[1] - w[0]) * area.width();
            float half = paint.measureText(label) / 2;
            if (xAxis.isAvoidFirstLastClippingEnabled()) px = Math.max(area.left + half, Math.min(area.right - half, px));
            if (xAxis.getLabelRotationAngle() == 0 && px - half < lastEnd) continue;
            float ty = bottom ? y + paint.getTextSize() + 2 * d : y - 2 * d;
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), px, ty);
            canvas.drawText(label, px, ty, paint);
            canvas.restore();
            lastEnd = px + half;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || visibleXRangeMax <= 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float[] w = window();
            float perPx = (w[1] - w[0]) / Math.max(1, getWidth());
            lowestVisibleX = w[0] - (event.getX() - lastTouchX) * perPx;
            invalidate();
        }
        lastTouchX = event.getX();
        return true;
    }
}
