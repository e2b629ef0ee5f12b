package com.jalvivan.lib_pictureselect.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoadUtils {
    /**
     * Loads a url or a local file path into the view.
     */
    public static void load(Context context, String url, ImageView imageView) {
        // A newer load into the same view replaces a pending one.
        Glide.with(context).load(url).into(imageView);
    }
}
