/*
 * Folder-table DAO that adds to BaseDao a list query, delete by id, and updateFolder taking an id
 * and a name.
 */
package com.jalvivan.lib_data.dao;

import com.jalvivan.lib_data.entity.db.WorksFolderEntity;

import java.util.List;

public interface WorksFolderDao extends BaseDao<WorksFolderEntity> {
    List<WorksFolderEntity> getData();

    int delById(int id);

    int updateFolder(int folderId,String name);
}
