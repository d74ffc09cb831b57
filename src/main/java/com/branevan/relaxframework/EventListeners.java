/*
 * Groups the listeners registered under one event name. The list starts empty from
 * RTSArrayKt.rtsArrayOf and the field is final, so the list can be changed only in place and never
 * replaced.
 */
package com.branevan.relaxframework;

import com.bytedance.rts.foundation.RTSArrayKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

public class EventListeners {
    public String name;
    public final ArrayList<IEventListener> listeners;

    public EventListeners(String name2) {
        ArrayList arrayOf = RTSArrayKt.rtsArrayOf(new IEventListener[0]);
        CheckNpeV2.throwNpe2(name2, arrayOf, 0, 0);
        this.name = "";
        this.name = name2;
        this.listeners = arrayOf;
    }

    // Not meant to be called; a name is always required.
    public EventListeners() {
        // `throw null` raises a NullPointerException, so every call to this constructor fails
        // before any field is set.
        throw null;
    }
}
