/*
 * Shows one remote image and lets the user save it to the gallery. initView loads the url extra
 * into ivCover. Tapping tvSave asks for storage permission, and the callback calls download, which
 * writes the file to a blackboard folder under DCIM and then asks the media scanner to index it.
 */
package com.jalvivan.module_home.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_pictureselect.utils.GlideLoadUtils;
import com.jalvivan.libbasecoreui.download.DownloaderListener;
import com.jalvivan.libbasecoreui.download.FileDownloadManager;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityDetailsBinding;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wellemex.libcore.base.BaseCommonActivity;

import java.io.File;
import java.util.List;

public class DetailsActivity extends BaseCommonActivity<ActivityDetailsBinding> {
    /**
     * Image address from the url extra; if it is null or empty the cover stays blank and download
     * stops with a toast.
     */
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            GlideLoadUtils.load(this, url, mBinding.ivCover);
        }
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.requestPermissions(DetailsActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                // The download starts from the permission callback, after the
                                // request flow has finished.
                                download();
                            }
                        });

            }
        });
    }

    private void download() {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("图片路径不能为空");
            return;
        }
        // The target folder is external storage, then DCIM, then blackboard; it is created along
        // with any missing parents.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "blackboard";
        //保存的路径
        File filePath = new File(path);
        if (!filePath.exists()) {
            //检查适配路径是否存在
            filePath.mkdirs();
        }
        // A millisecond timestamp names each file, so repeated saves of the same url create
        // separate PNG files instead of overwriting one another.
        String filename = path + "/" + System.currentTimeMillis() + ".png";
        FileDownloadManager.downloadFile(url, filename, new DownloaderListener() {
            @Override
            public void onCompleted(BaseDownloadTask task) {
                //实时更新相册
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filename))));
                ToastUtils.showShort("图片已保存至相册");
            }

            // Errors and warnings show the same retry toast, and progress updates are ignored.
            @Override
            public void onError(String message) {
                ToastUtils.showShort("下载失败,请重试");
            }

            @Override
            public void warn(BaseDownloadTask task) {
                ToastUtils.showShort("下载失败,请重试");
            }

            @Override
            public void onProgress(int percent) {

            }
        });
    }

}
