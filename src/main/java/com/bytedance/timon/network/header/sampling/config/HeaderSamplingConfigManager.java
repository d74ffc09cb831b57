/*
 * Keeps the current header-sampling config in static fields, parsed from a JSON object with Gson,
 * and finds the per-path entry for a host and path. loadConfig replaces the config and sets
 * initialized on success; on a parse failure it logs and keeps the previous config. findPathConfig
 * hands the actual matching to NetworkComplianceBusinessService.
 */
package com.bytedance.timon.network.header.sampling.config;

import X.GsonHolder;
import X.NetLogger;

import com.bytedance.timon.network.api.NetworkComplianceBusinessService;
import com.bytedance.timon.network.api.model.BaseNetworkMatchConfig;
import com.bytedance.timon.network.api.model.PathMatchType;
import com.bytedance.timon.network.impl.NetworkComplianceBusinessServiceImpl;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HeaderSamplingConfigManager {
    public static boolean initialized;
    public static HeaderSamplingConfig config;

    public static void loadConfig(JsonObject jsonObject) {
        // Before the first load, skip parsing when sampling is explicitly disabled.
        if (config == null && jsonObject != null) {
            JsonElement enableElement = jsonObject.get("http_sampling_enable");
            // A missing key or a true value falls through to parsing. getAsBoolean runs outside
            // the try, so a non-primitive value such as an object throws to the caller instead of
            // being logged.
            if (enableElement != null && !enableElement.getAsBoolean()) {
                return;
            }
        }
        try {
            GsonBuilder newBuilder = GsonHolder.getGson().newBuilder();
            newBuilder.registerTypeAdapter(PathMatchType.class, new JsonDeserializer() {
                @Override // com.google.gson.JsonDeserializer
                public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
                    // Maps a JSON integer to the constant with the same getValue, so 2 picks the
                    // constant whose value is 2. An unmatched number or a null element falls back
                    // to PathMatchTypeAllEqual, and a non-numeric value throws into the catch
                    // below.
                    for (PathMatchType pathMatchType : PathMatchType.values()) {
                        if (jsonElement != null && pathMatchType.getValue() == jsonElement.getAsInt()) {
                            return pathMatchType;
                        }
                    }
                    return PathMatchType.PathMatchTypeAllEqual;
                }
            });
            // Gson returns null for a null tree, so a null jsonObject sets config to null and
            // still marks the manager initialized.
            config = newBuilder.create().fromJson(jsonObject, HeaderSamplingConfig.class);
            initialized = true;
        } catch (Throwable th) {
            NetLogger.error("Timon-net-monitor-", "Read  downgradeConfig failed", th);
        }
    }

    public static HeaderSamplingConfig.HeaderSamplingPathConfig findPathConfig(String host, String path) {
        CheckNpeV2.throwNpe2(host, path, 0, 0);
        NetworkComplianceBusinessService service = NetworkComplianceBusinessServiceImpl.getInstance();
        HeaderSamplingConfig currentConfig = config;
        HeaderSamplingConfig.Condition condition;
        List list;
        // A missing config, condition or path list gives an empty list, so matchConfig is never
        // handed null.
        if (currentConfig == null || (condition = currentConfig.getCondition()) == null || (list = condition.getPathConfigs()) == null) {
            list = CollectionsKt.emptyList();
        }
        BaseNetworkMatchConfig matched = service.matchConfig(path, host, list);
        // No match, or a match of another BaseNetworkMatchConfig subtype, yields null.
        if (matched instanceof HeaderSamplingConfig.HeaderSamplingPathConfig) {
            return (HeaderSamplingConfig.HeaderSamplingPathConfig) matched;
        }
        return null;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
