/*
 * Contract with a single no-argument tracking operation that returns nothing.
 */
package com.bytedance.timon.douyin;

public interface IUITrackerUserService {
    void track();
}
