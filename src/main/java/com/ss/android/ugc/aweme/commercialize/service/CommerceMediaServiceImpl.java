package com.ss.android.ugc.aweme.commercialize.service;

import com.bytedance.downgrade.service.reward.commerce_challenge_impl.DefaultCommerceMediaServiceImpl;
import com.ss.android.ugc.aweme.commercialize.media.api.service.ICommerceMediaService;
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt;

/**
 * The commerce media checks (commerce music, commerce user) as the creation tools reach them: the
 * registered ICommerceMediaService (META-INF/services), else the default one that checks nothing.
 */
public final class CommerceMediaServiceImpl {
    private static volatile ICommerceMediaService instance;

    private CommerceMediaServiceImpl() {
    }

    public static ICommerceMediaService getInstance() {
        if (instance == null) {
            ICommerceMediaService service = ServiceManagerExt.getOrNull(ICommerceMediaService.class);
            instance = service != null ? service : new DefaultCommerceMediaServiceImpl();
        }
        return instance;
    }
}
