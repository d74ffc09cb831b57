/*
 * Bridge handler that asks the Gecko service's offline helper to force-update channels, passing a
 * ForceUpdateCallback built from the update parameters. getParams returns a two-entry map from
 * error messages to actions built from the same parameters. One entry is keyed by a fixed
 * empty-channel-list message and the other by a message that embeds gecko_app. The JS callback
 * completes as soon as the request is handed off, without waiting for the update itself.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.BridgeResultHelper;
import X.ChannelEmptyAction;
import X.ForceUpdateCallback;
import X.GeckoErrorAction;
import X.GeckoUpdateParams;
import X.JsbCallback;
import X.JsbParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbForceUpdateChannel;
import com.android.ttcjpaysdk.base.service.CJPayServiceManager;
import com.android.ttcjpaysdk.base.service.ICJPayGeckoService;
import com.android.ttcjpaysdk.base.service.ICJPayOfflineHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class JSBForceUpdateChannel extends AbsJsbForceUpdateChannel {
    @Override
    public Map getParams(JsbParams jsbParams) {
        GeckoUpdateParams geckoUpdateParams = (GeckoUpdateParams) jsbParams;
        CheckNpeV2.throwNpe1(geckoUpdateParams, 0);
        // Example: with gecko_app "demo" the second key reads "error gecko_app: demo". A null
        // gecko_app gives "error gecko_app: null" through string concatenation.
        return MapsKt.mapOf(TuplesKt.to("channel_list is empty!", new ChannelEmptyAction(geckoUpdateParams)), TuplesKt.to("error gecko_app: " + geckoUpdateParams.gecko_app, new GeckoErrorAction(geckoUpdateParams)));
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        GeckoUpdateParams geckoUpdateParams = (GeckoUpdateParams) jsbParams;
        CheckNpeV2.throwNpe2(geckoUpdateParams, jsbCallback, 0, 0);
        ICJPayGeckoService iCJPayGeckoService = (ICJPayGeckoService) CJPayServiceManager.getInstance().getIService(ICJPayGeckoService.class);
        if (iCJPayGeckoService == null) {
            BridgeResultHelper.fail(jsbCallback, "geckoService is null!", null, 2);
            return;
        }
        ICJPayOfflineHelper offlineHelper = iCJPayGeckoService.getOfflineHelper();
        // A missing offline helper skips the update but still reports success below. Only a
        // missing Gecko service leads to a fail call.
        if (offlineHelper != null) {
            offlineHelper.forceUpdateChannel(new ForceUpdateCallback(geckoUpdateParams));
        }
        jsbCallback.onSuccess();
    }
}
