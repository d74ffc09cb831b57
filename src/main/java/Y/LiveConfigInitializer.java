package Y;

import com.bytedance.ies.abmock.ABManager;
import com.ss.android.ugc.aweme.discover.lynx.abtest.SearchLiveLynxAsyncRender;

import kotlin.jvm.functions.Function0;

/** Reads the live cards' search Lynx async-render experiment (id 82) on first use, falling back to its default. */
public final class LiveConfigInitializer implements Function0<SearchLiveLynxAsyncRender.Config> {
    public final int id;

    public LiveConfigInitializer(int id) {
        this.id = id;
    }

    @Override
    public SearchLiveLynxAsyncRender.Config invoke() {
        return ABManager.getInstance().getValueSafely(true, "search_live_lynx_async_render", 31744,
                SearchLiveLynxAsyncRender.Config.class, SearchLiveLynxAsyncRender.DEFAULT_CONFIG);
    }
}
