/*
 * No-op implementation of IUITrackerUserService: track does nothing and returns.
 */
package com.bytedance.timon.douyin;

public final class UITrackerUserEmptyImpl implements IUITrackerUserService {
    @Override // com.bytedance.timon.douyin.IUITrackerUserService
    public final void track() {
    }
}
