/*
 * Room DAO contract for region_info: varargs insert, delete and update of RegionInfo rows, plus
 * two lookups by image id.
 */
package com.galtalio.module_drawing.fillpainter.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galtalio.module_drawing.fillpainter.bean.RegionInfo;

import java.util.List;

@Dao
public interface RegionDao {

    @Insert
    void insert(RegionInfo... regionInfos);

    @Delete
    void delete(RegionInfo...regionInfos);

    /**
     * Returns how many rows were changed, summed over all arguments.
     */
    @Update
    int update(RegionInfo...regionInfos);

    /**
     * colorId is matched against the number column; the implementation returns the first matching
     * row, or null when none match.
     */
    @Query("SELECT * FROM region_info where imageId=:imageId and number=:colorId")
    RegionInfo queryRegion(String imageId, int colorId);

    @Query("SELECT * FROM region_info where imageId=:imageId")
    List<RegionInfo> queryByImageId(String imageId);

}
