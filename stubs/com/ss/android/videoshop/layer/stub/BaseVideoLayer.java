/*
 * Stand-in for the videoshop player SDK's base layer: a layer of the player's UI that a host
 * registers; on registration it takes the host and its state inquirer and adds its views, and it
 * handles the player's events of the types it supports.
 */
package com.ss.android.videoshop.layer.stub;

import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.layer.ILayerHost;
import com.ss.android.videoshop.layer.ILayerStateInquirer;

import java.util.ArrayList;

public abstract class BaseVideoLayer {
    private ILayerHost host;
    public ILayerStateInquirer layerStateInquirer;

    public void onRegister(ILayerHost host) {
        setHost(host);
        layerStateInquirer = createLayerStateInquirer();
        addViews();
    }

    public void setHost(ILayerHost host) {
        this.host = host;
    }

    public ILayerHost getHost() {
        return host;
    }

    public ILayerStateInquirer createLayerStateInquirer() {
        return null;
    }

    /** Adds the layer's views to the host; a layer without views adds none. */
    public void addViews() {
    }

    /** The event types the layer handles. */
    public ArrayList<Integer> getSupportEvents() {
        return new ArrayList<>();
    }

    public boolean handleVideoEvent(IVideoLayerEvent event) {
        return false;
    }

    public boolean dispatchEvent(IVideoLayerEvent event) {
        return handleVideoEvent(event);
    }
}
