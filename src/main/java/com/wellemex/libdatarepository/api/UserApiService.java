/*
 * Declares the HTTP endpoints for accounts, resources, goods, orders, feedback and version checks
 * as a Retrofit interface, whose implementation Retrofit builds at runtime from these annotations.
 * Each method returns an AndroidObservable typed to the parsed response body. Most calls send
 * their parameters as a Map in the request body, which the configured converter serializes.
 * collectionRes and getVCode instead put their arguments into the URL path. The three login calls
 * return a String, and several calls return Object, so callers get whatever the converter produces
 * for those bodies.
 */
package com.wellemex.libdatarepository.api;

import com.jalvivan.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.SingleGoodsBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApiService {

    //注册
    @POST("user/register")
    AndroidObservable<Object> register(@Body Map<String, Object> map);

    //账号登录
    @POST("user/accountlogin")
    AndroidObservable<String> getAccountLogin(@Body Map<String, Object> map);

    //手机登录
    @POST("phone-user/login")
    AndroidObservable<String> getPhoneLogin(@Body Map<String, Object> map);

    //用户登录
    @POST("user/login-auth")
    AndroidObservable<String> getUserLogin(@Body Map<String, Object> map);

    //获取用户信息
    @GET("user/me/")
    AndroidObservable<UserInfoBean> getUserInfo();

    /**
     * 获取付费资源列表
     */
    @POST("res-ext-pay/list")
    AndroidObservable<List<ResExtBean>> getPayResExtList(@Body Map<String, Object> map);

    /**
     * 获取会员等级价格列表
     */
    @GET("member-level/list")
    AndroidObservable<List<GoodsBean>> memberLevel();

    //资源收藏或取消
    @POST("res/{resId}/{starType}/")      //使用@Path时，url中对应的字符应该使用{}括起来
    AndroidObservable<Object> collectionRes(@Path("resId") String resId, @Path("starType") int starType);

    /**
     * 密码通过验证码找回
     */
    @PUT("user/phone/pwd/")
    AndroidObservable<Object> findAccountBySms(@Body Map<String, Object> map);

    /**
     * 发送验证码
     */
    @POST("user/{phone}")      //使用@Path时，url中对应的字符应该使用{}括起来
    AndroidObservable<Object> getVCode(@Path("phone") String phone);


    /**
     * 绑定手机号
     */
    @PUT("user/phone/account/")
    AndroidObservable<Object> bindPhone(@Body Map<String, Object> map);

    /**
     * 下单
     */
    @POST("order/")
    AndroidObservable<OrderBean> addPayOrder(@Body Map<String, Object> map);

    /**
     * 用户注销
     */
    @PUT("user/phone/logout/")
    AndroidObservable<Object> logoff(@Body Map<String, Object> map);

    /**
     * 单品列表
     */
    @POST("goods/list")
    AndroidObservable<List<SingleGoodsBean>> getSingleGoods(@Body Map<String, Object> map);

    /**
     * 获取资源列表
     */
    @POST("res-ext/list")
    AndroidObservable<List<ResExtBean>> getResExtList(@Body Map<String, Object> map);

    /**
     * 意见反馈
     */
    @POST("feedback/")
    AndroidObservable<Object> getFeedback(@Body Map<String, Object> map);

    /**
     * 版本检查
     */
    @POST("app-v/check")
    AndroidObservable<AppVersionBean> getAppVersion(@Body Map<String, Object> map);

}
