/*
 * Each method forwards to the same-named UserApiService call and binds the result to the given
 * owner. Most pass the caller's map unchanged, getSingleGoods sends a new empty map, and
 * getAppVersion builds its map from three strings. Nothing is cached or converted here;
 * RepositoryManager creates instances and may replace them when the server URL changes.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.wellemex.libdatarepository.api.UserApiService;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.SingleGoodsBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The user, resource, order and version calls; each ends when its owner is destroyed.
 */
public class UserRepository {

    /**
     * The Retrofit service built by RepositoryManager for one base URL; this repository stays on
     * that server.
     */
    private final UserApiService api;

    public UserRepository(UserApiService api) {
        this.api = api;
    }

    /**
     * Emits the new account's token.
     */
    public Observable<Object> register(LifecycleOwner owner, Map<String, Object> map) {
        // The map goes out as the caller built it; keys are not checked here.
        return api.register(map).bindLifecycle(owner);
    }

    /**
     * Emits the token.
     */
    public Observable<String> getAccountLogin(LifecycleOwner owner, Map<String, Object> map) {
        // Same token result as getPhoneLogin; only the endpoint differs.
        return api.getAccountLogin(map).bindLifecycle(owner);
    }

    /**
     * Emits the token.
     */
    public Observable<String> getPhoneLogin(LifecycleOwner owner, Map<String, Object> map) {
        return api.getPhoneLogin(map).bindLifecycle(owner);
    }

    /**
     * Login by type: 1 phone and SMS code, 2 guest (device id), 3 WeChat; emits the token.
     */
    public Observable<String> getUserLogin(LifecycleOwner owner, Map<String, Object> map) {
        // The type key in the map picks the login path described above.
        return api.getUserLogin(map).bindLifecycle(owner);
    }

    public Observable<UserInfoBean> getUserInfo(LifecycleOwner owner) {
        // Sends no parameters; the only user-specific input is the token header added by
        // RepositoryManager's interceptor.
        return api.getUserInfo().bindLifecycle(owner);
    }

    public Observable<List<ResExtBean>> getPayResExtList(LifecycleOwner owner, Map<String, Object> map) {
        // Same result type as getResExtList, but a separate API call.
        return api.getPayResExtList(map).bindLifecycle(owner);
    }

    public Observable<List<GoodsBean>> memberLevel(LifecycleOwner owner) {
        // No parameters; the list comes as GoodsBean items.
        return api.memberLevel().bindLifecycle(owner);
    }

    public Observable<Object> collectionRes(LifecycleOwner owner, String resId, int starType) {
        // resId and starType go to the API unchanged.
        return api.collectionRes(resId, starType).bindLifecycle(owner);
    }

    public Observable<Object> findAccountBySms(LifecycleOwner owner, Map<String, Object> map) {
        return api.findAccountBySms(map).bindLifecycle(owner);
    }

    public Observable<Object> getVCode(LifecycleOwner owner, String phone) {
        // Only the phone number is sent.
        return api.getVCode(phone).bindLifecycle(owner);
    }

    public Observable<Object> bindPhone(LifecycleOwner owner, Map<String, Object> map) {
        return api.bindPhone(map).bindLifecycle(owner);
    }

    public Observable<OrderBean> addPayOrder(LifecycleOwner owner, Map<String, Object> map) {
        // Emits the unpaid OrderBean that the payment step works from.
        return api.addPayOrder(map).bindLifecycle(owner);
    }

    public Observable<Object> logoff(LifecycleOwner owner, Map<String, Object> map) {
        return api.logoff(map).bindLifecycle(owner);
    }

    public Observable<List<SingleGoodsBean>> getSingleGoods(LifecycleOwner owner) {
        // The API takes a map, so a new empty HashMap is sent on each call.
        return api.getSingleGoods(new HashMap<>()).bindLifecycle(owner);
    }

    public Observable<List<ResExtBean>> getResExtList(LifecycleOwner owner, Map<String, Object> map) {
        // ListDemoViewModel reaches the server through this method.
        return api.getResExtList(map).bindLifecycle(owner);
    }

    public Observable<Object> getFeedback(LifecycleOwner owner, Map<String, Object> map) {
        return api.getFeedback(map).bindLifecycle(owner);
    }

    /**
     * Example: appId "a", version "1.2", channel "c" sends the map {appId=a, version=1.2,
     * channel=c}.
     */
    public Observable<AppVersionBean> getAppVersion(LifecycleOwner owner, String appId, String version, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("appId", appId);
        map.put("version", version);
        map.put("channel", channel);
        return api.getAppVersion(map).bindLifecycle(owner);
    }
}
