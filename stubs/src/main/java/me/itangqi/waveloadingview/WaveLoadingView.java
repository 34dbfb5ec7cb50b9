/*
 * Stand-in for the wave-loading-view library's WaveLoadingView (not served here): a circle with
 * a border, filled from the bottom up to the progress value (0..100 percent) under a sine-wave
 * surface.
 */
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressValue = 50;
    private int borderColor = Color.rgb(33, 150, 243);
    private static final int WAVE_COLOR = Color.rgb(100, 181, 246);

    public WaveLoadingView(Context context) {
        super(context);
    }

    /**
     * XML attributes are ignored in this stub, so the progress and colors start at their field
     * defaults; the library's view reads its styled attributes from the layout.
     */
    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressValue(int progress) {
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /** A wrap_content height is 200dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (200 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    /**
     * The wave is drawn still, once per invalidate, and only as a circle; the library's view
     * animates its wave continuously and offers other shapes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float border = 3 * d;
        float r = Math.min(cx, cy) - border;
        if (r <= 0) return;
        float level = cy + r - 2 * r * progressValue / 100f;
        float amplitude = progressValue == 0 || progressValue == 100 ? 0 : r * 0.06f;
        Path wave = new Path();
        wave.moveTo(cx - r, cy + r);
        for (float x = cx - r; x <= cx + r; x += 2 * d) {
            wave.lineTo(x, level + amplitude * (float) Math.sin((x - cx + r) / r * 2 * Math.PI));
        }
        wave.lineTo(cx + r, cy + r);
        wave.close();
        Path circle = new Path();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(WAVE_COLOR);
        canvas.drawPath(wave, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(border);
        paint.setColor(borderColor);
        canvas.drawCircle(cx, cy, r, paint);
    }
}
