/*
 * Forwards headset plug changes for one container as an event on the event center, tagged with
 * that container's id.
 */
package app.model;

import com.bytedance.ies.xbridge.event.Event;
import com.bytedance.ies.xbridge.event.EventCenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class HeadSetListenerAdapter implements HeadSetListener {
    public final ContainerRef target;

    public HeadSetListenerAdapter(ContainerInfo target) {
        this.target = target;
    }

    @Override
    public final void onPlugChanged(boolean z, HeadSetEvent event) {
        CheckNpeV2.throwNpe1(event, 0);
        ContainerRef containerRef = this.target;
        String type = event.getType();
        // target is typed ContainerRef, but only the ContainerInfo constructor sets it, so this
        // cast always holds.
        ContainerInfo containerInfo = (ContainerInfo) containerRef;
        CheckNpeV2.throwNpe1(type, 0);
        Event event2 = new Event(EventName.OnHeadSetPlug.getEventName(), System.currentTimeMillis(), null);
        String containerId = containerInfo.containerId;
        // The boolean maps to state, so true gives "in" and false gives "out", alongside the
        // event's type string.
        event2.setMapParams(MapsKt.mapOf(TuplesKt.to("state", z ? "in" : "out"), TuplesKt.to("type", type)));
        event2.setContainerID(containerId);
        EventCenter.enqueueEvent(event2);
    }
}
