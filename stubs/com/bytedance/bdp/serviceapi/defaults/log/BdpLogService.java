/*
 * Stand-in for the mini-app platform's log service (com.bytedance.bdp.serviceapi.defaults.log):
 * the platform logs through it; its default (BdpManager's) writes to the Android log.
 */
package com.bytedance.bdp.serviceapi.defaults.log;

public interface BdpLogService {
    void i(String tag, String msg);

    void e(String tag, String msg);
}
