/*
 * Keeps one shared instance, built lazily with double-checked locking. Each pay call starts a new
 * thread, waits there for PayTask.payV2, wraps the returned map in PayResult, and posts the
 * callback to a Handler on the main looper. Two calls in a row therefore run two threads and
 * produce two callbacks.
 */
package com.jalvivan.lib_paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay app payment: the signed order goes to the SDK off the main thread, and the result comes
 * back to the callback on the main thread. resultStatus "9000" is paid, "6001" cancelled, anything
 * else failed.
 */
public class AliPayUtils {
    /**
     * volatile lets the unsynchronized first check see a fully built instance.
     */
    private static volatile AliPayUtils instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AliPayUtils getInstance() {
        if (instance == null) {
            synchronized (AliPayUtils.class) {
                if (instance == null) {
                    instance = new AliPayUtils();
                }
            }
        }
        return instance;
    }

    public void pay(final Activity activity, final String signOrder, final boolean isShowPayLoading, final AlipayCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment screen returns, which is why this runs on its own
                // thread.
                Map<String, String> result = new PayTask(activity).payV2(signOrder, isShowPayLoading);
                final PayResult payResult = new PayResult(result);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.callBack(payResult);
                    }
                });
            }
        }).start();
    }

    public interface AlipayCallBack {
        void callBack(PayResult payResult);
    }

    /**
     * The SDK's answer: resultStatus, result and memo.
     */
    public static class PayResult {
        private final String resultStatus;
        private final String result;
        private final String memo;

        public PayResult(Map<String, String> rawResult) {
            // A key missing from the map leaves its field null.
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
            memo = rawResult.get("memo");
        }

        public String getResultStatus() {
            return resultStatus;
        }

        @Override
        public String toString() {
            // Example: status 6001 with memo m and an empty result prints
            // resultStatus={6001};memo={m};result={}.
            return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
        }
    }
}
