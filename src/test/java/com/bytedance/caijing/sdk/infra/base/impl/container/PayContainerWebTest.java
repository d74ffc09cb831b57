package com.bytedance.caijing.sdk.infra.base.impl.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.SchemaUriHolder;

import android.app.Activity;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The pay container's web hooks, as the bullet web kit and the biz extension make them. */
@RunWith(AppTestRunner.class)
public class PayContainerWebTest {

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
        BaseWebGlobalConfigService config = ServiceCenter.instance().get(BaseWebGlobalConfigService.class);
        assertTrue(config instanceof CJPayHostAnnieWebGlobalConfigService);
        assertFalse(((CJPayHostAnnieWebGlobalConfigService) config).enableThirdPartyWebLogic());

        DefaultWebKitDelegate post = new WebKitService().createKitDelegate(session("https://pay.test/p?open_method=post"));
        assertTrue(post instanceof CJPayAnnieWebKitDelegate);
        assertTrue(post.isDelegateLoadUrl("https://bank.test/"));

        SSWebView view = new SSWebView(Robolectric.buildActivity(Activity.class).setup().get());
        DefaultWebKitDelegate plain = new WebKitService().createKitDelegate(session("https://pay.test/p?open_method=get"));
        assertFalse(plain.isDelegateLoadUrl("https://bank.test/"));
        plain.loadUrl(view, "https://bank.test/", null);
        assertEquals("https://bank.test/", shadowOf((WebView) view).getLastLoadedUrl());
        assertFalse(new WebKitService().createKitDelegate(null).isDelegateLoadUrl("https://bank.test/"));
    }

    @Test
    public void monitorSwitchComesFromTheSchemaOnlyWhenExplicit() {
        MonitorConfig defaults = new MonitorConfig("cjpay");
        defaults.setVirtualAID("1128");
        CJPayAnnieMonitorReportService service = new CJPayAnnieMonitorReportService(defaults);

        MonitorConfig off = service.getMonitorConfig(null, session("https://pay.test/p?cj_enable_monitor=0"));
        assertFalse(off.LJIIIZ);
        assertEquals("cjpay", off.LIZ);
        assertEquals("1128", off.LIZLLL);
        assertSame(defaults, service.getMonitorConfig(null, session("https://pay.test/p?cj_enable_monitor=yes")));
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
        BizWebGlobalConfigService service = new BizExtension(biz(bizClient)).createWebGlobalConfigService(session("https://pay.test/p?cj_biz=wx"));
        BulletWebViewClient client = service.createWebViewClientDelegate(session("https://pay.test/p?cj_biz=wx"));
        assertTrue(client.shouldOverrideUrlLoading(null, "weixin://wap/pay?x=1"));
        assertFalse(client.shouldOverrideUrlLoading(null, "https://pay.test/next"));
        assertNull(service.createWebChromeClientDelegate(new ContextProviderFactory()));
        assertNull(new BizExtension(biz(null)).createWebGlobalConfigService(new ContextProviderFactory())
                .createWebViewClientDelegate(new ContextProviderFactory()));
    }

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
