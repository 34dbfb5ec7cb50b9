/*
 * Stand-in for simplecropview's CropImageView (the library is not served here): an ImageView
 * that shows an image loaded from a Uri under a centred crop frame of the chosen aspect ratio
 * (the largest that fits, the area outside it dimmed). Cropping cuts that frame out of the
 * full-size image (re-read from the given Uri, or the shown one) and scales it to the output
 * size when one is set; saving writes a bitmap as JPEG to a Uri. Requests run on the calling
 * thread and answer through their callbacks.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageView extends ImageView {
    /**
     * Only two fixed ratios exist here, while the library also offers free, fit-image, custom,
     * circle and further ratio modes.
     */
    public enum CropMode {
        RATIO_1_1(1, 1), RATIO_3_4(3, 4);

        final int w, h;

        CropMode(int w, int h) {
            this.w = w;
            this.h = h;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CropMode cropMode = CropMode.RATIO_1_1;
    private int outputWidth;
    private int outputHeight;
    private Bitmap shown;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setOutputWidth(int width) {
        outputWidth = width;
    }

    public void setOutputHeight(int height) {
        outputHeight = height;
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    public SaveRequest save(Bitmap bitmap) {
        return new SaveRequest(bitmap);
    }

    private Bitmap decode(Uri uri, int sampleSize) throws IOException {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("Cannot read an image from " + uri);
            return bitmap;
        }
    }

    /** The crop frame in the image's own pixels. */
    private static Rect frame(int width, int height, CropMode mode) {
        int w = width, h = width * mode.h / mode.w;
        if (h > height) {
            h = height;
            w = height * mode.w / mode.h;
        }
        int left = (width - w) / 2, top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    /**
     * The frame is drawn fixed and centred with no handles, and no touch handling moves or resizes
     * it, while the library lets the user drag and resize the crop frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shown == null) return;
        RectF box = new RectF(frame(shown.getWidth(), shown.getHeight(), cropMode));
        getImageMatrix().mapRect(box);
        box.offset(getPaddingLeft(), getPaddingTop());
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(box, Path.Direction.CCW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xBB000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        canvas.drawRect(box, paint);
    }

    public class LoadRequest {
        private final Uri uri;
        private boolean useThumbnail;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        /** Loads a reduced copy (at most about 1024 pixels a side) for showing. */
        public LoadRequest useThumbnail(boolean useThumbnail) {
            this.useThumbnail = useThumbnail;
            return this;
        }

        /**
         * Decoding runs on the calling thread and the callback fires before execute returns, while
         * the library decodes on a background executor and posts the callback to the UI thread.
         */
        public void execute(LoadCallback callback) {
            try {
                int sample = 1;
                if (useThumbnail) {
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                        BitmapFactory.decodeStream(in, null, bounds);
                    }
                    while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1024) sample *= 2;
                }
                shown = decode(uri, sample);
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
                return;
            }
            setImageBitmap(shown);
            callback.onSuccess();
        }
    }

    public class CropRequest {
        private final Uri sourceUri;

        CropRequest(Uri sourceUri) {
            this.sourceUri = sourceUri;
        }

        /**
         * The crop and scale run on the calling thread and onSuccess fires before execute returns,
         * while the library does this work on a background executor and calls back later.
         */
        public void execute(CropCallback callback) {
            Bitmap cropped;
            try {
                Bitmap source = sourceUri != null ? decode(sourceUri, 1) : shown;
                if (source == null) throw new IllegalStateException("No image loaded");
                Rect r = frame(source.getWidth(), source.getHeight(), cropMode);
                cropped = Bitmap.createBitmap(source, r.left, r.top, r.width(), r.height());
                if (outputWidth > 0 || outputHeight > 0) {
                    int w = outputWidth > 0 ? outputWidth : outputHeight * r.width() / r.height();
                    int h = outputHeight > 0 ? outputHeight : outputWidth * r.height() / r.width();
                    cropped = Bitmap.createScaledBitmap(cropped, w, h, true);
                }
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(cropped);
        }
    }

    public class SaveRequest {
        private final Bitmap bitmap;

        SaveRequest(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void execute(Uri saveUri, SaveCallback callback) {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out))
                    throw new IOException("Cannot write the image to " + saveUri);
            } catch (IOException | RuntimeException e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(saveUri);
        }
    }
}
