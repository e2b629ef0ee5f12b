/*
 * Plain data holder for an image's path, name and list of colors.
 */
package com.galtalio.module_drawing.fillpainter.bean;

import android.graphics.Color;

import java.util.List;

public class ImageInfo {
    public String path;
    public String name;
    public List<Color> colors;

}
