/*
 * Carries the result of one network call: response headers, a body stream, HTTP and error codes,
 * final URL, content type, status text, the pb flag, and a business code and message. httpCode and
 * errorCode start at -999999 until something assigns them.
 */
package com.bytedance.caijing.sdk.infra.base.api.ttnet;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.InputStream;
import java.util.Map;

public final class TTNetResponse {
    public Map<String, String> headers;
    public InputStream bodyStream;
    public int httpCode = -999999;
    public String finalUrl;
    public boolean pb;
    public int errorCode = -999999;
    public String contentType;
    public String statusText;
    /**
     * bizMsg is final and empty, so getBizMsg always returns "".
     */
    public final String bizMsg = "";
    public String bizCode = "";
    public Long timestamp = 0L;

    public final boolean isPb() {
        return this.pb;
    }

    public final void setPb(boolean pb) {
        this.pb = pb;
    }

    public final String getBizCode() {
        return this.bizCode;
    }

    public final String getBizMsg() {
        return this.bizMsg;
    }

    public final void setBizCode(String bizCode) {
        CheckNpeV2.throwNpe1(bizCode, 0);
        this.bizCode = bizCode;
    }
}
