/*
 * Adds no members of its own; it only joins IService and IBaseHostApp into one type for this
 * flavor.
 */
package com.bytedance.android.livehostapi.foundation.flavor.xt;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livehostapi.foundation.base.IBaseHostApp;

public interface IHostAppForXT extends IService, IBaseHostApp {
}
