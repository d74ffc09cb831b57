/*
 * Marker service interface that adds nothing beyond IService.
 */
package com.bytedance.livesdk.api.base;

import com.bytedance.android.live.base.IService;

public interface ILiveImageMonitorService extends IService {
}
