/* Stand-in for the Pangle ad SDK: the "not interested" callback of an ad (the placeholder offers no choice). */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
