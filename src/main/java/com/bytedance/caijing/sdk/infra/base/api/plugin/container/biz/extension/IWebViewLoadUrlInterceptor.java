/*
 * Lets a WebView load replace the URL and request headers.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension;

import java.util.Map;

public interface IWebViewLoadUrlInterceptor {
    Map<String, String> overrideHeaders(Map<String, String> map);

    String overrideLoadUrl(String str);
}
