/*
 * Checks what the MVVM base classes do for subclasses: bind the layout and create the view model
 * before initView, fill ARouter @Autowired fields, and join EventBus only when isRegisterEvent
 * returns true, leaving it again on destroy. start builds TestMVVMActivity from an intent whose
 * "register" and "type" extras steer those branches; TestFragment covers BaseMVVMFragment and
 * always asks to register. ARouter is started through TestRouter before each test.
 */
package com.wellemex.libcore.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.DialogFragmentConfirmBinding;
import com.wellemex.libcore.TestRouter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseMVVMTest {

    @Before
    public void setUp() throws Exception {
        TestRouter.init();
    }

    /**
     * setup() runs the activity from create through resume, so initView and injection have
     * happened on return.
     */
    private ActivityController<TestMVVMActivity> start(boolean register, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestMVVMActivity.class)
                .putExtra("register", register).putExtra("type", type);
        return Robolectric.buildActivity(TestMVVMActivity.class, intent).setup();
    }

    @Test
    public void activityBindsLayoutCreatesViewModelAndInjectsAutowiredFields() {
        TestMVVMActivity activity = start(false, "type_camera").get();
        // layout bound and view model made before initView; the view model works for this screen
        assertNotNull(activity.bindingAtInitView.tvContent);
        // Comparing with the value captured in initView shows the view model existed then and was
        // not replaced later.
        assertSame(activity.mViewModel, activity.modelAtInitView);
        assertSame(activity, activity.mViewModel.view());
        assertSame(activity, activity.mViewModel.view().getFragmentActivity());
        // The value reaches the field through the generated syringe class, which reads the "type"
        // extra.
        assertEquals("type_camera", activity.type);
    }

    @Test
    public void activityJoinsEventBusOnlyWhenAsked() {
        ActivityController<TestMVVMActivity> registered = start(true, null);
        // EventBus delivers the String to every registered onEvent(String).
        EventBus.getDefault().post("refresh");
        assertEquals("refresh", registered.get().received);
        // Destroying the activity must also unregister it.
        registered.destroy();
        assertFalse(EventBus.getDefault().isRegistered(registered.get()));

        // With "register" false the activity is never registered, so a post leaves received null.
        TestMVVMActivity plain = start(false, null).get();
        assertFalse(EventBus.getDefault().isRegistered(plain));
        EventBus.getDefault().post("refresh");
        assertNull(plain.received);
    }

    @CreateViewModel(TestMVVMActivity.Model.class)
    public static class TestFragment extends BaseMVVMFragment<TestMVVMActivity.Model, DialogFragmentConfirmBinding> {
        String received;

        @Override
        public int getLayoutId() {
            return R.layout.dialog_fragment_confirm;
        }

        @Override
        protected boolean isRegisterEvent() {
            return true;
        }

        @Subscribe
        public void onEvent(String event) {
            received = event;
        }
    }

    @Test
    public void fragmentCreatesViewModelAndJoinsEventBusWhileItsViewLives() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TestFragment fragment = new TestFragment();
        // commitNow runs the fragment's lifecycle at once, so its fields are set before the
        // asserts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertSame(activity, fragment.mActivity);
        assertNotNull(fragment.mBinding.tvContent);
        assertSame(fragment, fragment.mViewModel.view());
        EventBus.getDefault().post("login");
        assertEquals("login", fragment.received);

        // Removing the fragment destroys its view, which unregisters it.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
    }
}
