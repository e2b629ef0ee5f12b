/*
 * Presents edit, move, download and delete actions for one work. initView hands this popup to the
 * binding as its view variable, which gives the layout access to the four action methods. Each
 * action forwards to the listener and then dismisses, so a listener must be set first. initData
 * decides layout visibility from the two constructor values.
 */
package com.galtalio.module_drawing.popup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galtalio.module_drawing.R;
import com.galtalio.module_drawing.databinding.DialogOpreateWorksBinding;
import com.wellemex.libcore.base.BasePopupWindow;

public class OperateWorksPopup extends BasePopupWindow<DialogOpreateWorksBinding> {
    private int num = -1; //0是左，1是右，默认为-1
    private int type = -1; //1隐藏两侧布局，2显示两侧布局，默认为-1
    private OperateWorksListener listener;

    public OperateWorksPopup(FragmentActivity activity, int num, int type) {
        super(activity);
        this.num = num;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_opreate_works;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
    }

    @Override
    public void initData() {
        // Types 1 and 2 set both side layouts together; any other type, including the default -1,
        // leaves them as the layout defines them.
        switch (type) {
            case 1:
                mBinding.zuoLayout.setVisibility(View.GONE);
                mBinding.youLayout.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.zuoLayout.setVisibility(View.VISIBLE);
                mBinding.youLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Num 0 blanks the right panel and 1 the left, using INVISIBLE so the hidden side still
        // takes up its space; other values leave both showing.
        switch (num) {
            case 0:
                mBinding.right.setVisibility(View.INVISIBLE);
                break;
            case 1:
                mBinding.left.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void initEvent() {

    }

    public OperateWorksPopup setListener(OperateWorksListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * All four actions follow the same order: the listener runs first, then the popup is
     * dismissed.
     */
    public void onEdit() {
        listener.onEdit();
        dismiss();
    }

    public void onMove() {
        listener.onMove();
        dismiss();
    }

    public void onDownload() {
        listener.onDownload();
        dismiss();
    }

    public void onDel() {
        listener.onDel();
        dismiss();
    }

    public interface OperateWorksListener {
        void onEdit();

        void onMove();

        void onDownload();

        void onDel();
    }
}
