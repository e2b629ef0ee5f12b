/*
 * Shows a paged list of ResExtBean items in recyclerViewLayout, using item_list_demo rows. The net
 * config supplies the request observable from ListDemoViewModel and post-processes each page of
 * results. firstLoad then starts the first fetch with the adapter.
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
import com.wellemex.librecyclerview.listener.RecyclerViewLoadActionListener;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@CreateViewModel(ListDemoViewModel.class)
public class ListDemoActivity extends BaseMVVMActivity<ListDemoViewModel, ActivityListDemoBinding> implements ListDemoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_demo;
    }

    @Override
    public void initView() {
        // The adapter starts with no data; rows come from the loading layout after each request.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_list_demo);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {

            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int page) {
                // The params map comes from the layout; this method adds nothing to it, including
                // the page number.
                return mViewModel.getBookChapterList(params);
            }

            @Override
            public List getNetListData(List<ResExtBean> baseResposeData) {
                // Every item's name is replaced with the fixed text 12313 before the list is
                // returned, so each row shows that name; an empty page simply loops zero times.
                for (ResExtBean chapterBean : baseResposeData) {
                    chapterBean.name = "12313";
                }
                return baseResposeData;
            }
        });

        // The refresh, load-more and retry hooks add no extra work here.
        mBinding.recyclerViewLayout.setRecyclerViewLoadActionListener(new RecyclerViewLoadActionListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void onRetry() {

            }
        });


        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());
    }
}
