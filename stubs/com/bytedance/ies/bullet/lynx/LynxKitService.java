/*
 * Stand-in for the hybrid container SDK's (bullet) Lynx kit service (outside code; no Lynx engine
 * runs here): each kit view it makes shows a plain LynxView stand-in.
 */
package com.bytedance.ies.bullet.lynx;

import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.base.api.IServiceToken;
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitService;

public class LynxKitService implements ILynxKitService {
    public LynxKitService() {
    }

    @Override
    public IKitViewService createKitViewService(IServiceToken token) {
        return new LynxKitView(token);
    }
}
