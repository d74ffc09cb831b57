/*
 * Stand-in for the host's TTNet service of the payment SDK (outside code, not served by a registry),
 * registered with the payment SDK's service manager (META-INF/services). A post goes over OkHttp: the
 * body (typed as a form, as the pay pages post their bank forms) to the URL with the queries added and
 * the headers set; its answer is a TTNetResponse with the HTTP code, the final URL (after redirects)
 * and the body, and a request that gets no answer fails through the callback. The response-size cap
 * is not applied, and a preconnect does nothing (OkHttp connects on the first request).
 */
package com.bytedance.caijing.sdk.infra.base.api.ttnet;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class TTNetServiceImpl implements TTNetService {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");

    @Override
    public void preconnectUrl(String url) {
    }

    @Override
    public void postJsonTTNet(String url, Map<String, String> queries, Map<String, String> headers, String body,
            int maxResponseBytes, ITTNetCallback callback) {
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        if (queries != null) {
            queries.forEach(target::addQueryParameter);
        }
        Request request = new Request.Builder().url(target.build())
                .headers(Headers.of(headers != null ? headers : Map.of()))
                .post(RequestBody.create(FORM, body != null ? body : ""))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                TTNetResponse answer = new TTNetResponse();
                answer.httpCode = response.code();
                answer.finalUrl = response.request().url().toString();
                try (Response r = response) {
                    answer.bodyStream = new ByteArrayInputStream(r.body().bytes());
                }
                callback.onSuccess(answer);
            }
        });
    }
}
