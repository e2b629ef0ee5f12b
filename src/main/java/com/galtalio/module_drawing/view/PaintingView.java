/*
 * Declares the callback through which the painting model delivers resource-extension records to
 * the screen.
 */
package com.galtalio.module_drawing.view;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libdatarepository.bean.ResExtBean;

import java.util.List;

public interface PaintingView extends BaseMVVMView {
    void setVipData( List<ResExtBean> list);
}
