/*
 * Record of one network response: the originating request, protocol, status message, code,
 * headers, body and error, all in final fields, plus timing held in an atomic reference. Validity
 * depends only on whether an error was attached.
 */
package com.bytedance.kmp.network.response;

import X.HttpProtocol;
import X.ResponseTiming;

import com.bytedance.kmp.network.Header;
import com.bytedance.kmp.network.NetError;
import com.bytedance.kmp.network.requet.Request;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicRef;

public final class Response {
    public final ResponseBody body;
    public final int code;
    public final NetError error;
    public final List<Header> headers;
    public final Request request;
    public final HttpProtocol protocol;
    public final AtomicRef<ResponseTiming> state;
    public final String statusMessage;

    public final ResponseBody getBody() {
        return this.body;
    }

    public final int getCode() {
        return this.code;
    }

    public final NetError getError() {
        return this.error;
    }

    public final List<Header> getHeaders() {
        return this.headers;
    }

    /**
     * The status code is not consulted here, so a response with code 404 built without a NetError
     * still counts as valid.
     */
    public final boolean isValid() {
        return this.error == null;
    }

    public Response(Request request, HttpProtocol httpProtocol, String str, int i, List<Header> list, ResponseBody responseBody, NetError netError, ResponseTiming responseTiming) {
        // Request, protocol, status message and headers go through CheckNpeV2.throwNpe4; body,
        // error and timing are not passed to it.
        CheckNpeV2.throwNpe4(request, httpProtocol, str, list, 0, 0, 0, 0);
        this.request = request;
        this.protocol = httpProtocol;
        this.statusMessage = str;
        this.code = i;
        this.headers = list;
        this.body = responseBody;
        this.error = netError;
        // Timing sits in an AtomicRef, so it can be replaced atomically after construction while
        // every other field stays fixed.
        this.state = AtomicFU.atomic(responseTiming);
    }
}
