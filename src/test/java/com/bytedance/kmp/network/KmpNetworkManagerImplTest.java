/*
 * Runs one request through KmpNetworkManagerImpl with a stub service that records what it is sent
 * and answers 200. The request context supplies a new host, HTTP/2 and one response interceptor.
 * The test then checks the rewritten URL, the trimmed header names plus the protocol header, the
 * request id assigned, and the interceptor's code change on the way back.
 */
package com.bytedance.kmp.network;

import static org.junit.Assert.assertEquals;

import com.bytedance.kmp.network.requet.ReqContext;
import com.bytedance.kmp.network.requet.Request;
import com.bytedance.kmp.network.requet.ResponseInterceptor;
import com.bytedance.kmp.network.response.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import X.HttpProtocol;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** A request gets an id, the protocol header and the context's host; interceptors change the response. */
public class KmpNetworkManagerImplTest {
    @Test
    public void rewritesHostAndRunsInterceptors() throws Exception {
        List<Request> sent = new ArrayList<>();
        IKmpNetworkService service = (request, cont) -> {
            sent.add(request);
            return new Response(request, HttpProtocol.HTTP_2, "OK", 200, Collections.emptyList(), null, null, null);
        };
        ResponseInterceptor created = (builder, cont) -> {
            builder.setCode(201);
            return builder;
        };
        ReqContext context = new ReqContext(0, HttpProtocol.HTTP_2, "new.example", List.of(created));
        // Only the host is replaced; scheme, path and query are kept. The header name " a "
        // arrives trimmed to "a".
        Request request = new Request("https://old.example/api/v1?x=1", "GET", Map.of(" a ", "1"), null, context);
        KmpNetworkManagerImpl manager = new KmpNetworkManagerImpl(service);
        Response response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> manager.execute(request, true, cont));
        Request out = sent.get(0);
        assertEquals("https://new.example/api/v1?x=1", out.getUrl());
        // HTTP_2 becomes the header value "2", where the OkHttp test in this package sees "1" for
        // HTTP_1_1.
        assertEquals(Map.of("a", "1", "x-ttnet-http-proto-type", "2"), out.getHeaders());
        assertEquals(1, context.getRequestId());
        // The interceptor rewrites the builder's code, so the service's 200 reaches the caller as
        // 201.
        assertEquals(201, response.getCode());
    }
}
