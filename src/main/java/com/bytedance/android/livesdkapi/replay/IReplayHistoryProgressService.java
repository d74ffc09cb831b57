/*
 * Service interface for replay history progress that declares nothing beyond IService.
 */
package com.bytedance.android.livesdkapi.replay;

import com.bytedance.android.live.base.IService;

public interface IReplayHistoryProgressService extends IService {
}
