package X;

import com.ss.android.ugc.aweme.app.api.Api;
import com.ss.android.ugc.aweme.services.RetrofitService;

/** The prepay API on the app's API host. */
public final class PrepayServiceHolder {
    public static final PrepayService service =
            RetrofitService.getInstance().createNewRetrofit(Api.API_URL_PREFIX_SI).create(PrepayService.class);

    private PrepayServiceHolder() {
    }
}
