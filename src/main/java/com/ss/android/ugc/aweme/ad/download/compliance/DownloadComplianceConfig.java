/*
 * Holds a download-compliance switch, on by default, and a nested map of integer rules keyed first
 * and then second by string.
 */
package com.ss.android.ugc.aweme.ad.download.compliance;

import java.util.Map;

public final class DownloadComplianceConfig {

    public boolean enable = true;

    public Map<String, ? extends Map<String, Integer>> rules;

    public final boolean isEnabled() {
        return this.enable;
    }

    public final Map<String, Map<String, Integer>> getRules() {
        // The unchecked cast hands back the same map object with its wildcard type dropped.
        return (Map<String, Map<String, Integer>>) (Map) this.rules;
    }
}
