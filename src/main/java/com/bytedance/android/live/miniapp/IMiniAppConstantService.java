/*
 * Declares an empty interface extending IService, with no methods.
 */
package com.bytedance.android.live.miniapp;

import com.bytedance.android.live.base.IService;

public interface IMiniAppConstantService extends IService {

}
