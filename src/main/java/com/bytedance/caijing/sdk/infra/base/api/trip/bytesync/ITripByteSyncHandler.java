/*
 * Narrows IByteSyncHandler to trip use and redeclares bizTag for implementers.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.bytesync;

import com.bytedance.caijing.sdk.infra.base.api.bytesync.IByteSyncHandler;

public interface ITripByteSyncHandler extends IByteSyncHandler {
    @Override
    String bizTag();
}
