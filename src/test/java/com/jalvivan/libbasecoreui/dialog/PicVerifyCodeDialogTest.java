/*
 * Checks that PicVerifyCodeDialog confirms, and the server records an SMS code, only once the
 * drawn picture code is typed. AppRule supplies the server, whose smsCode answers per phone
 * number. The private field mCode is read by reflection to learn the drawn code. enter types into
 * etCode, presses tvConfirm, then waits for the dialog to close or for about a second to pass.
 */
package com.jalvivan.libbasecoreui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.mvp.interfaces.DialogButtonListener;
import com.jalvivan.moduledev.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PicVerifyCodeDialogTest {
    @Rule
    public AppRule rule = new AppRule();
    private int confirmed;

    private void enter(PicVerifyCodeDialog dialog, String code) throws InterruptedException {
        ((EditText) dialog.requireView().findViewById(R.id.etCode)).setText(code);
        dialog.requireView().findViewById(R.id.tvConfirm).performClick();
        // Up to 50 rounds of 20 ms. A wrong code leaves the dialog up, so the loop runs its full
        // second; an accepted one ends the loop once the dialog is removed.
        for (int i = 0; i < 50 && dialog.isAdded(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void onlyTheShownPictureCodeSendsTheSmsCode() throws InterruptedException {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PicVerifyCodeDialog dialog = new PicVerifyCodeDialog();
        dialog.setmPhoneNum("13800000001");
        dialog.setDialogButtonListener(new DialogButtonListener() {
            @Override
            public void onConfirm() {
                confirmed++;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();

        // The code shown at first, kept to check that a wrong entry replaces it.
        String code = ReflectionHelpers.getField(dialog, "mCode");
        enter(dialog, "0000");
        assertTrue(dialog.isAdded());
        assertNull(rule.server.smsCode("13800000001"));
        // a wrong entry draws a new code
        assertNotEquals(code, ReflectionHelpers.getField(dialog, "mCode"));

        // The current drawn code, lower-cased, must be accepted. Only then does the server hold an
        // SMS code for the phone and onConfirm run exactly once.
        enter(dialog, ((String) ReflectionHelpers.getField(dialog, "mCode")).toLowerCase());
        assertNotNull(rule.server.smsCode("13800000001"));
        assertEquals(1, confirmed);
        assertTrue(!dialog.isAdded());
    }
}
