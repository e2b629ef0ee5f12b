/*
 * Static helpers that push a single value onto a view. They set an adapter or layout manager on a
 * RecyclerView, a URL, file path or resource id on an ImageView, or a background resource on any
 * view. The two URL loaders hand the work to Glide, which loads asynchronously and ties each
 * request to the view or its context.
 */
package com.jalvivan.libbasecoreui.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.libbasecoreui.R;

import java.io.File;

public class DataBindingUtils {
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public static void onDisplayImage(ImageView imageView, String url) {
        // The scale type is set before the empty check, so even a blank URL switches the view to
        // FIT_XY while it keeps whatever image it already shows.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Any string starting with "http", including "https", takes the network path; everything
        // else is read as a local file path.
        if (url.startsWith("http")) {
            // A thumbnail at 55% of full size is shown first, and the error image doubles as the
            // placeholder while loading.
            Glide.with(imageView.getContext())
                    .load(url)
                    .thumbnail(0.55f)
                    .apply(new RequestOptions()
                                    .error(R.mipmap.ic_image_error)//显示错误的图片
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .placeholder(R.mipmap.ic_image_error)
                                    .centerCrop()
                                    .dontAnimate()
                    )
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(new File(url))
                    .apply(new RequestOptions()
                                    .error(R.mipmap.ic_image_error)//显示错误的图片
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .placeholder(R.mipmap.ic_image_error)
                                    .centerCrop()
                                    .dontAnimate()
                    )
                    .into(imageView);

        }
    }

    public static void onDisplayImage2(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only http(s) URLs load; any other string returns without touching the view. The result
        // is not written to the disk cache.
        if (url.startsWith("http")) {
            Glide.with(imageView)
                    .load(url)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerInside()
                            .dontAnimate())
                    .into(imageView);
        }
    }


    public static void onDisplayImage(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    public static void onImageRes(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    public static void onBackgroundColor(View view, int res) {
        // Takes a resource id, such as a drawable or color resource, not a raw ARGB value.
        view.setBackgroundResource(res);
    }
}
