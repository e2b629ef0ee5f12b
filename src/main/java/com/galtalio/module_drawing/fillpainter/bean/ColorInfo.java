/*
 * Plain data holder tying one color and its number to that color's regions and fill progress.
 */
package com.galtalio.module_drawing.fillpainter.bean;

import java.util.List;

public class ColorInfo {
    public String color;
    public int number;//颜色对应的数字
    public int totalCount;//该颜色对应的总区域数
    public int finishedCount;//该颜色对应涂色完成区域数
    public List<RegionInfo> regions;//对应的区域
}
