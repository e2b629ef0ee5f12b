/*
 * Groups a list of WorksEntity items with a parent id, a parent name and a type.
 */
package com.jalvivan.lib_data.entity.db;

import java.util.List;

public class WorksListEntity {
    public List<WorksEntity> datas;
    public int parentId;
    public String parentName;
    public int type;

    public WorksListEntity(List<WorksEntity> datas, int type) {
        this.datas = datas;
        this.type = type;
    }

    public WorksListEntity(List<WorksEntity> datas, int parentId, String parentName, int type) {
        this.datas = datas;
        this.parentId = parentId;
        this.parentName = parentName;
        this.type = type;
    }

    /**
     * datas stays null and parentId stays 0 here. WorksEntity's parentId starts at -1 instead.
     */
    public WorksListEntity(int type) {
        this.type = type;
    }
}
