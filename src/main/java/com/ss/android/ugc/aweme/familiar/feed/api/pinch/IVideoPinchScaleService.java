package com.ss.android.ugc.aweme.familiar.feed.api.pinch;

import android.view.View;

import app.model.PinchEvent;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** Whether a pinch-to-scale gesture may start on a feed item, and on which view. */
public interface IVideoPinchScaleService {
    boolean isPinchEnabled();

    boolean canStartPinch(PinchEvent pinchEvent);

    boolean isPinchable(PinchEvent pinchEvent);

    boolean canPinchInFeed(Aweme aweme);

    boolean canPinchView(PinchEvent pinchEvent, View view);
}
