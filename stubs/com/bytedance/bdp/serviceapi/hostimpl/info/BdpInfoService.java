/*
 * Stand-in for the mini-app platform's host-info service: the host app's facts (its channel);
 * the default (BdpManager's) reads them from the app context.
 */
package com.bytedance.bdp.serviceapi.hostimpl.info;

public interface BdpInfoService {
    BdpHostInfo getHostInfo();
}
