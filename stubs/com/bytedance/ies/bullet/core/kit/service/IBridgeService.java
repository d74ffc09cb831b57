/*
 * Stand-in for the hybrid container SDK's (bullet) bridge service (outside code): the extra bridge
 * method finders a container's bridge looks methods up in.
 */
package com.bytedance.ies.bullet.core.kit.service;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.api.IBulletService;

import java.util.List;

public interface IBridgeService extends IBulletService {
    List<Object> createMethodFinder(ContextProviderFactory factory);
}
