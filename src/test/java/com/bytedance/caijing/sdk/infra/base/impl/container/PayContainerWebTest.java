/*
 * Checks the pay container's web pieces against schemas supplied by session(url). The bullet
 * WebKitService must create the host's CJPayAnnieWebKitDelegate, which takes over loading when
 * open_method=post. A post over TTNet sends the form to a MockWebServer and shows the reply
 * through loadDataWithBaseURL, and loads the plain URL once the server is gone.
 * CJPayAnnieMonitorReportService turns monitoring off for cj_enable_monitor=0 and returns its
 * default config for yes. BizExtension wraps a biz's WebViewClient only when the biz provides one.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.SchemaUriHolder;

import android.app.Activity;
import android.os.Looper;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.IBizExtension;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IPageLifecycle;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebGlobalConfigService;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebViewLoadUrlInterceptor;
import com.bytedance.caijing.sdk.infra.base.impl.container.annie_container.extension.CJPayAnnieWebKitDelegate;
import com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.BizExtension;
import com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base.BizWebGlobalConfigService;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.kit.web.SSWebView;
import com.bytedance.ies.bullet.kit.web.export.BulletWebViewClient;
import com.bytedance.ies.bullet.kit.web.impl.DefaultWebKitDelegate;
import com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService;
import com.bytedance.ies.bullet.service.base.MonitorConfig;
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter;
import com.bytedance.ies.bullet.service.schema.ISchemaData;
import com.bytedance.ies.bullet.service.webkit.WebKitService;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.cjpay.hostimpl.container.anniex.cjpaybid.CJPayAnnieMonitorReportService;
import com.ss.android.ugc.aweme.cjpay.hostimpl.container.anniex.cjpaybid.CJPayHostAnnieWebGlobalConfigService;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The pay container's web hooks, as the bullet web kit and the biz extension make them. */
@RunWith(AppTestRunner.class)
public class PayContainerWebTest {

    /**
     * Registers the same URL under both ISchemaData and SchemaUriHolder, so either holder a
     * consumer looks up gives the same schema; the origin URL is null.
     */
    private static ContextProviderFactory session(String url) {
        ContextProviderFactory factory = new ContextProviderFactory();
        factory.registerHolder(ISchemaData.class, new ISchemaData() {
            public Uri getUrl() { return Uri.parse(url); }
            public Uri getOriginUrl() { return null; }
        });
        factory.registerHolder(SchemaUriHolder.class, new SchemaUriHolder(Uri.parse(url)));
        return factory;
    }

    @Test
    public void webKitLoadsPayPagesThroughTheHostsAnnieDelegate() {
        // ServiceCenter must return the host's config service, which reports third-party web logic
        // off.
        BaseWebGlobalConfigService config = ServiceCenter.instance().get(BaseWebGlobalConfigService.class);
        assertTrue(config instanceof CJPayHostAnnieWebGlobalConfigService);
        assertFalse(((CJPayHostAnnieWebGlobalConfigService) config).enableThirdPartyWebLogic());

        DefaultWebKitDelegate post = new WebKitService().createKitDelegate(session("https://pay.test/p?open_method=post"));
        assertTrue(post instanceof CJPayAnnieWebKitDelegate);
        // open_method=post makes the delegate take over loading of other URLs, such as the bank
        // page.
        assertTrue(post.isDelegateLoadUrl("https://bank.test/"));

        SSWebView view = new SSWebView(Robolectric.buildActivity(Activity.class).setup().get());
        DefaultWebKitDelegate plain = new WebKitService().createKitDelegate(session("https://pay.test/p?open_method=get"));
        // With open_method=get the delegate does not take over, and loadUrl goes through to the
        // WebView, as the shadow's last loaded URL shows.
        assertFalse(plain.isDelegateLoadUrl("https://bank.test/"));
        plain.loadUrl(view, "https://bank.test/", null);
        assertEquals("https://bank.test/", shadowOf((WebView) view).getLastLoadedUrl());
        // With no session at all the delegate never takes over loading.
        assertFalse(new WebKitService().createKitDelegate(null).isDelegateLoadUrl("https://bank.test/"));
    }

    /** Loads the bank URL as a pay page whose schema asks for a form post over TTNet; waits for the view to load something. */
    private static SSWebView postOverTTNet(String bank) throws InterruptedException {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        SSWebView view = new SSWebView(screen);
        // The view is placed in a live activity's content before loading.
        screen.setContentView(view);
        // Uri.encode keeps the & and = of the form data inside the single post_form_data value;
        // the server later receives it decoded as card=6222&amount=1.
        new WebKitService().createKitDelegate(session("https://pay.test/p?open_method=post&cj_ttnet_post=1&post_form_data="
                + Uri.encode("card=6222&amount=1"))).loadUrl(view, bank, null);
        // Waits up to 300 rounds of 20 ms, about 6 s, and stops once either loadDataWithBaseURL or
        // loadUrl has been called. The real sleep gives the network work time, and idleFor runs
        // what it posts to the main looper.
        for (int i = 0; i < 300 && shadowOf((WebView) view).getLastLoadDataWithBaseURL() == null
                && shadowOf((WebView) view).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return view;
    }

    @Test
    public void aBankFormPostedOverTTNetReachesTheServerAndItsAnswerIsShownAFailedPostLoadsThePage() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("<p>paid</p>"));
            server.start();
            String bank = server.url("/bank/pay").toString();
            SSWebView view = postOverTTNet(bank);
            // Waits up to one second for the recorded POST; the request line and body below come
            // from it.
            RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
            assertEquals("POST /bank/pay HTTP/1.1", request.getRequestLine());
            assertEquals("card=6222&amount=1", request.getBody().readUtf8());
            // The server's body is shown through loadDataWithBaseURL, with the bank URL as base,
            // instead of a plain load.
            assertEquals("<p>paid</p>", shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
            assertEquals(bank, shadowOf((WebView) view).getLastLoadDataWithBaseURL().baseUrl);

            // With the server down the post fails, and the next line expects the view to fall back
            // to loading the bank URL itself.
            server.shutdown();
            assertEquals(bank, shadowOf((WebView) postOverTTNet(bank)).getLastLoadedUrl());
        }
    }

    @Test
    public void monitorSwitchComesFromTheSchemaOnlyWhenExplicit() {
        // Defaults with tag cjpay and virtual aid 1128; the disabled config must keep both.
        MonitorConfig defaults = new MonitorConfig("cjpay");
        defaults.setVirtualAID("1128");
        CJPayAnnieMonitorReportService service = new CJPayAnnieMonitorReportService(defaults);

        // An explicit 0 gives a config with monitoring off that still carries the default tag and
        // aid.
        MonitorConfig off = service.getMonitorConfig(null, session("https://pay.test/p?cj_enable_monitor=0"));
        assertFalse(off.monitorEnabled);
        assertEquals("cjpay", off.bizTag);
        assertEquals("1128", off.virtualAid);
        // A value other than 0, here yes, returns the default object itself and not a copy.
        assertSame(defaults, service.getMonitorConfig(null, session("https://pay.test/p?cj_enable_monitor=yes")));
        // The bid comes from the schema's bid query parameter.
        assertEquals("pay", service.getBid(new com.bytedance.android.anniex.base.container.IContainer() { },
                session("https://pay.test/p?bid=pay")));
    }

    @Test
    public void bizWebClientIsMadeOnlyWhenTheBizHasOneAndAnswersForIt() {
        WebViewClient bizClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return url.startsWith("weixin://");
            }
        };
        // cj_biz=wx matches the biz name wx returned by biz().
        BizWebGlobalConfigService service = new BizExtension(biz(bizClient)).createWebGlobalConfigService(session("https://pay.test/p?cj_biz=wx"));
        BulletWebViewClient client = service.createWebViewClientDelegate(session("https://pay.test/p?cj_biz=wx"));
        assertTrue(client.shouldOverrideUrlLoading(null, "weixin://wap/pay?x=1"));
        assertFalse(client.shouldOverrideUrlLoading(null, "https://pay.test/next"));
        // The biz returns no chrome client, so no chrome delegate is made.
        assertNull(service.createWebChromeClientDelegate(new ContextProviderFactory()));
        // A biz without a WebViewClient gets no client delegate either.
        assertNull(new BizExtension(biz(null)).createWebGlobalConfigService(new ContextProviderFactory())
                .createWebViewClientDelegate(new ContextProviderFactory()));
    }

    /**
     * A biz named wx whose only non-null piece is the given WebViewClient.
     */
    private static IBizExtension biz(WebViewClient client) {
        return new IBizExtension() {
            public String getBizName() { return "wx"; }
            public IPageLifecycle getPageLifecycle(ContainerContext c) { return null; }
            public IWebGlobalConfigService getWebGlobalConfigService(ContainerContext c) {
                return new IWebGlobalConfigService() {
                    public WebChromeClient getWebChromeClient(ContainerContext x) { return null; }
                    public WebViewClient getWebViewClient(ContainerContext x) { return client; }
                    public IWebViewLoadUrlInterceptor getWebViewLoadUrlInterceptor(ContainerContext x) { return null; }
                };
            }
        };
    }
}
