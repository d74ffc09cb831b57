/*
 * Wraps a fake IBizExtension named pay in BizPageLifecycle and
 * BizWebViewLoadUrlInterceptorDelegate, and records each call the biz receives in calls, whose
 * string form the tests compare. getPageLifecycle records the schema it is given before returning
 * the lifecycle, so the lookup shows up first in the list. The intercept flag becomes true when
 * onBackPressClick runs. The first test's true back-press answer therefore follows from the click
 * recorded in the list. The interceptor test checks that a rewritten URL is used while a null
 * headers answer leaves the original headers in place.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.IBizExtension;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IPageLifecycle;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebGlobalConfigService;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebViewLoadUrlInterceptor;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.schema.ISchemaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BizPageLifecycleTest {
    /**
     * Shared by the fake biz and lifecycle; the tests compare its toString with bracketed,
     * comma-separated expectations.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Boxed and unset until onBackPressClick stores true; isInterceptorBackPress returns it.
     */
    private Boolean intercept;

    private IBizExtension biz(IPageLifecycle lifecycle, IWebViewLoadUrlInterceptor interceptor) {
        return new IBizExtension() {
            public String getBizName() { return "pay"; }
            // Each lookup records the schema text it gets, before the lifecycle is returned.
            public IPageLifecycle getPageLifecycle(ContainerContext c) { calls.add("schema=" + c.getSchema()); return lifecycle; }
            public IWebGlobalConfigService getWebGlobalConfigService(ContainerContext c) {
                return new IWebGlobalConfigService() {
                    public WebChromeClient getWebChromeClient(ContainerContext x) { return null; }
                    public WebViewClient getWebViewClient(ContainerContext x) { return null; }
                    public IWebViewLoadUrlInterceptor getWebViewLoadUrlInterceptor(ContainerContext x) { return interceptor; }
                };
            }
        };
    }

    private final IPageLifecycle lifecycle = new IPageLifecycle() {
        public boolean isInterceptorBackPress() { return intercept; }
        // Records the click and sets intercept, so isInterceptorBackPress reads true from then on.
        public void onBackPressClick() { calls.add("click"); intercept = true; }
        public void onInterceptorBackPress() { calls.add("intercepted"); }
        public void onPageCreate() { calls.add("create"); }
        public void onPageDestroy() { calls.add("destroy"); }
        public void onPageResume() { calls.add("resume"); }
    };

    @Test
    public void backPressIsKeptWhenTheBizSetsItInItsClickHandler() {
        ContextProviderFactory factory = new ContextProviderFactory();
        ISchemaData schema = new ISchemaData() {
            public Uri getUrl() { return Uri.parse("https://x.test/p?cj_biz=pay"); }
            public Uri getOriginUrl() { return null; }
        };
        factory.registerHolder(ISchemaData.class, schema);
        // A null second argument and a biz whose lifecycle is the recording one above.
        BizPageLifecycle service = new BizPageLifecycle(factory, null, biz(lifecycle, null));
        // The expected list below shows this call leads to the lifecycle lookup with the schema
        // URL, then create.
        service.LLJZ(factory, null, null);
        // Expected true; the list shows click but not intercepted, so the click handler's flag
        // decides the answer.
        assertTrue(service.LLJLLIL(null, factory));
        // Reads cj_biz from the schema URL, here pay.
        assertEquals("pay", service.getSchemaBiz(schema));
        assertEquals("[schema=https://x.test/p?cj_biz=pay, create, click]", calls.toString());
    }

    @Test
    public void noBizLifecycleKeepsNoBackPress() {
        // No factory and no biz lifecycle; only the lookup can be recorded.
        BizPageLifecycle service = new BizPageLifecycle(null, null, biz(null, null));
        // With no lifecycle returned, the answer is false and nothing else is recorded.
        assertFalse(service.LLJLLIL(null, null));
        // Called with nulls; the final list shows it adds no entry.
        service.LLL(null, null);
        assertEquals("[schema=]", calls.toString());
    }

    @Test
    public void interceptorRewritesUrlAndOnlyItsNonNullAnswers() {
        IWebViewLoadUrlInterceptor interceptor = new IWebViewLoadUrlInterceptor() {
            // Returns null for headers, so the delegate is expected to keep the caller's headers.
            public Map<String, String> overrideHeaders(Map<String, String> m) { return null; }
            public String overrideLoadUrl(String s) { return s + "&signed=1"; }
        };
        List<Object> loaded = new ArrayList<>();
        Map<String, String> headers = Collections.singletonMap("a", "b");
        // The last argument stands for the real load and records the URL and headers it is finally
        // given.
        new BizWebViewLoadUrlInterceptorDelegate(new ContextProviderFactory(), biz(null, interceptor))
                .provideWebViewLoadUrlInterceptor()
                .invoke(null, "https://x.test/?q=1", headers, (u, h) -> { loaded.add(u); loaded.add(h); return null; });
        // The URL gets &signed=1 from the interceptor, and the headers stay as passed, {a=b}.
        assertEquals("[https://x.test/?q=1&signed=1, {a=b}]", loaded.toString());
    }
}
