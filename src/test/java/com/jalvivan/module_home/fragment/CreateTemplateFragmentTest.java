/*
 * Walks the 创作 tab from the host through the canvas preview to the drawing screen. It checks that
 * only one swatch stays chosen across the grids and that its colour reaches the board. A tap on 完成
 * with nothing chosen must only toast. After swatches are picked in two grids, the started intents
 * are followed: the preview must show the colour as a ColorDrawable, and DrawActivity's canvas
 * must hold it as a pixel.
 */
package com.jalvivan.module_home.fragment;

import static com.jalvivan.module_home.DrawFlows.shown;
import static com.jalvivan.module_home.DrawFlows.tab;
import static com.jalvivan.module_home.DrawFlows.tap;
import static com.galtalio.module_user.activity.UserFlows.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CanvasPreviewActivity;
import com.jalvivan.module_home.draw.activity.DrawActivity;
import com.jalvivan.module_home.draw.view.YiDrawView;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The 创作 tab: the one swatch chosen across its three grids becomes the board of the drawing screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateTemplateFragmentTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * Clicks the first child of the swatch's item view rather than the item view itself, then
     * idles the main looper so the 已选 marks are redrawn before they are counted.
     */
    private static void pick(RecyclerView grid, int position) {
        ((ViewGroup) grid.findViewHolderForAdapterPosition(position).itemView).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void oneSwatchAcrossTheGridsBecomesTheBoard() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = tab(host, "创作");
        tap(page, "完成");
        // With no swatch chosen, 完成 shows 请选择色板 and starts nothing.
        assertEquals("请选择色板", toast());
        assertNull(shadowOf(host).getNextStartedActivity());

        RecyclerView hot = page.findViewById(R.id.hot_recyclerview);
        RecyclerView more = page.findViewById(R.id.more_recyclerview);
        pick(hot, 1);
        assertEquals(1, shown(hot, "已选").size());
        // Picking in the second grid clears the mark in the first. Afterwards the whole page shows
        // a single 已选, on item 2 of more.
        pick(more, 2);
        assertEquals(0, shown(hot, "已选").size());
        assertEquals(1, shown(page, "已选").size());
        assertEquals(1, shown(more.findViewHolderForAdapterPosition(2).itemView, "已选").size());

        tap(page, "完成");
        Intent next = shadowOf(host).getNextStartedActivity();
        CanvasPreviewActivity preview = Robolectric.buildActivity(CanvasPreviewActivity.class, next).setup().get();
        // tpl_more3 is the colour expected for position 2 of more. The preview and the board must
        // both show exactly this value.
        int colour = rule.app.getColor(R.color.tpl_more3);
        assertEquals(colour, ((ColorDrawable) ((ImageView) preview.findViewById(R.id.iv_preview)).getDrawable()).getColor());

        // Storage permission is granted before 下一步 is tapped, and the tap is then expected to
        // start DrawActivity straight from the preview.
        shadowOf(rule.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(preview.getWindow().getDecorView(), "下一步");
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        // The board's draw data at (50, 50) must equal the swatch colour, so the board itself
        // carries the colour, not only its preview.
        assertEquals(colour, ((YiDrawView) draw.findViewById(R.id.dv_canvas)).getDrawData().getPixel(50, 50));
    }
}
