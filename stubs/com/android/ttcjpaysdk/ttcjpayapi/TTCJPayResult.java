/*
 * Stand-in for the payment SDK's result of one cashier or payment call (outside code, not served
 * by a registry): its code and the SDK's call-back info, which it parcels, so the payment process
 * can send it back in a broadcast.
 */
package com.android.ttcjpaysdk.ttcjpayapi;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public class TTCJPayResult implements Parcelable {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = 102;
    public static final int CODE_CANCEL = 104;

    public static final Creator<TTCJPayResult> CREATOR = new Creator<TTCJPayResult>() {
        @Override
        public TTCJPayResult createFromParcel(Parcel in) {
            int code = in.readInt();
            Map<String, String> callBackInfo = new LinkedHashMap<>();
            in.readMap(callBackInfo, TTCJPayResult.class.getClassLoader());
            return new TTCJPayResult(code, callBackInfo);
        }

        @Override
        public TTCJPayResult[] newArray(int size) {
            return new TTCJPayResult[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeMap(callBackInfo);
    }
}
