/*
 * Wraps an IBizExtension so the container layer can ask it for a web global config service, log
 * under a per-business tag, and read the schema's cj_biz query parameter.
 * createWebGlobalConfigService first probes the wrapped extension with a freshly built container
 * context. Only when that probe answers non-null does it return a BizWebGlobalConfigService built
 * on the same extension. The probe result itself is discarded.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz;

import X.BizSchemaHelper;
import X.IBizSchemaAware;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;
import com.bytedance.android.anniex.base.container.IContainer;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.IBizExtension;
import com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base.BizWebGlobalConfigService;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.schema.ISchemaData;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class BizExtension implements IBizSchemaAware, ICJTag {
    public final IBizExtension bizExtension;

    public BizExtension(IBizExtension bizExtension) {
        CheckNpeV2.throwNpe1(bizExtension, 0);
        this.bizExtension = bizExtension;
    }

    @Override
    public final String CJTag() {
        // The tag joins a fixed prefix with the business name, so a getBizName of "pay" yields
        // "BizExtension_pay"; the sibling wrappers build theirs the same way with their own
        // prefix.
        return StringBuilderCache.release(StringBuilderCache.get().append("BizExtension_").append(this.bizExtension.getBizName()));
    }

    public final BizWebGlobalConfigService createWebGlobalConfigService(com.bytedance.ies.bullet.core.model.context.ContextProviderFactory contextProviderFactory) {
        CheckNpeV2.throwNpe1(contextProviderFactory, 0);
        // The context is built with a null third argument. A null from getWebGlobalConfigService
        // makes this method return null, so callers must handle a missing service.
        return this.bizExtension.getWebGlobalConfigService(BizSchemaHelper.createContainerContext(this, contextProviderFactory, null)) != null ? new BizWebGlobalConfigService(this.bizExtension) : null;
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
        return BizSchemaHelper.getQueryParameter(iSchemaData, "cj_biz");
    }
}
