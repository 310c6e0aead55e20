/*
 * Calls PayTask.payV2 on a new background thread and posts the result's resultStatus and memo to
 * the callback on the main thread. The context must be an Activity. A null result map gives null
 * for both values.
 */
package com.app.core.common.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: runs the pay SDK off the main thread and reports its resultStatus ("9000" = paid)
 * and memo on the main thread.
 */
public class AliPayHelper {

    private final Context context;

    public AliPayHelper(Context context) {
        this.context = context;
    }

    public void pay(String orderInfo, PayCallback callback) {
        // Throws ClassCastException before any thread starts when the helper was built with a
        // non-Activity context.
        final Activity activity = (Activity) context;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            final String resultStatus = result == null ? null : result.get("resultStatus");
            final String memo = result == null ? null : result.get("memo");
            // Posting through the main-looper Handler lets the callback touch views safely.
            mainHandler.post(() -> callback.onResult(resultStatus, memo));
        }).start();
    }

    public interface PayCallback {
        void onResult(String resultStatus, String memo);
    }
}
