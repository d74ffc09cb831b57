/*
 * Forwards init to one ICommonHorizonLogInitService chosen when the eager INSTANCE is created. A
 * service found in ServiceLocator wins; otherwise CommonHorizonLogInitServiceImpl's singleton is
 * used.
 */
package com.ss.android.ugc.aweme.horizon.api;

import app.model.ServiceLocator;

import com.bytedance.ies.ugc.aweme.horizon.log.CommonHorizonLogInitServiceImpl;

public final class CommonHorizonChainLogService implements ICommonHorizonLogInitService {
    public static final CommonHorizonChainLogService INSTANCE = new CommonHorizonChainLogService();
    public final ICommonHorizonLogInitService delegate;

    public CommonHorizonChainLogService() {
        Object lookUp = ServiceLocator.findService(ICommonHorizonLogInitService.class, false);
        // Resolved once in the constructor, so a service registered afterwards never replaces this
        // delegate.
        this.delegate = lookUp != null ? (ICommonHorizonLogInitService) lookUp : CommonHorizonLogInitServiceImpl.getInstance();
    }

    @Override
    public final void init() {
        this.delegate.init();
    }
}
