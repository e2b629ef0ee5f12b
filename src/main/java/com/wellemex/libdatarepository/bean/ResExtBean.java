/*
 * Carries one resource item from the list endpoints in UserApiService, and implements Parcelable
 * so it can be passed through Android Parcels. writeToParcel writes every field in a fixed
 * sequence. The Parcel constructor, which CREATOR uses, reads that same sequence back, and so does
 * readFromParcel. A Parcel stores no field names, so all three must list the same fields in the
 * same order with the same int or String type. A new field has to be added at the same position in
 * all three.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResExtBean implements Parcelable {

    public int baseShareTimes;
    public int baseStarTimes;
    public int baseThumbTimes;
    public int baseViewTimes;
    public String content;
    public String contentTu;
    public String contentType;
    public String coverImgUrl;
    public String createTime;
    public String id;
    public int leafNodeCount;
    public int level;
    public String name;
    public int orderNo;
    public String parentId;
    public int shareTimes;
    public String stDesc;
    public int starTimes;
    public String tags;
    public int thumbTimes;
    public int time;
    public String type;
    public String updateTime;
    public int viewTimes;
    /**
     * Held as an int flag and travels through the Parcel as the last int, after viewTimes.
     */
    public int isVip; //是否vip


    /**
     * The write order here is the Parcel format, and it differs from the declaration order. flags
     * is ignored, since every field is a primitive int or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.baseShareTimes);
        dest.writeInt(this.baseStarTimes);
        dest.writeInt(this.baseThumbTimes);
        dest.writeInt(this.baseViewTimes);
        dest.writeString(this.content);
        dest.writeString(this.contentTu);
        dest.writeString(this.contentType);
        dest.writeString(this.coverImgUrl);
        dest.writeString(this.id);
        dest.writeInt(this.leafNodeCount);
        dest.writeInt(this.level);
        dest.writeString(this.name);
        dest.writeInt(this.orderNo);
        dest.writeString(this.parentId);
        dest.writeInt(this.shareTimes);
        dest.writeString(this.stDesc);
        dest.writeInt(this.starTimes);
        dest.writeString(this.tags);
        dest.writeInt(this.thumbTimes);
        dest.writeInt(this.time);
        dest.writeString(this.type);
        // createTime is written after type, not where it is declared. Both readers read it in this
        // same slot. If only one side moved it, every later value would shift: updateTime would
        // land in createTime, and the reads would then fall out of step between ints and strings.
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.viewTimes);
        dest.writeInt(this.isVip);
    }

    /**
     * Overwrites every field of an existing instance from source and mirrors the Parcel
     * constructor step for step. source must be positioned at the start of data produced by
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.baseShareTimes = source.readInt();
        this.baseStarTimes = source.readInt();
        this.baseThumbTimes = source.readInt();
        this.baseViewTimes = source.readInt();
        this.content = source.readString();
        this.contentTu = source.readString();
        this.contentType = source.readString();
        this.coverImgUrl = source.readString();
        this.id = source.readString();
        this.leafNodeCount = source.readInt();
        this.level = source.readInt();
        this.name = source.readString();
        this.orderNo = source.readInt();
        this.parentId = source.readString();
        this.shareTimes = source.readInt();
        this.stDesc = source.readString();
        this.starTimes = source.readInt();
        this.tags = source.readString();
        this.thumbTimes = source.readInt();
        this.time = source.readInt();
        this.type = source.readString();
        this.createTime = source.readString();
        this.updateTime = source.readString();
        this.viewTimes = source.readInt();
        this.isVip = source.readInt();
    }

    /**
     * Leaves every int at 0 and every String at null.
     */
    public ResExtBean() {
    }

    /**
     * Used by CREATOR to rebuild an instance. Any change to the reads here must match
     * writeToParcel and readFromParcel.
     */
    protected ResExtBean(Parcel in) {
        this.baseShareTimes = in.readInt();
        this.baseStarTimes = in.readInt();
        this.baseThumbTimes = in.readInt();
        this.baseViewTimes = in.readInt();
        this.content = in.readString();
        this.contentTu = in.readString();
        this.contentType = in.readString();
        this.coverImgUrl = in.readString();
        this.id = in.readString();
        this.leafNodeCount = in.readInt();
        this.level = in.readInt();
        this.name = in.readString();
        this.orderNo = in.readInt();
        this.parentId = in.readString();
        this.shareTimes = in.readInt();
        this.stDesc = in.readString();
        this.starTimes = in.readInt();
        this.tags = in.readString();
        this.thumbTimes = in.readInt();
        this.time = in.readInt();
        this.type = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.viewTimes = in.readInt();
        this.isVip = in.readInt();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when it unmarshals a
     * ResExtBean, so it must keep that name.
     */
    public static final Parcelable.Creator<ResExtBean> CREATOR = new Parcelable.Creator<ResExtBean>() {
        @Override
        public ResExtBean createFromParcel(Parcel source) {
            return new ResExtBean(source);
        }

        @Override
        public ResExtBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for Parcel code that
            // unmarshals arrays of this type.
            return new ResExtBean[size];
        }
    };

    /**
     * Prints all 25 fields, using the same order as the Parcel format.
     */
    @Override
    public String toString() {
        return "ResExtBean{" +
                "baseShareTimes=" + baseShareTimes +
                ", baseStarTimes=" + baseStarTimes +
                ", baseThumbTimes=" + baseThumbTimes +
                ", baseViewTimes=" + baseViewTimes +
                ", content='" + content + '\'' +
                ", contentTu='" + contentTu + '\'' +
                ", contentType='" + contentType + '\'' +
                ", coverImgUrl='" + coverImgUrl + '\'' +
                ", id='" + id + '\'' +
                ", leafNodeCount=" + leafNodeCount +
                ", level=" + level +
                ", name='" + name + '\'' +
                ", orderNo=" + orderNo +
                ", parentId='" + parentId + '\'' +
                ", shareTimes=" + shareTimes +
                ", stDesc='" + stDesc + '\'' +
                ", starTimes=" + starTimes +
                ", tags='" + tags + '\'' +
                ", thumbTimes=" + thumbTimes +
                ", time=" + time +
                ", type='" + type + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", viewTimes=" + viewTimes +
                ", isVip=" + isVip +
                '}';
    }

    /**
     * 0 means none of the flattened contents hold file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
