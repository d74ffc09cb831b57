/*
 * The default onEvent does nothing with the event except pass it to CheckNpeV2.throwNpe1.
 */
package com.branevan.relaxframework;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import shared.Event;

public class IEventListener {
    public void onEvent(final Event event) {
        CheckNpeV2.throwNpe1(event, 0);
    }
}
