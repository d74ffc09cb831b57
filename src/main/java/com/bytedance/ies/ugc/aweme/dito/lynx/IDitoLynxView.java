/*
 * Extends IDitoView with one method that sends a named event and its parameter map.
 */
package com.bytedance.ies.ugc.aweme.dito.lynx;

import androidx.annotation.NonNull;

import com.bytedance.ies.ugc.aweme.dito.core.IDitoView;

import java.util.Map;

public interface IDitoLynxView extends IDitoView {

    /**
     * 从端发送事件给 lynx
     */
    void sendLynxEvent(String eventName, @NonNull Map<String, ?> params);
}
