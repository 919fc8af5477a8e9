// Stand-in for the Alipay payment SDK (billing, no payment service here): every payment answers "cancelled", unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * No payment can be made here: payV2 answers resultStatus "6001" (cancelled), so nothing is ever
 * paid. Only a test may choose another status with {@link #setTestResultStatus(String)}.
 */
public class PayTask {
    private static final String UNPAID = "6001";
    private static String testResultStatus;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: the resultStatus the following payV2 calls return ("9000" reads as paid); null
     * restores "6001".
     */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        // Returns at once with no payment, whereas Alipay's payV2 blocks while the payment runs in
        // Alipay.
        if (testResultStatus == null) {
            result.put("resultStatus", UNPAID);
            result.put("memo", "支付未完成：此处没有支付服务");
        } else {
            result.put("resultStatus", testResultStatus);
            result.put("memo", "");
        }
        result.put("result", "");
        return result;
    }
}
