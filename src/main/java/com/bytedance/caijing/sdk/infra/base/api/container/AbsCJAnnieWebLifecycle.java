/*
 * Base web card lifecycle that turns each load event into a message of the form "event: str" and
 * sends it to either i or e. Both of those are final and forward to ICJTag.DefaultImpls. Load
 * failures and view destruction go to e together with their Throwable, while start, URI success
 * and runtime ready go to i. Messages are built with a StringBuilder taken from
 * StringBuilderCache.get and handed back through release, which also produces the string.
 */
package com.bytedance.caijing.sdk.infra.base.api.container;

import android.webkit.WebView;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;
import com.bytedance.caijing.sdk.infra.base.api.container.annieXCard.ICJAnnieXWebCardLifeCycle;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class AbsCJAnnieWebLifecycle implements ICJAnnieXWebCardLifeCycle, ICJTag {
    @Override
    public final void i(String str) {
        ICJTag.DefaultImpls.i(this, str);
    }

    @Override
    public final void e(String str, Throwable th) {
        ICJTag.DefaultImpls.e(this, str, th);
    }

    @Override
    public void onLoadFail(String str, WebView webView, Throwable th) {
        // Only this method passes its Throwable to CheckNpeV2.throwNpe1; onViewDestroy passes its
        // Throwable straight to e.
        CheckNpeV2.throwNpe1(th, 0);
        e(StringBuilderCache.release(StringBuilderCache.get().append("onLoadFail: ").append(str)), th);
    }

    @Override
    public void onLoadStart(String str, WebView webView) {
        // For example, str "card1" produces the message "onLoadStart: card1".
        i(StringBuilderCache.release(StringBuilderCache.get().append("onLoadStart: ").append(str)));
    }

    @Override
    public void onLoadUriSuccess(String str, WebView webView) {
        i(StringBuilderCache.release(StringBuilderCache.get().append("onLoadUriSuccess: ").append(str)));
    }

    @Override
    public void onRuntimeReady(String str, WebView webView) {
        i(StringBuilderCache.release(StringBuilderCache.get().append("onRuntimeReady: ").append(str)));
    }

    @Override
    public void onViewDestroy(String str, WebView webView, Throwable th) {
        e(StringBuilderCache.release(StringBuilderCache.get().append("onViewDestroy: ").append(str)), th);
    }
}
