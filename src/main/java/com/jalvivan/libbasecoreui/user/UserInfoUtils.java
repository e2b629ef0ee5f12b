/*
 * Keeps the signed-in user for the whole process in one lazily created instance. The user object
 * lives in memory, while its JSON copy and the token live in MMKV. saveUserInfoToLocal writes the
 * JSON. localLogin later reads it back, installs it through setUserInfo and posts a login event.
 * clearLoginInfo empties both the field and the stored JSON. The login and VIP checks read only
 * the in-memory object, so they report false until setUserInfo or localLogin has run.
 */
package com.jalvivan.libbasecoreui.user;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class UserInfoUtils {
    public static final String USER_LOGIN_INFO = "USER_LOGIN_INFO";

    private UserInfoBean userInfoBean;
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference before construction is visible.
     */
    private static volatile UserInfoUtils instance;

    public static UserInfoUtils getInstance() {
        if (instance == null) {
            synchronized (UserInfoUtils.class) {
                if (instance == null) {
                    instance = new UserInfoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Null is ignored, so this cannot log the user out; clearLoginInfo is the way to drop the
     * user.
     */
    public void setUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            this.userInfoBean = userInfoBean;
        }
    }

    public UserInfoBean getUserInfo() {
        return userInfoBean;
    }

    //是否VIP用户
    public boolean isVip() {
        if (userInfoBean == null) {
            return false;
        }
        // Any level other than 0 counts as VIP, including 9, the level isForeverVip looks for.
        return userInfoBean.level != 0;
    }
//是否是永久VIP用户
    public boolean isForeverVip(){
        return  userInfoBean!=null&&userInfoBean.level == 9;
    }

    public String getToken() {
        return MmkvUtils.get("token", "");
    }

    public void setToken(String token) {
        MmkvUtils.save("token", token);
    }

    //清除本地用户信息
    public void clearLoginInfo() {
        userInfoBean = null;
        // Only the stored user JSON is blanked; the token under "token" stays, and
        // getLocalUserInfo then returns null because the string is empty.
        MmkvUtils.mmkv.encode(USER_LOGIN_INFO,"");
    }

    public boolean isLogin() {
        // A user whose type is "2" is held in memory but is not counted as logged in.
        return userInfoBean != null && !"2".equals(userInfoBean.type);
    }

    public boolean isPhoneLogin() {
        if (userInfoBean == null) {
            return false;
        }
        return !"2".equals(userInfoBean.type);
    }

    public boolean isPhoneNumber(String phone){
        if(phone == null)
            return false;
        // matches() needs the whole input to fit, so only exactly 11 digits starting with 1 pass:
        // "12345678901" passes, while "1234567890" and "1234567890a" fail.
        Pattern p = Pattern.compile("^1[\\d]{10}");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    //保存用户信息到本地存储
    public void saveUserInfoToLocal(UserInfoBean userInfoBean) {
        if (userInfoBean != null){
            MmkvUtils.save(USER_LOGIN_INFO, GsonUtils.toJson(userInfoBean));
        }
    }

    //读取本地用户信息
    public UserInfoBean getLocalUserInfo(){
        String userInfoStr = MmkvUtils.get(USER_LOGIN_INFO,"");
        if (TextUtils.isEmpty(userInfoStr)){
            return null;
        }
        return GsonUtils.fromJson(userInfoStr, new TypeToken<UserInfoBean>() {}.getType());
    }


    public void localLogin(){
        try {
            String userStr = MmkvUtils.mmkv.decodeString(USER_LOGIN_INFO);
            if (!TextUtils.isEmpty(userStr)){
                LogUtils.d("本地存储的信息：" +userStr);
                Gson gson = GsonUtils.getGson();
                // A malformed string throws here and falls to the catch below, which only logs,
                // leaving the current user unchanged.
                UserInfoBean userInfoBean = gson.fromJson(userStr, new TypeToken<UserInfoBean>() { }.getType());
                if (userInfoBean != null){
                    LogUtils.d("本地登录成功：");
                    setUserInfo(userInfoBean);
                    // The event carries the raw stored JSON, not the parsed object.
                    EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS, userStr));//发送登录消息
                }
            }else {
                LogUtils.d("本地存储的信息为空-------》：" );
            }
        } catch (Exception e) {
            LogUtils.d("本地登录失败。。。。");
        }
    }

}
