/*
 * Adds no members of its own; it only joins IBaseHostContext and IService into one type for this
 * flavor package.
 */
package com.bytedance.android.livehostapi.foundation.flavor.xt;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livehostapi.foundation.base.IBaseHostContext;

public interface IHostContextForXT extends IBaseHostContext, IService {

}
