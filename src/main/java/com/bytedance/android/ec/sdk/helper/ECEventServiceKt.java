/*
 * Exposes the event-inject manager held in EventInjectHolder through a static getter.
 */
package com.bytedance.android.ec.sdk.helper;

import X.EventInjectHolder;

public final class ECEventServiceKt {
    public static final IECEventInjectManager getECEventInjectManager() {
        return EventInjectHolder.manager;
    }
}
