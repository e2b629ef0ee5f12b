package com.jalvivan.module_home.bean;

/**
 * A painting card of the home page: picture and label image resources and a name.
 */
public class HomePaintBean {
    /**
     * Both fields hold drawable resource ids, not loaded images.
     */
    public int res;
    public int labelRes;
    public String name;
}
