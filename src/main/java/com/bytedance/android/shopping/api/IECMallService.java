/*
 * Mall service contract: handles drainage preload, returns boot timing data for a string, and runs
 * two subsidy pre-tasks.
 */
package com.bytedance.android.shopping.api;

import org.json.JSONObject;

public interface IECMallService {
    void handleMallDrainagePreload(String str, boolean z);

    JSONObject getBootTimingStore(String str);

    void runMallSubsidyBootPreTask(String str, String str2, boolean z);

    void runMallSubsidyNaRedirectPreTask(String str);
}
