/*
 * Plain Gson holder whose field names match the JSON keys, except package.
 */
package com.wellemex.libdatarepository.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay sign parameters, parsed from OrderBean.newWxSignOrder.
 */
public class WxSignBean {
    public String appid;
    public String noncestr;
    /**
     * package is a Java keyword, so the JSON key package maps onto wxPackage.
     */
    @SerializedName("package")
    public String wxPackage;
    public String partnerid;
    public String prepayid;
    public String sign;
    /**
     * Read as a number, not a string.
     */
    public long timestamp;
}
