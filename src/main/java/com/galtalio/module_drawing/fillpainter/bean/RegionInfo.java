/*
 * One stored region row in table region_info; path is @Ignore, so it has no column and DAO reads
 * leave it null.
 */
package com.galtalio.module_drawing.fillpainter.bean;

import android.graphics.Path;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "region_info")
public class RegionInfo implements Serializable {
    /**
     * An id of 0 means the row is not yet stored, because the insert turns 0 into NULL and SQLite
     * assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    public String imageId;

    @Ignore
    public Path path;

    public String regionId;

    public String color;
    public int number;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
