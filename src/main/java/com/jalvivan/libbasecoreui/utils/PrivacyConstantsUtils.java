package com.jalvivan.libbasecoreui.utils;

/**
 * Names shown in the agreement pages, set by the application at start, and the page types.
 */
public class PrivacyConstantsUtils {
    /**
     * Empty until the application sets them, so the agreement pages would show blanks for the
     * names.
     */
    public static String appName = "";
    public static String companyName = "";

    public enum ProtocolType {
        USER_PROTOCOL, //用户协议
        PRIVACY, //隐私政策
        FAQ_PROTOCOL //常见问题
    }
}
