package com.wellemex.libdatarepository.bean;

/**
 * A created, unpaid order. payerType is "ALI" or "WX"; signOrder is the Alipay order string,
 * newWxSignOrder the WeChat sign as JSON (see WxSignBean).
 */
public class OrderBean {
    public String id;
    /**
     * This decides which of the two sign fields below is read.
     */
    public String payerType;
    public String signOrder;
    public String newWxSignOrder;
}
