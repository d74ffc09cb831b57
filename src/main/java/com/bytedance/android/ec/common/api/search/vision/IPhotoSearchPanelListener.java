/*
 * Listener with a single callback, onDataCompleted, for photo search panel data.
 */
package com.bytedance.android.ec.common.api.search.vision;

public interface IPhotoSearchPanelListener {
    void onDataCompleted();
}
