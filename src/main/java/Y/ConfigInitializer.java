package Y;

import com.bytedance.ies.abmock.ABManager;
import com.ss.android.ugc.aweme.discover.lynx.abtest.SearchExperienceLynxAsyncRender;
import com.ss.android.ugc.aweme.discover.lynx.abtest.SearchPoiLynxAsyncRender;

import kotlin.jvm.functions.Function0;

/**
 * Reads one search Lynx async-render experiment on first use, chosen by its id: 245 the
 * experience cards' ("search_experience_lynx_async_render"), 247 the POI cards'
 * ("search_poi_lynx_async_render"); each falls back to its default config.
 */
@SuppressWarnings("rawtypes")
public final class ConfigInitializer implements Function0 {
    public final int id;

    public ConfigInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 245:
                return ABManager.getInstance().getValueSafely(true, "search_experience_lynx_async_render", 31744,
                        SearchExperienceLynxAsyncRender.Config.class, SearchExperienceLynxAsyncRender.DEFAULT_CONFIG);
            case 247:
                return ABManager.getInstance().getValueSafely(true, "search_poi_lynx_async_render", 31744,
                        SearchPoiLynxAsyncRender.Config.class, SearchPoiLynxAsyncRender.DEFAULT_CONFIG);
            default:
                throw new IllegalArgumentException("no async-render experiment " + id);
        }
    }
}
