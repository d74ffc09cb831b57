/*
 * Supplies the Bullet web kit with a load-URL interceptor that routes to the business extension.
 * provideWebViewLoadUrlInterceptor returns a LoadUrlInterceptorFunction over this object. That
 * function takes four arguments: the WebView, the URL string, a string map, and a two-argument
 * function of a string and a map. The business interceptor behind it is held lazily through
 * InterceptorInitializer.
 */
package com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base;

import X.BizSchemaHelper;
import X.IBizSchemaAware;
import X.InterceptorInitializer;
import X.LoadUrlInterceptorFunction;

import android.webkit.WebView;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;
import com.bytedance.android.anniex.base.container.IContainer;
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.IBizExtension;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.kit.web.IWebViewLoadUrlInterceptorDelegate;
import com.bytedance.ies.bullet.service.schema.ISchemaData;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class BizWebViewLoadUrlInterceptorDelegate implements IWebViewLoadUrlInterceptorDelegate, IBizSchemaAware, ICJTag {
    public final ContextProviderFactory contextFactory;
    public final IBizExtension bizExtension;
    /**
     * Business interceptor, resolved once on first access rather than at construction.
     */
    public final Lazy interceptor;

    public BizWebViewLoadUrlInterceptorDelegate(ContextProviderFactory contextProviderFactory, IBizExtension iBizExtension) {
        CheckNpeV2.throwNpe2(contextProviderFactory, iBizExtension, 0, 0);
        this.contextFactory = contextProviderFactory;
        this.bizExtension = iBizExtension;
        // Created after both fields are assigned, because its initializer receives this object and
        // may read them.
        this.interceptor = LazyKt.lazy(new InterceptorInitializer(this));
    }

    @Override
    public final Function4<WebView, String, Map<String, String>, Function2<? super String, ? super Map<String, String>, Unit>, Unit> provideWebViewLoadUrlInterceptor() {
        // A new function object is returned on each call, but every one wraps this delegate and so
        // shares the same lazy interceptor.
        return (Function4) new LoadUrlInterceptorFunction(this);
    }

    @Override
    public final String CJTag() {
        return StringBuilderCache.release(StringBuilderCache.get().append("WebViewLoadUrlInterceptor_").append(this.bizExtension.getBizName()));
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
