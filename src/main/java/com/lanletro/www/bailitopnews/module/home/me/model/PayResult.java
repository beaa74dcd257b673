package com.lanletro.www.bailitopnews.module.home.me.model;

import java.util.Map;

/**
 * The result map of an Alipay payment (PayTask.payV2); its resultStatus tells success (9000),
 * cancel (6001) or a repeated request (5000).
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
