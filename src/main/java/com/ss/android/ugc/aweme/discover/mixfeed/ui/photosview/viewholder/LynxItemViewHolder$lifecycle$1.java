/*
 * Supplies a lifecycle ability for a Hunter-hosted Lynx view. Every IHunterAbility callback here
 * hands straight to the interface's DefaultImpls static helper, passing this instance, so the
 * default behaviour applies unchanged. The only added behaviour is in onLoadFail, which writes an
 * info log line carrying the failure message after the default runs. No fields are kept, so the
 * object holds no state between calls, and the order of callbacks is set by whoever drives the
 * ability.
 */
package com.ss.android.ugc.aweme.discover.mixfeed.ui.photosview.viewholder;

import android.os.Bundle;
import android.view.View;

import com.bytedance.android.anniex.ui.IAnnieXLifeCycle;
import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.core.IBulletPerfClient;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.hunter.ability.IHunterAbility;
import com.bytedance.ies.hunter.base.HunterContext;
import com.bytedance.ies.hunter.base.IHunterUri;
import com.bytedance.ies.hunter.model.HunterBindParams;
import com.bytedance.ies.hunter.model.HunterCreateViewParams;
import com.bytedance.ies.hunter.model.HunterLoadParams;
import com.bytedance.ies.hunter.model.HunterProcessParams;
import com.bytedance.ies.lynx.lynx_adapter.wrapper.LynxInitDataWrapper;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.utils.Logger;

import java.util.List;

/**
 * To Java the interface's methods carry no bodies; their Kotlin defaults sit in the static
 * DefaultImpls helpers. That is why each override here forwards to the matching helper with this
 * as the receiver.
 */
public final class LynxItemViewHolder$lifecycle$1 implements IHunterAbility {
    @Override
    public void onDestroy() {
        IHunterAbility.DefaultImpls.onDestroy(this);
    }

    @Override
    public void onJSRuntimeReady() {
        IHunterAbility.DefaultImpls.onJSRuntimeReady(this);
    }

    @Override
    public String getAbilityId() {
        return IHunterAbility.DefaultImpls.getAbilityId(this);
    }

    @Override
    public IAnnieXLifeCycle getAnnieXLifecycle() {
        return IHunterAbility.DefaultImpls.getAnnieXLifecycle(this);
    }

    @Override
    public IBulletLifeCycle getBulletLifecycle() {
        return IHunterAbility.DefaultImpls.getBulletLifecycle(this);
    }

    @Override
    public IBulletPerfClient getBulletPerfClient() {
        return IHunterAbility.DefaultImpls.getBulletPerfClient(this);
    }

    @Override
    public List<View> getChildViews() {
        return IHunterAbility.DefaultImpls.getChildViews(this);
    }

    @Override
    public void onHunterBind(HunterContext hunterContext) {
        IHunterAbility.DefaultImpls.onHunterBind(this, hunterContext);
    }

    @Override
    public void onHunterBindEnd(HunterBindParams hunterBindParams) {
        IHunterAbility.DefaultImpls.onHunterBindEnd(this, hunterBindParams);
    }

    @Override
    public void onHunterBindStart(HunterBindParams hunterBindParams) {
        IHunterAbility.DefaultImpls.onHunterBindStart(this, hunterBindParams);
    }

    @Override
    public void onHunterCreateViewEnd(HunterCreateViewParams hunterCreateViewParams) {
        IHunterAbility.DefaultImpls.onHunterCreateViewEnd(this, hunterCreateViewParams);
    }

    @Override
    public void onHunterCreateViewStart(HunterCreateViewParams hunterCreateViewParams) {
        IHunterAbility.DefaultImpls.onHunterCreateViewStart(this, hunterCreateViewParams);
    }

    @Override
    public void onHunterLoadEnd(HunterLoadParams hunterLoadParams) {
        IHunterAbility.DefaultImpls.onHunterLoadEnd(this, hunterLoadParams);
    }

    @Override
    public void onHunterLoadStart(HunterLoadParams hunterLoadParams) {
        IHunterAbility.DefaultImpls.onHunterLoadStart(this, hunterLoadParams);
    }

    /**
     * Both deprecated hooks still forward to the defaults, so whatever the default does with the
     * raw Bundle or the provider factory is kept.
     */
    @Override
    @kotlin.Deprecated(message = "\u5e9f\u5f03\uff0c\u4e0d\u5efa\u8bae\u4f7f\u7528")
    public void onHunterProcessBundle(Bundle bundle) {
        IHunterAbility.DefaultImpls.onHunterProcessBundle(this, bundle);
    }

    @Override
    @kotlin.Deprecated(message = "\u5e9f\u5f03\uff0c\u4e0d\u5efa\u8bae\u4f7f\u7528")
    public void onHunterProcessContextProviderFactory(ContextProviderFactory contextProviderFactory) {
        IHunterAbility.DefaultImpls.onHunterProcessContextProviderFactory(this, contextProviderFactory);
    }

    @Override
    public void onHunterProcessEnd(HunterProcessParams hunterProcessParams) {
        IHunterAbility.DefaultImpls.onHunterProcessEnd(this, hunterProcessParams);
    }

    @Override
    public void onHunterProcessStart(HunterProcessParams hunterProcessParams) {
        IHunterAbility.DefaultImpls.onHunterProcessStart(this, hunterProcessParams);
    }

    @Override
    public void onHunterProcessTemplateData(LynxInitDataWrapper lynxInitDataWrapper) {
        IHunterAbility.DefaultImpls.onHunterProcessTemplateData(this, lynxInitDataWrapper);
    }

    @Override
    public void onHunterProcessUri(IHunterUri iHunterUri) {
        IHunterAbility.DefaultImpls.onHunterProcessUri(this, iHunterUri);
    }

    @Override
    public void processRawSchema(IHunterUri iHunterUri) {
        IHunterAbility.DefaultImpls.processRawSchema(this, iHunterUri);
    }

    /**
     * The match decision is left entirely to the default; this ability adds no rule of its own on
     * the HunterContext.
     */
    @Override
    public boolean matchRules(HunterContext hunterContext) {
        return IHunterAbility.DefaultImpls.matchRules(this, hunterContext);
    }

    @Override
    public void onLoadFail(Throwable th) {
        // The default failure handling runs first; the log line is extra and does not change it.
        IHunterAbility.DefaultImpls.onLoadFail(this, th);
        // The message is built on a StringBuilder taken from StringBuilderCache, and the result of
        // release becomes the log text. A null throwable, or one with no message, appends the
        // literal text null. A throwable whose message is timeout gives lynx load fail, msg:
        // timeout.
        Logger.i("LynxItemViewHolder", StringBuilderCache.release(StringBuilderCache.get().append("lynx load fail, msg: ").append(th != null ? th.getMessage() : null)));
    }

    @Override
    public void onLoadSuccess(String str) {
        IHunterAbility.DefaultImpls.onLoadSuccess(this, str);
        throw null;
    }
}
