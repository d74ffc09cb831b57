package X;

import com.ss.android.ugc.aweme.app.api.Api;
import com.ss.android.ugc.aweme.search.tag.network.api.SearchLongpressTagApi;
import com.ss.android.ugc.aweme.services.RetrofitService;

import kotlin.jvm.functions.Function0;

/** Makes the long-press tag API on the app's API host, on first use. */
public final class LongpressTagApiInitializer implements Function0<SearchLongpressTagApi.RealApi> {
    @Override
    public SearchLongpressTagApi.RealApi invoke() {
        return RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(SearchLongpressTagApi.RealApi.class);
    }
}
