/*
 * Shows the same paged ResExtBean list as ListDemoActivity, built from ListDemoViewModel with
 * item_list_demo rows, but registers no load action hooks.
 */
package com.jalvivan.module_home.activity;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityListDemoBinding;
import com.jalvivan.module_home.view.ListDemoView;
import com.jalvivan.module_home.viewmodel.ListDemoViewModel;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@CreateViewModel(ListDemoViewModel.class)
public class ListDemoActivity2 extends BaseMVVMActivity<ListDemoViewModel, ActivityListDemoBinding> implements ListDemoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_demo;
    }

    @Override
    public void initView() {
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_list_demo);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {

            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int page) {
                return mViewModel.getBookChapterList(params);
            }

            @Override
            public List getNetListData(List<ResExtBean> baseResposeData) {
                // Each item's name is overwritten with 12313 before the page is handed to the
                // adapter.
                for (ResExtBean chapterBean : baseResposeData) {
                    chapterBean.name = "12313";
                }
                return baseResposeData;
            }
        });

        // firstLoad sends the first request through the config above and binds the results to the
        // adapter.
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
    }
}
