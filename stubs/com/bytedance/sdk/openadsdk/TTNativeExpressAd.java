/*
 * Stand-in for the Pangle ad SDK: a banner (express) ad. render() hands the placeholder view, sized to
 * the requested dp size (scaled down to the screen's width), to onRenderSuccess; onAdShow follows
 * when the view is on screen.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {
    private static final int TYPE = 0;

    private final TextView view;
    private final float width;
    private final float height;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, float width, float height) {
        this.width = width;
        this.height = height;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPx = Math.min(Math.round(width * metrics.density), metrics.widthPixels);
        view = TTAdNative.placeholder(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(widthPx, Math.round(widthPx * height / width)));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShow(v, TYPE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** There is one placeholder and nothing to rotate. */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder offers no "not interested" choice: the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    /** The placeholder downloads no app, so it is never the download type (4). */
    public int getInteractionType() {
        return TYPE;
    }

    /** The placeholder starts no download: the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Unlike the real SDK, which renders first and may report onRenderFail, this calls
     * onRenderSuccess at once and never fails.
     */
    public void render() {
        listener.onRenderSuccess(view, width, height);
    }

    public void destroy() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
