/*
 * Holds a map from string keys to BindCoreProcessConfig entries, read through getMapping; the map
 * is null if never set.
 */
package com.ss.android.ugc.aweme.experiment;

import java.util.Map;

public final class BindCoreConfig {
    public Map<String, BindCoreProcessConfig> mapping;

    public final Map<String, BindCoreProcessConfig> getMapping() {
        return this.mapping;
    }
}
