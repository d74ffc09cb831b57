/*
 * Service marker type; it extends IService and declares no members of its own.
 */
package com.bytedance.android.livesdkapi.depend.live;

import com.bytedance.android.live.base.IService;

public interface ILiveWalletService extends IService {}
