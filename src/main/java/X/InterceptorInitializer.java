/*
 * Builds one container context for the owning delegate and uses it for both lookups. It fetches
 * the biz extension's web config service first, then asks that service for its URL interceptor, so
 * both lookups see the same context.
 */
package X;

import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebGlobalConfigService;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IWebViewLoadUrlInterceptor;
import com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base.BizWebViewLoadUrlInterceptorDelegate;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the biz's load-URL interceptor for the delegate's page; null when the biz has no web
 * config service or no interceptor.
 */
public final class InterceptorInitializer implements Function0<IWebViewLoadUrlInterceptor> {
    public final BizWebViewLoadUrlInterceptorDelegate owner;

    public InterceptorInitializer(BizWebViewLoadUrlInterceptorDelegate owner) {
        this.owner = owner;
    }

    @Override
    public IWebViewLoadUrlInterceptor invoke() {
        // The delegate's own context factory is passed here, so the context reflects the page that
        // the delegate serves.
        ContainerContext context = BizSchemaHelper.createContainerContext(owner, owner.contextFactory, null);
        IWebGlobalConfigService service = owner.bizExtension.getWebGlobalConfigService(context);
        // A missing service gives null instead of throwing, so callers must handle a null
        // interceptor.
        return service == null ? null : service.getWebViewLoadUrlInterceptor(context);
    }
}
