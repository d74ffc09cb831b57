/*
 * Stand-in for the payment SDK's result of one cashier or payment call (outside code, not served
 * by a registry): its code and the SDK's call-back info.
 */
package com.android.ttcjpaysdk.ttcjpayapi;

import java.util.LinkedHashMap;
import java.util.Map;

public class TTCJPayResult {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = 102;
    public static final int CODE_CANCEL = 104;

    private final int code;
    private final Map<String, String> callBackInfo = new LinkedHashMap<>();

    public TTCJPayResult(int code, Map<String, String> callBackInfo) {
        this.code = code;
        if (callBackInfo != null) {
            this.callBackInfo.putAll(callBackInfo);
        }
    }

    public int getCode() {
        return code;
    }

    public Map<String, String> getCallBackInfo() {
        return callBackInfo;
    }

    public boolean isCancelPayResult() {
        return code == CODE_CANCEL;
    }

    public boolean isInsufficientBalancePayResult() {
        return false;
    }
}
