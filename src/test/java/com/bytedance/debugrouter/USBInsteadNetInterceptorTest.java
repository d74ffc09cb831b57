/*
 * Checks that USBInsteadNetInterceptor, given a chain whose proceed is stubbed, passes the chain's
 * own request object to proceed and returns the very response that proceed produced. Nothing is
 * changed in either direction.
 */
package com.bytedance.debugrouter;

import static org.junit.Assert.assertSame;

import com.bytedance.debugrouter.usb.USBInsteadNetInterceptor;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.intercept.Interceptor;

import org.junit.Test;

import java.util.Collections;

/** The debug router's USB interceptor hands the request on unchanged and returns what comes back. */
public class USBInsteadNetInterceptorTest {
    @Test
    public void passesRequestAndResponseThrough() throws Exception {
        Request request = new Request("GET", "https://example.com/a", Collections.emptyList(), null, null);
        SsResponse<String> response = SsResponse.success("ok", new com.bytedance.retrofit2.client.Response("https://example.com/a", 200, "OK", Collections.emptyList(), null));
        // One-slot array so the anonymous chain can record the request it receives, because a
        // local captured by an anonymous class must be effectively final and so cannot be
        // reassigned inside it.
        Request[] seen = new Request[1];
        SsResponse<?> result = new USBInsteadNetInterceptor().intercept(new Interceptor.Chain() {
            @Override
            public Request request() {
                return request;
            }

            @Override
            public SsResponse<?> proceed(Request r) {
                seen[0] = r;
                return response;
            }
        });
        // assertSame rather than assertEquals, because the interceptor must hand on the same
        // instances and not a copied or rebuilt request or response.
        assertSame(request, seen[0]);
        assertSame(response, result);
    }
}
