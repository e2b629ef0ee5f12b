/*
 * Wraps the TTAdSdk ad library in one process-wide instance that initializes the SDK from an
 * AdConfig and loads splash, banner, full-screen video and template interstitial ads into
 * activities and containers the caller supplies. initAdConfig must run first: it stores the
 * application context, the AdConfig and a private SharedPreferences file, and the loaders bail out
 * while adConfig is null or the SDK does not report a successful init, calling the caller's error
 * or jump callback where one is given. Banner and template interstitial loads can be gated by an
 * ad switch, a VIP flag and a per-tag minimum interval whose last-show timestamps persist in
 * SharedPreferences. Loaded banners are kept in a map by tag, so a newer banner with the same tag
 * destroys the older one. AdConfigBuilder collects the ids, sizes, intervals and compliance flags
 * and hands itself to the AdConfig constructor.
 */
package com.jalvivan.lib_ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdShowUtils {
    private final static String TAG = "AdShowUtils";
    /**
     * volatile makes the double-checked locking in getInstance work: a thread that reads a
     * non-null reference also sees the fully constructed object.
     */
    private volatile static AdShowUtils instance;
    /**
     * Instance-wide rather than per ad, so once any banner's download reports activity the flag
     * stays set for all later banners too.
     */
    private boolean mHasShowDownloadActive = false;// 防止过度打点,下载中间状态的限制
    /**
     * Static and null until initAdConfig runs. While null, canLoadBanner and canLoadChaPing always
     * allow a load and both save methods do nothing.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Key prefix joined directly to the caller's tag, so tag "home" is stored under
     * "LOAD_CHAPINhome". Each tag therefore gets its own interval.
     */
    private final static String LOAD_CHAPIN = "LOAD_CHAPIN";
    /**
     * Banner key prefix, joined the same way: tag "home" becomes "LOAD_BANNERhome".
     */
    private final static String LOAD_BANNER = "LOAD_BANNER";
    /**
     * The first checked template interstitial load after the instance is created skips the
     * interval check and clears this flag. It is public, so a caller can set it back to grant
     * another free load.
     */
    public boolean isLauncherLoadChaPinAd = true;
    /**
     * Same one-time interval bypass for the first checked banner load. The flag is cleared before
     * the request is built, so the bypass is used up even if the load then fails.
     */
    public boolean isLauncherLoadBannerAd = true;
    /**
     * Built once in initAdConfig and kept so setDownloadAndClickConfig can change it in place and
     * push it to the SDK again. It stays null when the app id is empty.
     */
    private TTAdConfig ttAdConfig;
    /**
     * The Application passed to initAdConfig, used for SharedPreferences and for the dislike
     * Toast.
     */
    private Context context;
    private AdConfig adConfig;

    /**
     * Holds at most one live banner per tag. loadBannerAd replaces the entry after destroying the
     * old ad, and destroyBanner destroys it and removes it.
     */
    private final Map<String, TTNativeExpressAd> bannerMap = new HashMap<> ();
    /**
     * Keyed by tag like bannerMap. destroyInteractionAd looks entries up here, destroys them and
     * removes them.
     */
    private final Map<String, TTNativeExpressAd> interactionAdMap = new HashMap<> ();

    /**
     * Private so getInstance is the only way to obtain the object, which keeps the shared maps and
     * flags in one place.
     */
    private AdShowUtils() {
    }


    /**
     * Checks once without the lock for speed, then again inside the lock, so two threads racing on
     * the first call still create only one instance.
     */
    public static AdShowUtils getInstance() {
        if (instance == null) {
            synchronized (AdShowUtils.class) {
                if (instance == null) {
                    instance = new AdShowUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Loaders call this before every request, so no ad is requested until the asynchronous
     * TTAdSdk.init has reported success.
     */
    public boolean isInitSuccess() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * Needs context to be set, which is why initAdConfig assigns the context before calling it.
     */
    private void initSharedPreferences() {
        sharedPreferences = context.getSharedPreferences("AD_CONFIG_INFO", Context.MODE_PRIVATE);
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * 切换合规配置
     *
     * @param isOpenAdConfig 合规配置
     */
    public void setDownloadAndClickConfig(boolean isOpenAdConfig) {
        // Returns without changes before initAdConfig, and also when the app id was empty: in that
        // case adConfig is set but ttAdConfig was never built.
        if (adConfig == null || ttAdConfig == null) {
            return;
        }
        // One argument drives all three compliance flags, so they cannot be switched separately
        // after init.
        adConfig.setEnableDownloadPopupDialog(isOpenAdConfig);
        adConfig.setEnablePopDialogWithAd(isOpenAdConfig);
        adConfig.setEnableSplashClickButton(isOpenAdConfig);

        // Uses the same branch as initAdConfig, including the same argument 4 in the else case, so
        // a flag value yields the same network setting at init and at runtime.
        if (adConfig.isEnablePopDialogWithAd()) {
            ttAdConfig.setDirectDownloadNetworkType();
            Log.d(TAG, "------------------------更新广告配置启用下载弹窗-------------------------");
        } else {
            ttAdConfig.setDirectDownloadNetworkType(4);
            Log.d(TAG, "------------------------更新广告配置在WIFI情况下不起用弹窗-------------------------");
        }
        // Pushes the mutated ttAdConfig to the running SDK. Without this call the flag change
        // would only affect the local objects.
        TTAdSdk.updateAdConfig(ttAdConfig);
        logAdConfig();
    }

    /**
     * Only logs, and returns quietly until both configs exist, so loaders can call it in any
     * state.
     */
    private void logAdConfig() {
        if (adConfig == null || ttAdConfig == null) return;
        Log.d(TAG, "当前广告合规化配置：----下载弹窗是否启用：" + adConfig.isEnablePopDialogWithAd() + "  开屏是否合规化点击：" + adConfig.isEnableSplashClickButton() + "  广告下载类型是否合规化：" + adConfig.isEnableDownloadPopupDialog());
        Log.d(TAG, "当前广告合规化配置：----下载弹窗网络适配类型：" + Arrays.toString(ttAdConfig.getDirectDownloadNetworkType()));
    }

    /**
     * @param application 必填
     * @param debug       是否开启debug
     * @param adConfig    广告配置参数配置类 必填
     */
    public void initAdConfig(final Application application, Boolean debug, AdConfig adConfig) {
        // The context is stored before the null check on adConfig, and initSharedPreferences below
        // needs it.
        context = application;
        // A null adConfig throws NullPointerException with this message rather than leaving the
        // instance half set up.
        Objects.requireNonNull(adConfig, "adConfig Cannot be empty，please init adConfig");
        this.adConfig = adConfig;
        // Preferences are opened even when the app id turns out to be empty, so the interval
        // bookkeeping works although the SDK is never initialized.
        initSharedPreferences();
        // With no app id the method stops before ttAdConfig is built and before TTAdSdk.init, so
        // the SDK is never asked to start.
        if (TextUtils.isEmpty(adConfig.getAdAppId())) {
            Log.e(TAG, "------------------------穿山甲广告的APPID参数为空，不进行初始化-------------------------");
            return;
        }

        // The custom controller below is part of this one build, so the permission answers apply
        // to every ad the SDK serves.
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(adConfig.getAdAppId())
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true)  //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true)  //是否在锁屏场景支持展示广告落地页
                .debug(debug)  //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .supportMultiProcess(false) //是否支持多进程
                .customController(new TTCustomController() {
                    // Returning false denies the SDK use of phone state data.
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    // Returning false denies the SDK use of location data.
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }
                });
        // The pop-dialog compliance flag picks the direct-download network setting: no argument
        // when enabled, 4 when disabled.
        if (adConfig.isEnablePopDialogWithAd()) {
            builder.directDownloadNetworkType();
            Log.d(TAG, "------------------------广告启用下载弹窗-------------------------");
        } else {
            builder.directDownloadNetworkType(4);
            Log.d(TAG, "------------------------广告在WIFI情况下不起用弹窗-------------------------");
        }
        // Kept in the field so later compliance changes can modify the same object.
        ttAdConfig = builder.build();
        logAdConfig();
        // Init is asynchronous and both callbacks only log, so callers learn the outcome through
        // isInitSuccess, which each loader checks.
        TTAdSdk.init(application, ttAdConfig, new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.d(TAG, "------------------------广告sdk初始化成功-------------------------");
                Log.d(TAG, "------------------------版本号：" + TTAdSdk.getAdManager().getSDKVersion() + "-------------------------");
            }

            @Override
            public void fail(int code, String msg) {
                Log.d(TAG, "广告sdk初始化失败：code：" + code + "message：" + msg);
            }
        });
    }


    //******************************************************开屏广告***************************************************************
    public void loadSplashAd(final Activity activity, final FrameLayout mSplashContainer, String codeId, final SplashAdListener splashAdListener) {
        // Logs the current compliance state before every splash request, even when the request is
        // then refused.
        logAdConfig();
        // Every early exit calls jumpToMainScene, so a splash screen waiting on this listener
        // always moves on instead of hanging.
        if (activity == null || adConfig == null) {
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }
        // An empty slot id is treated like a failed load: the caller is sent straight to the main
        // scene.
        if (TextUtils.isEmpty(codeId)) {
            Log.e(TAG, "------------------------穿山甲开屏广告为ID参数为空，不进行加载-------------------------");
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }
        Log.e(TAG, "广告版本：" + TTAdSdk.getAdManager().getSDKVersion());
        // The loader is created from the activity for this one request.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 屏幕宽度
        float screenWidthDp = UIUtils.getScreenWidthDp(activity);
        // The express size is given in dp (width dp, plus the pixel height converted to dp), while
        // the image size stays in raw pixels.
        int screenWidthInPx = UIUtils.getScreenWidthInPx(activity);
        int screenHeightInPx = UIUtils.getScreenHeight(activity);
        float screenHeightDp = UIUtils.px2dip(activity, screenHeightInPx);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) // 穿山甲广告位ID
                .setExpressViewAcceptedSize(screenWidthDp, screenHeightDp)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(screenWidthInPx, screenHeightInPx)//这个参数设置即可，不影响模板广告的size
                .build();

        // The timeout comes from adConfig.getSplashAdTimeOut(); the AdConfigBuilder default is 3 *
        // 1000. A timeout reaches the caller through onSplashLoadFail below.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ttSplashAd) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad is handled like a failure, so the caller still leaves the splash
                // screen.
                if (ttSplashAd == null) {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                    return;
                }
                View splashView = ttSplashAd.getSplashView();
                // If the container is missing or the activity is already finishing, the rendered
                // ad is dropped and the caller moves on.
                if (mSplashContainer != null && !activity.isFinishing()) {
                    // The listener is attached before the view goes into the container, so the
                    // close callback that drives jumpToMainScene is in place when the ad starts
                    // showing.
                    initSplashAdListener(ttSplashAd, splashAdListener);
                    // Clears whatever the container held before so the splash view is its only
                    // child.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(splashView);
                } else {
                    if (splashAdListener != null) {
                        splashAdListener.jumpToMainScene();
                    }
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ttSplashAd, CSJAdError error) {
                Log.d(TAG, "<--------------------开屏广告渲染失败-------------------->");
                Log.d(TAG, "code------>" + error.getCode() + "---->message:" + error.getMsg());
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onSplashLoadSuccess() {
            }

            // Load errors, including the timeout given to loadSplashAd, end here and send the
            // caller on.
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "<--------------------开屏广告加载失败-------------------->");
                Log.d(TAG, "code------>" + error.getCode() + "---->message:" + error.getMsg());
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }
        }, adConfig.getSplashAdTimeOut());
    }

    /**
     * @param activity             界面
     * @param mSplashContainer     开屏广告的FrameLayout
     * @param splashAdListener     开屏广告的监听事件
     */
    public void loadSplashAd(final Activity activity, final FrameLayout mSplashContainer, final SplashAdListener splashAdListener) {
        // Guards adConfig before reading the configured splash id. The four-argument overload
        // checks adConfig again.
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (splashAdListener != null) {
                splashAdListener.jumpToMainScene();
            }
            return;
        }
        loadSplashAd(activity, mSplashContainer, adConfig.getSplashId(), splashAdListener);
    }

    /**
     * Wires a shown splash ad to the caller. Closing the ad, by any close type, calls
     * jumpToMainScene, which is the normal exit once a splash has been displayed.
     */
    private void initSplashAdListener(final CSJSplashAd ttSplashAd, final SplashAdListener splashAdListener) {
        ttSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Log.d(TAG, "<--------------------开屏广告展示结束-------------------->");
                Log.d(TAG, "closeType------>" + closeType);
                if (splashAdListener != null) {
                    splashAdListener.jumpToMainScene();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {

            }
        });
        // 下载类型的广告
        if (ttSplashAd.getInteractionType() == 4) {
            // Registered only for interaction type 4. All callbacks except onDownloadActive are
            // empty.
            ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                // Unlike the banner path, this flag belongs to each splash ad's own listener and
                // does not touch mHasShowDownloadActive.
                boolean hasShow = false;

                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    if (!hasShow) {
                        hasShow = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                }
            });
        }
    }


    //****************************************************Banner***************************************************************
    public void loadBannerAd(boolean needCheck, boolean adSwitchOn, boolean adIsVip, Activity activity, String tag, FrameLayout mExpressContainer) {
        // Fills in the configured banner id and size. Parameter order here is activity, tag,
        // container.
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadBannerAd(needCheck, adSwitchOn, adIsVip, activity, tag, adConfig.getBannerId(), adConfig.getBannerWidth(), adConfig.getBannerHeight(), mExpressContainer);
    }


    /**
     * This overload takes codeId before tag, the reverse of the full method, and forwards them in
     * the order the full method expects. Width and height come from adConfig.
     */
    public void loadBannerAd(boolean needCheck, boolean adSwitchOn, boolean adIsVip, final Activity activity, String codeId, String tag, FrameLayout mExpressContainer) {
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadBannerAd(needCheck, adSwitchOn, adIsVip, activity, tag,  codeId, adConfig.getBannerWidth(), adConfig.getBannerHeight(), mExpressContainer);
    }

    /**
     * @param activity             activity界面
     * @param tag                  Banner的广告类别标志,防止加载太多影响性能，和影响用户体验
     * @param mExpressContainer    banner的FrameLayout
     */
    public void loadBannerAd(final Activity activity, String tag, FrameLayout mExpressContainer) {
        // Forwards with needCheck false, so the switch, VIP and interval gates are all skipped,
        // and uses the configured id and size.
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadBannerAd(false, false, false,  activity, tag, adConfig.getBannerId(), adConfig.getBannerWidth(), adConfig.getBannerHeight(), mExpressContainer);
    }

    /**
     * @param needCheck            是否需要检查广告权益，广告开关、时间间隔权益、Vip权益
     * @param adSwitchOn           广告开关是否打开
     * @param adIsVip              用户广告清理权益是否为Vip
     * @param activity             界面
     * @param tag                  广告类别标志
     * @param codeId               code码
     * @param bannerWidth          banner宽度
     * @param bannerHeight         banner高度
     * @param mExpressContainer    广告布局的FrameLayout
     */
    public void loadBannerAd(boolean needCheck, boolean adSwitchOn, boolean adIsVip, final Activity activity, String tag, String codeId, float bannerWidth, float bannerHeight, FrameLayout mExpressContainer) {

        // Missing activity or slot id makes the call a silent no-op: no callback exists on the
        // banner path.
        if (activity == null || TextUtils.isEmpty(codeId)) {
            return;
        }
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        // No request is made before the SDK reports a successful init.
        if (!isInitSuccess()) {
            return;
        }
        // Gates run in order: switch, then VIP, then interval. With the builder default of 180, a
        // checked load 120 s after the last one for the same tag is refused, and one at 180 s goes
        // through.
        if (needCheck) {
            if (!adSwitchOn) {
                Log.d(TAG, "广告开关没有打开------------>不加载Banner广告");
                return;
            }
            // A VIP user also loses any banner already in the container, not just the new request.
            if (adIsVip) {
                Log.d(TAG, "用户是Vip------------>不加载Banner广告");
                if (mExpressContainer != null) {
                    mExpressContainer.removeAllViews();
                }
                return;
            }
            // The first checked banner after the instance is created bypasses the interval once.
            // Every later checked load needs canLoadBanner to pass.
            if (isLauncherLoadBannerAd) {
                isLauncherLoadBannerAd = false;
            } else if (!canLoadBanner(tag)) {
                Log.d(TAG, "没有达到广告间隔时间------------>不加载Banner广告");
                return;
            }
        }

        if (TextUtils.isEmpty(codeId)) {
            return;
        }
        // A null container ends the call here after the gates, and the launcher flag may already
        // have been cleared.
        if (activity != null && mExpressContainer != null) {
            logAdConfig();
            // The old banner view is removed before the request, so the slot is empty while
            // loading and stays empty if the load fails.
            mExpressContainer.removeAllViews();
            // Requests exactly one ad at the given dp size.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setAdCount(1) // 请求广告数量为1到3条
                    .setExpressViewAcceptedSize(bannerWidth, bannerHeight)//期望模板广告view的size,单位dp
                    .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                    .build();
            TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e(TAG, "Banner视频广告加载失败：" + code + "  message:" + message);
                    mExpressContainer.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result leaves the container empty, since it was cleared before the
                    // request.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    try {
                        // Ads arriving after the activity started finishing are not bound or
                        // stored.
                        if (!activity.isFinishing()) {
                            //设置轮询策略
                            TTNativeExpressAd mTTAd = ads.get(0);
                            // 30 * 1000 = 30000 ms between rotations of the banner.
                            mTTAd.setSlideIntervalTime(30 * 1000);
                            // The listener is bound before render() so onRenderSuccess can place
                            // the view in the container.
                            bindBannerAdListener(activity, tag, mExpressContainer, mTTAd);
                            mTTAd.render();
                            // The timestamp is saved when render() is requested rather than in
                            // onRenderSuccess, so a failed render still starts the interval for
                            // this tag.
                            saveShowBannerTime(tag);
                            // Destroys the previous banner for this tag before storing the new
                            // one. Swapping the two lines would destroy the ad that was just
                            // loaded.
                            destroyBanner(tag);
                            bannerMap.put(tag, mTTAd);
                        }
                    } catch (Exception e) {
                        // SDK exceptions while binding or rendering are logged and otherwise
                        // swallowed.
                        Log.e(TAG, "banner展示异常：" + e.toString());
                    }
                }
            });
        }
    }

    /**
     * Connects a loaded banner to its container: a successful render puts its view in the
     * container, a dislike removes and destroys it, and download activity sets the shared flag.
     */
    private void bindBannerAdListener(final Activity activity, final String tag, final FrameLayout mExpressContainer, TTNativeExpressAd mTTAd) {
        mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Replaces the container's content with the rendered view, so rotating slides
                // never stack views.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }

            @Override
            public void onAdDismiss() {

            }
        });
        // The dislike dialog is tied to the activity passed in.
        mTTAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Shows the thank-you Toast through the application context stored by
                // initAdConfig.
                showShort("\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n我们将为您带来更优质的广告体验");
                mExpressContainer.removeAllViews();
                // Destroying by tag also removes the map entry, so a later destroyBanner for this
                // tag does nothing.
                destroyBanner(tag);
            }

            @Override
            public void onCancel() {
            }
        });
        //如果是下载类型的广告，注册下载监听器
        if (mTTAd.getInteractionType() == 4) {
            // All callbacks except onDownloadActive are empty.
            mTTAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    // Flips the instance-wide flag on the first active-download callback from any
                    // banner.
                    if (!mHasShowDownloadActive) {
                        mHasShowDownloadActive = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                }
            });
        }
    }

    //******************************************************** 插屏 广告***************************************************************
    public void loadFullScreenVideoAd(Activity activity) {
        // Shortcut with no checks, the configured full-screen id, orientation 1 and no listener,
        // so the caller gets no events.
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadFullScreenVideoAd(false, false, false, activity, adConfig.getFullScreenVideoId(), 1, null);
    }

    /**
     * Uses the given id with no checks, orientation 1 and no listener.
     */
    public void loadFullScreenVideoAd(Activity activity, String codeId) {
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadFullScreenVideoAd(false, false, false, activity, codeId, 1, null);
    }

    /**
     * Uses the configured full-screen id with orientation 1.
     */
    public void loadFullScreenVideoAd(boolean needCheck, boolean adSwitchOn, boolean adIsVip, Activity activity, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadFullScreenVideoAd(needCheck, adSwitchOn, adIsVip, activity, adConfig.getFullScreenVideoId(), 1, fullScreenVideoAdInteractionListener);
    }

    /**
     * Forwards without its own adConfig check. The full method performs it and reports
     * onAdLoadError.
     */
    public void loadFullScreenVideoAd(boolean needCheck, boolean adSwitchOn, boolean adIsVip, Activity activity, String codeId, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        loadFullScreenVideoAd(needCheck, adSwitchOn, adIsVip, activity, codeId, 1, fullScreenVideoAdInteractionListener);
    }

    /**
     * @param needCheck                            是否需要检查广告权益，广告开关、时间间隔权益、Vip权益
     * @param adSwitchOn                           广告开关是否打开
     * @param adIsVip                              用户广告清理权益是否为Vip
     * @param activity                             界面
     * @param codeId                               code码
     * @param orientation                          广告的竖屏横屏
     * @param fullScreenVideoAdInteractionListener 插屏广告的回调
     */
    public void loadFullScreenVideoAd(boolean needCheck, boolean adSwitchOn, boolean adIsVip, Activity activity, String codeId, int orientation, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        // Each refusal below calls onAdLoadError when a listener is given. needCheck covers only
        // the switch and VIP here: full-screen video has no interval check and no launcher flag.
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        // A missing activity or empty slot id is reported as a load error.
        if (activity == null || TextUtils.isEmpty(codeId)) {
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        // Before the SDK init succeeds, the request is refused with onAdLoadError.
        if (!isInitSuccess()) {
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        if (needCheck) {
            if (!adSwitchOn) {
                Log.d(TAG, "广告开关没有打开------------>不加载全屏视频广告");
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
                return;
            }
            if (adIsVip) {
                Log.d(TAG, "用户是Vip------------>不加载全屏视频广告");
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
                return;
            }
        }
        // From here the request is made; unlike the template interstitial, no express size is set.
        logAdConfig();
        //创建全屏视频广告加载器
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //创建全屏视频广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();

        //请求广告，加载成功后直接展示
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            // SDK load errors reach the caller as onAdLoadError.
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "全屏视频广告加载失败：" + code + "  message:" + message);
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                // The ad is shown as soon as it loads. If it is null or the activity is finishing,
                // nothing is shown and the listener hears nothing at all.
                if (ad != null && activity != null && !activity.isFinishing()) {

                    // Forwards each SDK event to the caller's listener, skipping null listeners.
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (fullScreenVideoAdInteractionListener != null)
                                fullScreenVideoAdInteractionListener.onAdShow();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (fullScreenVideoAdInteractionListener != null)
                                fullScreenVideoAdInteractionListener.onAdVideoBarClick();

                        }

                        @Override
                        public void onAdClose() {
                            if (fullScreenVideoAdInteractionListener != null)
                                fullScreenVideoAdInteractionListener.onAdClose();
                        }

                        //视频播放完成回调
                        @Override
                        public void onVideoComplete() {
                            if (fullScreenVideoAdInteractionListener != null)
                                fullScreenVideoAdInteractionListener.onVideoComplete();
                        }

                        @Override
                        public void onSkippedVideo() {
                            if (fullScreenVideoAdInteractionListener != null)
                                fullScreenVideoAdInteractionListener.onSkippedVideo();
                        }
                    });
                    // Shows the ad with the GAME_GIFT_BONUS scene. No timestamp is saved on this
                    // path.
                    ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }
            }

            //视频广告contentView素材加载完毕，如视频下载完成，会在方法内回调
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            // Caching callbacks are ignored because the ad is shown on load rather than after
            // caching.
            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

    //******************************************************** 新模板渲染插屏 广告***************************************************************
    public void loadNewInteractionAd(final Activity activity, String tag) {
        // Uses the configured template interstitial id with no checks, orientation 1 and no
        // listener.
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            return;
        }
        loadNewInteractionAd(false, false, false, activity, adConfig.getInteractionNewExpressId(), 1, tag, null);
    }

    /**
     * Passes the given id through without an adConfig check. The full method performs it.
     */
    public void loadNewInteractionAd(final Activity activity, String codeId, String tag) {
        loadNewInteractionAd(false, false, false, activity, codeId, 1, tag, null);
    }

    /**
     * Note the parameter order: tag comes before activity here. Uses the configured interstitial
     * id.
     */
    public void loadNewInteractionAd(boolean needCheck, boolean adSwitchOn, boolean adIsVip, String tag, final Activity activity, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        loadNewInteractionAd(needCheck, adSwitchOn, adIsVip, activity, adConfig.getInteractionNewExpressId(), 1, tag, fullScreenVideoAdInteractionListener);
    }

    /**
     * Order here is tag, codeId, activity. Forwards with orientation 1.
     */
    public void loadNewInteractionAd(boolean needCheck, boolean adSwitchOn, boolean adIsVip, String tag, String codeId, Activity activity, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        loadNewInteractionAd(needCheck, adSwitchOn, adIsVip, activity, codeId, 1, tag, fullScreenVideoAdInteractionListener);
    }

    /**
     * @param needCheck                            是否需要检查广告权益，广告开关、时间间隔权益、Vip权益
     * @param adSwitchOn                           广告开关是否打开
     * @param adIsVip                              用户广告清理权益是否为Vip
     * @param activity                             界面
     * @param codeId                               code码
     * @param orientation                          广告的竖屏横屏
     * @param tag                                  插屏广告的类别
     * @param fullScreenVideoAdInteractionListener 插屏广告的回调
     */
    public void loadNewInteractionAd(boolean needCheck, boolean adSwitchOn, boolean adIsVip, final Activity activity, String codeId, int orientation, String tag, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        // Same gates as the full-screen loader plus a per-tag interval. With the builder default
        // of 150, a checked load 100 s after the last show for the tag is refused with
        // onAdLoadError, and one at 150 s is allowed because the comparison is >=.
        if (adConfig == null) {
            Log.e(TAG, "--------------------------------------adConfig参数未初始化，不加载广告--------------------------------------");
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        if (activity == null || TextUtils.isEmpty(codeId)) {
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        if (!isInitSuccess()) {
            if (fullScreenVideoAdInteractionListener != null) {
                fullScreenVideoAdInteractionListener.onAdLoadError();
            }
            return;
        }
        if (needCheck) {
            if (!adSwitchOn) {
                Log.d(TAG, "广告开关没有打开------------>不加载新模板渲染插屏广告");
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
                return;
            }
            if (adIsVip) {
                Log.d(TAG, "用户是Vip------------>不加载新模板渲染插屏广告");
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
                return;
            }
            // The first checked load after the instance is created skips the interval and clears
            // the flag, so only that one load is free.
            if (isLauncherLoadChaPinAd) {
                isLauncherLoadChaPinAd = false;
            } else if (!canLoadChaPing(tag)) {
                Log.d(TAG, "没有达到广告间隔时间------------>不加载新模板渲染插屏广告");
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
                return;
            }

        }

        // From here the request is made with an express size taken from adConfig.
        logAdConfig();
        //创建全屏视频广告加载器
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        //创建全屏视频广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(adConfig.getInteractionAdWidth(), adConfig.getInteractionAdHeight())
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();

        //请求广告，加载成功后直接展示
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "新模板渲染插屏广告加载失败：" + code + "  message:" + message);
                if (fullScreenVideoAdInteractionListener != null) {
                    fullScreenVideoAdInteractionListener.onAdLoadError();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                // The ad is shown only if it arrived and the activity is still alive. Otherwise it
                // is dropped without any listener call.
                if (ad != null && activity != null && !activity.isFinishing()) {
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            if (fullScreenVideoAdInteractionListener != null) {
                                fullScreenVideoAdInteractionListener.onAdShow();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            if (fullScreenVideoAdInteractionListener != null)
                                fullScreenVideoAdInteractionListener.onAdVideoBarClick();
                        }

                        @Override
                        public void onAdClose() {
                            if (fullScreenVideoAdInteractionListener != null)
                                fullScreenVideoAdInteractionListener.onAdClose();
                        }

                        //视频播放完成回调
                        @Override
                        public void onVideoComplete() {
                            if (fullScreenVideoAdInteractionListener != null)
                                fullScreenVideoAdInteractionListener.onVideoComplete();

                        }

                        @Override
                        public void onSkippedVideo() {
                            if (fullScreenVideoAdInteractionListener != null)
                                fullScreenVideoAdInteractionListener.onSkippedVideo();

                        }
                    });
                    // The show timestamp is saved only after a show is requested, so failed or
                    // dropped loads do not start the interval.
                    ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    saveShowCpTime(tag);
                }
            }

            //视频广告contentView素材加载完毕，如视频下载完成，会在方法内回调
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            // Empty: the ad is shown on load, not after caching.
            @Override
            public void onFullScreenVideoCached() {

            }
        });

    }

    //**********************************************************************************************************************************


    /**
     * 移除广告对象
     */
    public void destroyBanner(String tag) {
        // Errors from destroy() are printed and swallowed, so callers can call this freely, for
        // example from onDestroy.
        try {
            // Null or empty tags are ignored.
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            // An entry whose value is null is still removed, so the map never keeps a dead key.
            if (bannerMap.containsKey(tag)) {
                TTNativeExpressAd temp = bannerMap.get(tag);
                if (temp != null) {
                    temp.destroy();
                }
                bannerMap.remove(tag);
                Log.d(TAG, "--------------------移除TAG为" + tag + "的banner广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除插屏广告对象
     */
    public void destroyInteractionAd(String tag) {
        // Same pattern as destroyBanner, applied to interactionAdMap.
        try {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            if (interactionAdMap.containsKey(tag)) {
                TTNativeExpressAd temp = interactionAdMap.get(tag);
                if (temp != null) {
                    temp.destroy();
                }
                interactionAdMap.remove(tag);
                Log.d(TAG, "--------------------移除TAG为" + tag + "的插屏广告了--------------------");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 插屏广告：是否可以加载插屏广告，根据上次加载的时间和当前时间间隔判断
     */
    public boolean canLoadChaPing(String tag) {
        // Before initAdConfig there is no stored history, so loading is allowed. Once preferences
        // exist, adConfig is already set, because initAdConfig assigns it before opening them.
        if (sharedPreferences == null) {
            return true;
        }
        // A tag never saved reads 0, which gives a very large difference and therefore allows the
        // load.
        long beforeShowData = sharedPreferences.getLong(LOAD_CHAPIN + tag, 0);
        long currLoadData = System.currentTimeMillis();
        // Integer division truncates to whole seconds: 149999 ms gives 149, which is still under a
        // 150-second interval. If the clock moved backward the difference is negative and loading
        // stays refused until it catches up.
        long differtShowTime = (currLoadData - beforeShowData) / 1000;
        if (differtShowTime >= adConfig.getInteractionIntervalTime()) {
            Log.d(TAG, "当前tag为：" + LOAD_CHAPIN + tag + "的时间差值大于" + adConfig.getInteractionIntervalTime() + "秒钟显示广告------》" + differtShowTime);
            return true;
        } else {
            Log.d(TAG, "当前tag为：" + LOAD_CHAPIN + tag + "的时间差值小于" + adConfig.getInteractionIntervalTime() + "秒钟不显示广告------》" + differtShowTime);
            return false;
        }
    }


    /**
     * Banner广告：是否可以加载banner广告，根据上次加载的时间和当前时间间隔判断，一般的时间间隔3分钟
     */
    public boolean canLoadBanner(String tag) {
        // Same rule as canLoadChaPing, using the banner prefix and the banner interval.
        if (sharedPreferences == null) {
            return true;
        }
        long beforeShowData = sharedPreferences.getLong(LOAD_BANNER + tag, 0);
        long currLoadData = System.currentTimeMillis();
        // Truncates to whole seconds: 179500 ms gives 179, refused against the 180-second default.
        long differtShowTime = (currLoadData - beforeShowData) / 1000;
        if (differtShowTime >= adConfig.getBannerIntervalTime()) {
            Log.d(TAG, "当前tag为：" + LOAD_BANNER + tag + "的时间差值大于" + adConfig.getBannerIntervalTime() + "秒钟显示Banner广告------》" + differtShowTime);
            return true;
        } else {
            Log.d(TAG, "当前tag为：" + LOAD_BANNER + tag + "的时间差值小于" + adConfig.getBannerIntervalTime() + "秒钟不显示Banner广告------》" + differtShowTime);
            return false;
        }
    }

    /**
     * Banner广告：保存Banner广告展示时间
     */
    public void saveShowBannerTime(String tag) {
        // Does nothing before initAdConfig. commit() writes synchronously. A null tag is stored
        // under "LOAD_BANNERnull" by string concatenation.
        if (sharedPreferences != null) {
            SharedPreferences.Editor ed = sharedPreferences.edit();
            ed.putLong(LOAD_BANNER + tag, System.currentTimeMillis());
            ed.commit();
        }
    }

    /**
     * 插屏广告：保存插屏广告展示时间
     *
     * @param tag 每一个广告显示的标签防止被其他的广告填充了相同的标签
     */
    public void saveShowCpTime(String tag) {
        // Same as saveShowBannerTime under the interstitial prefix. A null tag becomes
        // "LOAD_CHAPINnull".
        if (sharedPreferences != null) {
            SharedPreferences.Editor ed = sharedPreferences.edit();
            ed.putLong(LOAD_CHAPIN + tag, System.currentTimeMillis());
            ed.commit();
        }
    }

    /**
     * Shared by the full-screen and template interstitial loaders. onAdLoadError covers both
     * refusals before the request and SDK load errors.
     */
    public interface FullScreenVideoAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onVideoComplete();

        void onAdClose();

        void onSkippedVideo();

        void onAdLoadError();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onVideoComplete();

        void onAdClose();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onAdLoadError();
    }

    //******************************************************Toast************************************************************************
    private void showShort(String content) {
        // Uses the application context from initAdConfig, so it must not run before init.
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }


    /**
     * Called on every splash outcome: missing config or id, load or render failure, skipped
     * display, and the ad closing.
     */
    public interface SplashAdListener {
        /**
         * 切换到首页
         */
        void jumpToMainScene();
    }

    /**
     * Collects ad settings with chainable setters. builder() passes this object to a new AdConfig,
     * which reads the protected getters. Empty ids make the matching loaders refuse to request.
     */
    public static class AdConfigBuilder {
        private String adAppId = ""; //广告的APPID
        private String splashId = ""; //开屏广告的And ID
        private String interactionExpressId = ""; // 插屏广告的And ID
        private String bannerId = ""; //Banner广告的And ID
        private String fullScreenVideoId = ""; //全屏视频广告的And ID
        private String rewardVideoId = ""; //激励视频广告的And ID

        /**
         * Passed to the banner request as express view size, which that request treats as dp.
         */
        private float bannerWidth = 600;//Banner广告的宽度
        private float bannerHeight = 90;//Banner广告的高度
        private float interactionAdWidth = 300;//插屏广告的宽度
        private float interactionAdHeight = 450;//插屏广告的高度
        /**
         * canLoadChaPing compares the interval against elapsed whole seconds, so this default
         * means two and a half minutes when AdConfig carries it over unchanged.
         */
        private int interactionIntervalTime = 150;//插屏广告的请求时间间隔
        /**
         * canLoadBanner uses seconds the same way: 180 means three minutes.
         */
        private int bannerIntervalTime = 180;//Banner广告的请求时间间隔
        /**
         * 3 * 1000 = 3000, the value handed to loadSplashAd as its timeout when AdConfig passes it
         * through.
         */
        private int splashAdTimeOut = 3 * 1000;//开屏广告的等待时间
        /**
         * setDownloadAndClickConfig later overwrites this and the next two flags with a single
         * value.
         */
        private boolean enablePopDialogWithAd = true;//广告是否启用下载弹窗(合规化中国政策)
        private boolean enableSplashClickButton = true; //开屏广告是否可以点击跳转(合规化中国政策)
        private boolean enableDownloadPopupDialog = true;//广告下载类行是否经过合规权限同意弹窗(合规化中国政策)
        private String interactionNewExpressId = ""; // 新模板渲染插屏广告的And ID


        public AdConfigBuilder setAdAppId(String adAppId) {
            this.adAppId = adAppId;
            return this;
        }

        public AdConfigBuilder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public AdConfigBuilder setInteractionExpressId(String interactionExpressId) {
            this.interactionExpressId = interactionExpressId;
            return this;
        }

        public AdConfigBuilder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public AdConfigBuilder setFullScreenVideoId(String fullScreenVideoId) {
            this.fullScreenVideoId = fullScreenVideoId;
            return this;
        }

        public AdConfigBuilder setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
            return this;
        }

        public AdConfigBuilder setBannerHeight(float bannerHeight) {
            this.bannerHeight = bannerHeight;
            return this;
        }

        public AdConfigBuilder setBannerWidth(float bannerWidth) {
            this.bannerWidth = bannerWidth;
            return this;
        }

        public AdConfigBuilder setInteractionAdWidth(float interactionAdWidth) {
            this.interactionAdWidth = interactionAdWidth;
            return this;
        }

        public AdConfigBuilder setInteractionAdHeight(float interactionAdHeight) {
            this.interactionAdHeight = interactionAdHeight;
            return this;
        }

        public AdConfigBuilder setInteractionIntervalTime(int interactionIntervalTime) {
            this.interactionIntervalTime = interactionIntervalTime;
            return this;
        }

        public AdConfigBuilder setBannerIntervalTime(int bannerIntervalTime) {
            this.bannerIntervalTime = bannerIntervalTime;
            return this;
        }

        public AdConfigBuilder setSplashAdTimeOut(int splashAdTimeOut) {
            this.splashAdTimeOut = splashAdTimeOut;
            return this;
        }

        public AdConfigBuilder setEnablePopDialogWithAd(boolean enablePopDialogWithAd) {
            this.enablePopDialogWithAd = enablePopDialogWithAd;
            return this;
        }

        public AdConfigBuilder setEnableSplashClickButton(boolean enableSplashClickButton) {
            this.enableSplashClickButton = enableSplashClickButton;
            return this;
        }

        public AdConfigBuilder setEnableDownloadPopupDialog(boolean enableDownloadPopupDialog) {
            this.enableDownloadPopupDialog = enableDownloadPopupDialog;
            return this;
        }

        public AdConfigBuilder setInteractionNewExpressId(String interactionNewExpressId) {
            this.interactionNewExpressId = interactionNewExpressId;
            return this;
        }


        /**
         * Each call creates a new AdConfig from the builder's current values.
         */
        public AdConfig builder() {
            return new AdConfig(this);
        }

        /**
         * Protected, so only package members or subclasses such as AdConfig's constructor can read
         * the values.
         */
        protected String getAdAppId() {
            return adAppId;
        }

        protected String getSplashId() {
            return splashId;
        }

        protected String getInteractionExpressId() {
            return interactionExpressId;
        }

        protected String getBannerId() {
            return bannerId;
        }

        protected String getFullScreenVideoId() {
            return fullScreenVideoId;
        }

        protected String getRewardVideoId() {
            return rewardVideoId;
        }

        protected float getBannerWidth() {
            return bannerWidth;
        }

        protected float getBannerHeight() {
            return bannerHeight;
        }



        protected float getInteractionAdWidth() {
            return interactionAdWidth;
        }

        protected float getInteractionAdHeight() {
            return interactionAdHeight;
        }

        protected int getInteractionIntervalTime() {
            return interactionIntervalTime;
        }

        protected int getBannerIntervalTime() {
            return bannerIntervalTime;
        }

        protected int getSplashAdTimeOut() {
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
    }
}
