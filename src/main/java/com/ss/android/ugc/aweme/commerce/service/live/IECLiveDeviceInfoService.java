package com.ss.android.ugc.aweme.commerce.service.live;

/**
 * Interface of two no-argument void methods that return nothing to callers.
 */
public interface IECLiveDeviceInfoService {
    void getFoldStatus();

    void getFoldType();
}
