/*
 * Holds a list of CacheDirConfig entries that starts empty; the field is final, so the list itself
 * is never replaced.
 */
package com.ss.android.ugc.playerkit.exp.model;

import java.util.ArrayList;
import java.util.List;

public final class CacheDirListConfig {

    public final List<CacheDirConfig> config = new ArrayList<>();

    public final List<CacheDirConfig> getConfig() {
        return config;
    }
}
