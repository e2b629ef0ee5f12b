package com.jalvivan.lib_data.entity.db;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "table_work_folder")
public class WorksFolderEntity implements Parcelable {
    /**
     * An id of 0 marks a folder as new. The DAO's insert binds it through nullif(?, 0), so SQLite
     * picks the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "createTime")
    private long createTime; //创建时间

    @ColumnInfo(name = "name")
    private String name; //名称


    @Override
    public int hashCode() {
        // hashCode uses the same fields as equals, so equal folders hash alike.
        return Objects.hash(id, createTime, name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorksFolderEntity that = (WorksFolderEntity) o;
        return id == that.id &&
                createTime == that.createTime &&
                Objects.equals(name, that.name);
    }

    /**
     * WorksFolderDao_Impl.getData uses this no-argument constructor and then calls the setters for
     * each row.
     */
    public WorksFolderEntity() {
    }

    @Override
    public String toString() {
        return "WorksFolderEntity{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", name='" + name + '\'' +
                '}';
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * id is left at 0, so inserting the result creates a new row.
     */
    public WorksFolderEntity(long createTime, String name) {
        this.createTime = createTime;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order must match readFromParcel and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(createTime);
        dest.writeString(name);
    }

    /**
     * This method refills an existing instance, reading in the same order that writeToParcel used.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        createTime = in.readLong();
        name = in.readString();
    }

    protected WorksFolderEntity(Parcel in) {
        id = in.readInt();
        createTime = in.readLong();
        name = in.readString();
    }

    public static final Creator<WorksFolderEntity> CREATOR = new Creator<WorksFolderEntity>() {
        @Override
        public WorksFolderEntity createFromParcel(Parcel in) {
            return new WorksFolderEntity(in);
        }

        @Override
        public WorksFolderEntity[] newArray(int size) {
            return new WorksFolderEntity[size];
        }
    };
}
