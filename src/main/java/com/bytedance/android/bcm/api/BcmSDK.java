package com.bytedance.android.bcm.api;

import com.bytedance.android.btm.api.BtmSDK;
import com.bytedance.android.btm.api.model.PageFinder;

import java.util.Map;

/**
 * The business chain (BCM) params of each open page: a page sets them, and the page's reports
 * ({@link BtmSDK#createReportParams}) carry them while the page lives.
 */
public final class BcmSDK {
    private BcmSDK() {
    }

    /** Adds the params to the page's; false when there is no page (it is gone or was never found). */
    public static boolean setBcmParams(PageFinder finder, Map<String, ?> params) {
        if (finder == null || finder.getPage() == null) {
            return false;
        }
        BtmSDK.setBcmPageParams(finder, params, false);
        return true;
    }
}
