package X;

import com.ss.android.ugc.aweme.app.api.Api;
import com.ss.android.ugc.aweme.search.tag.network.api.SearchVTagApi;
import com.ss.android.ugc.aweme.services.RetrofitService;

import kotlin.jvm.functions.Function0;

/** Makes the search vtag API on the app's API host, on first use. */
public final class SearchVTagApiInitializer implements Function0<SearchVTagApi.RealApi> {
    @Override
    public SearchVTagApi.RealApi invoke() {
        return RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(SearchVTagApi.RealApi.class);
    }
}
