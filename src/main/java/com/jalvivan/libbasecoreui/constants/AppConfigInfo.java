package com.jalvivan.libbasecoreui.constants;

/**
 * App build information, filled in by the application at start so library code need not read the
 * app module's BuildConfig.
 */
public class AppConfigInfo {
    /**
     * These stay empty, false or 0 until the application sets them, and anything read earlier gets
     * those values.
     */
    public static String APPLICATION_ID = "";
    public static String APP_COMPANY = "";
    public static boolean APP_DEBUG;
    public static String APP_NAME = "";
    public static String CHANNEL = "";
    public static int VERSION_CODE;
    public static String VERSION_NAME = "";
    //设备唯一标识
    public static String UNIQUE_ID = "";
}
