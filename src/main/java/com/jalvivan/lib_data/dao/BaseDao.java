/*
 * Generic insert, delete and update contract for entity DAOs. Inserts return row ids; deletes and
 * updates return counts of affected rows.
 */
package com.jalvivan.lib_data.dao;

import java.util.List;

/**
 * @Description 基类
 */
public interface BaseDao<T> {

    //---------------insert--------------

    long insert(T t);

    List<Long> bulkInsert(T... t);

    List<Long> bulkInsert(List<T> t);

    //---------------delete--------------

    int delete(T t);

    int delete(T... t);

    int bulkDelete(T... t);

    int bulkDelete(List<T> t);

    //---------------update--------------

    int update(T t);

    int bulkUpdate(T... t);
}
