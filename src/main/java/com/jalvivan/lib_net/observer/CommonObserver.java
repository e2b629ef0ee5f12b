package com.jalvivan.lib_net.observer;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose steps all may be overridden; an error is shown as a toast: the server's message
 * for a refused call, a general one when the server could not be reached or failed.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // The server's msg is shown as is.
        if (e instanceof AndroidObservable.ApiException) {
            ToastUtils.showShort(e.getMessage());
        } else {
            // HttpException, IO failures and parse failures all get the general message.
            ToastUtils.showShort("网络异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }
}
