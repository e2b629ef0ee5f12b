/*
 * Exercises the 自定义 tab: starting with and without a chosen style, taking a photo, refused camera
 * permissions, and picking from the in-app gallery. setUp opens the tab and grants storage and
 * camera permissions. Each picture test writes a 60 by 40 red PNG through the content resolver and
 * hands it back to the host as an activity result. preview then builds CanvasPreviewActivity from
 * the next started intent and checks that the red reached its image. The denial test revokes both
 * permissions and answers the host's request with denials.
 */
package com.jalvivan.module_home.fragment;

import static com.jalvivan.module_home.DrawFlows.tab;
import static com.jalvivan.module_home.DrawFlows.tap;
import static com.galtalio.module_user.activity.UserFlows.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CanvasPreviewActivity;
import com.jalvivan.module_home.draw.activity.ClassicDrawActivity;
import com.jalvivan.module_home.draw.yitu.YiGallery;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.util.Arrays;

/**
 * The 自定义 tab: a style opens the classic board; a photo or a picture from the gallery opens the
 * canvas preview.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomFragmentTest {
    @Rule
    public AppRule rule = new AppRule();
    private MainActivity host;
    private View page;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = tab(host, "自定义");
        // Both permissions are granted up front so the picture tests do not stop at a permission
        // request. The denial test takes them back.
        shadowOf(rule.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * try-with-resources closes the given stream after compress, so the whole PNG is written
     * behind the URI before the host reads it.
     */
    private static void picture(OutputStream out) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (OutputStream stream = out) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /**
     * preview_type names the source the preview was opened for. The pixel (30, 20) is the centre
     * of the 60 by 40 picture and must be red, which shows that the written image reached the
     * ImageView.
     */
    private void preview(String type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type, intent.getStringExtra("preview_type"));
        CanvasPreviewActivity preview = Robolectric.buildActivity(CanvasPreviewActivity.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_preview)).getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(30, 20));
    }

    @Test
    public void startNeedsAStyle() {
        // Tapping 开始创作 before a style is chosen shows 还未选中样式 and starts nothing.
        tap(page, "开始创作");
        assertEquals("还未选中样式", toast());
        assertNull(shadowOf(host).getNextStartedActivity());
        RecyclerView styles = page.findViewById(R.id.recyclerView);
        styles.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // A chosen style row gets a GradientDrawable background, the sign of selection this assert
        // checks.
        assertTrue(styles.findViewHolderForAdapterPosition(0).itemView.getBackground() instanceof GradientDrawable);
        tap(page, "开始创作");
        Intent draw = shadowOf(host).getNextStartedActivity();
        assertEquals(ClassicDrawActivity.class.getName(), draw.getComponent().getClassName());
        // A style start opens ClassicDrawActivity with preview_type type_normal_model.
        assertEquals("type_normal_model", draw.getStringExtra("preview_type"));
    }

    @Test
    public void photoFromTheCameraIsPreviewed() throws Exception {
        tap(page, "拍照");
        // The camera is started for a result with ACTION_IMAGE_CAPTURE. The test writes the
        // picture to the EXTRA_OUTPUT URI, as a camera app would, before sending RESULT_OK back.
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        picture(rule.app.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        // The result data is null, so the host must read the picture from the URI it supplied
        // itself.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        preview("type_camera");
    }

    @Test
    public void deniedPermissionsOpenNoCamera() {
        // Denying both permissions overrides the grants from setUp, so 拍照 must first request them.
        shadowOf(rule.app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(page, "拍照");
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(host).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        // One PERMISSION_DENIED is given for each requested permission, so the array matches
        // requestedPermissions in length whatever the host asked for.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        ShadowLooper.idleMainLooper();
        // After the denials no further activity is started for a result, so the camera never
        // opens.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }

    @Test
    public void pictureFromTheGalleryIsPreviewed() throws Exception {
        // a picture in the device's gallery
        ContentValues values = new ContentValues();
        // Inserting into EXTERNAL_CONTENT_URI puts one image in the media store, which the gallery
        // grid must then list as its only item.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        ContentResolver resolver = rule.app.getContentResolver();
        picture(resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)));
        tap(page, "相册");
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        YiGallery gallery = Robolectric.buildActivity(YiGallery.class, pick.intent).setup().get();
        GridView grid = gallery.findViewById(R.id.gv_gallery);
        assertEquals(1, grid.getCount());
        // Clicking item 0 must finish the gallery. Its result code and intent are handed to the
        // host by hand, because the two activities were built separately.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(gallery.isFinishing());
        shadowOf(host).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        preview("type_gallery");
    }
}
