/*
 * Delays creating a video layer's views until an event that needs them arrives. Until then,
 * onRegister only sets the host and the state inquirer. dispatchEvent queues events whose types
 * appear in getSupportEvents, and the first event whose type is in supportedEventTypes triggers
 * addViews, replays the queue, then is handled itself. With lateInitEnabled false, both methods
 * act as a normal layer.
 */
package com.ss.android.videoshop.layer.stub;

import X.LateInitLayerEventHandler;
import X.ViewUtils2;

import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.layer.ILayerHost;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVideoLateInitLayer extends BaseVideoLayer implements LateInitLayerEventHandler {
    public boolean hasAddedViews;
    /**
     * Event types that force view creation. If this list stays empty, views are never added while
     * late init is on.
     */
    public final List<Integer> supportedEventTypes = new ArrayList();
    public final List<IVideoLayerEvent> pendingEvents = new ArrayList();
    public boolean lateInitEnabled = true;

    @Override
    public final void onRegister(ILayerHost iLayerHost) {
        if (!this.lateInitEnabled) {
            super.onRegister(iLayerHost);
            return;
        }
        setHost(iLayerHost);
        layerStateInquirer = createLayerStateInquirer();
    }

    @Override
    public final boolean dispatchEvent(IVideoLayerEvent iVideoLayerEvent) {
        if (this.hasAddedViews || !this.lateInitEnabled) {
            return handleVideoEvent(iVideoLayerEvent);
        }
        // A null event only returns false before views exist; afterwards it goes straight to
        // handleVideoEvent.
        if (iVideoLayerEvent == null) {
            return false;
        }
        if (this.supportedEventTypes.contains(iVideoLayerEvent.getType())) {
            if (!this.hasAddedViews && this.lateInitEnabled) {
                addViews();
                this.hasAddedViews = true;
            }
            // Replay happens once: after this, hasAddedViews routes every event straight to
            // handleVideoEvent.
            for (IVideoLayerEvent iVideoLayerEvent2 : this.pendingEvents) {
                handleVideoEvent(iVideoLayerEvent2);
            }
            return handleVideoEvent(iVideoLayerEvent);
        } else if (!ViewUtils2.containsType(iVideoLayerEvent.getType(), getSupportEvents())) {
            return false;
        } else {
            // Queued events report false because they have not been handled yet.
            this.pendingEvents.add(iVideoLayerEvent);
            return false;
        }
    }
}
