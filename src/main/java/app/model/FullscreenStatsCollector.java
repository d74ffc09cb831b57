/*
 * Returns the fullscreen enter and exit counts for an item's stats event, then sets
 * FullscreenTracker's shared counters back to zero.
 */
package app.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class FullscreenStatsCollector extends BaseStatsCollector {
    @Override
    public HashMap collectStats(Aweme aweme, String eventName, String extra) {
        CheckNpeV2.throwNpe1(eventName, 0);
        FullscreenTracker.INSTANCE.getClass();
        HashMap hashMap = null;
        // An unsupported item gets null instead of a map.
        if (FullscreenTracker.isSupported(aweme)) {
            hashMap = MapsKt.hashMapOf(TuplesKt.to("fullscreen_enter_cnt", Integer.valueOf(FullscreenTracker.enterCount)), TuplesKt.to("fullscreen_exit_cnt", Integer.valueOf(FullscreenTracker.exitCount)));
        }
        // The counters are reset on every call, even for unsupported items, so each count covers
        // only the time since the previous collection.
        FullscreenTracker.enterCount = 0;
        FullscreenTracker.exitCount = 0;
        return hashMap;
    }
}
