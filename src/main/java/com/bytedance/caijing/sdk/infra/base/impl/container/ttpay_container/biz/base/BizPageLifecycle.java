/*
 * Bridges the AnnieX page lifecycle callbacks to a business-supplied IPageLifecycle. Each
 * overridden hook logs its event name, then forwards to the matching IPageLifecycle method when
 * one is available. The container and factory passed to each hook are not used here; the ones
 * captured at construction stay reachable through this object, which is handed to
 * PageLifecycleInitializer. The schema's cj_biz query parameter is exposed through getSchemaBiz.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base;

import X.BizSchemaHelper;
import X.IBizSchemaAware;
import X.PageLifecycleInitializer;

import android.os.Bundle;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;
import com.bytedance.android.anniex.base.container.IContainer;
import com.bytedance.android.anniex.base.service.AnnieXPageLifecycleService;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.IBizExtension;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IPageLifecycle;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.schema.ISchemaData;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BizPageLifecycle extends AnnieXPageLifecycleService implements IBizSchemaAware, ICJTag {
    public final IContainer container;
    public final ContextProviderFactory contextFactory;
    public final IBizExtension bizExtension;
    /**
     * Holds the business IPageLifecycle, resolved once on first access; the resolved value may be
     * null, and every hook checks for that before forwarding.
     */
    public final Lazy pageLifecycle;

    public BizPageLifecycle(ContextProviderFactory contextProviderFactory, IContainer iContainer, IBizExtension iBizExtension) {
        CheckNpeV2.throwNpe1(iBizExtension, 0);
        this.contextFactory = contextProviderFactory;
        this.container = iContainer;
        this.bizExtension = iBizExtension;
        // Deferring creation means no IPageLifecycle is produced for a page whose hooks never
        // fire.
        this.pageLifecycle = LazyKt.lazy(new PageLifecycleInitializer(this));
    }

    public final IPageLifecycle getPageLifecycle() {
        return (IPageLifecycle) this.pageLifecycle.getValue();
    }

    @Override
    public final String CJTag() {
        return StringBuilderCache.release(StringBuilderCache.get().append("PageLifecycle_").append(this.bizExtension.getBizName()));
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
    public final void LLJLLL(IContainer iContainer, ContextProviderFactory contextProviderFactory) {
        i("[onInterceptorBackPress]");
        IPageLifecycle pageLifecycle = getPageLifecycle();
        // A null lifecycle leaves the event logged but otherwise unhandled; the same rule applies
        // to every hook below.
        if (pageLifecycle != null) {
            pageLifecycle.onInterceptorBackPress();
        }
    }

    @Override
    public final void LLJZIJLIL(IContainer iContainer, ContextProviderFactory contextProviderFactory) {
        i("[onPageDestroy]");
        IPageLifecycle pageLifecycle = getPageLifecycle();
        if (pageLifecycle != null) {
            pageLifecycle.onPageDestroy();
        }
    }

    @Override
    public final void LLL(IContainer iContainer, ContextProviderFactory contextProviderFactory) {
        i("[onPageResume]");
        IPageLifecycle pageLifecycle = getPageLifecycle();
        if (pageLifecycle != null) {
            pageLifecycle.onPageResume();
        }
    }

    @Override
    public final boolean LLJLLIL(IContainer iContainer, ContextProviderFactory contextProviderFactory) {
        // The order is fixed: the click notification is sent first, then the interception flag is
        // read, so a flag changed inside onBackPressClick is already visible to the read. With no
        // lifecycle, or a null flag, this returns false and no interception is reported.
        i("[isInterceptorBackPress ｜ onBackPressClick]");
        IPageLifecycle pageLifecycle = getPageLifecycle();
        if (pageLifecycle != null) {
            pageLifecycle.onBackPressClick();
        }
        IPageLifecycle pageLifecycle2 = getPageLifecycle();
        if (pageLifecycle2 != null) {
            // isInterceptorBackPress yields a boxed Boolean, so it is null-checked before unboxing
            // to avoid a NullPointerException.
            Boolean bool = pageLifecycle2.isInterceptorBackPress();
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        return false;
    }

    @Override
    public final void LLJZ(ContextProviderFactory contextProviderFactory, IContainer iContainer, Bundle bundle) {
        // The Bundle is not forwarded, since onPageCreate takes no arguments.
        i("[onPageCreate]");
        IPageLifecycle pageLifecycle = getPageLifecycle();
        if (pageLifecycle != null) {
            pageLifecycle.onPageCreate();
        }
    }

    @Override
    public final String getSchemaBiz(ISchemaData iSchemaData) {
        return BizSchemaHelper.getQueryParameter(iSchemaData, "cj_biz");
    }
}
