package com.ss.android.ugc.aweme.common.net;

/** Posted on the event bus when the device's network state changes; receivers read the state themselves. */
public class NetStateChangeEvent {
    public NetStateChangeEvent() {
    }
}
