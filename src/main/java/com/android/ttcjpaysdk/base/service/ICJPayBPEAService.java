package com.android.ttcjpaysdk.base.service;

import java.util.Map;

/**
 * The host's privacy (BPEA) service (through CJPayServiceManager): runs a start of another app
 * under the privacy certificate token, when the policy allows it.
 */
public interface ICJPayBPEAService {
    void wrapStartActivityByBpea(String certToken, Map<String, String> extra, Runnable start);
}
