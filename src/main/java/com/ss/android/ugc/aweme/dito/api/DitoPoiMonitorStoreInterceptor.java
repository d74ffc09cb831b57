/*
 * A network interceptor that stores its POI id with the local-life monitor service on each
 * request, then passes the request along the chain unchanged.
 */
package com.ss.android.ugc.aweme.dito.api;

import com.bytedance.locallife.service.LocalLifePoiMonitorService;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.intercept.Interceptor;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DitoPoiMonitorStoreInterceptor implements Interceptor {
    public final String poiId;

    public DitoPoiMonitorStoreInterceptor(String poiId) {
        CheckNpeV2.throwNpe1(poiId, 0);
        this.poiId = poiId;
    }

    @Override
    public final SsResponse<?> intercept(Interceptor.Chain chain) throws Exception {
        String poiId = this.poiId;
        CheckNpeV2.throwNpe1(poiId, 0);
        LocalLifePoiMonitorService.getInstance().storePoiId(poiId);
        // With no chain there is nothing to forward, so null is returned after the id has been
        // stored.
        if (chain != null) {
            return chain.proceed(chain.request());
        }
        return null;
    }
}
