package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.module_home.activity.CanvasPreviewActivity;
import com.jalvivan.module_home.draw.activity.ClassicDrawActivity;
import com.jalvivan.module_home.draw.activity.DrawActivity;
import com.jalvivan.module_home.draw.yitu.ImageEffect;
import com.jalvivan.module_home.draw.yitu.YiGallery;
import com.jalvivan.module_home.fragment.CreateTemplateFragment;
import com.jalvivan.module_home.fragment.CustomFragment;
import com.jalvivan.moduledev.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The module_home screens that no job test of their own opens start with their bound layout in place.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensSmokeTest {
    @Rule
    public AppRule rule = new AppRule();

    private View open(Intent intent, int viewId) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        View view = activity.findViewById(viewId);
        assertTrue(type.getSimpleName(), view != null && view.isShown());
        return view;
    }

    private View open(Class<? extends Activity> type, int viewId) {
        return open(new Intent(rule.app, type), viewId);
    }

    private View host(Fragment fragment, int viewId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        View view = fragment.requireView().findViewById(viewId);
        assertTrue(fragment.getClass().getSimpleName(), view != null && view.isShown());
        return view;
    }

    @Test
    public void activitiesStart() throws Exception {
        open(new Intent(rule.app, CanvasPreviewActivity.class).putExtra("preview_type", "type_normal_model")
                .putExtra("color_bg", R.color.tpl_hot1), R.id.iv_preview);
        open(DrawActivity.class, R.id.dv_canvas);
        open(YiGallery.class, R.id.gv_gallery);

        File image = new File(rule.app.getCacheDir(), "effect.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open(new Intent(rule.app, ImageEffect.class).putExtra("IMAGE", image.getPath()), R.id.iv_image_effect);

        // the route hands its extras to the activity (a null preview_type would throw)
        ARouter.getInstance().build("/home/route/DRAW").withString("preview_type", "type_normal_model")
                .withString("image_store_path", "").navigation();
        Intent draw = shadowOf(rule.app).getNextStartedActivity();
        assertEquals(ClassicDrawActivity.class.getName(), draw.getComponent().getClassName());
        open(draw, R.id.dv_canvas);
    }

    @Test
    public void fragmentsShow() throws Exception {
        host(new CreateTemplateFragment(), R.id.tvComplete);
        assertEquals(1, ((RecyclerView) host(new CustomFragment(), R.id.recyclerView)).getAdapter().getItemCount());
    }
}
