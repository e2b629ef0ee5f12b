package com.wellemex.libdatarepository.bean;

/**
 * A member level for sale. Prices are in fen, heavenPrice in yuan per day; code 9 is the
 * permanent level. isSelect is the list's own selection state.
 */
public class GoodsBean {
    public String goodId;
    public String name;
    public int code;
    /**
     * For example, a price of 1800 is 18.00 yuan.
     */
    public double price;
    public double originalPrice;
    public double heavenPrice;
    public boolean isSelect;
}
