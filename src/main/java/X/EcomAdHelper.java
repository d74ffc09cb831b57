package X;

import android.text.TextUtils;

import com.bytedance.ies.abmock.SettingsManager;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The e-commerce ad settings and checks. */
public final class EcomAdHelper {
    public static final Lazy<EcomConfig> config =
            LazyKt.lazy(() -> SettingsManager.getInstance().getValueSafely("ecom_ad_config", EcomConfig.class, null));

    private EcomAdHelper() {
    }

    /**
     * An ad whose purchase does not close inside the app: it sends the user to another app (an open
     * url) or to a download instead of the in-app store.
     */
    public static boolean isNonClosedLoop(AwemeRawAd ad) {
        return ad != null && (!TextUtils.isEmpty(ad.getOpenUrl()) || !TextUtils.isEmpty(ad.getDownloadUrl()));
    }
}
