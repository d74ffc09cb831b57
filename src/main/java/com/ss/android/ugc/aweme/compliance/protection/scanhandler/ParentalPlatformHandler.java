/*
 * Scan-result handler, registered through its annotation for scanned URIs matching the
 * guardian_child pattern at priority 10000. It passes the raw scan string to the parental service
 * and returns that service's boolean as whether the scan was handled; its loading-page label is
 * always kid_platform.
 */
package com.ss.android.ugc.aweme.compliance.protection.scanhandler;

import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.qrcode.annotation.ScanHandler;
import com.ss.android.ugc.aweme.qrcode.handler.AbstractScanResultHandler;
import com.ss.android.ugc.aweme.qrcode.handler.ScanResult;

@ScanHandler(desc = "跳转到亲子平台", owner = "scan.owner@company.example", priority = 10000, uri = ".*/falcon/rn/guardian_child.*")
public final class ParentalPlatformHandler extends AbstractScanResultHandler {
    @Override
    public final boolean doHandle(ScanResult scanResult) {
        return ComplianceServiceProvider.parentalService().handleScanUrl(scanResult.getResult());
    }

    @Override
    public final String getMobLoadingPage() {
        return "kid_platform";
    }
}
