/*
 * Grid fragment that lists resources loaded page by page through the recycler layout, using a
 * fixed type filter. An optional back arrow reports to an OnInspirationListener, and tapping an
 * item opens DetailsActivity with the item's cover image URL.
 */
package com.jalvivan.module_home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.DetailsActivity;
import com.jalvivan.module_home.databinding.FragmentInspirationPageBinding;
import com.jalvivan.module_home.model.InspirationPageModel;
import com.jalvivan.module_home.view.InspirationPageView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMFragment;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.wellemex.librecyclerview.builder.RecyclerLoadParamsBuilder;
import com.wellemex.librecyclerview.listener.RecyclerViewLoadNetConfig;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreateViewModel(InspirationPageModel.class)
public class InspirationPageFragment extends BaseMVVMFragment<InspirationPageModel, FragmentInspirationPageBinding> implements InspirationPageView, BaseBindingItemPresenter<ResExtBean> {
    /**
     * The "from" argument; it controls whether the back arrow is shown.
     */
    private int from;
    /**
     * Set by the host through setOnInspirationListener; it may stay null.
     */
    OnInspirationListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inspiration_page;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            from = bundle.getInt("from", 0);
        }
        // Only from == 1 shows the back arrow; a missing bundle or missing key leaves from at 0,
        // so the arrow is hidden.
        if (from == 1) {
            mBinding.ivBack.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivBack.setVisibility(View.GONE);
        }
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener attached, a back tap does nothing.
                if (listener != null)
                    listener.onBack();
            }
        });
        // The adapter starts with null data; the recycler layout fills it through the net config
        // below.
        SingleTypeBindingAdapter adapter = new SingleTypeBindingAdapter(mActivity, null, R.layout.item_inspiration);


      mBinding.recyclerViewLayout.setRefreshRecyclerNetConfig(new RecyclerViewLoadNetConfig<List<ResExtBean>>() {
          @Override
          public Observable<List<ResExtBean>> getNetObservable(Map<String, Object> params, int currPage) {
              // Each page request adds a nested map, {"type": "496"}, under the "param" key of the
              // params the layout passes in, then returns the view model's observable.
              Map param = new HashMap();
              param.put("type", "496");
              params.put("param",param);
              return mViewModel.getResExtList(params);
          }
      });
      // The presenter must be set before firstLoad so that item taps reach onItemClick.
      adapter.setItemPresenter(this);
      mBinding.recyclerViewLayout.setRootViewBackgroundRes(R.color.white);
      mBinding.recyclerViewLayout.setRecyclerViewBackgroundRes(R.color.white);
      // Starts the first load with a two-column grid; later pages go through getNetObservable
      // again.
      mBinding.recyclerViewLayout.firstLoad(new RecyclerLoadParamsBuilder().layoutManager(new GridLayoutManager(mActivity, 2)).adapter(adapter).build());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onItemClick(int position, ResExtBean item) {
        // The same PublicFunction.checkCanNext() gate as elsewhere; when it fails, the tap is
        // ignored.
        if (PublicFunction.checkCanNext()) {
            Intent intent = new Intent(mActivity, DetailsActivity.class);
            // DetailsActivity receives the cover image URL under "url", not the item's content.
            intent.putExtra("url", item.coverImgUrl);
            startActivity(intent);
        }
    }

    public void setOnInspirationListener(OnInspirationListener l) {
        this.listener = l;
    }

    public interface OnInspirationListener {
        /**
         * 点击返回
         */
        void onBack();
    }
}
