/*
 * Broadcasts a notification from the page, made of its data and type strings, to up to three
 * receivers in turn. It goes to the CJPayEventBus as a CJPayWebViewNotificationEvent, then to the
 * notification listener held on CJLogTracker if one is set. When the isOpenH52AnnieJSBAdapt
 * setting is on, it also goes to the AnnieJsbAdapter service as a JSON object. The callback
 * reports success whether or not any optional receiver was present.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.h5jsb;

import X.AnnieJsbAdapter;
import X.CJLogTracker;
import X.CJPayEventBus;
import X.JsbCallback;
import X.JsbParams;
import X.SendNotificationParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSendNotification;
import com.android.ttcjpaysdk.base.h5.event.CJPayWebViewNotificationEvent;
import com.android.ttcjpaysdk.base.ktextension.KtSafeMethodExtensionKt;
import com.android.ttcjpaysdk.base.settings.CJPaySettingsManager;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import org.json.JSONObject;

public final class JSBSendNotification extends AbsJsbSendNotification {
    @Override
    public final void handleJsb(Context context, final JsbParams jsbParams, final JsbCallback jsbCallback) {
        CheckNpeV2.throwNpe2(jsbParams, jsbCallback, 0, 0);
        SendNotificationParams sendNotificationParams = (SendNotificationParams) jsbParams;
        String str = sendNotificationParams.data;
        String str2 = sendNotificationParams.type;
        CJPayEventBus.INSTANCE.post(new CJPayWebViewNotificationEvent(str, str2));
        if (CJLogTracker.getInstance().notificationListener != null) {
            CJLogTracker.getInstance().notificationListener.onNotification(str, str2);
        }
        // AnnieX JSB 适配
        if (CJPaySettingsManager.getInstance().getCJPaySettings().isOpenH52AnnieJSBAdapt()) {
            AnnieJsbAdapter annieJsbAdapter = getService(AnnieJsbAdapter.class);
            if (annieJsbAdapter != null) {
                // The adapter receives the pair as one JSON object keyed data and type, built with
                // safePut rather than put.
                JSONObject jsonObject = new JSONObject();
                KtSafeMethodExtensionKt.safePut(jsonObject, "data", str);
                KtSafeMethodExtensionKt.safePut(jsonObject, "type", str2);
                annieJsbAdapter.send(jsonObject);
            }
        }
        jsbCallback.onSuccess();
    }

    @Override
    public final Map getExtraMap(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }
}
