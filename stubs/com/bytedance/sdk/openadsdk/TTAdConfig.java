/* Stand-in for the Pangle ad SDK: the SDK's settings; it keeps the app id and the direct-download network types. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appId;
    private int[] directDownloadNetworkType = new int[0];

    String getAppId() {
        return appId;
    }

    public void setDirectDownloadNetworkType(int... types) {
        directDownloadNetworkType = types;
    }

    public int[] getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }

    /** Settings the placeholder has no use for are taken and not kept. */
    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder allowShowPageWhenScreenLock(boolean allow) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            config.directDownloadNetworkType = types;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
