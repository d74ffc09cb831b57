/*
 * Service contract letting callers register a listener for monitoring callbacks.
 */
package com.bytedance.ug.sdk.luckycat;

import common.MonitorListener;

import com.bytedance.ug.sdk.service.IUgService;

public interface IMonitorService extends IUgService {

    void registerListener(MonitorListener listener);
}
