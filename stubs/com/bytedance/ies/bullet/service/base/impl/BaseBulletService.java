/*
 * Stand-in for the hybrid container SDK's (bullet) service base (outside code): a service
 * registered for one business id (bid).
 */
package com.bytedance.ies.bullet.service.base.impl;

import com.bytedance.ies.bullet.service.base.api.IBulletService;

public abstract class BaseBulletService implements IBulletService {
    private String bid = ServiceCenter.DEFAULT_BID;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
