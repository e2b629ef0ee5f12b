/*
 * Serves the painting screen: it fetches resource-extension records over the network for the view,
 * and reads, inserts, renames and deletes work folders and works through the local folder and
 * works managers. Every method reaches the repository or managers through mView, so a view must be
 * attached before any call. Renaming a folder runs two separate updates, one on the folder and one
 * on the parent name kept by works, and logs the result of each.
 */
package com.galtalio.module_drawing.model;

import com.blankj.utilcode.util.LogUtils;
import com.jalvivan.lib_data.entity.db.WorksEntity;
import com.jalvivan.lib_data.entity.db.WorksFolderEntity;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.libbasecoreui.manager.WorksFolderManager;
import com.jalvivan.libbasecoreui.manager.WorksManager;
import com.galtalio.module_drawing.view.PaintingView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaintingModel extends BaseViewModel<PaintingView> {
    public void getIsNeedVip() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        // The filter is nested under a "param" key in the request map rather than placed at its
        // top level.
        param.put("type", "4442");
        map.put("param", param);
        RepositoryManager.getInstance().getUserRepository()
                .getResExtList(mView.getLifecycleOwner(), map)
                .subscribe(new ProgressObserver<List<ResExtBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<ResExtBean> resExtBeans) {
                        // Only the success path is overridden, so the view receives the list only
                        // when the request delivers a result.
                        mView.setVipData(resExtBeans);
                    }
                });
    }

    /**
     * Returns the insert call's long result unchanged; the works insert below does the same.
     */
    public long saveFolder(WorksFolderEntity folder) {
        return WorksFolderManager.getInstance(mView.getFragmentActivity()).insert(folder);
    }

    public long saveWorks(WorksEntity works) {
        return WorksManager.getInstance(mView.getFragmentActivity()).insert(works);
    }

    public List<WorksEntity> getData(int parentId) {
        return WorksManager.getInstance(mView.getFragmentActivity()).getDataByParentId(parentId);
    }

    /**
     * 获取所有创建的文件夹
     */
    public List<WorksFolderEntity> getFolder() {
        return WorksFolderManager.getInstance(mView.getFragmentActivity()).getData();
    }

    /**
     * 根据id删除文件夹
     */
    public void delFolder(int id) {
        LogUtils.d("删除文件夹成功:" + WorksFolderManager.getInstance(mView.getFragmentActivity()).delById(id));
    }

    /**
     * 根据 id 删除某一个作品，并删除其图片文件
     */
    public void delWorks(WorksEntity work) {
        // The picture file goes first; if the path is not a regular file, only the database row is
        // removed.
        File f = new File(work.getPicUrl());
        if (f.isFile() && f.exists()) {
            f.delete();
        }

        // The row is deleted by the work's id whether or not the file removal happened, and the
        // logged text carries the manager's return value.
        LogUtils.d("删除文件成功:" + WorksManager.getInstance(mView.getFragmentActivity()).delById(work.getId()));
    }

    /**
     * 根据文件夹id修改文件夹名称，
     * 并同步修改其下作品的父文件夹名称
     */
    public void updateFolderName(int id, String name) {
        // The folder rename and the parent-name update on works both use the same folder id and
        // new name, as two separate calls with no rollback between them.
        LogUtils.d("修改文件夹成功:" + WorksFolderManager.getInstance(mView.getFragmentActivity()).updateFolder(id, name));
        LogUtils.d("修改文件成功:" + WorksManager.getInstance(mView.getFragmentActivity()).updateParentName(id, name));
    }
}
