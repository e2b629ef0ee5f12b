/*
 * Stand-in for Umeng social's SHARE_MEDIA (the Umeng social SDK is not served): the platforms
 * the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN here; the real enum also lists QQ, SINA and other platforms.
     */
    WEIXIN
}
