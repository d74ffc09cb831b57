/*
 * Adapts a business IBizExtension to the Bullet web kit's global config service, deciding per web
 * view which delegates to install. Each of the three factory methods builds a ContainerContext
 * from the given factory and asks the extension for its IWebGlobalConfigService. A delegate is
 * logged and returned only when that service returns a non-null chrome client, view client or
 * load-URL interceptor; otherwise the method returns null. Each returned delegate receives the
 * extension and this call's factory, not the probed object.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base;

import X.BizSchemaHelper;
import X.IBizSchemaAware;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;
import com.bytedance.android.anniex.base.container.IContainer;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.IBizExtension;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebGlobalConfigService;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.kit.web.IWebViewLoadUrlInterceptorDelegate;
import com.bytedance.ies.bullet.kit.web.export.BulletWebChromeClient;
import com.bytedance.ies.bullet.kit.web.export.BulletWebViewClient;
import com.bytedance.ies.bullet.kit.web.service.BaseWebGlobalConfigService;
import com.bytedance.ies.bullet.service.schema.ISchemaData;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class BizWebGlobalConfigService extends BaseWebGlobalConfigService implements ICJTag, IBizSchemaAware {
    public final IBizExtension bizExtension;

    public BizWebGlobalConfigService(IBizExtension bizExtension) {
        CheckNpeV2.throwNpe1(bizExtension, 0);
        this.bizExtension = bizExtension;
    }

    @Override
    public final String CJTag() {
        return StringBuilderCache.release(StringBuilderCache.get().append("BizWebGlobalConfigService_").append(this.bizExtension.getBizName()));
    }

    @Override
    public final BulletWebChromeClient createWebChromeClientDelegate(ContextProviderFactory contextProviderFactory) {
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
        // The context is rebuilt on every call rather than cached, because each call can bring a
        // different factory; the null third argument matches the other call sites.
        ContainerContext context = BizSchemaHelper.createContainerContext(this, contextProviderFactory, null);
        IWebGlobalConfigService webGlobalConfigService = this.bizExtension.getWebGlobalConfigService(context);
        // The probed chrome client is dropped after the null check, since only its presence
        // matters here. With no config service, or one whose getWebChromeClient is null, the
        // method returns null and no delegate is created.
        if (webGlobalConfigService != null && webGlobalConfigService.getWebChromeClient(context) != null) {
            i("[createWebChromeClientDelegate]");
            return new BizWebChromeClient(contextProviderFactory, this.bizExtension);
        }
        return null;
    }

    @Override
    public final BulletWebViewClient createWebViewClientDelegate(ContextProviderFactory contextProviderFactory) {
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
        ContainerContext context = BizSchemaHelper.createContainerContext(this, contextProviderFactory, null);
        IWebGlobalConfigService webGlobalConfigService = this.bizExtension.getWebGlobalConfigService(context);
        // Same presence test as for the chrome client, here applied to getWebViewClient.
        if (webGlobalConfigService != null && webGlobalConfigService.getWebViewClient(context) != null) {
            i("[createWebViewClientDelegate]");
            return new BizWebViewClient(contextProviderFactory, this.bizExtension);
        }
        return null;
    }

    @Override
    public final IWebViewLoadUrlInterceptorDelegate createWebViewLoadUrlInterceptorDelegate(ContextProviderFactory contextProviderFactory) {
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
        ContainerContext context = BizSchemaHelper.createContainerContext(this, contextProviderFactory, null);
        IWebGlobalConfigService webGlobalConfigService = this.bizExtension.getWebGlobalConfigService(context);
        // Same presence test, for getWebViewLoadUrlInterceptor. A non-null answer yields a
        // BizWebViewLoadUrlInterceptorDelegate built from this call's factory and the shared
        // extension.
        if (webGlobalConfigService != null && webGlobalConfigService.getWebViewLoadUrlInterceptor(context) != null) {
            i("[createWebViewLoadUrlInterceptorDelegate]");
            return new BizWebViewLoadUrlInterceptorDelegate(contextProviderFactory, this.bizExtension);
        }
        return null;
    }

    @Override
    public final void e(String msg, Throwable throwable) {
        ICJTag.DefaultImpls.e(this, msg, throwable);
    }

    @Override
    public final void i(String msg) {
        ICJTag.DefaultImpls.i(this, msg);
    }

    @Override
    public final ISchemaData getSchemaData(IContainer iContainer, ContextProviderFactory contextProviderFactory) {
        return BizSchemaHelper.getSchemaData(contextProviderFactory, iContainer);
    }

    @Override
    public final String getSchemaBiz(ISchemaData iSchemaData) {
        // cj_biz is the query key read from the schema, the same key the other Biz wrappers use.
        return BizSchemaHelper.getQueryParameter(iSchemaData, "cj_biz");
    }
}
