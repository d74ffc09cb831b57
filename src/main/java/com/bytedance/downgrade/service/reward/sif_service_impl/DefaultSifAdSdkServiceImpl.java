/*
 * Implements ISifAdSdkService with no ad loading or display. init, release, destroy, preload and
 * clear are empty. Every request, load, show and context method only hands its arguments to
 * CheckNpeV2, and none of them calls a callback itself. A caller that waits on a callback for a
 * result therefore gets none from this class.
 */
package com.bytedance.downgrade.service.reward.sif_service_impl;

import shared.SifAdCallback;
import shared.SifAdCloseCallback;
import shared.SifAdEventCallback;
import shared.SifAdRequest;
import shared.SifAdShowCallback;
import shared.SifAdShowParams;

import android.content.Context;

import com.ss.android.ugc.aweme.ISifAdSdkService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultSifAdSdkServiceImpl implements ISifAdSdkService {
    @Override
    public void init() {
    }

    @Override
    public void release() {
    }

    @Override
    public void requestAd(SifAdRequest sifAdRequest, SifAdCloseCallback sifAdCloseCallback) {
        // The request is not sent anywhere and the close callback is not called by this method.
        CheckNpeV2.throwNpe2(sifAdRequest, sifAdCloseCallback, 0, 0);
    }

    @Override
    public void preloadAd(SifAdRequest sifAdRequest) {
        CheckNpeV2.throwNpe1(sifAdRequest, 0);
    }

    @Override
    public void loadAd(SifAdRequest sifAdRequest, SifAdCallback sifAdCallback) {
        CheckNpeV2.throwNpe2(sifAdRequest, sifAdCallback, 0, 0);
    }

    @Override
    public void showAd(SifAdShowParams sifAdShowParams, SifAdShowCallback sifAdShowCallback) {
        CheckNpeV2.throwNpe2(sifAdShowParams, sifAdShowCallback, 0, 0);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void initContext(Context context) {
        // initContext and warmUp keep no reference to the context, so no later call can depend on
        // them.
        CheckNpeV2.throwNpe1(context, 0);
    }

    @Override
    public void warmUp(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
    }

    @Override
    public void loadAdWithEvent(SifAdRequest sifAdRequest, SifAdEventCallback sifAdEventCallback) {
        // Works like loadAd but takes an event callback; again only the CheckNpeV2 call happens.
        CheckNpeV2.throwNpe2(sifAdRequest, sifAdEventCallback, 0, 0);
    }

    @Override
    public void preload() {
    }

    @Override
    public void clear() {
    }
}
