package com.bytedance.ies.ugc.aweme.horizon.log;

import com.ss.android.ugc.aweme.horizon.api.ICommonHorizonLogInitService;

/**
 * The horizon kit's own log set-up, used when no other ICommonHorizonLogInitService is registered.
 * Its logs go through the app's log printer, which needs no set-up, so init may be called any
 * number of times and does nothing.
 */
public final class CommonHorizonLogInitServiceImpl implements ICommonHorizonLogInitService {
    private static final CommonHorizonLogInitServiceImpl INSTANCE = new CommonHorizonLogInitServiceImpl();

    public static CommonHorizonLogInitServiceImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void init() {
    }
}
