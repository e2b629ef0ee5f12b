/*
 * Shows a preview of the board picked on the previous screen and hands it to DrawActivity.
 * initView reads the color and preview_type extras. For the camera, gallery and my-works types it
 * decodes the image_data file path, scaled to the screen, into ivPreview; the normal-model type
 * shows the color_bg resource instead. Tapping the action bar's right text starts a storage
 * permission request whose callback runs preView, which logs an event and launches DrawActivity
 * with the stored path, the type and, for normal models, the color. The decoded bitmap is kept so
 * onDestroy can recycle it.
 */
package com.jalvivan.module_home.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityConvasPreviewBinding;
import com.jalvivan.module_home.draw.activity.DrawActivity;
import com.jalvivan.module_home.draw.util.BitmapUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wellemex.libcore.base.BaseCommonActivity;

import java.util.List;

/**
 * 生成画板预览
 */
public class CanvasPreviewActivity extends BaseCommonActivity<ActivityConvasPreviewBinding> {

    /**
     * Decoded preview image; it stays null for the normal-model type or a missing path, which is
     * why onDestroy checks it before recycling.
     */
    private Bitmap bitmap = null;
    private String previewType;
    /**
     * Path forwarded to DrawActivity. It stays empty for the normal-model type, and after
     * cameraOperation it holds the raw extra as is, even when that is null or empty.
     */
    private String imagePath = "";
    /**
     * Color extra, defaulting to 0, forwarded to DrawActivity only for the normal-model type.
     */
    private int color_2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_convas_preview;
    }

    @Override
    public void initView() {
        super.initView();

        mBinding.setView(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.color_fa)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();


        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer param) {
                onPreView();
            }
        });

        // The screen size is the sampling target, so a large photo is decoded near display
        // resolution rather than at full size.
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;

        Intent intent = getIntent();
        color_2 = intent.getIntExtra("color",0);
        previewType = intent.getStringExtra("preview_type");
        // Any other or missing type leaves the preview blank but still lets the user move on.
        if ("type_camera".equals(previewType)) {
            cameraOperation(intent, screenWidth, screenHeight);
        } else if ("type_gallery".equals(previewType)) {
            galleryOperation(intent, screenWidth, screenHeight);
        } else if ("type_my_works".equals(previewType)) {
            myWorkOperation(intent, screenWidth, screenHeight);
        } else if ("type_normal_model".equals(previewType)) {
            int color_bg = intent.getIntExtra("color_bg",0);
            mBinding.ivPreview.setImageResource(color_bg);
        }
    }

    /**
     * Gallery and my-works share this path; an empty extra returns early with no bitmap set.
     */
    private void cameraOperation(Intent intent, int screenWidth, int screenHeight) {
        imagePath = intent.getStringExtra("image_data");
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        bitmap = BitmapUtils.decodeSampledBitmapFromFile(imagePath, screenWidth, screenHeight);
        mBinding.ivPreview.setImageBitmap(bitmap);
    }

    private void galleryOperation(Intent intent, int screenWidth, int screenHeight) {
        cameraOperation(intent, screenWidth, screenHeight);
    }


    private void myWorkOperation(Intent intent, int screenWidth, int screenHeight) {
        cameraOperation(intent, screenWidth, screenHeight);
    }


    private void normalModelOperation(Intent intent, int screenWidth, int screenHeight) {
        imagePath = intent.getStringExtra("image_data");
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), Integer.parseInt(imagePath), screenWidth, screenHeight);
        mBinding.ivPreview.setImageBitmap(bitmap);
    }


    public void onPreView() {
        PermissionUtil.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // preView runs from the result callback, so DrawActivity opens only after
                        // the permission request flow has finished.
                        preView();
                    }
                });
    }


    private void preView() {
        // The event is logged on every tap, including when the gallery gate below stops the user
        // from moving on.
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(this, "board_next");

        // Only the gallery type is gated by PublicFunction.checkCanNext; every other type opens
        // DrawActivity directly.
        if("type_gallery".equals(previewType)){
            if (PublicFunction.checkCanNext())  {
                Intent intent = new Intent(this, DrawActivity.class);
                intent.putExtra("image_store_path", imagePath);
                intent.putExtra("preview_type", previewType);
                if("type_normal_model".equals(previewType)){
                    intent.putExtra("color",color_2);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_remain, R.anim.out_left);
            }

        }else{
            Intent intent = new Intent(this, DrawActivity.class);
            intent.putExtra("image_store_path", imagePath);
            intent.putExtra("preview_type", previewType);
            if("type_normal_model".equals(previewType)){
                intent.putExtra("color",color_2);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_remain, R.anim.out_left);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the bitmap's pixel memory when the screen goes away, and nulling the
        // field keeps a second call from recycling it again.
        if (null != bitmap) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
