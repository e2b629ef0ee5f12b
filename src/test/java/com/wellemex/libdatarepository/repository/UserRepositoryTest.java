/*
 * Runs UserRepository calls against a StandInServer started per test. The "server.url" property
 * points the app at it, and a token provider reads the field token on each call, so assigning
 * token switches the signed-in user between calls. get subscribes the way the app does and pumps
 * the main looper until the call ends, giving null on error; the error text is then read with
 * toast(). Each test chains calls, so later steps depend on the account state that earlier ones
 * leave on the server.
 */
package com.wellemex.libdatarepository.repository;

import static com.galtalio.module_user.activity.UserFlows.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.wellemex.libdatarepository.bean.AppVersionBean;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.GoodsListBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WxSignBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import standin.server.StandInServer;

/**
 * Each endpoint family through the repository against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRepositoryTest {
    private static final String PHONE = "13800000001";

    private StandInServer server;
    private FragmentActivity activity;
    private UserRepository repo;
    /**
     * The empty string means no one is signed in.
     */
    private String token = "";

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("server.url", server.url());
        // The lambda captures this, not the value, so later assignments to token apply to the next
        // request.
        RepositoryManager.getInstance().setTokenProvider(() -> token);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        repo = RepositoryManager.getInstance().getUserRepository();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("server.url");
    }

    @Test
    public void accountsTokensAndGuest() {
        // The registration result is used as the token through toString().
        token = get(repo.register(activity, map("account", PHONE, "password", "secret1", "type", 0))).toString();
        UserInfoBean me = get(repo.getUserInfo(activity));
        assertEquals(PHONE, me.account);
        assertEquals(0, me.level);

        token = "";
        // A wrong password ends in an error, so get returns null and the message shows as a toast.
        assertNull(get(repo.getAccountLogin(activity, map("account", PHONE, "password", "wrong"))));
        assertEquals("账号或密码错误", toast());
        // token was cleared first, so this login is sent without the old token.
        token = get(repo.getAccountLogin(activity, map("account", PHONE, "password", "secret1", "type", 0)));
        assertEquals(me.id, get(repo.getUserInfo(activity)).id);

        // Logging in twice with the same unionInfo returns the same account, whether type is the
        // string "2" or the number 2.
        token = get(repo.getUserLogin(activity, map("type", "2", "unionInfo", "device-1")));
        UserInfoBean guest = get(repo.getUserInfo(activity));
        assertEquals("2", guest.type);
        token = get(repo.getUserLogin(activity, map("type", 2, "unionInfo", "device-1")));
        assertEquals(guest.id, get(repo.getUserInfo(activity)).id);
    }

    @Test
    public void smsCodesResetBindAndLogoff() {
        token = get(repo.register(activity, map("account", PHONE, "password", "secret1"))).toString();
        get(repo.getVCode(activity, PHONE));
        // A wrong code fails with "验证码错误"; the valid code is read from the server with
        // server.smsCode.
        assertNull(get(repo.findAccountBySms(activity, map("phone", PHONE, "password", "secret2", "verifyCode", "000000x"))));
        assertEquals("验证码错误", toast());
        get(repo.findAccountBySms(activity, map("phone", PHONE, "password", "secret2", "verifyCode", server.smsCode(PHONE))));
        // The reset changed the password, so signing in with "secret2" now works.
        assertNotNull(get(repo.getAccountLogin(activity, map("account", PHONE, "password", "secret2"))));

        String phone2 = "13800000002";
        get(repo.getVCode(activity, phone2));
        token = get(repo.getUserLogin(activity, map("type", 1, "account", phone2, "verifyCode", server.smsCode(phone2))));
        token = get(repo.getUserLogin(activity, map("type", 3, "unionInfo", "openid-1", "nickName", "微信用户")));
        get(repo.getVCode(activity, "13800000003"));
        get(repo.bindPhone(activity, map("phone", "13800000003", "verifyCode", server.smsCode("13800000003"))));
        // bindPhone adds the phone to the type-3 account, which keeps its nickName.
        UserInfoBean wx = get(repo.getUserInfo(activity));
        assertEquals("13800000003", wx.phone);
        assertEquals("微信用户", wx.nickName);

        get(repo.getVCode(activity, "13800000003"));
        get(repo.logoff(activity, map("phone", "13800000003", "verifyCode", server.smsCode("13800000003"))));
        // After logoff the token stops working, so getUserInfo fails with "请先登录".
        assertNull(get(repo.getUserInfo(activity)));
        assertEquals("请先登录", toast());
    }

    @Test
    public void resourcesPagedByTypeAndCollected() {
        // The filter goes in the nested "param" map; with pageSize 10, 12 resources of type "496"
        // split into 10 and 2.
        List<ResExtBean> page1 = get(repo.getResExtList(activity, map("pageNum", 1, "pageSize", 10, "param", map("type", "496"))));
        List<ResExtBean> page2 = get(repo.getResExtList(activity, map("pageNum", 2, "pageSize", 10, "param", map("type", "496"))));
        assertEquals(10, page1.size());
        assertEquals(2, page2.size());
        assertEquals("496", page2.get(1).type);
        // Image URLs are built on the server's own URL.
        assertTrue(page1.get(0).coverImgUrl.startsWith(server.url() + "img/"));
        List<ResExtBean> featured = get(repo.getPayResExtList(activity, map("param", map("type", "5722"))));
        assertEquals(4, featured.size());
        assertEquals(1, featured.get(0).isVip);

        token = get(repo.getUserLogin(activity, map("type", 2, "unionInfo", "device-1")));
        // Collecting needs a signed-in user, hence the guest login; the collected item then
        // reports starTimes 1.
        assertEquals(1, ((Number) get(repo.collectionRes(activity, featured.get(0).id, 1))).intValue());
        assertEquals(1, get(repo.getPayResExtList(activity, map("param", map("type", "5722")))).get(0).starTimes);
    }

    @Test
    public void ordersStayUnpaidUntilPaidRaisingLevel() {
        token = get(repo.register(activity, map("account", PHONE, "password", "secret1"))).toString();
        List<GoodsBean> levels = get(repo.memberLevel(activity));
        GoodsBean month = levels.get(0);
        // The last member level has code 9.
        assertEquals(9, levels.get(levels.size() - 1).code);
        assertEquals(1, get(repo.getSingleGoods(activity)).size());

        // recAccount "63" gives an "ALI" order whose signOrder contains the order id; "64" gives a
        // newWxSignOrder JSON whose package is "Sign=WXPay".
        OrderBean order = get(repo.addPayOrder(activity, order(month, "63")));
        assertEquals("ALI", order.payerType);
        assertTrue(order.signOrder.contains(order.id));
        OrderBean wx = get(repo.addPayOrder(activity, order(month, "64")));
        assertEquals("Sign=WXPay", GsonUtils.fromJson(wx.newWxSignOrder, WxSignBean.class).wxPackage);
        // Creating orders leaves the level at 0 until one is paid.
        assertEquals(0, get(repo.getUserInfo(activity)).level);

        // Marking the order paid on the server raises the level to month.code and sets dueTime.
        server.payOrder(order.id);
        UserInfoBean me = get(repo.getUserInfo(activity));
        assertEquals(month.code, me.level);
        assertNotNull(me.dueTime);
    }

    @Test
    public void feedbackAndVersion() {
        get(repo.getFeedback(activity, map("content", "画笔再多一些")));
        // The server keeps each feedback body as a JSON object, in arrival order.
        assertEquals("画笔再多一些", server.feedback().get(0).get("content").getAsString());
        // Version "3.3.3" is offered update "3.3.4"; asking with "3.3.4" returns no update.
        AppVersionBean old = get(repo.getAppVersion(activity, "YOUR_APP_ID", "3.3.3", "test"));
        assertEquals("3.3.4", old.updateV.version);
        assertNull(get(repo.getAppVersion(activity, "YOUR_APP_ID", "3.3.4", "test")).updateV);
    }

    /**
     * Builds an order body with one goods line priced the same as the total amount.
     */
    private Map<String, Object> order(GoodsBean goods, String recAccount) {
        GoodsListBean line = new GoodsListBean();
        line.id = goods.goodId;
        line.price = goods.price;
        return map("amount", goods.price, "recAccount", recAccount, "subject", goods.name,
                "goodsList", Collections.singletonList(line));
    }

    /**
     * Reads the arguments in key/value pairs, so map("a", 1, "b", 2) gives {a=1, b=2}; a key must
     * be a String, and a repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }


    /** Subscribes as the app does and waits; null when the call ended in an error. */
    private <T> T get(Observable<T> call) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        call.subscribe(new ProgressObserver<T>(activity, false) {
            @Override
            public void _onNext(T t) {
                result.set(t);
            }

            @Override
            public void onError(Throwable e) {
                // The super calls keep ProgressObserver's own handling before the call is marked
                // done.
                super.onError(e);
                done.set(true);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                done.set(true);
            }
        });
        // Busy-idles the main looper so callbacks posted there run, for at most ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!done.get() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue("call timed out", done.get());
        // Null when the call ended in an error or completed without a value.
        return result.get();
    }
}
