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

public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: the next payV2 answers this resultStatus (e.g. "9000" paid) once.
     */
    public static synchronized void nextResult(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    /**
     * Blocking, like the real call (callers run it off the main thread). Answers the keys
     * resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextResultStatus == null ? "6001" : nextResultStatus;
            nextResultStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
