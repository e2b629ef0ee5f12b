/*
 * Adds to BaseDao: works lookup by parent folder, delete by id, and renaming the stored folder
 * name on works.
 */
package com.jalvivan.lib_data.dao;

import com.jalvivan.lib_data.entity.db.WorksEntity;

import java.util.List;

public interface WorksDao extends BaseDao<WorksEntity> {
    List<WorksEntity> getDataByParentId(int parentId);

    int delById(int id);

    int updateParentName(int folderId,String name);
}
