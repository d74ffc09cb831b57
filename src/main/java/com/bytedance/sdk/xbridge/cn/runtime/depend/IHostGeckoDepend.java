/*
 * Host-implemented contract for fetching resources named by two strings and reporting to a
 * listener, plus a variant taking a flag listener and a boolean.
 */
package com.bytedance.sdk.xbridge.cn.runtime.depend;

import X.GeckoResourceFlagListener;
import X.GeckoResourceListener;

import kotlin.Unit;

public interface IHostGeckoDepend {
    Unit fetchGeckoResource(String str, String str2, GeckoResourceListener listener);

    Unit fetchGeckoResourceWithFlag(String str, String str2, GeckoResourceFlagListener listener, boolean z);
}
