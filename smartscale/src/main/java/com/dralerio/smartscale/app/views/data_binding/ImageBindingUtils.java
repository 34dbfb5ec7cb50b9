package com.dralerio.smartscale.app.views.data_binding;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralerio.smartscale.R;

/**
 * Data binding adapters for images.
 */
public class ImageBindingUtils {

    /**
     * Loads the profile picture (a URL or file path) as a circle; the user placeholder shows
     * while it loads and when the path is empty or fails.
     */
    @BindingAdapter("profilePic")
    public static void setProfilePic(ImageView iv, String path) {
        Glide.with(iv)
                .load(path)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.user)
                        .error(R.drawable.user))
                .into(iv);
    }
}
