/*
 * Builds the query parameters for a config request from static app settings, Build fields and the
 * device id. It then runs a blocking GET through a lazily created Retrofit service and returns the
 * parsed body.
 */
package com.bytedance.timonbase.network;

import X.CommonParamsInitializer;
import X.ConfigResponse;
import X.RequestServiceInitializer;
import X.TimonConfig;

import android.os.Build;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.QueryMap;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public final class TMNetworkService {
    /**
     * Both lazies build their value on the first getValue() call and reuse that value on later
     * calls.
     */
    public static final Lazy commonParams;
    public static final Lazy requestService;

    public interface RequestService {
        @GET("/api/timon_config_proxy/config/get")
        Call<ConfigResponse<Settings>> getSettings(@QueryMap Map<String, String> params);
    }

    static {
        commonParams = LazyKt.lazy(new CommonParamsInitializer());
        requestService = LazyKt.lazy(new RequestServiceInitializer());
    }

    /**
     * Runs synchronously through execute(), so it blocks the calling thread for the whole network
     * round trip.
     */
    public static ConfigResponse requestSettings() {
        Map mutableMapOf = MapsKt.mutableMapOf(
          TuplesKt.to("app_id", String.valueOf(TimonConfig.appId)),
          TuplesKt.to("channel", TimonConfig.channel),
          TuplesKt.to("client_version", String.valueOf(TimonConfig.clientVersion)),
          TuplesKt.to("platform", "android"),
          TuplesKt.to("device_type", Build.MODEL),
          TuplesKt.to("device_brand", Build.BRAND),
          TuplesKt.to("os_version", Build.VERSION.RELEASE)
        );
        String str = TimonConfig.deviceIdProvider.invoke();
        // only numeric device ids are sent
        if (str.length() > 0 && new Regex("\\d+").matches(str)) {
            mutableMapOf.put("did", str);
        }
        String str2 = "";
        if (str2.length() > 0) {
            mutableMapOf.put("uid", str2);
        }

        ConfigResponse<Settings> body = ((RequestService) requestService.getValue()).getSettings(mutableMapOf).execute().body();

        return body;
    }
}
