package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvivan.module_home.activity.CreateActivity;
import com.jalvivan.module_home.activity.DetailsActivity;
import com.jalvivan.module_home.activity.HomeActivity;
import com.jalvivan.module_home.activity.InspirationActivity;
import com.jalvivan.module_home.activity.ListDemoActivity;
import com.jalvivan.module_home.activity.ListDemoActivity2;
import com.jalvivan.module_home.activity.MoreTjActivity;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.MinePageFragment;
import com.jalvivan.module_home.fragment.TemplateFragment;
import com.jalvivan.moduledev.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Every screen of module_home starts with its bound layout in place.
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
    public void activitiesStart() {
        open(CreateActivity.class, R.id.common_recycler);
        open(DetailsActivity.class, R.id.tv_save);
        open(HomeActivity.class, R.id.rl_content);
        open(InspirationActivity.class, R.id.iv_back);
        open(ListDemoActivity.class, R.id.recyclerViewLayout);
        open(ListDemoActivity2.class, R.id.recyclerViewLayout);
        open(MoreTjActivity.class, R.id.recyclerViewLayout);
    }

    @Test
    public void fragmentsShow() {
        host(new HomePageFragment(), R.id.image);
        assertEquals("未登录", ((TextView) host(new MinePageFragment(), R.id.tv_name)).getText().toString());
        host(new TemplateFragment(), R.id.image);
    }
}
