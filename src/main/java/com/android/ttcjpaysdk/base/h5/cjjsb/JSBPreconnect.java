/*
 * Bridge handler that preconnects to each non-blank URL from the parameters through the TTNet
 * service, then reports success. Blank entries are dropped first. Success is sent once after the
 * loop whatever the list held, including when it is empty.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import X.HttpClient;
import X.JsbCallback;
import X.JsbParams;
import X.PreconnectParams;

import android.content.Context;

import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbPreconnect;
import com.bytedance.caijing.sdk.infra.base.api.ttnet.TTNetService;
import com.bytedance.caijing.sdk.infra.base.core.di.CJServiceManager;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.text.StringsKt;

public final class JSBPreconnect extends AbsJsbPreconnect {
    @Override
    public Map getParams(JsbParams jsbParams) {
        CheckNpeV2.throwNpe1(jsbParams, 0);
        return null;
    }

    @Override
    public void realHandle(Context context, JsbParams jsbParams, JsbCallback jsbCallback) {
        PreconnectParams preconnectParams = (PreconnectParams) jsbParams;
        CheckNpeV2.throwNpe2(preconnectParams, jsbCallback, 0, 0);
        Iterable urls = preconnectParams.urls;
        ArrayList arrayList = new ArrayList();
        for (Object item : urls) {
            // Each item is cast to String, so the urls iterable must hold strings. isBlank drops
            // empty and whitespace-only entries; for example, " " is skipped.
            if (!StringsKt.isBlank((String) item)) {
                arrayList.add(item);
            }
        }
        for (String url : (ArrayList<String>) arrayList) {
            TransmitHandler handler = HttpClient.HANDLER;
            // The TTNet service is fetched from CJServiceManager on each loop pass, once per URL,
            // and each call only starts a preconnect.
            CJServiceManager.INSTANCE.getService(TTNetService.class).preconnectUrl(url);
        }
        jsbCallback.onSuccess();
    }
}
