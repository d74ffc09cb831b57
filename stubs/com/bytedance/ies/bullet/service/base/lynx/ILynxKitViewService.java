/*
 * Stand-in for the hybrid container SDK's (bullet) Lynx kit view (outside code; no Lynx engine runs
 * here): a kit view that shows a Lynx card, whose data can be updated.
 */
package com.bytedance.ies.bullet.service.base.lynx;

import com.bytedance.ies.bullet.service.base.IKitViewService;

import java.util.Map;

public interface ILynxKitViewService extends IKitViewService {
    /** Hands the card new data (merged over what it has). */
    void updateData(Map<?, ?> data);
}
