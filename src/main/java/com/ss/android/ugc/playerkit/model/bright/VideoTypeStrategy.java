/*
 * Maps each string key to a list of VideoConditions groups; the field stays null until assigned.
 */
package com.ss.android.ugc.playerkit.model.bright;

import java.util.List;
import java.util.Map;

public class VideoTypeStrategy {
    public Map<String, List<VideoConditions>> strategy;

    public final Map<String, List<VideoConditions>> getStrategy() {
        return this.strategy;
    }

}
