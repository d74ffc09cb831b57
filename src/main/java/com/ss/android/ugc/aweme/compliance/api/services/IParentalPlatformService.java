package com.ss.android.ugc.aweme.compliance.api.services;

/** The parental (family pairing) platform. */
public interface IParentalPlatformService {
    /** Handles a scanned code; true when it was a parental-platform link that was taken. */
    boolean handleScanUrl(String url);
}
