/*
 * Carries the result of resolving a redirect: the original and redirected URLs, an HTTP code, an
 * error code and a failure message. httpCode and errorCode start at -1 until assigned.
 */
package com.bytedance.ott.sourceui.api.common.bean;

import com.bytedance.memoryx.StringBuilderCache;

public final class CastUrlRedirectResult {
    public String failMsg;
    public String originUrl;
    public String redirectUrl;
    /**
     * Boxed Integer, so besides the -1 default it can also be set to null, which toString prints
     * as null.
     */
    public Integer httpCode = -1;
    public int errorCode = -1;

    public final Integer getHttpCode() {
        return this.httpCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final String getFailMsg() {
        return this.failMsg;
    }

    @Override
    public final String toString() {
        // The builder comes from StringBuilderCache.get, and the text comes back out through
        // release, so each get is paired with one release.
        StringBuilder sb = StringBuilderCache.get();
        sb.append("CastUrlRedirectResult{");
        sb.append("httpCode=");
        sb.append(this.httpCode);
        sb.append(", erroCode=");
        sb.append(this.errorCode);
        sb.append(", failMsg=");
        sb.append(this.failMsg);
        sb.append(", redirectUrl=");
        sb.append(this.redirectUrl);
        sb.append('\'');
        sb.append(", originUrl=");
        sb.append(this.originUrl);
        sb.append('\'');
        sb.append('}');
        return StringBuilderCache.release(sb);
    }
}
