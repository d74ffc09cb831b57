/*
 * Service that returns the preload strategies to apply for a given KitType and PreloadParams.
 */
package com.bytedance.android.anniex.lite.flow.base.dispatch;

import X.PreloadParams;
import X.PreloadStrategy;

import com.bytedance.android.anniex.base.service.IAnnieXService;
import com.bytedance.ies.bullet.service.base.utils.KitType;

import java.util.List;

public interface IAnnieXPreloadStrategyProvider extends IAnnieXService {
    List<PreloadStrategy> getPreloadStrategies(KitType kitType, PreloadParams preloadParams);
}
