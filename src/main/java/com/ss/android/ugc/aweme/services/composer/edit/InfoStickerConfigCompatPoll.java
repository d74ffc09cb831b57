/*
 * Holds one process-wide, insertion-ordered map from a String key to a pair of Effect objects.
 */
package com.ss.android.ugc.aweme.services.composer.edit;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class InfoStickerConfigCompatPoll {
    public static final InfoStickerConfigCompatPoll INSTANCE = new InfoStickerConfigCompatPoll();
    /**
     * A plain LinkedHashMap, so writes from several threads need outside coordination; the getter
     * returns this same live map.
     */
    public static final Map<String, Pair<Effect, Effect>> compatEffectMap = new LinkedHashMap<>();

    public final Map<String, Pair<Effect, Effect>> getCompatEffectMap() {
        return compatEffectMap;
    }
}
