/*
 * Static helpers that fill views: one writes a timestamp as a clock time, and the other loads an
 * image URL into a circular avatar through Glide.
 */
package com.dralerio.smartscale.util.binding_adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.dralerio.smartscale.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BotBinder {
    /**
     * Formats epoch milliseconds in the device's default time zone as 12-hour time, so an
     * afternoon time of 13:05 shows "01:05 PM". A null timestamp throws when it is unboxed.
     */
    public static void printMessageTime(TextView view, Long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
        view.setText(sdf.format(new Date(timestamp)));
    }

    public static void showUserDP(ImageView view,
                                  String url) {
        // The user drawable stays in the view until the circle-cropped bitmap has loaded.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.user)
                .priority(Priority.HIGH);
        Glide.with(view.getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(view);
    }
}
