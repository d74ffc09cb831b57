/*
 * Hands out one lazily created, process-wide instance of this IPendantReportService
 * implementation, which declares no methods besides getInstance.
 */
package com.ss.android.ugc.aweme.downgradeimpl;

import com.ss.android.ugc.aweme.goldbooster_api.IPendantReportService;

public final class DowngradePendantReportServiceImpl implements IPendantReportService {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to threads that skip the synchronized block.
     */
    public static volatile DowngradePendantReportServiceImpl instance;

    public static DowngradePendantReportServiceImpl getInstance() {
        if (instance == null) {
            synchronized (DowngradePendantReportServiceImpl.class) {
                if (instance == null) {
                    instance = new DowngradePendantReportServiceImpl();
                }
            }
        }
        return instance;
    }
}
