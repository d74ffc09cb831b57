/*
 * Subscribes the page to native events. The page's event name list is converted to strings. Each
 * name that has a factory in observerFactories gets an observer built from the context, params and
 * callback, which is registered on CJPayEventBus; other names are skipped. Success is answered
 * once after the loop, whether or not any name matched.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb;

import common.JsbParams;
import common.JsbNetCallback;
import common.AddBankCardSucceedObserverFactory;
import common.JsbSubscribeParam;
import common.JsbCallback;
import common.CJPayEventBus;

import android.content.Context;

import com.android.ttcjpaysdk.base.eventbus.Observer;
import com.android.ttcjpaysdk.base.h5.cjjsb.absJSB.AbsJsbSubscribeEvent;
import com.android.ttcjpaysdk.base.service.bean.ReuseHostDomainKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;

public final class JSBSubscribeEvent extends AbsJsbSubscribeEvent {
    /**
     * Maps event names to observer factories. Only CJPayAddBankCardSucceedEvent is listed, so any
     * other name registers nothing.
     */
    public final Map<String, Function3<Context, JsbSubscribeParam, JsbNetCallback, Observer>> observerFactories = MapsKt.mapOf(TuplesKt.to("CJPayAddBankCardSucceedEvent", new AddBankCardSucceedObserverFactory()));

    @Override
    public final Map getInputMonitorParams(JsbParams params) {
        return null;
    }

    @Override
    public final void realHandle(Context context, JsbParams params, JsbCallback callback) {
        JsbSubscribeParam jsbSubscribeParam = (JsbSubscribeParam) params;
        ArrayList<String> eventNames = new ArrayList<>();
        JSONArray eventNameList = jsbSubscribeParam.event_name_list;
        if (eventNameList != null) {
            ReuseHostDomainKt.toStringList(eventNameList, eventNames);
        }
        // A name listed twice builds and registers one observer per occurrence.
        for (String eventName : eventNames) {
            Function3 observerFactory = this.observerFactories.get(eventName);
            if (observerFactory != null) {
                CJPayEventBus.INSTANCE.register((Observer) observerFactory.invoke(context, jsbSubscribeParam, callback));
            }
        }
        callback.onSuccess();
    }
}
