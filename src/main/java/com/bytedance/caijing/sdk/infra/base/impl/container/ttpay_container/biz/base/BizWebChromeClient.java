/*
 * Forwards a web page's progress, title and full-screen view callbacks to the WebChromeClient that
 * the biz's web global config service supplies for the page's container context. The first
 * callback builds that context from the context factory, passing this client as the schema-aware
 * source. It then looks up the delegate and caches the result, including a null one, so the lookup
 * happens once per client. When there is no delegate, each callback falls back to
 * BulletWebChromeClient. The class also supplies a per-biz log tag and reads the biz name from the
 * schema's "cj_biz" parameter.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base;

import X.BizSchemaHelper;
import X.IBizSchemaAware;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;
import com.bytedance.android.anniex.base.container.IContainer;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.IBizExtension;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebGlobalConfigService;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.kit.web.export.BulletWebChromeClient;
import com.bytedance.ies.bullet.service.schema.ISchemaData;
import com.bytedance.memoryx.StringBuilderCache;

/**
 * Hands a page's chrome callbacks (progress, title, full-screen views) to the chrome client that
 * the biz gives for the page's context, asked once on first use; without one, the base handles
 * them.
 */
public final class BizWebChromeClient extends BulletWebChromeClient implements ICJTag, IBizSchemaAware {
    public final ContextProviderFactory contextFactory;
    public final IBizExtension bizExtension;
    private WebChromeClient delegate;
    /**
     * Kept apart from delegate because null is a valid cached answer; without this flag, a biz
     * with no service or no client would be asked again on every callback.
     */
    private boolean resolved;

    public BizWebChromeClient(ContextProviderFactory contextProviderFactory, IBizExtension bizExtension) {
        this.contextFactory = contextProviderFactory;
        this.bizExtension = bizExtension;
    }

    private WebChromeClient delegate() {
        if (!resolved) {
            resolved = true;
            ContainerContext context = BizSchemaHelper.createContainerContext(this, contextFactory, null);
            IWebGlobalConfigService service = bizExtension.getWebGlobalConfigService(context);
            // A null service and a service returning a null client lead to the same fallback to
            // the base class.
            delegate = service != null ? service.getWebChromeClient(context) : null;
        }
        return delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebChromeClient client = delegate();
        if (client != null) {
            client.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        WebChromeClient client = delegate();
        if (client != null) {
            client.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Exactly one of the delegate or the base receives the view and its callback, so that
        // handler alone owns hiding it.
        WebChromeClient client = delegate();
        if (client != null) {
            client.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        WebChromeClient client = delegate();
        if (client != null) {
            client.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public String CJTag() {
        // Builds the log tag from the biz name; for a biz named "ccm" the tag is
        // "WebChromeClient_ccm".
        return StringBuilderCache.release(StringBuilderCache.get().append("WebChromeClient_").append(bizExtension.getBizName()));
    }

    @Override
    public void e(String msg, Throwable throwable) {
        // Java implementations of this Kotlin interface forward to DefaultImpls to get its default
        // logging, which uses CJTag() above.
        ICJTag.DefaultImpls.e(this, msg, throwable);
    }

    @Override
    public void i(String msg) {
        ICJTag.DefaultImpls.i(this, msg);
    }

    @Override
    public ISchemaData getSchemaData(IContainer iContainer, ContextProviderFactory contextProviderFactory) {
        return BizSchemaHelper.getSchemaData(contextProviderFactory, iContainer);
    }

    @Override
    public String getSchemaBiz(ISchemaData iSchemaData) {
        // The biz name comes from the schema's "cj_biz" query parameter, which
        // IBizExtension.getBizName is documented to match.
        return BizSchemaHelper.getQueryParameter(iSchemaData, "cj_biz");
    }
}
