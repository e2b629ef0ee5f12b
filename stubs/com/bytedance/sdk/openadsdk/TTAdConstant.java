/* Stand-in for the Pangle ad SDK: the scene a full-screen ad is shown in. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
