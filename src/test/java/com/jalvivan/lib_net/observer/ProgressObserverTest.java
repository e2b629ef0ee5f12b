/*
 * Drives repository calls against a local server and checks how ProgressObserver ends them. setUp
 * publishes the server's address under the "server.url" system property before it builds the
 * activity and fetches the repository; tearDown stops the server and clears the property.
 * subscribe wraps each call in an anonymous ProgressObserver that stores any delivered item in
 * result and raises done after an error or completion. await then pumps the main looper until done
 * is set, so callbacks posted there arrive before the assertions run.
 */
package com.jalvivan.lib_net.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.wellemex.libdatarepository.repository.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import standin.server.StandInServer;

/**
 * How server calls end for their observers: loading dialog, server failure, destroyed owner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressObserverTest {
    private StandInServer server;
    private ActivityController<FragmentActivity> controller;
    private UserRepository repo;
    /**
     * Holds the last item passed to _onNext. It stays null when a call ends without one, which the
     * failure test and the destroyed-owner test both assert.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();
    /**
     * Set only after the superclass's onError or onComplete has returned, so await stops waiting
     * once ProgressObserver's own ending work has run.
     */
    private final AtomicBoolean done = new AtomicBoolean();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        // tearDown clears this property, so later test classes never see an address for a stopped
        // server.
        System.setProperty("server.url", server.url());
        // setup() takes the activity through create, start and resume, so the observer gets a live
        // owner; the third test later destroys it.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        repo = RepositoryManager.getInstance().getUserRepository();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("server.url");
    }

    @Test
    public void loadingDialogStaysUntilTheCallEnds() {
        // With showLoading true, a dialog must already be on screen right after subscribing,
        // before the looper has run anything.
        subscribe(repo.getAppVersion(controller.get(), "YOUR_APP_ID", "3.3.4", "test"), true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // By the time the observer finishes, the dialog must be closed, and the delivered bean
        // must carry the "3.3.4" version that was asked for.
        await();
        assertFalse(dialog.isShowing());
        assertEquals("3.3.4", ((AppVersionBean) result.get()).version);
    }

    @Test
    public void serverErrorIsToastedAndDismissesTheDialog() {
        Map<String, Object> badPage = new HashMap<>();
        // A non-numeric pageNum is expected to make the call fail. The failure must show up as the
        // toast below, with no item delivered and the dialog closed.
        badPage.put("pageNum", "first");
        subscribe(repo.getResExtList(controller.get(), badPage), true);
        await();
        assertNull(result.get());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The toast text is read from the standard message TextView, so this line depends on the
        // toast's view holding a view with android.R.id.message.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("网络异常，请稍后重试", message.getText().toString());
    }

    @Test
    public void destroyedOwnerEndsTheCallWithoutResult() {
        // No loading dialog here, so only the owner's destruction is under test.
        subscribe(repo.getResExtList(controller.get(), new HashMap<>()), false);
        // The owner is destroyed while the call is in flight. The call must still end, since await
        // fails after ten seconds otherwise, but it must deliver no item.
        controller.pause().stop().destroy();
        await();
        assertNull(result.get());
    }

    private <T> void subscribe(Observable<T> call, boolean showLoading) {
        // _onNext is overridden for items. onError and onComplete chain to super before raising
        // done, so ProgressObserver's own handling always runs first.
        call.subscribe(new ProgressObserver<T>(controller.get(), showLoading) {
            @Override
            public void _onNext(T t) {
                result.set(t);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                done.set(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                done.set(true);
            }
        });
    }

    private void await() {
        // Ten-second deadline on the wall clock. Each pass runs whatever has been posted to the
        // main looper since the last pass, including callbacks delivered there.
        long end = System.currentTimeMillis() + 10000;
        while (!done.get() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        // Fails with "call timed out" rather than letting the assertions run against a call that
        // is still in progress.
        assertTrue("call timed out", done.get());
    }
}
