package com.jalvivan.libbasecoreui.utils;

import com.jalvivan.libbasecoreui.constants.AppConfigInfo;

/**
 * The distribution channel (build flavor) the app reports to the server.
 */
public class ChannelUtils {
    //版本检查用的渠道
    public static String getChannel() {
        return AppConfigInfo.CHANNEL;
    }

    //登录、注册、下单用的渠道
    public static String getLoginChannel() {
        // Returns the same value as getChannel, since both read AppConfigInfo.CHANNEL.
        return AppConfigInfo.CHANNEL;
    }
}
