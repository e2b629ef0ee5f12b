/*
 * Offers three ways into drawing: taking a photo, picking an image from YiGallery, or choosing a
 * style in a two-column grid and starting ClassicDrawActivity. The photo and gallery paths both
 * ask for storage and camera permissions first. The camera writes to a dated file in YiUtils' temp
 * folder. onActivityResult hands that path, or the path the gallery returns, to
 * CanvasPreviewActivity with a matching preview type. The style grid keeps one selected index,
 * which start() requires before it opens the drawing screen.
 */
package com.jalvivan.module_home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CanvasPreviewActivity;
import com.jalvivan.module_home.databinding.AdapterClassicBinding;
import com.jalvivan.module_home.databinding.FragmentCustomBinding;
import com.jalvivan.module_home.draw.activity.ClassicDrawActivity;
import com.jalvivan.module_home.draw.util.YiUtils;
import com.jalvivan.module_home.draw.yitu.YiGallery;
import com.jalvivan.module_home.model.CreateCustomModel;
import com.jalvivan.module_home.view.CreateCustomView;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@CreateViewModel(CreateCustomModel.class)
public class CustomFragment extends BaseMVVMFragment<CreateCustomModel, FragmentCustomBinding> implements CreateCustomView {
    /**
     * Request codes that tell the camera and gallery results apart in onActivityResult.
     */
    private static final int CODE_GALLERY = 0x02;
    private static final int CODE_CAMERA = 0x01;
    /**
     * Static, so the capture target is shared by every instance. toCamera sets both uri and
     * saveFile, and onActivityResult reads saveFile for the photo path.
     */
    public static Uri uri;
    public static File saveFile;
    private SingleTypeBindingAdapter<Integer> mAdapter;
    /**
     * -1 means no style has been chosen. start() refuses to go on until a tap sets it.
     */
    private int selectedPosition = -1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        List<Integer> mList = new ArrayList<>();
        // Only one style is listed, so 0 is the only index selectedPosition can take.
        mList.add(R.mipmap.common1_bg);

        mAdapter = new SingleTypeBindingAdapter<>(getFragmentActivity(), mList, R.layout.adapter_classic);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getFragmentActivity(), 2));

    }

    @Override
    public void initEvent() {
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<Integer, AdapterClassicBinding>() {
            @Override
            public void decorator(AdapterClassicBinding adapterViewBinding, int position, int type, Integer itemValue) {
                adapterViewBinding.image.setImageResource(itemValue);

                // Both branches set the background because recycled item views keep whatever was
                // set last.
                if (selectedPosition == position) {
                    adapterViewBinding.main.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_classic, null));
                } else {
                    // A colour resource loaded as a drawable gives unselected items a plain white
                    // background.
                    adapterViewBinding.main.setBackground(ResourcesCompat.getDrawable(getResources(), R.color.white, null));
                }

                adapterViewBinding.main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the old and new rows are redrawn. For example, moving from nothing
                        // (-1) to 0 refreshes just row 0, because -1 is skipped.
                        int previousPosition = selectedPosition;
                        selectedPosition = position;
                        if (previousPosition != -1) {
                            mAdapter.refresh(previousPosition);
                        }
                        mAdapter.refresh(selectedPosition);
                    }
                });
            }
        });
    }

    @Override
    public void initData() {

    }

    public void onPz() {
        PermissionUtil.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        }, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // The camera opens only once both permissions are granted.
                if (allGranted) {
                    toCamera();
                }
            }
        });

    }

    public void onTk() {
        PermissionUtil.requestPermissions(this, new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        }, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                toGalley();
            }
        });

    }

    private void toCamera() {

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        String SDPath = YiUtils.getTempPath();
        // The file name is the current-date string plus ".jpg", inside YiUtils' temp path.
        String fileName = YiUtils.getCurrentDate() + ".jpg";
        saveFile = new File(SDPath, fileName);

        Log.i("save", SDPath);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The file Uri is passed as EXTRA_OUTPUT so the camera app writes the full image to
        // saveFile instead of returning a thumbnail.
        uri = Uri.fromFile(saveFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CODE_CAMERA);
    }

    private void toGalley() {
        Intent intent = new Intent(mActivity, YiGallery.class);
        startActivityForResult(intent, CODE_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results do nothing; only RESULT_OK continues.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_CAMERA) {
                Intent i = new Intent(mActivity, CanvasPreviewActivity.class);
                // The camera result carries no path, so the path comes from the static saveFile
                // set in toCamera.
                i.putExtra("image_data", saveFile.getAbsolutePath());
                i.putExtra("preview_type", "type_camera");
                startActivity(i);
            } else if (requestCode == CODE_GALLERY) {
                // The gallery returns the chosen path in its "image_data" extra, which is
                // forwarded under the same key.
                String imgPath = data.getStringExtra("image_data");
                Intent i = new Intent(mActivity, CanvasPreviewActivity.class);
                i.putExtra("image_data", imgPath);
                i.putExtra("preview_type", "type_gallery");
                startActivity(i);
            }
        }
    }

    public void start() {
        // Shows a toast if no style has been tapped. The chosen index itself is not sent on; only
        // the preview type is.
        if (selectedPosition == -1) {
            ToastUtils.showLong("还未选中样式");
            return;
        }
        Intent intent = new Intent(getFragmentActivity(), ClassicDrawActivity.class);
        intent.putExtra("preview_type", "type_normal_model");
        startActivity(intent);
    }
}
