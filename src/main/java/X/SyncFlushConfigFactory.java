package X;

import com.bytedance.ies.abmock.ABManager;
import com.ss.android.ugc.aweme.discover.lynx.abtest.SearchUseSyncFlush;

import kotlin.jvm.functions.Function0;

/** Reads the search_use_sync_flush experiment's scenes, falling back to the default (no scene). */
public final class SyncFlushConfigFactory implements Function0<SearchUseSyncFlush.Config> {
    @Override
    public SearchUseSyncFlush.Config invoke() {
        return ABManager.getInstance().getValueSafely(true, "search_use_sync_flush", 31744,
                SearchUseSyncFlush.Config.class, SearchUseSyncFlush.DEFAULT_CONFIG);
    }
}
