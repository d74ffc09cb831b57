package com.bytedance.ies.xbridge.event;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stand-in for the XBridge SDK's native-to-JS event: its name, time stamp, params (a readable map,
 * or a plain map set later) and the container it is meant for (null: every container).
 */
public class Event {
    private final String eventName;
    private final long timestamp;
    private final Object params;
    private Map<String, ?> mapParams;
    private String containerID;

    public Event(String eventName, long timestamp, Object params) {
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.params = params;
    }

    /** The Kotlin default-argument form: params left out when bit 4 of the mask is set. */
    public Event(String eventName, long timestamp, Object params, int mask, DefaultConstructorMarker marker) {
        this(eventName, timestamp, (mask & 4) != 0 ? null : params);
    }

    public String getEventName() {
        return eventName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Object getParams() {
        return params;
    }

    public Map<String, ?> getMapParams() {
        return mapParams;
    }

    public void setMapParams(Map<String, ?> mapParams) {
        this.mapParams = mapParams;
    }

    public String getContainerID() {
        return containerID;
    }

    public void setContainerID(String containerID) {
        this.containerID = containerID;
    }
}
