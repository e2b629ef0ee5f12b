/*
 * Lists the user's saved pictures and routes taps, long presses and the add button on them.
 * initView builds the adapter, may load a banner, then asks WorksPageModel.getUrlList for paths;
 * the model calls back showContent, which turns each path into a FileInfo and refreshes the
 * adapter. The isRefresh field is shared by pull-to-refresh, requestNetData and showContent: it
 * tells the model to skip the loading view and tells showContent to end the refresh animation,
 * then is cleared. MMKV holds two pieces of state here, a per-path flag that picks the drawing
 * screen over the preview, and the "work_times" counter that gates the add button.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CanvasPreviewActivity;
import com.jalvivan.module_home.activity.CreateActivity;
import com.jalvivan.module_home.bean.FileInfo;
import com.jalvivan.module_home.databinding.FragmentWorksPageBinding;
import com.jalvivan.module_home.databinding.WorkHeadBinding;
import com.jalvivan.module_home.dialogfragment.RenameDialogFragment;
import com.jalvivan.module_home.draw.activity.ClassicDrawActivity;
import com.jalvivan.module_home.model.WorksPageModel;
import com.jalvivan.module_home.util.FileUtils;
import com.jalvivan.module_home.view.WorksPageView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wellemex.libcore.base.BasePageManageFragment;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(WorksPageModel.class)
public class WorksPageFragment extends BasePageManageFragment<WorksPageModel, FragmentWorksPageBinding> implements WorksPageView,
        BaseBindingItemPresenter<FileInfo> {

    /**
     * Starts with no data; showContent fills it through refresh on each load.
     */
    private SingleTypeBindingAdapter adapter;
    /**
     * True only between onRefresh and the next showContent, so a reload caused by a rename or an
     * event shows the page manager's loading view instead.
     */
    private boolean isRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_works_page;
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.work_head);
        adapter.setItemPresenter(this);
        // The decorator runs for each bound row and attaches a long-press listener that opens the
        // rename dialog for that row's file; returning true consumes the long press so Android
        // does not deliver a click for it.
        adapter.setItemDecorator(new BaseDataBindingDecorator<FileInfo, WorkHeadBinding>() {
            @Override
            public void decorator(WorkHeadBinding binding, int position, int viewType, FileInfo item) {
                binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        rename(item.fileName, item.filePath);
                        return true;
                    }
                });
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // The ad flag is written by HomePageModel.sendReuest from the version reply and defaults
        // to false, so no banner loads until that reply has been saved, and VIP users never get
        // one.
        if (MmkvUtils.get("KEY_AD_FLAG", false) && !UserInfoUtils.getInstance().isVip()) {
            AdShowUtils.getInstance().loadBannerAd(getFragmentActivity(), "1", mBinding.bannerAd);
        }
        // First load runs with isRefresh false, so the loading view is shown.
        requestNetData();
    }
    /**
     * Only names with a dot and a non-empty part before it can be renamed. For "Cat.PNG" the dot
     * is at 3 and the base name becomes "cat"; "sketch" (no dot, -1) and ".png" (dot at 0, empty
     * base) both end in the error toast. The lower-cased base name is both shown in the dialog and
     * passed to FileUtils.renameFile.
     */
    private void rename(String oldFileName, String filePath) {
        //获取文件后缀的位置
        int i = oldFileName.lastIndexOf(".");
        if (i < 0) {
            ToastUtils.showShort("文件出错，无法改名");
            return;
        }
        //得到老文件名,且转小写
        String baseName = oldFileName.substring(0, i).toLowerCase();
        if (TextUtils.isEmpty(baseName)) {
            ToastUtils.showShort("文件出错，无法改名");
            return;
        }
        RenameDialogFragment renameDialogFragment = new RenameDialogFragment();
        renameDialogFragment.setData("文件重命名", baseName);
        renameDialogFragment.setOnRenameListener(new RenameDialogFragment.OnRenameListener() {
            @Override
            public void onRename(String newFileName) {
                // A null result means the rename did not happen; then no toast is shown and the
                // list is not reloaded.
                File file = FileUtils.renameFile(filePath, baseName, newFileName);
                if (file != null) {
                    ToastUtils.showShort("修改成功");
                    // The renamed file's path is used as the MMKV key; onItemClick reads this flag
                    // to choose the drawing screen over the preview.
                    MmkvUtils.save(file.getAbsolutePath(),true);
                    // Reloads so the row shows the new name; isRefresh is false here, so the
                    // loading view appears.
                    requestNetData();
                }
            }
        });
        renameDialogFragment.show(getChildFragmentManager());
    }


    @Override
    public void initData() {
    }

    @Override
    protected void requestNetData() {
        // Passing isRefresh lets the model leave the loading view off during a pull refresh.
        mViewModel.getUrlList(isRefresh);
    }

    @Override
    protected View getPageManagerView() {
        // The page manager overlays its loading, error and empty states on the recycler view.
        return mBinding.recyclerView;
    }

    @Override
    public void initEvent() {
        mBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity, "colorfilling_start");
                // The counter is raised by each UPDATE_ZUOPIN event; after more than three, e.g. on
                // the fifth tap with a count of 4, creating goes through
                // PublicFunction.checkCanNext2 first.
                int times = MmkvUtils.get("work_times", 0);
                if (times > 3) {
                    // When checkCanNext2 returns false, nothing is opened.
                    if (PublicFunction.checkCanNext2()) {
                        startActivity(new Intent(mActivity, CreateActivity.class));
                    }
                } else {
                    startActivity(new Intent(mActivity, CreateActivity.class));
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Must be set before the request so the model and showContent both see refresh
                // mode.
                isRefresh = true;
                requestNetData();
            }

            // getUrlList returns every picture in one list, so there is nothing further to load.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void showError(String message, int type) {
        mPageManage.showError(message);
    }

    @Override
    public void showLoading(String message) {
        mPageManage.showLoading(message);
    }

    @Override
    public void showContent(List<String> pageList) {
        // In refresh mode the page manager was never switched to loading, so only the refresh
        // animation needs ending.
        if (isRefresh) {
            mBinding.refreshLayout.finishRefresh(true);
        } else {
            mPageManage.showContent();
        }
        List<FileInfo> list = new ArrayList<>();
        // Each path is wrapped in a File and converted by FileUtils; the order of the model's list
        // is kept.
        for (String path : pageList) {
            list.add(FileUtils.getFileInfoFromFile(new File(path)));
        }
        adapter.refresh(list);
        // Cleared after each load so later reloads go back to showing the loading view.
        isRefresh = false;
        // The adapter is refreshed with the empty list first, then the empty page covers it.
        if (list.size() == 0) {
            showEmpty("你还未开始创作噢～");
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Registers the fragment with EventBus so event receives UPDATE_ZUOPIN.
        return true;
    }


    @Override
    public void showEmpty(String message) {
        mPageManage.showEmpty(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // UPDATE_ZUOPIN reloads the list and raises the work counter that gates the add button.
        if (eventEntity.getCode() == EventBusConstants.UPDATE_ZUOPIN) {
            // Reloads with the current isRefresh, normally false, so the loading view is shown.
            requestNetData();
            int times = MmkvUtils.get("work_times", 0);
            MmkvUtils.save("work_times", times + 1);
        }
    }

    @Override
    public void onItemClick(int position, FileInfo item) {
        // The flag defaults to false, so any file never renamed here opens in
        // CanvasPreviewActivity.
        if(MmkvUtils.get(item.filePath,false)){
            Intent intent = new Intent(mActivity, ClassicDrawActivity.class);
            intent.putExtra("image_store_path",item.filePath);
            intent.putExtra("preview_type","type_my_works");
            startActivity(intent);
        }else {
            Intent intent = new Intent(mActivity, CanvasPreviewActivity.class);
            intent.putExtra("image_data", item.filePath);
            intent.putExtra("preview_type", "type_gallery");
            startActivity(intent);
        }
    }

}
