/*
 * Holds the response of the version check returned by UserApiService.getAppVersion, as public
 * mutable fields. Three nested types describe the pending update, the channel settings and a list
 * of accounts. Nothing here validates or fills the fields: numeric ones stay 0 and the others stay
 * null until something assigns them.
 */
package com.wellemex.libdatarepository.bean;

import java.util.List;

public class AppVersionBean {

    public String id;
    public String appId;
    public String name;
    public String version;
    public String versionId;
    public String url;
    public String updateContent;
    public String platform;
    public int size;
    public String adversionCode;
    public String detail;
    public String status;
    public String vType;
    public String tencent;
    public String huawei;
    public String vivo;
    public String oppo;
    public String millet;
    public String samsung;
    public String meizu;
    public String startAdFlag;
    public String vRemark;
    /**
     * Nested object that toString prints through UpdateVBean's inherited Object.toString. That
     * output shows the class name and hash code, not the update's fields.
     */
    public UpdateVBean updateV;
    public String appConfig;
    public int ifPay;
    public String wxContact;
    public String qqContact;
    /**
     * payCode and freenum appear both here and in sysAppChannelEntity, and this class does nothing
     * to keep the two copies in agreement.
     */
    public String payCode;
    public int freenum;
    public AppChannelEntity sysAppChannelEntity;
    /**
     * When this is null, toString prints "recAccountList=null". Otherwise each element prints
     * through the default Object.toString.
     */
    public List<RecAccountListBean> recAccountList;


    public static class RecAccountListBean {
        public int ifSandbox;
        public String id;
        public String name;
        public String payerType;
    }

    public static class UpdateVBean {
        public String id;
        public String appId;
        public String onlineTime;
        public String version;
        public String status;
        public String updateType;
        public String url;
        public int size;
        public String updateContent;
        public String channel;
        public String platform;
        public String remark;
        public String auditRemark;
    }

    public static class AppChannelEntity {
        public String id;
        public String appId;
        public String adversionCode;
        public String channelName;
        public String functionCode;
        public String payCode;
        public int freenum;
    }


    /**
     * Covers most top-level fields but leaves out wxContact, qqContact, payCode, freenum and
     * sysAppChannelEntity, so log lines built from it never show those values.
     */
    @Override
    public String toString() {
        return "AppVersionBean{" +
                "adversionCode='" + adversionCode + '\'' +
                ", appConfig='" + appConfig + '\'' +
                ", appId='" + appId + '\'' +
                ", detail='" + detail + '\'' +
                ", huawei='" + huawei + '\'' +
                ", id='" + id + '\'' +
                ", ifPay=" + ifPay +
                ", meizu='" + meizu + '\'' +
                ", millet='" + millet + '\'' +
                ", name='" + name + '\'' +
                ", oppo='" + oppo + '\'' +
                ", platform='" + platform + '\'' +
                ", samsung='" + samsung + '\'' +
                ", size=" + size +
                ", startAdFlag='" + startAdFlag + '\'' +
                ", status='" + status + '\'' +
                ", tencent='" + tencent + '\'' +
                ", updateContent='" + updateContent + '\'' +
                ", updateV=" + updateV +
                ", url='" + url + '\'' +
                ", vRemark='" + vRemark + '\'' +
                ", vType='" + vType + '\'' +
                ", version='" + version + '\'' +
                ", versionId='" + versionId + '\'' +
                ", vivo='" + vivo + '\'' +
                ", recAccountList=" + recAccountList +
                '}';
    }
}
