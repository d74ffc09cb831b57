/* Stand-in for the mini-app platform's host info: the host app's distribution channel. */
package com.bytedance.bdp.serviceapi.hostimpl.info;

public class BdpHostInfo {
    private final String channel;

    public BdpHostInfo(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
