/*
 * Shows a two-column grid of saved drawings and lets the user open, rename, move, download and
 * delete them. getData asks the view model for every folder and its works, then for the works with
 * no folder, and then adds one trailing new-folder tile before it refreshes the adapter. Each
 * tile's bind in initView installs click and long-press listeners that capture that tile's entry,
 * and most actions end by calling getData again so the grid is rebuilt from storage. Tapping a
 * non-empty folder fills the in-page folderLayout overlay with a second grid. Integer 1000 and
 * 1001 are posted on the default EventBus when that overlay opens or closes, and the Integer
 * subscriber hides the overlay on 1001.
 */
package com.galtalio.module_drawing.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.db.WorksEntity;
import com.jalvivan.lib_data.entity.db.WorksFolderEntity;
import com.jalvivan.lib_data.entity.db.WorksListEntity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_pictureselect.utils.FileQUtils;
import com.jalvivan.lib_pictureselect.utils.GlideLoadUtils;
import com.jalvivan.libbasecoreui.dialog.ConfirmDialogFragment;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.galtalio.module_drawing.R;
import com.galtalio.module_drawing.databinding.FragmentPaintingListBinding;
import com.galtalio.module_drawing.databinding.ItemWorks2Binding;
import com.galtalio.module_drawing.databinding.ItemWorksBinding;
import com.galtalio.module_drawing.model.PaintingModel;
import com.galtalio.module_drawing.popup.OperateFolderPopup;
import com.galtalio.module_drawing.popup.OperateWorksPopup;
import com.galtalio.module_drawing.view.PaintingView;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that lists works through PaintingModel; of the PaintingView methods, only setVipData is
 * shown, and its body is empty.
 */
@CreateViewModel(PaintingModel.class)
public class PaintingListFragment extends BaseMVVMFragment<PaintingModel, FragmentPaintingListBinding> implements PaintingView {
    /**
     * Adapter of the outer grid: initView creates it with no data and getData fills it through
     * refresh, so getData needs initView to have run first.
     */
    private SingleTypeBindingAdapter<WorksListEntity> mAdapter;
    /**
     * Folder list from the latest getData, replaced on each reload; both onMove handlers hand it
     * to OperateFolderPopup and show a toast instead when it is empty.
     */
    private List<WorksFolderEntity> folders;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_painting_list;
    }

    @Override
    public void initView() {
        // Tapping the overlay closes it, and posting 1001 tells other subscribers that the folder
        // view has closed.
        mBinding.folderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(1001);
                mBinding.folderLayout.setVisibility(View.GONE);
            }
        });
        // Two columns, so the column of any tile is its position % 2, which the popups below use
        // to choose their side.
        mAdapter = new SingleTypeBindingAdapter<>(getFragmentActivity(), null, R.layout.item_works);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getFragmentActivity(), 2));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Runs on every bind; each listener set below captures this call's workds and position, so
        // they are reinstalled on each bind and follow the recycled tile.
        mAdapter.setItemDecorator(new BaseDataBindingDecorator<WorksListEntity, ItemWorksBinding>() {
            @Override
            public void decorator(ItemWorksBinding binding, int position, int viewType, WorksListEntity workds) {
                // A recycled tile still holds the name watcher of the folder bound before; it is
                // removed so that neither setText below nor typing renames that folder.
                Object oldWatcher = binding.edit.getTag(R.id.edit);
                if (oldWatcher != null) {
                    binding.edit.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Type 1 is a folder, 2 a single work with no folder, 3 the new-folder tile; there
                // is no default branch, so another type keeps the visibility left by an earlier
                // bind.
                switch (workds.type) {
                    case 2:
                        binding.card1.setVisibility(View.VISIBLE);
                        binding.card2.setVisibility(View.INVISIBLE);
                        binding.card3.setVisibility(View.INVISIBLE);
                        binding.num.setVisibility(View.INVISIBLE);
                        binding.edit.setVisibility(View.INVISIBLE);
                        binding.newFolder.setVisibility(View.INVISIBLE);
                        // getData wraps each work with no folder in its own one-element list, so
                        // index 0 is that tile's work.
                        GlideLoadUtils.load(getFragmentActivity(), workds.datas.get(0).getPicUrl(), binding.image1);
                        break;
                    case 3:
                        binding.card1.setVisibility(View.INVISIBLE);
                        binding.card2.setVisibility(View.INVISIBLE);
                        binding.card3.setVisibility(View.INVISIBLE);
                        binding.num.setVisibility(View.INVISIBLE);
                        binding.edit.setVisibility(View.INVISIBLE);
                        // Only the new-folder button is visible; the name field and count are
                        // hidden and keep whatever text an earlier bind set.
                        binding.newFolder.setVisibility(View.VISIBLE);

                        break;
                    case 1:
                        // This runs after the old watcher is removed and before the new one is
                        // added below, so filling in the name does not save it.
                        binding.edit.setText(workds.parentName);
                        binding.newFolder.setVisibility(View.INVISIBLE);
                        binding.edit.setVisibility(View.VISIBLE);
                        binding.num.setVisibility(View.VISIBLE);
                        // Up to three preview cards follow the folder size; for example a folder
                        // of 5 works shows all three cards with its first three images and the
                        // count "5".
                        switch (workds.datas.size()) {
                            case 0:
                                binding.card1.setVisibility(View.VISIBLE);
                                binding.card2.setVisibility(View.INVISIBLE);
                                binding.card3.setVisibility(View.INVISIBLE);
                                binding.num.setText("0");
                                // An empty folder shows card1 filled white instead of a picture.
                                binding.image1.setImageResource(R.color.white);
                                break;
                            case 1:
                                binding.card1.setVisibility(View.VISIBLE);
                                binding.card2.setVisibility(View.INVISIBLE);
                                binding.card3.setVisibility(View.INVISIBLE);
                                binding.num.setText("1");
                                GlideLoadUtils.load(getFragmentActivity(), workds.datas.get(0).getPicUrl(), binding.image1);
                                break;
                            case 2:
                                binding.card1.setVisibility(View.VISIBLE);
                                binding.card2.setVisibility(View.VISIBLE);
                                binding.card3.setVisibility(View.INVISIBLE);
                                binding.num.setText("2");
                                GlideLoadUtils.load(getFragmentActivity(), workds.datas.get(0).getPicUrl(), binding.image1);
                                GlideLoadUtils.load(getFragmentActivity(), workds.datas.get(1).getPicUrl(), binding.image2);
                                break;
                            default:
                                binding.card1.setVisibility(View.VISIBLE);
                                binding.card2.setVisibility(View.VISIBLE);
                                binding.card3.setVisibility(View.VISIBLE);
                                binding.num.setText(String.valueOf(workds.datas.size()));
                                GlideLoadUtils.load(getFragmentActivity(), workds.datas.get(0).getPicUrl(), binding.image1);
                                GlideLoadUtils.load(getFragmentActivity(), workds.datas.get(1).getPicUrl(), binding.image2);
                                GlideLoadUtils.load(getFragmentActivity(), workds.datas.get(2).getPicUrl(), binding.image3);
                                break;
                        }

                        break;
                }
                // Saves the folder name after each change to the text, one update per keystroke;
                // empty text is skipped, so clearing the field keeps the stored name, and
                // parentName in this entry keeps its old value until the next getData.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (!TextUtils.isEmpty(editable.toString())) {
                            mViewModel.updateFolderName(workds.parentId, editable.toString());
                        }
                    }
                };
                binding.edit.addTextChangedListener(watcher);
                // Stored under the R.id.edit key so the next bind of this view can find and remove
                // the watcher.
                binding.edit.setTag(R.id.edit, watcher);


                // Set on every tile but only reachable on type 3, where newFolder is the visible
                // button; it saves a folder with a default name, logs the value saveFolder
                // returns, and reloads so the new folder appears among the folder tiles.
                binding.newFolder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long l = mViewModel.saveFolder(new WorksFolderEntity(System.currentTimeMillis(), "新建文件夹"));
                        LogUtils.d("新建文件夹:" + l);
                        getData();
                    }
                });

                binding.main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 opens the folder overlay and type 2 opens the editor; a tap on
                        // the type 3 tile matches no case and does nothing.
                        switch (workds.type) {
                            case 1:
                                // An empty folder gets a toast and the overlay stays closed.
                                if (workds.datas.size() == 0) {
                                    ToastUtils.showLong("无文件");
                                    return;
                                }
                                // The overlay is shown and 1000 posted before the inner grid is
                                // filled; a new adapter is built over this folder's datas list on
                                // each open.
                                mBinding.folderLayout.setVisibility(View.VISIBLE);
                                EventBus.getDefault().post(1000);
                                mBinding.folderName.setText(workds.parentName);
                                SingleTypeBindingAdapter<WorksEntity> adapter = new SingleTypeBindingAdapter<>(getFragmentActivity(), workds.datas, R.layout.item_works2);

                                mBinding.folderRecycler.setLayoutManager(new GridLayoutManager(getFragmentActivity(), 2));
                                mBinding.folderRecycler.setAdapter(adapter);
                                adapter.setItemDecorator(new BaseDataBindingDecorator<WorksEntity, ItemWorks2Binding>() {
                                    @Override
                                    public void decorator(ItemWorks2Binding binding2, int position2, int viewType, WorksEntity data) {
                                        // Binds one work inside the open folder; as in the outer
                                        // grid, the listeners capture data and position2 for this
                                        // bind.
                                        GlideLoadUtils.load(getFragmentActivity(), data.getPicUrl(), binding2.image);
                                        //点击事件
                                        binding2.main.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Tapping a tile's background closes the folder
                                                // view, while tapping its card opens the work.
                                                EventBus.getDefault().post(1001);
                                                mBinding.folderLayout.setVisibility(View.GONE);
                                            }
                                        });
                                        binding2.card.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Opens the drawing screen with the work's picture
                                                // path and the work itself, then closes the overlay
                                                // so the plain grid is showing on return.
                                                ARouter.getInstance().build("/home/route/DRAW").withString("preview_type", "type_my_works").withString("image_store_path", data.getPicUrl()).withParcelable("type_data", data).navigation();
                                                EventBus.getDefault().post(1001);
                                                mBinding.folderLayout.setVisibility(View.GONE);
                                            }
                                        });
                                        binding2.card.setOnLongClickListener(new View.OnLongClickListener() {
                                            @Override
                                            public boolean onLongClick(View view) {
                                                // Type 2 is passed because every tile in the folder
                                                // is a single work, like a folder-less tile in the
                                                // outer grid.
                                                new OperateWorksPopup(getFragmentActivity(), position2 % 2, 2)
                                                        .setListener(new OperateWorksPopup.OperateWorksListener() {
                                                            @Override
                                                            public void onEdit() {
                                                                ARouter.getInstance().build("/home/route/DRAW").withString("preview_type", "type_my_works").withString("image_store_path", data.getPicUrl()).withParcelable("type_data", data).navigation();
                                                                EventBus.getDefault().post(1001);
                                                                mBinding.folderLayout.setVisibility(View.GONE);
                                                            }

                                                            @Override
                                                            public void onMove() {
                                                                if (folders.size() == 0) {
                                                                    ToastUtils.showLong("无文件夹");
                                                                    return;
                                                                }
                                                                // position2 % 2 is the grid column (0 or 1), which
                                                                // picks the popup's side panel. For example,
                                                                // position 5 is column 1.
                                                                new OperateFolderPopup(getFragmentActivity(), folders, position2 % 2).setListener(new OperateFolderPopup.OperateFolderListener() {
                                                                    @Override
                                                                    public void onReturn(WorksFolderEntity folder) {
                                                                        // works is the same object as data, so the change of
                                                                        // parent is made on the entry itself; after saving,
                                                                        // the grid is reloaded and the overlay closed.
                                                                        WorksEntity works = data;
                                                                        works.setParentId(folder.getId());
                                                                        works.setParentName(folder.getName());
                                                                        long l = mViewModel.saveWorks(works);
                                                                        LogUtils.d("保存文件成功" + l);
                                                                        getData();
                                                                        EventBus.getDefault().post(1001);
                                                                        mBinding.folderLayout.setVisibility(View.GONE);
                                                                    }
                                                                }).showPopupWindowAsDropDown(binding2.dialog);
                                                            }

                                                            @Override
                                                            public void onDownload() {
                                                                PermissionUtil.requestPermissions(getFragmentActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new RequestCallback() {
                                                                    @Override
                                                                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                                                        // Only WRITE_EXTERNAL_STORAGE is requested, so this
                                                                        // check matches allGranted; when it is denied,
                                                                        // nothing is copied and no message is shown.
                                                                        if (grantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                            // The copy goes to the public DCIM folder under the
                                                                            // app name followed by the current milliseconds, for
                                                                            // example DCIM/<app name>1700000000000.png, so each
                                                                            // download gets a new name.
                                                                            String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + AppUtils.getAppName() + System.currentTimeMillis() + ".png";//保存路径
                                                                            FileQUtils.copyfile(new File(data.getPicUrl()), new File(savePath));
                                                                            // Asks the media scanner to index the new file so
                                                                            // gallery apps can list it.
                                                                            getFragmentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savePath))));
                                                                            ToastUtils.showLong("保存成功");
                                                                        }
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onDel() {
                                                                new ConfirmDialogFragment("是否删除该文件").setListener(new ConfirmDialogFragment.ConfirmListener() {
                                                                    @Override
                                                                    public void onConfirm() {
                                                                        // Deletes only this work; the overlay is closed
                                                                        // before the reload because its adapter still holds
                                                                        // the folder's old list.
                                                                        mViewModel.delWorks(data);
                                                                        EventBus.getDefault().post(1001);
                                                                        mBinding.folderLayout.setVisibility(View.GONE);
                                                                        getData();
                                                                    }
                                                                }).show(getChildFragmentManager());
                                                            }
                                                        })
                                                        .showPopupWindowAsDropDown(binding2.dialog);
                                                // Consumed, so releasing the press does not also
                                                // click the work open.
                                                return true;
                                            }
                                        });

                                    }
                                });
                                break;
                            case 2:
                                // A single-work tile opens the drawing screen directly with its
                                // one work.
                                ARouter.getInstance().build("/home/route/DRAW").withString("preview_type", "type_my_works").withString("image_store_path", workds.datas.get(0).getPicUrl()).withParcelable("type_data", workds.datas.get(0)).navigation();
                                break;
                        }

                    }
                });
                binding.main.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // workds.type is passed so the popup can match the tile kind. position % 2
                        // is the column in the two-column grid.
                        new OperateWorksPopup(getFragmentActivity(), position % 2, workds.type)
                                .setListener(new OperateWorksPopup.OperateWorksListener() {
                                    @Override
                                    public void onEdit() {
                                        // Opens datas.get(0), which for a type 2 tile is its only
                                        // work and for a folder tile is the folder's first work.
                                        ARouter.getInstance().build("/home/route/DRAW").withString("preview_type", "type_my_works").withString("image_store_path", workds.datas.get(0).getPicUrl()).withParcelable("type_data", workds.datas.get(0)).navigation();
                                    }

                                    @Override
                                    public void onMove() {
                                        if (folders.size() == 0) {
                                            ToastUtils.showLong("无文件夹");
                                            return;
                                        }
                                        // Unlike the move inside the folder overlay, this path
                                        // reloads the grid but posts no 1001, since no overlay is
                                        // open here.
                                        new OperateFolderPopup(getFragmentActivity(), folders, position % 2).setListener(new OperateFolderPopup.OperateFolderListener() {
                                            @Override
                                            public void onReturn(WorksFolderEntity data) {
                                                // Only the first entry of datas is given the chosen
                                                // folder's id and name before saving.
                                                WorksEntity works = workds.datas.get(0);
                                                works.setParentId(data.getId());
                                                works.setParentName(data.getName());
                                                long l = mViewModel.saveWorks(works);
                                                LogUtils.d("保存文件成功" + l);
                                                getData();
                                            }
                                        }).showPopupWindowAsDropDown(binding.dialog);
                                    }

                                    @Override
                                    public void onDownload() {
                                        PermissionUtil.requestPermissions(getFragmentActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new RequestCallback() {
                                            @Override
                                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                                if (grantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                    String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + AppUtils.getAppName() + System.currentTimeMillis() + ".png";//保存路径
                                                    FileQUtils.copyfile(new File(workds.datas.get(0).getPicUrl()), new File(savePath));
                                                    getFragmentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savePath))));
                                                    ToastUtils.showLong("保存成功");
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onDel() {
                                        // A folder delete removes the folder row and then each of
                                        // its works one by one; a single-work tile deletes its one
                                        // work; for other types the dialog is never shown.
                                        switch (workds.type) {
                                            case 1:
                                                new ConfirmDialogFragment("是否删除该文件夹及其文件").setListener(new ConfirmDialogFragment.ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        mViewModel.delFolder(workds.parentId);
                                                        for (WorksEntity data : workds.datas) {
                                                            mViewModel.delWorks(data);
                                                        }
                                                        getData();
                                                    }
                                                }).show(getChildFragmentManager());
                                                break;
                                            case 2:
                                                new ConfirmDialogFragment("是否删除该文件").setListener(new ConfirmDialogFragment.ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {

                                                        for (WorksEntity data : workds.datas) {
                                                            mViewModel.delWorks(data);
                                                        }
                                                        getData();
                                                    }
                                                }).show(getChildFragmentManager());
                                                break;

                                        }

                                    }
                                })
                                .showPopupWindowAsDropDown(binding.dialog);
                        // Consumed, so releasing the long press does not also fire the tile's
                        // click.
                        return true;
                    }
                });

            }
        });
    }


    /**
     * Receives every Integer posted on the default bus, including this fragment's own posts; 1001
     * hides the overlay and 1000 is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer event) {
        if (event == 1001) {
            mBinding.folderLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each code is tested in its own if. The four account and payment codes call initVipLayout,
     * whose body is empty, so UPDATE_ZUOPIN is the only code with a visible effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        if (event.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            initVipLayout();
        }
        if (event.getCode() == EventBusConstants.LOGIN_OUT) {
            initVipLayout();
        }
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            initVipLayout();
        }
        if (event.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            initVipLayout();
        }
        // UPDATE_ZUOPIN asks for the works grid to be reloaded from the view model.
        if (event.getCode() == EventBusConstants.UPDATE_ZUOPIN) {
            getData();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returns true, which the two Subscribe handlers above rely on to be called.
        return true;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // The first load of the grid; after this, the grid is reloaded by the actions above and by
        // UPDATE_ZUOPIN.
        getData();
    }

    /**
     * Builds the whole list again on each call, with folder tiles first, then works with no
     * folder, then the new-folder tile; for example 2 folders and 3 such works give 6 tiles, with
     * the new-folder tile at position 5 in column 1. The view model calls return their results
     * directly, so the rebuild runs on the calling thread.
     */
    public void getData() {
        List<WorksListEntity> list = new ArrayList<>();
        // Replacing folders here keeps the move popups in step with the tiles that were just
        // built.
        folders = mViewModel.getFolder();
        for (WorksFolderEntity folder : folders) {
            // One query per folder returns the works whose parent is that folder's id.
            List<WorksEntity> data = mViewModel.getData(folder.getId());
            list.add(new WorksListEntity(data, folder.getId(), folder.getName(), 1));
        }
        // Parent id -1 selects the works that are in no folder; each one becomes its own type 2
        // tile below.
        List<WorksEntity> unfiledWorks = mViewModel.getData(-1);

        for (WorksEntity entity : unfiledWorks) {
            List<WorksEntity> list1 = new ArrayList<>();
            list1.add(entity);
            list.add(new WorksListEntity(list1, 2));
        }
        // Added on every call, so the grid always has at least the new-folder tile.
        list.add(new WorksListEntity(3));
        mAdapter.refresh(list);

    }

    @Override
    public void onResume() {
        // Resuming does not reload; the list is only refreshed by initData, by the actions in
        // initView and by UPDATE_ZUOPIN.
        super.onResume();

    }

    /**
     * Empty, so the login, logout, payment and user-info events lead to no change on this screen.
     */
    private void initVipLayout() {

    }

    /**
     * Part of PaintingView; the list passed in is not used.
     */
    @Override
    public void setVipData(List<ResExtBean> list) {
    }
}
