/*
 * Hosts a TemplateFragment on its own in a plain FragmentActivity. Its res_ext_bean argument is
 * the first featured resource from the rule's server, parsed by Gson into a ResExtBean. The test
 * passes once the fragment's image view shows a drawable for that resource.
 */
package com.jalvivan.module_home.fragment;

import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.galtalio.module_user.activity.UserFlows;
import com.google.gson.Gson;
import com.jalvivan.module_home.HomeFlows;
import com.jalvivan.module_home.R;
import com.jalvivan.moduledev.AppRule;
import com.wellemex.libdatarepository.bean.ResExtBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateFragmentTest {
    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void showsTheImageOfItsResource() throws Exception {
        Bundle args = new Bundle();
        args.putParcelable("res_ext_bean", new Gson().fromJson(HomeFlows.featured(rule).get(0), ResExtBean.class));
        TemplateFragment fragment = new TemplateFragment();
        fragment.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment right away, so requireView already works on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ImageView image = fragment.requireView().findViewById(R.id.image);
        UserFlows.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
    }
}
