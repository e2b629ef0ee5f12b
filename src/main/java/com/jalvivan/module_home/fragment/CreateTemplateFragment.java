/*
 * Lets the user pick one colour swatch from three four-column grids (hot, lx and more), all filled
 * from static TemplateColorBean data, then opens CanvasPreviewActivity with that colour. The three
 * onItemClick handlers share one single-selection rule across all grids. Each clears isSelect in
 * every list, marks the tapped item, stores its color_2 and colorArgb in fields, refreshes all
 * three adapters and marks the complete button selected. The complete button reads those fields,
 * so a pick must come before starting.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.utils.BuriedPointStatisticsUtil;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CanvasPreviewActivity;
import com.jalvivan.module_home.bean.TemplateColorBean;
import com.jalvivan.module_home.databinding.FragmentCreateTemplateBinding;
import com.jalvivan.module_home.model.CreateTemplateModel;
import com.jalvivan.module_home.view.CreateTemplateView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;

import java.util.List;

@CreateViewModel(CreateTemplateModel.class)
public class CreateTemplateFragment extends BaseMVVMFragment<CreateTemplateModel, FragmentCreateTemplateBinding> implements CreateTemplateView, BaseBindingItemPresenter<TemplateColorBean> {
    /**
     * Raw-typed adapters, each built from one of the swatch lists below and refreshed after every
     * selection change.
     */
    private SingleTypeBindingAdapter hotAdapter;
    private SingleTypeBindingAdapter lxAdapter;
    private SingleTypeBindingAdapter moreAdapter;
    /**
     * color_2 of the picked swatch. 0 means nothing has been picked yet, so a swatch whose color_2
     * is 0 cannot be started.
     */
    int color;
    /**
     * colorArgb of the picked swatch, sent as the "color" extra.
     */
    int colorArgb;
    private List<TemplateColorBean> hotTemplateColorData;
    private List<TemplateColorBean> lxTemplateColorData;
    private List<TemplateColorBean> moreTemplateColorData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_template;
    }

    @Override
    public void initView() {
        // Starts unselected. The first swatch pick turns it selected, and nothing here clears it
        // again.
        mBinding.tvComplete.setSelected(false);
        hotTemplateColorData = TemplateColorBean.getHotTemplateColorData();
        lxTemplateColorData = TemplateColorBean.getLxTemplateColorData();
        moreTemplateColorData = TemplateColorBean.getMoreTemplateColorData();
        mBinding.hotRecyclerview.setLayoutManager(new GridLayoutManager(mActivity,4));
        hotAdapter = new SingleTypeBindingAdapter(mActivity, hotTemplateColorData, R.layout.item_create_hot);
        // onItemClick below does nothing, so selection is handled only by onItemClickHot,
        // onItemClickLx and onItemClickMore.
        hotAdapter.setItemPresenter(this);
        mBinding.hotRecyclerview.setAdapter(hotAdapter);
        mBinding.lxRecyclerview.setLayoutManager(new GridLayoutManager(mActivity,4));
        lxAdapter = new SingleTypeBindingAdapter(mActivity, lxTemplateColorData, R.layout.item_create_lx);
        lxAdapter.setItemPresenter(this);
        mBinding.lxRecyclerview.setAdapter(lxAdapter);
        mBinding.moreRecyclerview.setLayoutManager(new GridLayoutManager(mActivity,4));
        moreAdapter = new SingleTypeBindingAdapter(mActivity, moreTemplateColorData, R.layout.item_create_more);
        moreAdapter.setItemPresenter(this);
        mBinding.moreRecyclerview.setAdapter(moreAdapter);



    }

    @Override
    public void initEvent() {
        mBinding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero doubles as the no-selection marker, so this toast asks the user to choose a
                // swatch.
                if(color==0){
                    ToastUtils.showShort("请选择色板");
                }else {
                    // The analytics event is logged before the preview starts.
                    BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"board_start");
                    Intent intent=new Intent(mActivity, CanvasPreviewActivity.class);
                    intent.putExtra("preview_type","type_normal_model");
                    // color_bg carries the swatch's color_2 and color carries its colorArgb, both
                    // taken from the last swatch tapped in any grid.
                    intent.putExtra("color_bg",color);
                    intent.putExtra("color",colorArgb);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClick(int position, TemplateColorBean itemValue) {

    }

    /**
     * Clears every list, not only hot, so exactly one swatch across all three grids stays selected
     * afterwards.
     */
    public void onItemClickHot(int position, TemplateColorBean itemValue) {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"board_hit");
        for (TemplateColorBean hotTemplateColorDatum : hotTemplateColorData) {
            hotTemplateColorDatum.isSelect=false;
        }
        for (TemplateColorBean templateColorDatum : lxTemplateColorData) {
            templateColorDatum.isSelect=false;
        }
        for (TemplateColorBean colorDatum : moreTemplateColorData) {
            colorDatum.isSelect=false;
        }

        color=itemValue.color_2;
        colorArgb=itemValue.colorArgb;
        // position indexes hotTemplateColorData, so it must be the item's index in the hot list.
        // itemValue supplies the colour values.
        hotTemplateColorData.get(position).isSelect =true;
        // All three adapters refresh because the cleared mark may have been in any grid.
        hotAdapter.refresh();
        lxAdapter.refresh();
        moreAdapter.refresh();
        mBinding.tvComplete.setSelected(true);
    }
    /**
     * Same selection steps as onItemClickHot, with a different analytics event, marking the item
     * in the lx list.
     */
    public void onItemClickLx(int position, TemplateColorBean itemValue) {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"board_trend");

        for (TemplateColorBean hotTemplateColorDatum : hotTemplateColorData) {
            hotTemplateColorDatum.isSelect=false;
        }
        for (TemplateColorBean templateColorDatum : lxTemplateColorData) {
            templateColorDatum.isSelect=false;
        }
        for (TemplateColorBean colorDatum : moreTemplateColorData) {
            colorDatum.isSelect=false;
        }

        color=itemValue.color_2;
        colorArgb=itemValue.colorArgb;
        lxTemplateColorData.get(position).isSelect =true;
        hotAdapter.refresh();
        lxAdapter.refresh();
        moreAdapter.refresh();
        mBinding.tvComplete.setSelected(true);
    }
    /**
     * Same selection steps again, marking the item in the more list.
     */
    public void onItemClickMore(int position, TemplateColorBean itemValue) {
        BuriedPointStatisticsUtil.INSTANCE.onActionBuried(mActivity,"board_more");

        for (TemplateColorBean hotTemplateColorDatum : hotTemplateColorData) {
            hotTemplateColorDatum.isSelect=false;
        }
        for (TemplateColorBean templateColorDatum : lxTemplateColorData) {
            templateColorDatum.isSelect=false;
        }
        for (TemplateColorBean colorDatum : moreTemplateColorData) {
            colorDatum.isSelect=false;
        }


        color=itemValue.color_2;
        colorArgb=itemValue.colorArgb;
        moreTemplateColorData.get(position).isSelect =true;
        hotAdapter.refresh();
        lxAdapter.refresh();
        moreAdapter.refresh();
        mBinding.tvComplete.setSelected(true);
    }
}
