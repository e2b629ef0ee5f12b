/*
 * Displays one resource's content image, taken from the Parcelable passed under "res_ext_bean" in
 * the fragment arguments.
 */
package com.jalvivan.module_home.fragment;

import com.jalvivan.lib_pictureselect.utils.GlideLoadUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentTemplateBinding;
import com.jalvivan.module_home.model.TemplatePageModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;

@CreateViewModel(TemplatePageModel.class)
public class TemplateFragment extends BaseMVVMFragment<TemplatePageModel, FragmentTemplateBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_template;
    }

    @Override
    public void initView() {
        // If the arguments or the bean are missing, nothing is loaded and the image view keeps its
        // layout default. Otherwise, Glide loads the bean's content into the binding's image view.
        if (getArguments() != null) {
            ResExtBean resExtBean = getArguments().getParcelable("res_ext_bean");
            if (resExtBean != null) {
                GlideLoadUtils.load(getFragmentActivity(), resExtBean.content, mBinding.image);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
