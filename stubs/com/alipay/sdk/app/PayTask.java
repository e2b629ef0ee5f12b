/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). The real SDK is a
 * billing service: it hands the signed order to the Alipay app or Alipay's web cashier, neither of
 * which can be reached here. This stand-in answers every payment as not paid (resultStatus "6001",
 * cancelled by the user). Only a test's own call to nextResult(...) makes the next payment answer
 * otherwise; no app code calls it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class PayTask {
    private static String nextResultStatus;
    private static Consumer<String> nextPayer;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: the next payV2 first hands the order string to payer (where the test pays the
     * order on its server, as the Alipay app would; may be null), then answers resultStatus (e.g.
     * "9000" paid). Once.
     */
    public static synchronized void nextResult(String resultStatus, Consumer<String> payer) {
        nextResultStatus = resultStatus;
        nextPayer = payer;
    }

    /**
     * Blocking, like the real call (callers run it off the main thread). Answers the keys
     * resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        Consumer<String> payer;
        synchronized (PayTask.class) {
            status = nextResultStatus == null ? "6001" : nextResultStatus;
            payer = nextPayer;
            nextResultStatus = null;
            nextPayer = null;
        }
        if (payer != null) {
            payer.accept(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
