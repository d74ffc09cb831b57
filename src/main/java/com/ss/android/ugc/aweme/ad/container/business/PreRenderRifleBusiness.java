/*
 * Business that reports a preload result by building a JSON object from its clickFrom and
 * appearanceState fields plus fixed code and preloadType values of 1, then handing it to the given
 * callback's onRawSuccess.
 */
package com.ss.android.ugc.aweme.ad.container.business;

import X.BusinessContext;
import X.RawSuccessCallback;

import com.ss.android.ugc.aweme.ad.container.api.business.Business;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreRenderRifleBusiness extends Business {
    public String clickFrom;
    public int appearanceState;

    public PreRenderRifleBusiness(BusinessContext businessParams) {
        super(businessParams);
    }

    public final void reportPreloadResult(RawSuccessCallback rawSuccessCallback) {
        try {
            // The callback is null-checked before any JSON is built.
            CheckNpeV2.throwNpe1(rawSuccessCallback, 0);
            JSONObject params = new JSONObject();
            params.put("appearanceState", this.appearanceState);
            params.put("code", 1);
            params.put("preloadType", 1);
            // A null clickFrom is passed to put as it stands.
            params.put("clickFrom", this.clickFrom);
            rawSuccessCallback.onRawSuccess(params);
        } catch (JSONException e) {
            // throw turns the call into a statement the compiler accepts; sneakyThrow itself
            // always throws.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
