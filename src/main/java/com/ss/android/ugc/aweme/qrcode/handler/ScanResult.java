package com.ss.android.ugc.aweme.qrcode.handler;

/** What a scan read: the code's raw text. */
public final class ScanResult {
    private final String result;

    public ScanResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
