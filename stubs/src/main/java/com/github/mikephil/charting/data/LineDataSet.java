/*
 * Stand-in for MPAndroidChart's line data set (the library is not served here): the entries of
 * one line, sorted by x, and how the chart draws them (line, circles, fill, value labels).
 */
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Highlight and icon settings are stored but never used by this stub's drawing.
 */
public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    Mode mode = Mode.LINEAR;
    int color = Color.rgb(140, 234, 255);
    float lineWidth = 2.5f;
    boolean drawCircles = true;
    int circleColor = Color.rgb(140, 234, 255);
    float circleRadius = 4f;
    boolean drawCircleHole = true;
    boolean drawIcons;
    boolean drawHighlightIndicators = true;
    int highLightColor = Color.rgb(255, 187, 115);
    boolean drawFilled;
    int fillAlpha = 85;
    Drawable fillDrawable;
    boolean drawValues = true;
    int valueTextColor = Color.BLACK;
    float valueTextSize = 9f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = new ArrayList<>(entries == null ? new ArrayList<>() : entries);
        // The entries are copied and sorted by x here; the library keeps the caller's list as is
        // and expects it already sorted.
        Collections.sort(this.entries, (a, b) -> Float.compare(a.getX(), b.getX()));
        this.label = label;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        drawHighlightIndicators = enabled;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public float getXMin() {
        return entries.isEmpty() ? 0 : entries.get(0).getX();
    }

    @Override
    public float getXMax() {
        return entries.isEmpty() ? 0 : entries.get(entries.size() - 1).getX();
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries) min = Math.min(min, e.getY());
        return entries.isEmpty() ? 0 : min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) max = Math.max(max, e.getY());
        return entries.isEmpty() ? 0 : max;
    }

    @Override
    public void draw(Canvas canvas, RectF area, float xFrom, float xTo, float yMin, float yMax, float density) {
        if (entries.isEmpty()) return;
        float[] px = new float[entries.size()];
        float[] py = new float[entries.size()];
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            px[i] = area.left + (e.getX() - xFrom) / (xTo - xFrom) * area.width();
            py[i] = area.bottom - (e.getY() - yMin) / (yMax - yMin) * area.height();
            if (i == 0) line.moveTo(px[i], py[i]);
            else if (mode == Mode.CUBIC_BEZIER) {
                // Both control points sit at the midpoint x of each pair, not at the library's
                // cubic intensity over neighbouring points, so the same data curves differently.
                float midX = (px[i - 1] + px[i]) / 2;
                line.cubicTo(midX, py[i - 1], midX, py[i], px[i], py[i]);
            } else line.lineTo(px[i], py[i]);
        }
        canvas.save();
        canvas.clipRect(area.left - circleRadius * density, area.top - valueTextSize * density * 2,
                area.right + circleRadius * density, area.bottom);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawFilled) {
            Path fill = new Path(line);
            fill.lineTo(px[px.length - 1], area.bottom);
            fill.lineTo(px[0], area.bottom);
            fill.close();
            if (fillDrawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                fillDrawable.setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
                fillDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                paint.setAlpha(fillAlpha);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth * density);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(valueTextSize * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < px.length; i++) {
            if (drawCircles) {
                paint.setColor(circleColor);
                canvas.drawCircle(px[i], py[i], circleRadius * density, paint);
                if (drawCircleHole && circleRadius > 1f) {
                    paint.setColor(Color.WHITE);
                    // The hole is always white and half the circle radius here; the library has
                    // its own hole radius and hole colour settings.
                    canvas.drawCircle(px[i], py[i], circleRadius * density / 2, paint);
                }
            }
            if (drawValues) {
                paint.setColor(valueTextColor);
                // Values always show one decimal here, where the library's default formatter picks
                // the decimals from the data range.
                canvas.drawText(String.format(Locale.ENGLISH, "%.1f", entries.get(i).getY()),
                        px[i], py[i] - (circleRadius + 2) * density, paint);
            }
        }
        canvas.restore();
    }
}
