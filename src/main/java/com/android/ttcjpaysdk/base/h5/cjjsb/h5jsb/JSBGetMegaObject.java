/*
 * Looks up an object by the page's id in the BridgeContextProvider's mega-object source and
 * returns it as the success payload. A missing piece or an exception becomes a failure instead.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.BridgeContextProvider;
import X.BridgeResultHelper;
import X.CJPayLogger;
import X.GetMegaObjectParams;
import X.JsbCallback;
import X.JsbParams;
import X.ViewUtils2;

import android.content.Context;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbGetMegaObject;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONObject;

public final class JSBGetMegaObject extends AbsJsbGetMegaObject {
    @Override
    public final void handleInvoke(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        GetMegaObjectParams getMegaObjectParams = (GetMegaObjectParams) jsbParams;
        CheckNpeV2.throwNpe2(getMegaObjectParams, jsbCallback, 0, 0);
        String str = getMegaObjectParams.id;
        BridgeContextProvider bridgeContextProvider = getService(BridgeContextProvider.class);
        try {
            // Success needs a non-empty id, a provider and a non-null source; for example, an
            // empty id goes straight to the failure below.
            if (!(TextUtils.isEmpty(str) || bridgeContextProvider == null || bridgeContextProvider.getMegaObjectSource() == null)) {
                // The result is cast to JSONObject, so a value of another type throws
                // ClassCastException, which the catch reports as a failure.
                JSONObject obj = (JSONObject) ViewUtils2.getMegaObject(bridgeContextProvider.getMegaObjectSource(), str);
                if (obj != null) {
                    jsbCallback.onSuccess(obj);
                    return;
                }
            }
            // Covers every miss: empty id, no provider, no source, or a null lookup result.
            BridgeResultHelper.sendFailure$default(jsbCallback, "rifleMegaObject null", null, 2);
        } catch (Exception e) {
            CJPayLogger.logError("JSBGetMegaObject#realHandle", e);
            CJPayLogger.logCatch("CJCatch", "JSBGetMegaObject#realHandle", e);
            // The failure message is the exception's toString, usually its class name and message.
            BridgeResultHelper.sendFailure$default(jsbCallback, e.toString(), null, 2);
        }
    }

    @Override
    public final Map getInputCheckers(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
