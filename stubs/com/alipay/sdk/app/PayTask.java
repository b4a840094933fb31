/* Stand-in for the unserved Alipay SDK (com.alipay.sdk.app): no payment service, so every payment answers unpaid (resultStatus "6001") unless a test set the next answer with setNextResult. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String UNPAID_STATUS = "6001";
    public static final String UNPAID_MEMO = "支付未完成：此替身没有支付服务 (no payment service in this stand-in)";

    private static final Object LOCK = new Object();
    private static Map<String, String> nextResult;
    private static String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: the answer of the next payV2 call (used once; afterwards payments are unpaid again). */
    public static void setNextResult(String resultStatus, String result, String memo) {
        Map<String, String> map = new HashMap<>();
        map.put("resultStatus", resultStatus);
        map.put("result", result);
        map.put("memo", memo);
        synchronized (LOCK) {
            nextResult = map;
        }
    }

    /** The order string of the latest payV2 call, or null. */
    public static String getLastOrderInfo() {
        synchronized (LOCK) {
            return lastOrderInfo;
        }
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        synchronized (LOCK) {
            lastOrderInfo = orderInfo;
            if (nextResult != null) {
                Map<String, String> answer = nextResult;
                nextResult = null;
                return answer;
            }
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", UNPAID_STATUS);
        answer.put("result", "");
        answer.put("memo", UNPAID_MEMO);
        return answer;
    }
}
