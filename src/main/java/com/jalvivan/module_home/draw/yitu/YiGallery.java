/*
 * Lists the file path of every image in the external MediaStore in a grid of thumbnails, newest
 * added first, and returns the tapped one to the caller. onCreate runs the query once on the main
 * thread and fills images. The adapter and the click listener both read that list by position, so
 * it must not change after the adapter is set.
 */
package com.jalvivan.module_home.draw.yitu;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_pictureselect.utils.GlideLoadUtils;
import com.jalvivan.module_home.databinding.LayoutYiGalleryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a picture from the device's images, newest first: a tap returns its path as
 * "image_data" with RESULT_OK.
 */
public class YiGallery extends AppCompatActivity {
    /**
     * Filled once in onCreate from the DATA column; a grid position equals an index here.
     */
    private final List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutYiGalleryBinding binding = LayoutYiGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only the DATA column, a file path, is requested, so getString(0) reads it; DATE_ADDED
        // DESC puts the newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // query may return null; the list then stays empty and the grid shows nothing after the
        // toast.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
            cursor.close();
        }
        if (images.isEmpty()) {
            ToastUtils.showShort("没有找到图片");
        }
        binding.gvGallery.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // convertView is a recycled cell made below by this adapter. New cells are the
                // full column width, 120 dp high and cropped to fill.
                ImageView imageView = (ImageView) convertView;
                if (imageView == null) {
                    imageView = new ImageView(YiGallery.this);
                    imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(120)));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Loaded on every bind, recycled or new, so a reused cell gets the picture of its
                // new position.
                GlideLoadUtils.load(YiGallery.this, images.get(position), imageView);
                return imageView;
            }
        });
        binding.gvGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The path goes back under the "image_data" key; leaving with back sets no result,
                // which the caller receives as RESULT_CANCELED.
                setResult(Activity.RESULT_OK, new Intent().putExtra("image_data", images.get(position)));
                finish();
            }
        });
    }
}
