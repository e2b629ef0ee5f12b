/*
 * Integer codes for event-bus messages about registration, login, payment, user, token and works
 * events. Each value is distinct, from 1001 to 1011, so receivers can tell the events apart by
 * number.
 */
package com.jalvivan.lib_data.constants;

/**
 * @Description (退出登录，支付成功，支付异常
 */

public class EventBusConstants {
    public static int REGISTER_SUCCESS = 1001;
    public static int LOGIN_SUCCESS = 1002;
    public static int LOGIN_OUT = 1003;
    public static int PAY_SUCCESS = 1004;
    public static int PAY_ERROR = 1005;
    public static int DELETE_USER = 1006;
    public static int UPDATE_USER_INFO = 1007;
    public static final int UPDATE_TOKEN = 1008;
    public static final int GO_CREATE = 1009;//创作

    public static final int GO_ZUOPIN = 1010;//作品
    public static final int UPDATE_ZUOPIN = 1011;//更新作品数据显示
}
