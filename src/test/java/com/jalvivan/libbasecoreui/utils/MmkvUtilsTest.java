package com.jalvivan.libbasecoreui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jalvivan.libbasecoreui.constants.ConfigConstants;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MmkvUtilsTest {
    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedValuesReadBackWithDefaultsForMissingKeys() {
        assertEquals(0, MmkvUtils.get("work_times", 0));
        assertFalse(MmkvUtils.get("setting_gxhtj", false));
        assertEquals("", MmkvUtils.get("token", ""));

        MmkvUtils.save("work_times", 4);
        MmkvUtils.save("setting_gxhtj", true);
        MmkvUtils.save("token", "abc");

        assertEquals(4, MmkvUtils.get("work_times", 0));
        assertTrue(MmkvUtils.get("setting_gxhtj", false));
        assertEquals("abc", MmkvUtils.get("token", ""));
        // UserInfoUtils reads the login info through the mmkv field without a default
        assertEquals("abc", MmkvUtils.mmkv.decodeString("token"));
        assertNull(MmkvUtils.mmkv.decodeString("USER_LOGIN_INFO"));
    }

    @Test
    public void privacyConsentWrittenThroughMmkvIsSeenByMmkvUtils() {
        String key = ConfigConstants.MMKVKEY.privacyDialogIsShow.name();
        assertFalse(MmkvUtils.get(key, false));
        // PrivacyDialogFragment.onConfirm writes the flag straight through MMKV
        MMKV.defaultMMKV().encode(key, true);
        assertTrue(MmkvUtils.get(key, false));
    }
}
