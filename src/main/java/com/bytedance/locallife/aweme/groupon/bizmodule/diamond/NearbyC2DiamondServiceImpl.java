/*
 * Lazily created, process-wide implementation of INearbyC2DiamondService, with a singleton
 * accessor as its only member.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.diamond;

import com.ss.android.ugc.aweme.bizmodule.diamond.api.INearbyC2DiamondService;

public final class NearbyC2DiamondServiceImpl implements INearbyC2DiamondService {
    public static volatile NearbyC2DiamondServiceImpl instance;

    public static NearbyC2DiamondServiceImpl getInstance() {
        // The volatile field and a second null check under the class lock keep concurrent first
        // calls to one instance.
        if (instance == null) {
            synchronized (NearbyC2DiamondServiceImpl.class) {
                if (instance == null) {
                    instance = new NearbyC2DiamondServiceImpl();
                }
            }
        }
        return instance;
    }
}
