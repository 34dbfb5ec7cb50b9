/*
 * Stand-in for the ruler-picker library's RulerValuePicker (not served here): a horizontal ruler
 * of whole values (0..200, one tick per value, 12dp apart, a long tick every 5) under a fixed
 * centre marker. Dragging moves the ruler and reports intermediate values; lifting the finger
 * settles on the value under the marker. selectValue moves to a value and reports it settled.
 */
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerValuePicker extends View {
    /**
     * The range is fixed at 0 to 200, while the library sets the range through setMinMaxValue and
     * styles the ruler through XML attributes.
     */
    private static final int MIN = 0;
    private static final int MAX = 200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float spacing;
    private float position;
    private float lastX;
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = 12 * getResources().getDisplayMetrics().density;
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    private int getCurrentValue() {
        return Math.round(position);
    }

    public void selectValue(int value) {
        position = Math.max(MIN, Math.min(MAX, value));
        invalidate();
        if (listener != null) listener.onValueChange(getCurrentValue());
    }

    /**
     * Lifting the finger snaps at once to the nearest value with no fling, while the library is
     * built on a scrolling view that keeps moving after a fast swipe.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                position = Math.max(MIN, Math.min(MAX, position - (event.getX() - lastX) / spacing));
                lastX = event.getX();
                invalidate();
                if (listener != null) listener.onIntermediateValueChange(getCurrentValue());
                return true;
            case MotionEvent.ACTION_UP:
                selectValue(getCurrentValue());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A wrap_content height is 60dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (60 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float centre = getWidth() / 2f;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(d);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * d);
        for (int v = MIN; v <= MAX; v++) {
            float x = centre + (v - position) * spacing;
            if (x < 0 || x > getWidth()) continue;
            boolean major = v % 5 == 0;
            canvas.drawLine(x, 0, x, getHeight() * (major ? 0.5f : 0.3f), paint);
            if (major) canvas.drawText(String.valueOf(v), x, getHeight() * 0.5f + 14 * d, paint);
        }
        paint.setColor(Color.rgb(255, 152, 0));
        paint.setStrokeWidth(3 * d);
        canvas.drawLine(centre, 0, centre, getHeight() * 0.6f, paint);
    }
}
