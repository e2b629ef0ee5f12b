/* Stand-in for the Pangle ad SDK: what an ad request asks for (code id, how many ads, the size of the view). */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private String codeId;
    private int adCount = 1;
    private float expressViewWidth;
    private float expressViewHeight;

    String getCodeId() {
        return codeId;
    }

    int getAdCount() {
        return adCount;
    }

    float getExpressViewWidth() {
        return expressViewWidth;
    }

    float getExpressViewHeight() {
        return expressViewHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        /** Size in dp that the placeholder view is given (at most the screen's width). */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        /** The placeholder has no image; the size is taken and not used. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        /** The placeholder opens no link; taken and not used. */
        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        /** The placeholder fills whatever orientation the screen has; taken and not used. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** The placeholder is made at once, preloaded or not; taken and not used. */
        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
