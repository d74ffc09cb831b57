/*
 * Receiver for the events AbstractInteractBehavior broadcasts; onDragStart has an empty default
 * and every other hook must be implemented.
 */
package com.bytedance.ies.ugc.aweme.dito.interact;

import android.view.View;

public abstract class InteractBehaviorCallback {

    public void onDragStart() {
    }

    public abstract void onDragEnd();

    public abstract void onFling();

    public abstract void onSlideStateChanged(int pageSlideState);

    public abstract void onOffsetChanged(int offset, View v);

    public abstract void onViewStateChanged(View view, int pointState);

    public abstract void onScrollStateChanged(int scrollState);
}
