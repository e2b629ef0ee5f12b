/*
 * Builds a fixed, ordered catalog of paint entries, each pairing a mipmap image resource id with a
 * drawable label resource id. getPaintListData is the only source of entries here, and it builds a
 * fresh ArrayList on each call, so a caller can reorder or trim its list without changing what
 * later calls return.
 */
package com.galtalio.module_drawing.bean;

import com.galtalio.module_drawing.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds public, mutable fields with no validation, so any int is accepted as a resource id and a
 * holder can be changed after it is added to a list.
 */
public class PaintListBean {
    /**
     * Resource id of the mipmap image for this entry.
     */
    public int res;
    /**
     * Resource id of a drawable used as this entry's label; the catalog below uses only two
     * distinct label drawables, so many entries share one.
     */
    public int labelRes;
    public PaintListBean(int res, int labelRes) {
        this.res = res;
        this.labelRes = labelRes;
    }

    /**
     * Returns 30 entries in the order of the add calls, so positions are stable across calls
     * (index 0 is always ic_paint_1020 and index 29 is ic_paint_940). Each image appears once,
     * while labels repeat. Each call allocates 30 new holders, which matters if it is called per
     * bind in a list adapter.
     */
    public static List<PaintListBean> getPaintListData() {
        List<PaintListBean> list = new ArrayList<>();
        list.add(new PaintListBean(R.mipmap.ic_paint_1020, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_1025, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_1164, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1166, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_1170, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1179, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1217, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1246, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1254, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_1347, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_1387, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1450, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1467, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_1479, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1480, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1532, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_1800, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1814, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_1895, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_1914, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1916, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1938, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_1995, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_810, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_821, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_860, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_908, R.drawable.ic_paint_rm));
        list.add(new PaintListBean(R.mipmap.ic_paint_910, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_917, R.drawable.ic_paint_jx));
        list.add(new PaintListBean(R.mipmap.ic_paint_940, R.drawable.ic_paint_rm));
        return list;
    }
}
