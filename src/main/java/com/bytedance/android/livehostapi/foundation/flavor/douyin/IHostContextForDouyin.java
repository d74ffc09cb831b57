/*
 * Adds no members of its own; it only joins IService and IBaseHostContext into one type for this
 * flavor package.
 */
package com.bytedance.android.livehostapi.foundation.flavor.douyin;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livehostapi.foundation.base.IBaseHostContext;

public interface IHostContextForDouyin extends IService, IBaseHostContext {
}
