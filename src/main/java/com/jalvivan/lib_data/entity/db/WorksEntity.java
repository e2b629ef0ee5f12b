package com.jalvivan.lib_data.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "table_works")
public class WorksEntity implements Parcelable {
    /**
     * Room fills this key on insert when autoGenerate is set and the field is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "createTime")
    private long createTime; //创建时间

    @ColumnInfo(name = "picUrl")
    private String picUrl; //图片地址

    /**
     * parentId has no ColumnInfo annotation, so Room stores it under its field name. It starts at
     * -1 unless it is set.
     */
    private int parentId = -1;

    private String parentName = null;


    public WorksEntity() {
    }

    /**
     * id stays 0 and parentId stays -1. Only createTime, picUrl and parentName are set.
     */
    public WorksEntity(long createTime, String picUrl, String parentName) {
        this.createTime = createTime;
        this.picUrl = picUrl;
        this.parentName = parentName;
    }

    /**
     * The fields are read in the order writeToParcel writes them: id, createTime, picUrl,
     * parentId, parentName. Changing one order without the other shifts every later value.
     */
    protected WorksEntity(Parcel in) {
        id = in.readInt();
        createTime = in.readLong();
        picUrl = in.readString();
        parentId = in.readInt();
        parentName = in.readString();
    }

    public static final Creator<WorksEntity> CREATOR = new Creator<WorksEntity>() {
        @Override
        public WorksEntity createFromParcel(Parcel in) {
            return new WorksEntity(in);
        }

        @Override
        public WorksEntity[] newArray(int size) {
            return new WorksEntity[size];
        }
    };

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(createTime);
        dest.writeString(picUrl);
        dest.writeInt(parentId);
        dest.writeString(parentName);
    }

    /**
     * Unlike the constructor, this method overwrites the fields of an existing instance, using the
     * same read order.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        createTime = in.readLong();
        picUrl = in.readString();
        parentId = in.readInt();
        parentName = in.readString();
    }

    /**
     * Because id is compared, a saved copy and an unsaved copy with equal content are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorksEntity that = (WorksEntity) o;
        return id == that.id &&
                createTime == that.createTime &&
                parentId == that.parentId &&
                Objects.equals(picUrl, that.picUrl) &&
                Objects.equals(parentName, that.parentName);
    }

    @Override
    public int hashCode() {
        // hashCode uses the same five fields as equals, so equal objects hash alike.
        return Objects.hash(id, createTime, picUrl, parentId, parentName);
    }

    @Override
    public String toString() {
        return "WorksEntity{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", picUrl='" + picUrl + '\'' +
                ", parentId=" + parentId +
                ", parentName='" + parentName + '\'' +
                '}';
    }
}
