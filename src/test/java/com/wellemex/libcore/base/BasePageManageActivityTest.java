/*
 * Checks page states on a minimal BasePageManageActivity whose managed view is tvContent of the
 * confirm-dialog layout. PageActivity counts requestNetData calls, each showing loading, so the
 * test sees both the call from initView and the retry made by tapping the error state. Pages.shown
 * yields the current state's text, or the view itself once content shows.
 */
package com.wellemex.libcore.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.jalvivan.libbasecoreui.R;
import com.jalvivan.libbasecoreui.databinding.DialogFragmentConfirmBinding;
import com.wellemex.libcore.TestRouter;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.TestMVVMActivity;

import static com.wellemex.libpagemanager.Pages.shown;
import static com.wellemex.libpagemanager.Pages.visible;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePageManageActivityTest {

    /**
     * Names the view model class that the base class creates for this screen.
     */
    @CreateViewModel(TestMVVMActivity.Model.class)
    public static class PageActivity extends BasePageManageActivity<TestMVVMActivity.Model, DialogFragmentConfirmBinding> {
        int requests;

        @Override
        public int getLayoutId() {
            return R.layout.dialog_fragment_confirm;
        }

        @Override
        public void initView() {
            super.initView();
            requestNetData();
        }

        @Override
        protected View getPageManagerView() {
            // States are shown over this view, which the test finds again by R.id.tvContent.
            return mBinding.tvContent;
        }

        @Override
        protected void requestNetData() {
            // Counted so the first request can be told apart from the retry.
            requests++;
            mPageManage.showLoading("");
        }
    }

    @Before
    public void setUp() throws Exception {
        // ARouter is started before each screen is built.
        TestRouter.init();
    }

    @Test
    public void statesOverThePageViewAndRetryRequestsAgain() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        View content = activity.findViewById(R.id.tvContent);
        assertEquals(1, activity.requests);
        assertEquals("加载中…", shown(content));

        activity.mPageManage.showError("网络错误");
        assertEquals("网络错误", shown(content));
        // Tapping the error state calls requestNetData again: requests goes from 1 to 2 and
        // loading shows once more.
        visible(content).performClick();
        assertEquals(2, activity.requests);
        assertEquals("加载中…", shown(content));

        activity.mPageManage.showEmpty("你还未开始创作噢～");
        assertEquals("你还未开始创作噢～", shown(content));
        activity.mPageManage.showContent();
        // After showContent, shown returns the managed view itself.
        assertSame(content, shown(content));
    }
}
