package com.wellemex.libdatarepository.bean;

/**
 * One goods line of an order request.
 */
public class GoodsListBean {
    public String id;
    public double price;
}
