/*
 * Adds a fixed map of headers to each request before passing it on through the retrofit
 * interceptor chain. The request is rebuilt through RequestBuilderWrapper with the headers set.
 */
package com.bytedance.ies.ugc.aweme.dito.request;

import X.RequestBuilderWrapper;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.intercept.Interceptor;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CustomHeaderRequestInterceptor implements Interceptor {
    public final Map<String, String> headers;

    public CustomHeaderRequestInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override // com.bytedance.retrofit2.intercept.Interceptor
    public SsResponse<?> intercept(Interceptor.Chain chain) throws Exception {
        SsResponse response = null;
        // A null chain gives a null request here and a null response at the end.
        Request request = chain != null ? chain.request() : null;
        Map<String, String> headers = this.headers;
        Request outgoing = request;
        if (request != null) {
            RequestBuilderWrapper requestBuilderWrapper = new RequestBuilderWrapper(request);
            // Any failure while setting headers is swallowed, and the request is still built with
            // whatever headers were set before the failure; a null map leaves the request's
            // headers unchanged.
            try {
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        requestBuilderWrapper.headerBuilder.setHeader(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Throwable th) {
            }
            // Runs whether or not header setting succeeded, so the chain always gets the rebuilt
            // request when one exists.
            outgoing = requestBuilderWrapper.build();
        }
        if (chain != null) {
            response = chain.proceed(outgoing);
        }
        return response;
    }
}
