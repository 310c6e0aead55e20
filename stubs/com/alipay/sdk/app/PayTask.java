// Stand-in for the Alipay payment SDK: com.alipay.sdk.app.PayTask. A plain stand-in for the
// billing service, not Alipay: no payment can be made, so every payV2 answers "not paid"
// (resultStatus "6001"). Only a test may set the outcome of the next call, through
// setNextResultForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {

    /** resultStatus of a payment that did not complete. */
    private static final String STATUS_NOT_PAID = "6001";
    private static final String MEMO_NOT_PAID = "支付未完成";

    private static final AtomicReference<String> NEXT_RESULT_FOR_TEST = new AtomicReference<>();

    public PayTask(Activity activity) {
        // The stand-in shows no payment screen, so it needs no activity.
    }

    /**
     * Pays the signed order {@code orderInfo}. Returns the keys resultStatus, memo and result;
     * the stand-in answers resultStatus "6001" (not paid), or the status a test set for this call.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String testStatus = NEXT_RESULT_FOR_TEST.getAndSet(null);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testStatus != null ? testStatus : STATUS_NOT_PAID);
        result.put("memo", testStatus != null ? "" : MEMO_NOT_PAID);
        result.put("result", "");
        return result;
    }

    /**
     * For tests only: the resultStatus the next payV2 call answers (used once).
     */
    public static void setNextResultForTest(String status) {
        NEXT_RESULT_FOR_TEST.set(status);
    }
}
