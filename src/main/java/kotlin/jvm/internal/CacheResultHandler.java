/*
 * Turns cache-pool results into calls on a captured presenter, with kind choosing one of three
 * bodies. Kinds 0 and 1 take a list and a number and forward the serialized list to dispatchData,
 * tagged as data from the client cache pool: kind 0 for the "stop" event and kind 1 for
 * "interval". Kind 2 turns a possibly empty URL string into a Uri, falling back to defaultUrl, and
 * passes it to presenter as a function. presenter is cast per body, so it must match the kind it
 * was built for.
 */
package kotlin.jvm.internal;

import app.AwemeStatsReporter;
import app.ListSerializer;
import app.StopEvent;

import android.net.Uri;

import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.bytedance.ies.im.core.api.ext.ExtensionsKt;
import com.ss.android.ugc.aweme.deeplink.ab.material.MaterialAbAbility;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CacheResultHandler extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public String defaultUrl;
    public Object presenter;

    /**
     * A null or empty list ends the flow with a stop event instead of dispatching data. The number
     * argument is only unboxed, so it must be a non-null Number.
     */
    public static final Object onListResult(CacheResultHandler cacheResultHandler, Object p1, Object p2) {
        List<? extends Object> data = (List) p1;
        ((Number) p2).intValue();
        if (data == null || data.isEmpty()) {
            ((AwemeStatsReporter) cacheResultHandler.presenter).dispatchEvent(new StopEvent("stop"));
        } else {
            ((AwemeStatsReporter) cacheResultHandler.presenter).dispatchData("stop", cacheResultHandler.defaultUrl, ListSerializer.serialize(data), 2, true, "data_from_client_cache_pool");
        }
        return Unit.INSTANCE;
    }

    public static final Object onIntervalResult(CacheResultHandler cacheResultHandler, Object p1, Object p2) {
        List<? extends Object> data = (List) p1;
        ((Number) p2).intValue();
        // Data is dispatched only when isNonNullOrEmpty accepts the list. Otherwise nothing is
        // sent, unlike onListResult, which sends a stop event.
        if (ExtensionsKt.isNonNullOrEmpty(data)) {
            ((AwemeStatsReporter) cacheResultHandler.presenter).dispatchData("interval", cacheResultHandler.defaultUrl, ListSerializer.serialize(data), 2, true, "data_from_client_cache_pool");
        }
        return Unit.INSTANCE;
    }

    public static final Object onUrlResult(CacheResultHandler cacheResultHandler, Object p1, Object p2) {
        String resolvedUrl;
        String url = (String) p1;
        // ifNullOrEmpty applies the defaultUrl fallback first in both branches. When
        // MaterialAbAbility is enabled, the resulting URL is also passed through transformUrl
        // before parsing.
        if (MaterialAbAbility.isEnabled()) {
            resolvedUrl = MaterialAbAbility.transformUrl(KtSafeMethodExtensionKt.ifNullOrEmpty(url, cacheResultHandler.defaultUrl));
        } else {
            resolvedUrl = KtSafeMethodExtensionKt.ifNullOrEmpty(url, cacheResultHandler.defaultUrl);
        }
        ((Function1) cacheResultHandler.presenter).invoke(Uri.parse(resolvedUrl));
        return Unit.INSTANCE;
    }

    public CacheResultHandler(String defaultUrl, Object presenter, int kind) {
        super(2);
        this.kind = kind;
        this.defaultUrl = defaultUrl;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return onListResult(this, p1, p2);
            case 1:
                return onIntervalResult(this, p1, p2);
            case 2:
                return onUrlResult(this, p1, p2);
            default:
                return null;
        }
    }
}
