package com.wellemex.libdatarepository.bean;

/**
 * The signed-in user. type "2" is a guest; level 0 is no membership, 9 permanent, other levels
 * last until dueTime.
 */
public class UserInfoBean {
    public String id;
    public String account;
    public String nickName;
    public String phone;
    /**
     * This is a String, so compare it with "2", not the int 2.
     */
    public String type;
    public int level;
    public String dueTime;
}
