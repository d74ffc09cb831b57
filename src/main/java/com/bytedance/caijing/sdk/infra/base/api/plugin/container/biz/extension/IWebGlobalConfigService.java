/*
 * Supplies per-container WebView pieces, each chosen from the given ContainerContext: a
 * WebChromeClient, a WebViewClient and an interceptor for loaded URLs and headers.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public interface IWebGlobalConfigService {
    WebChromeClient getWebChromeClient(ContainerContext containerContext);

    WebViewClient getWebViewClient(ContainerContext containerContext);

    IWebViewLoadUrlInterceptor getWebViewLoadUrlInterceptor(ContainerContext containerContext);

    /**
     * Defaults for the chrome client and interceptor null-check the context and return null, so
     * callers must handle a missing client or interceptor; getWebViewClient has no default.
     */
    final class DefaultImpls {
        public static WebChromeClient getWebChromeClient(IWebGlobalConfigService service,
                ContainerContext containerContext) {
            CheckNpeV2.throwNpe1(containerContext, 0);
            return null;
        }

        public static IWebViewLoadUrlInterceptor getWebViewLoadUrlInterceptor(IWebGlobalConfigService service,
                ContainerContext containerContext) {
            CheckNpeV2.throwNpe1(containerContext, 0);
            return null;
        }
    }
}
