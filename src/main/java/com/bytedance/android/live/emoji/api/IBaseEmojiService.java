/*
 * Declares an empty service interface extending IService, adding no methods.
 */
package com.bytedance.android.live.emoji.api;

import com.bytedance.android.live.base.IService;

public interface IBaseEmojiService extends IService {

}
