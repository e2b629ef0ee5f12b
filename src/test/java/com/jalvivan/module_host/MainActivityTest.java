package com.jalvivan.module_host;

import static org.junit.Assert.assertEquals;

import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.moduledev.AppRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppRule rule = new AppRule();

    @Test
    public void goCreateAndGoZuopinSwitchToTheTabsThatAnswerThem() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStartTest.idle();
        for (int code : new int[]{EventBusConstants.GO_CREATE, EventBusConstants.GO_ZUOPIN, EventBusConstants.GO_CREATE}) {
            int expected = host.current;
            for (int i = 0; i < host.tabs.length; i++) {
                if (host.tabs[i].code == code) {
                    expected = i;
                }
            }
            EventBus.getDefault().post(new EventEntity(code));
            AppStartTest.idle();
            assertEquals(expected, host.current);
            assertEquals(true, expected < 0 || host.tabs[expected].fragment.isVisible());
        }
    }
}
