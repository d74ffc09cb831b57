/*
 * Checks that the custom-header interceptor rewrites a request's headers before passing it down
 * the chain. A hand-built chain returns a fixed request and records, in order, each header of the
 * request given to proceed. The configured name "x-page" replaces "X-Page" despite the different
 * case, so the old value is dropped and the new header comes after the untouched Accept header.
 */
package com.bytedance.ies.ugc.aweme.dito;

import static org.junit.Assert.assertEquals;

import com.bytedance.ies.ugc.aweme.dito.request.CustomHeaderRequestInterceptor;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.intercept.Interceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The Dito page request's custom headers replace the request's headers of the same name on the way out. */
public class CustomHeaderRequestInterceptorTest {
    @Test
    public void setsTheConfiguredHeadersThenProceeds() throws Exception {
        List<String> sent = new ArrayList<>();
        Request request = new Request("GET", "https://example.com/dito", List.of(new Header("X-Page", "old"), new Header("Accept", "json")), null, null);
        Interceptor.Chain chain = new Interceptor.Chain() {
            public Request request() { return request; }
            public SsResponse<?> proceed(Request r) {
                for (Header h : r.getHeaders()) sent.add(h.getName() + "=" + h.getValue());
                // Null is enough because the test reads only what proceed received and ignores the
                // result of intercept.
                return null;
            }
        };
        new CustomHeaderRequestInterceptor(Map.of("x-page", "poi")).intercept(chain);
        assertEquals(List.of("Accept=json", "x-page=poi"), sent);
    }
}
