package com.sc.tengsen.newa_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * WeChat Pay result screen, started for result (request code 100) with the order's appId,
 * partnerId, prepayId, packageValue, nonceStr, timeStamp and sign. It hands the payment result back
 * to the screen that asked: result code 101 (paid) or 102 (not paid), with the extras "errCode"
 * ("0" = paid) and "errStr". The WeChat SDK is not part of this build, so no payment can be made:
 * every request is answered at once as not paid.
 */
public class WXPayEntryActivity extends Activity {

    public static final int RESULT_UNPAID = 102;

    /** WeChat's BaseResp.ErrCode.ERR_UNSUPPORT: the payment service is not there. */
    public static final String ERR_UNSUPPORT = "-5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra("errCode", ERR_UNSUPPORT);
        result.putExtra("errStr", "微信支付不可用");
        setResult(RESULT_UNPAID, result);
        finish();
    }
}
