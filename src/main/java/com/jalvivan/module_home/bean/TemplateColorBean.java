package com.jalvivan.module_home.bean;

import com.blankj.utilcode.util.ColorUtils;
import com.jalvivan.module_home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A board colour of the create-template swatches: color_2 is its colour resource (shown by the
 * swatch and the canvas preview), colorArgb the same colour as ARGB (the drawing screen's board).
 */
public class TemplateColorBean {
    public int color_2;
    public int colorArgb;
    /**
     * Starts false for every swatch. Nothing here picks a default selection.
     */
    public boolean isSelect;

    public TemplateColorBean(int color_2) {
        this.color_2 = color_2;
        // Resolved once here. Later theme or configuration changes are not reflected in colorArgb.
        this.colorArgb = ColorUtils.getColor(color_2);
    }

    public static List<TemplateColorBean> getHotTemplateColorData() {
        return of(R.color.tpl_hot1, R.color.tpl_hot2, R.color.tpl_hot3, R.color.tpl_hot4);
    }

    public static List<TemplateColorBean> getLxTemplateColorData() {
        return of(R.color.tpl_lx1, R.color.tpl_lx2, R.color.tpl_lx3, R.color.tpl_lx4);
    }

    public static List<TemplateColorBean> getMoreTemplateColorData() {
        return of(R.color.tpl_more1, R.color.tpl_more2, R.color.tpl_more3, R.color.tpl_more4,
                R.color.tpl_more5, R.color.tpl_more6, R.color.tpl_more7, R.color.tpl_more8);
    }

    private static List<TemplateColorBean> of(int... colors) {
        // Each call builds a new list, so selection flags never carry over between calls.
        List<TemplateColorBean> list = new ArrayList<>();
        for (int color : colors) {
            list.add(new TemplateColorBean(color));
        }
        return list;
    }
}
