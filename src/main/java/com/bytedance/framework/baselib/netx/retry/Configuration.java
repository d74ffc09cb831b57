/*
 * Holds retry settings (an enabled flag, timeout, retry count, delay, backoff switch, extra header
 * pairs and retry rules) in final fields set once by a constructor.
 */
package com.bytedance.framework.baselib.netx.retry;

import X.RetryRule;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class Configuration {
    public final int maxRetries;
    public final int retryDelay;
    public final boolean useBackoff;
    public final boolean enabled;
    public final int timeout;
    public final List<Pair<String, String>> extraHeaders;
    public final List<RetryRule> retryRules;

    /**
     * Stores each argument as given with no range checks; the two lists are kept by reference, so
     * later changes by the caller show through.
     */
    public Configuration(boolean enabled, int timeout, int maxRetries, int retryDelay, List<RetryRule> retryRules, List<Pair<String, String>> extraHeaders, boolean useBackoff) {
        CheckNpeV2.throwNpe2(retryRules, extraHeaders, 0, 0);
        this.timeout = timeout;
        this.enabled = enabled;
        this.maxRetries = maxRetries;
        this.retryRules = retryRules;
        this.retryDelay = retryDelay;
        this.useBackoff = useBackoff;
        this.extraHeaders = extraHeaders;
    }

    public Configuration() {
        // Defaults: disabled, timeout 0, 3 retries, delay 5, no backoff, and empty rule and header
        // lists.
        this(false, 0, 3, 5, CollectionsKt.emptyList(), CollectionsKt.emptyList(), false);
    }
}
