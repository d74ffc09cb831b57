/*
 * A process-wide entry point for pinch-scale decisions, in which each method forwards unchanged to
 * a delegate chosen once at construction. The constructor asks ServiceLocator for a registered
 * IVideoPinchScaleService. If none is returned, it falls back to the VideoPinchScaleServiceImpl
 * singleton.
 */
package com.ss.android.ugc.aweme.pinch.util;

import app.model.PinchEvent;
import app.model.ServiceLocator;

import android.view.View;

import com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService;
import com.ss.android.ugc.aweme.feed.model.Aweme;

public final class VideoPinchScaleService implements IVideoPinchScaleService {
    /**
     * Shared instance created during class initialization. Its delegate reflects whatever
     * ServiceLocator returns at that moment, so a service registered later is not picked up by it.
     */
    public static final VideoPinchScaleService INSTANCE = new VideoPinchScaleService();
    public final IVideoPinchScaleService delegate;

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean isPinchEnabled() {
        return this.delegate.isPinchEnabled();
    }

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean canStartPinch(PinchEvent pinchEvent) {
        return this.delegate.canStartPinch(pinchEvent);
    }

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean isPinchable(PinchEvent pinchEvent) {
        return this.delegate.isPinchable(pinchEvent);
    }

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean canPinchInFeed(Aweme aweme) {
        return this.delegate.canPinchInFeed(aweme);
    }

    @Override // com.ss.android.ugc.aweme.familiar.feed.api.pinch.IVideoPinchScaleService
    public final boolean canPinchView(PinchEvent pinchEvent, View view) {
        return this.delegate.canPinchView(pinchEvent, view);
    }

    public VideoPinchScaleService() {
        // A null result is the only case that triggers the fallback. Any non-null object must be
        // an IVideoPinchScaleService, or the cast throws ClassCastException.
        Object service = ServiceLocator.getService(IVideoPinchScaleService.class, false);
        this.delegate = service != null ? (IVideoPinchScaleService) service : VideoPinchScaleServiceImpl.getInstance();
    }
}
