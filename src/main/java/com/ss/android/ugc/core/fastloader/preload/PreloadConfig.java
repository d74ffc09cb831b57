/*
 * Immutable preload settings taken from a builder. The source and params come from the builder,
 * while the timeout is fixed.
 */
package com.ss.android.ugc.core.fastloader.preload;

import X.PreloadConfigBuilder;
import X.PreloadSource;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class PreloadConfig {
    public final long timeoutMillis;
    public final PreloadSource source;
    public final Map<String, Object> params;

    public PreloadConfig(PreloadConfigBuilder builder) {
        CheckNpeV2.throwNpe1(builder, 0);
        // Set to 3,600,000 ms, which is 60 minutes, whatever the builder holds.
        this.timeoutMillis = 3600000;
        this.source = builder.source;
        this.params = (Map<String, Object>) builder.params;
    }
}
