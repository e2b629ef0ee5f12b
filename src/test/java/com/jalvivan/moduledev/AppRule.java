package com.jalvivan.moduledev;

import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.server.StandInServer;

/**
 * The app as its launcher leaves it once the user has agreed to the privacy terms, with nobody
 * logged in, talking to the server stand-in.
 */
public class AppRule extends ExternalResource {
    public MyApplication app;
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        // The cast needs the manifest's application to be MyApplication.
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // ARouter keeps the context of its first init; each test has an app of its own
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // EventBus keeps the subscribers of earlier tests' screens; each test starts with none
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Port 0 lets the system pick a free port.
        server = StandInServer.start(0);
        // Set before initThirdSdk, so anything read while the SDKs start already points at this
        // server.
        System.setProperty("server.url", server.url());
        UserInfoUtils.getInstance().clearLoginInfo();
        // Consent stored as given, so tests start past the dialog; AppStartTest sets it back to
        // false.
        MmkvUtils.save(ConfigConstants.MMKVKEY.privacyDialogIsShow.name(), true);
        // The SDKs start only once consent is stored, as after the dialog.
        app.initThirdSdk();
    }

    @Override
    protected void after() {
        // Cleared so later tests without this rule do not reach a stopped server.
        System.clearProperty("server.url");
        server.stop();
    }
}
