/*
 * Application class that fills shared static configuration from BuildConfig and starts the app's
 * SDKs. initNormalSdk copies the build name, company, channel, version and debug values into
 * AppConfigInfo and PrivacyConstantsUtils. initThirdSdk stores a unique device id, configures ads,
 * sets up the file downloader and initializes the user module. getChannel and appIsDebug expose
 * the build flavor and debug flag to BaseApplication.
 */
package com.jalvivan.moduledev;

import com.jalvivan.lib_ad.AdConfig;
import com.jalvivan.lib_ad.AdShowUtils;
import com.jalvivan.libbasecoreui.BaseApplication;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.util.UserModuleInitUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

public class MyApplication extends BaseApplication {
    @Override
    public void initNormalSdk() {
        // The base setup runs before the app fields are written here.
        super.initNormalSdk();
        initAppInfo();
        initPrivacy();
    }

    @Override
    public void initThirdSdk() {
        super.initThirdSdk();
        // The unique id is stored before the ad and download setup that follow.
        AppConfigInfo.UNIQUE_ID = CommonUtils.getUniqueID(this);
        //ad
        AdConfig adConfig = new AdShowUtils.AdConfigBuilder()
                .setAdAppId("5181210")
                .setSplashId("887493336")
                .setBannerId("950000138")
                .builder();
        AdShowUtils.getInstance().initAdConfig(this, false, adConfig);
        //文件下载
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                ))
                .commit();
        // The user module is initialized last, after the ads and downloader are set up.
        UserModuleInitUtils.init(this);
    }

    @Override
    public String getChannel() {
        // This is the same value that initAppInfo copies into AppConfigInfo.CHANNEL.
        return BuildConfig.FLAVOR;
    }

    @Override
    public boolean appIsDebug() {
        return BuildConfig.DEBUG;
    }

    /**
     * 初始化APP 信息
     */
    private void initAppInfo() {
        // AppConfigInfo belongs to the base UI library, so code there can read these build values
        // without this app's BuildConfig.
        AppConfigInfo.APPLICATION_ID = BuildConfig.APPLICATION_ID;
        AppConfigInfo.APP_COMPANY = BuildConfig.COMPANY_NAME;
        AppConfigInfo.APP_DEBUG = BuildConfig.DEBUG;
        AppConfigInfo.APP_NAME = BuildConfig.APP_NAME;
        AppConfigInfo.CHANNEL = BuildConfig.FLAVOR;
        AppConfigInfo.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfigInfo.VERSION_NAME = BuildConfig.VERSION_NAME;
    }

    private void initPrivacy() {
        // The privacy utility keeps its own copy of the name and company, the same values written
        // to AppConfigInfo.
        PrivacyConstantsUtils.appName = BuildConfig.APP_NAME;
        PrivacyConstantsUtils.companyName = BuildConfig.COMPANY_NAME;
    }
}
