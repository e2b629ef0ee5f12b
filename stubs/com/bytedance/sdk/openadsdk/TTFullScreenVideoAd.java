/*
 * Stand-in for the Pangle ad SDK: a full-screen video ad. Shown, the placeholder covers the screen and
 * onAdShow is called; onVideoComplete follows when the "video" has run; a tap closes it (onSkippedVideo
 * first if the video has not run to its end, then onAdClose).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTFullScreenVideoAd {
    static final long VIDEO_MS = 5000;

    private FullScreenVideoAdInteractionListener listener;
    private boolean complete;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable videoEnd = () -> {
            complete = true;
            listener.onVideoComplete();
        };
        TextView view = TTAdNative.placeholder(activity);
        view.append("\n点击关闭");
        view.setOnClickListener(v -> {
            handler.removeCallbacks(videoEnd);
            ((ViewGroup) v.getParent()).removeView(v);
            if (!complete) {
                listener.onSkippedVideo();
            }
            listener.onAdClose();
        });
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        handler.postDelayed(videoEnd, VIDEO_MS);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
