/*
 * Holds a list of stage strings and exposes it through a plain getter.
 */
package com.ss.android.ugc.aweme.feed.experiment;

import java.util.List;

public final class ShuntConfig {
    public List<String> stage;

    public final List<String> getStage() {
        return this.stage;
    }
}
