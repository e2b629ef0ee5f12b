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
        // Wrapped in the app theme, so the theme attributes these layouts read can resolve when
        // they are inflated outside an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // the screens in DrawActivityTest and CustomFragmentTest inflate the others
        LayoutDialogBinding.inflate(inflater);
        LayoutShowImageBinding.inflate(inflater);
        ViewYiSettingButtonBinding.inflate(inflater);
        LayoutYiGalleryBinding gallery = LayoutYiGalleryBinding.inflate(inflater);
        // The title bar is the first child of ytbGallery and is bound on its own; its centre title
        // must read the gallery name.
        assertEquals("相册", ViewYiTitleBarBinding.bind(gallery.ytbGallery.getChildAt(0))
                .titleBarTvCenter.getText().toString());

        // the rotate menu of the drawing screen closes all its rings at once
        LayoutDrawBinding draw = LayoutDrawBinding.inflate(inflater);
        // The rotate menu's layout is child 0 of rotateMenu.
        LayoutRotateMenuBinding menu = LayoutRotateMenuBinding.bind(draw.rotateMenu.getChildAt(0));
        // This opens the menu, opens the second ring, then closes everything from home. Both outer
        // rings must end up GONE, not just the outermost.
        menu.ibHome.performClick();
        menu.second.performClick();
        menu.ibHome.performClick();
        assertEquals(View.GONE, menu.level2.getVisibility());
        assertEquals(View.GONE, menu.level3.getVisibility());
    }
}
