/* Stand-in for the Pangle ad SDK: what device data the app lets the SDK use (the placeholder reads none). */
package com.bytedance.sdk.openadsdk;

public interface TTCustomController {
    boolean isCanUsePhoneState();

    boolean isCanUseLocation();
}
