/*
 * Pairs a resource with a single goods item, storing both references as given, nulls included.
 */
package com.wellemex.libdatarepository.bean;

public class ResExtWithSingleBean {
    public ResExtBean resExtBean;
    public SingleGoodsBean singleGoodsBean;

    public ResExtWithSingleBean(ResExtBean resExtBean, SingleGoodsBean singleGoodsBean) {
        this.resExtBean = resExtBean;
        this.singleGoodsBean = singleGoodsBean;
    }
}
