/*
 * Lists recommended ResExtBean entries on a white background and opens a tapped entry's content in
 * PrivacyV2WebActivity. Each request wraps a type filter in a nested map under param. The activity
 * itself serves as the item presenter, and firstLoad starts the first fetch.
 */
package com.jalvivan.module_home.activity;

import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityMoreTjBinding;
import com.jalvivan.module_home.model.MoreTjModel;
import com.jalvivan.module_home.view.MoreTjView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(MoreTjModel.class)
public class MoreTjActivity extends BaseMVVMActivity<MoreTjModel, ActivityMoreTjBinding> implements MoreTjView, BaseBindingItemPresenter<ResExtBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_tj;
    }

    @Override
    public void initView() {
        super.initView();
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(this, null, R.layout.item_more_tj);
        mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {

            @Override
            public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int page) {
                // A new nested map is built for each request and put under param, replacing any
                // earlier value in the params map.
                Map newMap = new HashMap<>();
                newMap.put("type", "495");
                params.put("param", newMap);
                return mViewModel.getResExtList(params);
            }

        });

        // Registering this activity as the presenter is what routes row taps to onItemClick.
        adapter.setItemPresenter(this);
        mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.white);
        mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().adapter(adapter).build());

    }

    @Override
    public void onItemClick(int viewKey, ResExtBean item) {
       // A tap does nothing when PublicFunction.checkCanNext returns false; otherwise the item's
       // content opens under a fixed title.
       if(PublicFunction.checkCanNext()){
           PrivacyV2WebActivity.start(this, "精彩推荐", item.content);
       }
    }
}
