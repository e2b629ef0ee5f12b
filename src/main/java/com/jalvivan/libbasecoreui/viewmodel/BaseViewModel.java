package com.jalvivan.libbasecoreui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvivan.libbasecoreui.viewmodel.data.LoadingData;
import com.jalvivan.libbasecoreui.viewmodel.data.OtherCodeData;
import com.jalvivan.libbasecoreui.viewmodel.data.ToastData;

/**
 * Base for view models that report loading state and close requests to their screen through
 * LiveData, and that show toasts directly.
 */
public class BaseViewModel extends ViewModel {
    //Loading
    public MutableLiveData<LoadingData> loadingViewData = new MutableLiveData<>();

    //其他情况
    public MutableLiveData<OtherCodeData> otherStatusData = new MutableLiveData<>();

    public MutableLiveData<Integer> finishActivityData = new MutableLiveData<>();

    // 1002: hidden, 1001: showing
    protected LoadingData loadingData = new LoadingData(1002);

    protected ToastData toastData = new ToastData("");


    /**
     * Tips set by an earlier showLoading(msg) stay in place, since only the status changes.
     */
    protected void showLoading() {
        loadingData.setStatus(1001);
        // postValue works from any thread; if several posts land before the main thread runs,
        // observers see only the last one.
        loadingViewData.postValue(loadingData);
    }

    protected void showLoading(String msg) {
        loadingData.setStatus(1001);
        loadingData.setLoadingTips(msg);
        loadingViewData.postValue(loadingData);
    }

    protected void hideLoading() {
        loadingData.setStatus(1002);
        loadingViewData.postValue(loadingData);
    }

    protected void showToast(String message) {
        ToastUtils.showShort(message);
    }

    protected void finishActivity() {
        finishActivityData.postValue(0);
    }

}
