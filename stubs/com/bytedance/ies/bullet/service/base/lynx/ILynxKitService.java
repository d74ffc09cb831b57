/*
 * Stand-in for the hybrid container SDK's (bullet) Lynx kit service (outside code): it makes the kit
 * views that show Lynx cards.
 */
package com.bytedance.ies.bullet.service.base.lynx;

import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.base.api.IBulletService;
import com.bytedance.ies.bullet.service.base.api.IServiceToken;

public interface ILynxKitService extends IBulletService {
    /** A new kit view for the token's container, or null when none can be made. */
    IKitViewService createKitViewService(IServiceToken token);
}
