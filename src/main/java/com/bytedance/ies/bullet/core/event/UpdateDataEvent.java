/*
 * Event with the fixed name "__updateData" carrying any params object set at construction; the
 * no-argument constructor leaves params null.
 */
package com.bytedance.ies.bullet.core.event;

import com.bytedance.ies.bullet.core.kit.bridge.IEvent;

public final class UpdateDataEvent implements IEvent {
    /**
     * Constant, so every instance reports the same name.
     */
    public final String getName() {
        return "__updateData";
    }

    public final Object getParams() {
        return this.params;
    }

    public UpdateDataEvent(Object params) {
        this.params = params;
    }

    public UpdateDataEvent() {
        this(null);
    }

    public final Object params;
}
