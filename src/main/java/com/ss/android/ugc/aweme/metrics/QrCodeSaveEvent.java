package com.ss.android.ugc.aweme.metrics;

/**
 * A share code (QR or text token) was made: from which page, for which platform, of which type.
 * No first-commit code names this event, so post() sends nothing.
 */
public final class QrCodeSaveEvent extends BaseMetricsEvent<QrCodeSaveEvent> {
    public QrCodeSaveEvent() {
        super(null);
    }

    @Override
    public void post() {
    }

    public QrCodeSaveEvent previousPage(String page) {
        return appendParam("previous_page", page);
    }

    public QrCodeSaveEvent platform(String platform) {
        return appendParam("platform", platform);
    }

    public QrCodeSaveEvent qrCodeType(String type) {
        return appendParam("qr_code_type", type);
    }
}
