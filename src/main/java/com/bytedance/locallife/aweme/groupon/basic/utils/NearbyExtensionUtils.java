/*
 * Singleton utilities holding a lazily built extension value and a check for an expose_raw_data
 * field whose value is embedded JSON.
 */
package com.bytedance.locallife.aweme.groupon.basic.utils;

import shared.NearbyExtensionLazyInitializer;
import shared.ViewUtils2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class NearbyExtensionUtils {
    public static final NearbyExtensionUtils instance = new NearbyExtensionUtils();
    public static final Lazy extensionLazy = LazyKt.lazy((NearbyExtensionLazyInitializer) new NearbyExtensionLazyInitializer());

    private final boolean matchExposeData(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        try {
            // Matches the key expose_raw_data, a colon, then a string value opening with { or [,
            // with optional backslashes before quotes so escaped text like \"expose_raw_data\":\"{
            // also matches. No spaces are allowed around the colon, and pattern errors yield
            // false.
            return ViewUtils2.compilePattern("\\\\*\"expose_raw_data\\\\*\":\\\\*\"[{\\[]").matcher(str).find();
        } catch (Throwable th) {
            return false;
        }
    }
}
