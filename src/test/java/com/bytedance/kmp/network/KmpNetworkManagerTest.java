/*
 * Sends real HTTP through the KmpNetworkManager singleton to an OkHttp MockWebServer, blocking on
 * the suspend call with runBlocking. One test checks what reaches the server (request line,
 * protocol header, body) and what comes back (code, body, no error). The other targets a server
 * that has already shut down and expects a response carrying code -1 and an error rather than an
 * exception.
 */
package com.bytedance.kmp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.bytedance.kmp.network.requet.ReqContext;
import com.bytedance.kmp.network.requet.Request;
import com.bytedance.kmp.network.response.Response;

import java.util.Map;

import X.HttpProtocol;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

/** KmpNetworkManager sends through the platform service that KmpServiceManager finds (OkHttp). */
public class KmpNetworkManagerTest {
    private static Response send(Request request) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> KmpNetworkManager.INSTANCE.executeRequest(request, cont));
    }

    @Test
    public void sendsTheRequestAndReadsTheAnswer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(201).setHeader("Content-Type", "text/plain").setBody("made"));
            String url = server.url("/api/item").toString();
            Request request = new Request(url, "POST", Map.of("Content-Type", "application/json"),
                    "{\"a\":1}".getBytes(), new ReqContext(0, HttpProtocol.HTTP_1_1, "", null));
            Response response = send(request);
            RecordedRequest recorded = server.takeRequest();
            assertEquals("POST /api/item HTTP/1.1", recorded.getRequestLine());
            assertEquals("1", recorded.getHeader("x-ttnet-http-proto-type"));
            assertEquals("{\"a\":1}", recorded.getBody().readUtf8());
            assertEquals(201, response.getCode());
            assertEquals("made", response.getBody().string());
            assertNull(response.getError());
        }
    }

    @Test
    public void aRefusedConnectionAnswersWithANetError() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        String url = server.url("/gone").toString();
        // Shutting down after taking the URL leaves a port with nothing listening, so the
        // connection is refused.
        server.shutdown();
        Response response = send(new Request(url, "GET", Map.of(), null, new ReqContext()));
        // The failed connection comes back as a normal response with -1 and an error set, not as a
        // thrown exception.
        assertEquals(-1, response.getCode());
        assertNotNull(response.getError());
    }
}
