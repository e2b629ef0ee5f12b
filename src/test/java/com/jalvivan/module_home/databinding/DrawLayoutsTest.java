package com.jalvivan.module_home.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.jalvivan.module_home.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawLayoutsTest {

    /** Each binding's bind() throws when its layout lacks a view it looks up. */
    @Test
    public void drawingLayoutsHoldTheirBindingsViews() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        LayoutDialogBinding.inflate(inflater);
        LayoutImageEffectBinding.inflate(inflater);
        LayoutShowImageBinding.inflate(inflater);
        PopupwindowColorBinding.inflate(inflater);
        PopupwindowPenTuyuanBinding.inflate(inflater);
        ViewYiSettingButtonBinding.inflate(inflater);
        LayoutYiGalleryBinding gallery = LayoutYiGalleryBinding.inflate(inflater);
        assertEquals("相册", ViewYiTitleBarBinding.bind(gallery.ytbGallery.getChildAt(0))
                .titleBarTvCenter.getText().toString());

        // the rotate menu of the drawing screen opens ring by ring and closes all at once
        LayoutDrawBinding draw = LayoutDrawBinding.inflate(inflater);
        LayoutRotateMenuBinding menu = LayoutRotateMenuBinding.bind(draw.rotateMenu.getChildAt(0));
        menu.ibHome.performClick();
        menu.second.performClick();
        assertEquals(View.VISIBLE, menu.level3.getVisibility());
        menu.ibHome.performClick();
        assertEquals(View.GONE, menu.level2.getVisibility());
        assertEquals(View.GONE, menu.level3.getVisibility());
    }
}
