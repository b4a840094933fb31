package com.sc.tengsen.newa_android.entitty;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map Alipay's PayTask.payV2 returns. resultStatus "9000" means paid; result is the
 * signed reply and memo the explanation text.
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
