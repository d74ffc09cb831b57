/*
 * Exposes a set of the two play-event keys "video_play" and "play_time", built once when the class
 * is loaded.
 */
package app.model;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class PlayEventKeys {
    public static final Set keys;

    static {
        Object o = PlayEventKeys.keys;
        keys = SetsKt.setOf(new String[]{"video_play", "play_time"});
    }
}
