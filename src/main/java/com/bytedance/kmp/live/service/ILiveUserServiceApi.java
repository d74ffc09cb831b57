/*
 * Marker interface: since it extends IKmpService, its class is a valid argument to
 * KmpServiceManager.get.
 */
package com.bytedance.kmp.live.service;

import com.bytedance.kmp.spi.IKmpService;

public interface ILiveUserServiceApi extends IKmpService {
}
