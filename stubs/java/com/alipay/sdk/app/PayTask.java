// Stand-in for Alipay's SDK (com.alipay.sdk.app.PayTask): a billing service that can't be had here.
// Plain stand-in: no payment is ever made, every request answers "6001" (user cancelled, unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment cancelled: no Alipay here");
        return result;
    }
}
