/*
 * The dialog is created in onSubscribe when showLoading is true and closed by onError or
 * onComplete, while onNext leaves it up. Errors then fall through to CommonObserver's toast.
 */
package com.jalvivan.lib_net.observer;

import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.disposables.Disposable;

/**
 * Hands each result to _onNext; with showLoading a loading dialog stays up until the call ends.
 */
public abstract class ProgressObserver<T> extends CommonObserver<T> {

    private final Context context;
    private final boolean showLoading;
    /**
     * Stays null when showLoading is false, which dismiss checks for.
     */
    private ProgressDialog dialog;

    public ProgressObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public abstract void _onNext(T t);

    @Override
    public void onSubscribe(Disposable d) {
        if (showLoading) {
            // Needs a context that can show a window; the models pass the fragment's activity.
            dialog = ProgressDialog.show(context, null, "加载中...");
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
