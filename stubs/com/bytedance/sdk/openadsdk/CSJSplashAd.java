/*
 * Stand-in for the Pangle ad SDK: a splash ad whose view is the plain placeholder. Once its view is
 * on screen it reports onSplashAdShow, then onSplashAdClose after a countdown, or at once when tapped
 * (skip). It closes only once.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CSJSplashAd {
    static final long COUNTDOWN_MS = 5000;
    private static final int CLOSE_SKIP = 1;
    private static final int CLOSE_COUNTDOWN_OVER = 2;

    private final TextView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdownOver = () -> close(CLOSE_COUNTDOWN_OVER);
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        view = TTAdNative.placeholder(context);
        view.append("\n点击跳过");
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setOnClickListener(v -> close(CLOSE_SKIP));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onSplashAdShow(CSJSplashAd.this);
                handler.postDelayed(countdownOver, COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(countdownOver);
            }
        });
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacks(countdownOver);
        listener.onSplashAdClose(this, closeType);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /** The placeholder downloads no app, so it is never the download type (4). */
    public int getInteractionType() {
        return 0;
    }

    /** The placeholder starts no download: the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdClick(CSJSplashAd ad);
    }
}
