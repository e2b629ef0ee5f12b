/* Stand-in for the Pangle ad SDK: whether a request is for showing now or preloading. */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
