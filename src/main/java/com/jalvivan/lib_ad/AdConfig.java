/*
 * Holds the ad settings for one setup: the app id, one ad unit id per ad format, banner and
 * interaction ad sizes, the interaction and banner interval values, the splash timeout, and three
 * on/off switches for dialogs and the splash button. The constructor reads every value from an
 * AdShowUtils.AdConfigBuilder. After that, the ids, sizes, intervals and timeout can only be read,
 * while the three boolean switches can still be changed through their setters.
 */
package com.jalvivan.lib_ad;

/**
 * @Description 总配置类
 */
public class AdConfig {
    /**
     * Each field below has an initial value, but the single constructor reassigns all seventeen
     * fields from the builder. The builder's getters therefore decide every value a built AdConfig
     * holds, including a null that would replace an empty-string default.
     */
    private String adAppId = "";
    private String splashId = "";
    private String interactionExpressId = "";
    private String bannerId = "";
    private String fullScreenVideoId = "";
    private String rewardVideoId = "";
    private float bannerWidth = 600;
    private float bannerHeight = 90;
    private float interactionAdWidth = 300;
    private float interactionAdHeight = 450;
    private int interactionIntervalTime = 150;//广告间隔时间
    private int bannerIntervalTime = 180;
    private int splashAdTimeOut = 3000;
    private boolean enablePopDialogWithAd = false;//是否开启弹窗dialog
    private boolean enableSplashClickButton = false;//是否开启开屏的底部点击自定义跳转按钮
    private boolean enableDownloadPopupDialog = false;//是否开启下载时弹窗dialog

    private String interactionNewExpressId = "";

    /**
     * Copies each setting from the builder field by field, so the builder must not be null. Each
     * assignment reads its own getter, so the order of the lines does not change the result.
     */
    public AdConfig(AdShowUtils.AdConfigBuilder builder) {
        adAppId = builder.getAdAppId();
        splashId = builder.getSplashId();
        interactionExpressId = builder.getInteractionExpressId();
        bannerId = builder.getBannerId();
        fullScreenVideoId = builder.getFullScreenVideoId();
        rewardVideoId = builder.getRewardVideoId();
        bannerHeight = builder.getBannerHeight();
        bannerWidth = builder.getBannerWidth();
        interactionAdWidth = builder.getInteractionAdWidth();
        interactionAdHeight = builder.getInteractionAdHeight();
        interactionIntervalTime = builder.getInteractionIntervalTime();
        bannerIntervalTime = builder.getBannerIntervalTime();
        splashAdTimeOut = builder.getSplashAdTimeOut();

        enablePopDialogWithAd = builder.isEnablePopDialogWithAd();
        enableDownloadPopupDialog = builder.isEnableDownloadPopupDialog();
        enableSplashClickButton = builder.isEnableSplashClickButton();

        interactionNewExpressId = builder.getInteractionNewExpressId();
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getInteractionExpressId() {
        return interactionExpressId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getFullScreenVideoId() {
        return fullScreenVideoId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public float getBannerWidth() {
        return bannerWidth;
    }

    public float getBannerHeight() {
        return bannerHeight;
    }

    public float getInteractionAdWidth() {
        return interactionAdWidth;
    }

    public float getInteractionAdHeight() {
        return interactionAdHeight;
    }

    public int getInteractionIntervalTime() {
        return interactionIntervalTime;
    }

    public int getBannerIntervalTime() {
        return bannerIntervalTime;
    }

    public int getSplashAdTimeOut() {
        return splashAdTimeOut;
    }

    public boolean isEnablePopDialogWithAd() {
        return enablePopDialogWithAd;
    }

    public boolean isEnableSplashClickButton() {
        return enableSplashClickButton;
    }

    public boolean isEnableDownloadPopupDialog() {
        return enableDownloadPopupDialog;
    }

    public String getInteractionNewExpressId() {
        return interactionNewExpressId;
    }

    /**
     * Only the three boolean switches have setters, so they can be toggled on an AdConfig that is
     * already built and shared. The ids, sizes, intervals and timeout stay as the builder set
     * them.
     */
    public void setEnableDownloadPopupDialog(boolean enableDownloadPopupDialog) {
        this.enableDownloadPopupDialog = enableDownloadPopupDialog;
    }

    public void setEnablePopDialogWithAd(boolean enablePopDialogWithAd) {
        this.enablePopDialogWithAd = enablePopDialogWithAd;
    }

    public void setEnableSplashClickButton(boolean enableSplashClickButton) {
        this.enableSplashClickButton = enableSplashClickButton;
    }
}
