/*
 * Holds one network reply, as returned by INetworkDepend: status code, body, message and headers,
 * all fixed in the constructor. The headers map is stored as given, not copied, so later changes
 * to it show through getHeaders.
 */
package com.bytedance.ott.sourceui.api.common.bean;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class Response {
    public final String body;
    public final int code;
    public final Map<String, String> headers;
    public final String msg;

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final String getBody() {
        return this.body;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Success means a code from 200 through 299 inclusive: 204 passes, while 199 and 300 fail.
     */
    public final boolean isSuccess() {
        int code = this.code;
        return 200 <= code && 299 >= code;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderCache.get();
        sb.append("Response{");
        sb.append("headers=");
        sb.append(this.headers);
        sb.append(", body='");
        sb.append(this.body);
        sb.append('\'');
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", msg='");
        sb.append(this.msg);
        sb.append('\'');
        sb.append('}');
        return StringBuilderCache.release(sb);
    }

    /**
     * Only body goes through CheckNpeV2.throwNpe1; msg and headers are stored without that call.
     */
    public Response(int code, String body, String msg, Map<String, String> headers) {
        CheckNpeV2.throwNpe1(body, 0);
        this.body = body;
        this.code = code;
        this.msg = msg;
        this.headers = headers;
    }
}
