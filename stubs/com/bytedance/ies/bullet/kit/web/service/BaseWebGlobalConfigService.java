// Stand-in for the hybrid container SDK's (bullet) web global config service (outside code no registry serves).
package com.bytedance.ies.bullet.kit.web.service;

import com.bytedance.ies.bullet.core.IBulletLoadLifeCycle;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.kit.web.IWebViewLoadUrlInterceptorDelegate;
import com.bytedance.ies.bullet.kit.web.export.BulletWebChromeClient;
import com.bytedance.ies.bullet.kit.web.export.BulletWebViewClient;
import com.bytedance.ies.bullet.kit.web.impl.DefaultWebKitDelegate;
import com.bytedance.ies.bullet.service.base.impl.BaseBulletService;
import com.bytedance.ies.bullet.service.webkit.WebKitService;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the hybrid container SDK's (bullet) web global config service (outside code): the
 * hooks a business gives every web page its containers load, each made for one page session (its
 * ContextProviderFactory). Found through ServiceCenter (META-INF/services under this class). The
 * base hands no hook, so the web kit uses its own.
 */
public abstract class BaseWebGlobalConfigService extends BaseBulletService {
    public BulletWebChromeClient createWebChromeClientDelegate(ContextProviderFactory contextProviderFactory) {
        return null;
    }

    public BulletWebViewClient createWebViewClientDelegate(ContextProviderFactory contextProviderFactory) {
        return null;
    }

    public IWebViewLoadUrlInterceptorDelegate createWebViewLoadUrlInterceptorDelegate(ContextProviderFactory contextProviderFactory) {
        return null;
    }

    /** The delegate that loads a page's URLs; null leaves the kit's default delegate. */
    public DefaultWebKitDelegate createWebKitDelegate(WebKitService service) {
        return null;
    }

    /** A listener of the page's load stages, for each kit view of the session; null for none. */
    public IBulletLoadLifeCycle createKitViewLifecycleDelegate(ContextProviderFactory contextProviderFactory) {
        return null;
    }

    /** Values the page reads as its constants; none by default. */
    public Map<String, Object> getConstants(ContextProviderFactory contextProviderFactory) {
        return Collections.emptyMap();
    }
}
