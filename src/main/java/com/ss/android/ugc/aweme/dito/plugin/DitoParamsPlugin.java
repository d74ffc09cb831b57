/*
 * Turns the page's JSON request parameters into a map each time the data center reports a request
 * change. The observer reads the "request_params" string from the Bundle stored under
 * "dito_argument" and parses it with the view model's Gson. It then writes the result into the
 * params map under "request_params". A parse error is logged together with POI details and leaves
 * an empty map in its place, so that entry is a Map after every change.
 */
package com.ss.android.ugc.aweme.dito.plugin;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import org.json.JSONObject;

public final class DitoParamsPlugin extends AbsDitoPlugin {
    @Override
    public final void registerChildPlugins() {
        super.registerChildPlugins();
        // The observer is registered with observeForever and never removed here, so it runs on
        // every request change.
        requireViewModel().getDataCenter().requestChanges().observeForever(new Observer() {
            @Override
            public final void onChanged(Object change) {
                CheckNpeV2.throwNpe1(change, 0);
                Object ditoArgument = DitoParamsPlugin.this.requireViewModel().getParamsMap().get("dito_argument");
                Bundle baseBundle = ditoArgument instanceof Bundle ? (Bundle) ditoArgument : null;
                DitoViewModel viewModel = DitoParamsPlugin.this.requireViewModel();
                String requestParams;
                // A missing argument bundle or a missing key falls back to an empty string rather
                // than null.
                if (baseBundle == null || (requestParams = baseBundle.getString("request_params")) == null) {
                    requestParams = "";
                }
                Object result;
                try {
                    result = viewModel.getDitoGson().fromJson(requestParams, Map.class);
                } catch (Throwable error) {
                    // Wrapping the thrown error in a Kotlin Result failure lets the code below
                    // handle thrown errors and parse results along one path.
                    result = ResultKt.createFailure(error);
                }
                Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                if (failure != null) {
                    // Errors while building the log message are swallowed, so logging can never
                    // stop the params update below.
                    try {
                        Object poiBundleValue = viewModel.getParamsMap().get("poi_bundle");
                        PoiBundle poiBundle = poiBundleValue instanceof PoiBundle ? (PoiBundle) poiBundleValue : null;
                        JSONObject logParams = new JSONObject();
                        logParams.put("request_params", requestParams);
                        logParams.put("ugc_mob_params", poiBundle != null ? poiBundle.ugcMobParams : null);
                        logParams.put("enter_from", poiBundle != null ? poiBundle.from : null);
                        logParams.put("poi_id", poiBundle != null ? poiBundle.poiId : null);
                        ALog.e("DitoParamsPlugin", StringBuilderCache.release(StringBuilderCache.get().append("DitoParamsPlugin parseParams failure, params: ").append(logParams)), failure);
                    } catch (Throwable ignored) {
                    }
                }
                Object parsed = null;
                if (!(result instanceof Result.Failure)) {
                    parsed = result;
                }
                Map<String, Object> paramsMap = viewModel.getParamsMap();
                // Both a null parse result and a failure end up storing an empty LinkedHashMap.
                if (parsed == null) {
                    parsed = new LinkedHashMap();
                }
                paramsMap.put("request_params", parsed);
            }
        });
    }
}
