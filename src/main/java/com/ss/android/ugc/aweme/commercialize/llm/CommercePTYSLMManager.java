/*
 * Runs an on-device model task for an ad and scene through the Pitaya core and keeps recent
 * results in a small in-memory cache. ensurePackageReady queries the business package named by the
 * scene config. It calls back at once when the package is ready, or hands the callback to a
 * download when the core reports the package as not ready. startForward then runs the task with
 * parameters taken from the ad, logs the package and model stages, and stores a successful result
 * under the ad id followed by the scene. getCachedResult reads that cache with the same key order.
 */
package com.ss.android.ugc.aweme.commercialize.llm;

import X.AwemeRawAdSlmExtensions;
import X.SlmPackageConfig;
import X.SlmResult;
import X.SlmResultProvider;
import X.SlmSceneConfig;
import X.SlmSceneConfigs;

import android.text.TextUtils;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.pitaya.api.IPitayaCore;
import com.bytedance.pitaya.api.PTYPackageCallback;
import com.bytedance.pitaya.api.PTYTaskResultCallback;
import com.bytedance.pitaya.api.PitayaCoreFactory;
import com.bytedance.pitaya.api.bean.PTYError;
import com.bytedance.pitaya.api.bean.PTYErrorCode;
import com.bytedance.pitaya.api.bean.PTYPackageInfo;
import com.bytedance.pitaya.api.bean.PTYTaskConfig;
import com.bytedance.pitaya.api.bean.PTYTaskData;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.ss.android.ugc.aweme.commercialize.log.AdBaseLogHelper;
import com.ss.android.ugc.aweme.commercialize.log.AdLogService;
import com.ss.android.ugc.aweme.commercialize.log.IAdLogService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class CommercePTYSLMManager implements SlmResultProvider {
    public static final CommercePTYSLMManager INSTANCE = new CommercePTYSLMManager();
    /**
     * Shared by every call. Guava holds at most 10 entries here, so older results may be evicted
     * before they are read.
     */
    public static final Cache<String, SlmResult> cache;
    public static final IAdLogService adLogService;

    static {
        final CacheBuilder<Object, Object> newBuilder = CacheBuilder.newBuilder();
        newBuilder.maximumSize(10L);
        cache = newBuilder.build();
        // Read once when the class loads. If it is null then, logEvent sends nothing for the life
        // of the process.
        adLogService = AdLogService.getInstance();
    }

    /**
     * Copies each map entry into a new JSONObject. At the first entry JSONObject rejects, such as
     * a null key, copying stops and the entries already put are returned. The failure is not
     * rethrown.
     */
    public static JSONObject toJsonObject(final Map<String, ? extends Object> map) {
        final JSONObject jsonObject = new JSONObject();

        try {
            final Iterator<Map.Entry<String, Object>> iterator = ((Map<String, Object>)map).entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry<String, Object> entry = iterator.next();
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        }
        catch (Throwable t) {
        }
        return jsonObject;
    }

    @Override
    public final SlmResult getCachedResult(final String s, final String s2) {
        CheckNpeV2.throwNpe2(s, s2, 0, 0);
        // Null comes back only when both parts are empty; one empty part still builds a key.
        // Example: ad id 123 and scene feed look up 123feed, which is the key startForward writes.
        if (TextUtils.isEmpty(s + s2)) {
            return null;
        }
        // Returns null when the key is absent or has been evicted.
        return CommercePTYSLMManager.cache.getIfPresent(StringBuilderCache.release(StringBuilderCache.get().append(s).append(s2)));
    }

    /**
     * Gate before running the task. onReady runs only when the package query reports success, or
     * is handed to the download callback when the core reports the package as not ready. Any other
     * error is only logged.
     */
    public static final void ensurePackageReady(final Aweme aweme, final String scene, final Function0 onReady) {
        final IPitayaCore core = PitayaCoreFactory.getCore(String.valueOf(AppContextManager.INSTANCE.getAppId()));
        final SlmSceneConfig sceneConfig = SlmSceneConfigs.getSceneConfig(scene);
        String packageName;
        if (sceneConfig != null) {
            final SlmPackageConfig packageConfig = sceneConfig.getPackageConfig();
            if (packageConfig != null) {
                packageName = packageConfig.getBusinessName();
            }
            else {
                packageName = null;
            }
        }
        else {
            packageName = null;
        }
        // With no scene config or business name, the query is still made, using an empty package
        // name.
        if (packageName == null) {
            packageName = "";
        }
        core.queryPackage(packageName, new PTYPackageCallback() {
            @Override
            public void onResult(final boolean success, final PTYError ptyError, final PTYPackageInfo packageInfo) {
                // On success no download is attempted, and the ready event is logged before
                // onReady runs.
                if (success) {
                    final CommercePTYSLMManager instance = CommercePTYSLMManager.INSTANCE;
                    CommercePTYSLMManager.logEvent(aweme, scene, "business_pkg_ready", null);
                    onReady.invoke();
                    return;
                }
                final boolean packageNotReady;
                // A null error, or any code other than package-not-ready, counts as a plain
                // failure and starts no download.
                if (ptyError == null || ptyError.getCode() != PTYErrorCode.PACKAGE_NOT_READY.getCode()) {
                    packageNotReady = false;
                }
                else {
                    packageNotReady = true;
                }
                if (packageNotReady) {
                    // The package is missing locally, so download it before running
                    final IPitayaCore core = PitayaCoreFactory.getCore(String.valueOf(AppContextManager.INSTANCE.getAppId()));
                    final SlmSceneConfig sceneConfig = SlmSceneConfigs.getSceneConfig(scene);
                    String packageName;
                    if (sceneConfig != null) {
                        final SlmPackageConfig packageConfig = sceneConfig.getPackageConfig();
                        if (packageConfig != null) {
                            packageName = packageConfig.getBusinessName();
                        }
                        else {
                            packageName = null;
                        }
                    }
                    else {
                        packageName = null;
                    }
                    if (packageName == null) {
                        packageName = "";
                    }
                    // onReady goes to the download callback instead of being invoked here.
                    core.downloadPackage(packageName, new EnsurePackageDownloadCallback(onReady));
                }
                // This runs even after a download has started, so business_pkg_not_ready is logged
                // for every unsuccessful query.
                final CommercePTYSLMManager instance2 = CommercePTYSLMManager.INSTANCE;
                final String stage = "business_pkg_not_ready";
                final Pair[] array = new Pair[2];
                // A missing error object is logged as code -100 with an empty message.
                array[0] = TuplesKt.to("error_code", (ptyError != null) ? ptyError.getCode() : -100);
                String summary;
                if (ptyError == null || (summary = ptyError.getSummary()) == null) {
                    summary = "";
                }
                array[1] = TuplesKt.to("error_msg", summary);
                CommercePTYSLMManager.logEvent(aweme, scene, stage, (Map<String, Object>)MapsKt.mapOf(array));
            }
        });
    }

    /**
     * Logs start, builds task input from the ad's parameters for this scene, and runs the task
     * with two callbacks: the first reports the package run, the second the model result.
     * startTime is used only for the logged duration, so it must be in System.currentTimeMillis
     * units.
     */
    public static final void startForward(final Aweme aweme, final String scene, final long startTime) {
        logEvent(aweme, scene, "start", null);
        final IPitayaCore core = PitayaCoreFactory.getCore(String.valueOf(AppContextManager.INSTANCE.getAppId()));
        final SlmSceneConfig sceneConfig = SlmSceneConfigs.getSceneConfig(scene);
        String packageName;
        if (sceneConfig != null) {
            final SlmPackageConfig packageConfig = sceneConfig.getPackageConfig();
            if (packageConfig != null) {
                packageName = packageConfig.getBusinessName();
            }
            else {
                packageName = null;
            }
        }
        else {
            packageName = null;
        }
        if (packageName == null) {
            packageName = "";
        }
        // Task data stays null when the aweme has no raw ad, the ad has no scene parameters, there
        // is no entry for this scene, or building the data throws. The task still runs, with null
        // input.
        PTYTaskData ptyTaskData;
        resolveTaskData: {
            final AwemeRawAd rawAd;
            if ((rawAd = AwemeRawAdExtensions.getRawAd(aweme)) != null) {
                final Map<String, Map<String, Object>> sceneParams = AwemeRawAdSlmExtensions.getSceneParams(rawAd);
                if (sceneParams != null) {
                    final Map<String, Object> map;
                    // The scene name is the key into the ad's per-scene parameter maps.
                    if ((map = sceneParams.get(scene)) != null) {
                        try {
                            ptyTaskData = new PTYTaskData(toJsonObject(map));
                        }
                        catch (Throwable t) {
                            ptyTaskData = null;
                        }
                        break resolveTaskData;
                    }
                    ptyTaskData = null;
                    break resolveTaskData;
                }
            }
            ptyTaskData = null;
        }
        core.runTask(packageName, ptyTaskData, new PTYTaskConfig(false, null, 0.0f, 7, null), new PTYTaskResultCallback() {
            @Override
            public void onResult(final boolean success, final PTYError ptyError, final PTYTaskData resultData, final PTYPackageInfo packageInfo) {
                // This callback only logs; caching happens in the second callback.
                if (!success) {
                    StringBuilderCache.release(StringBuilderCache.get().append("startForward fail, resultCallback, errorCode: ").append((ptyError != null) ? Integer.valueOf(ptyError.getCode()) : null).append(", errorMsg: ").append((ptyError != null) ? ptyError.getSummary() : null));
                    final CommercePTYSLMManager instance = CommercePTYSLMManager.INSTANCE;
                    final String stage = "business_pkg_fail";
                    final Pair[] array = new Pair[2];
                    array[0] = TuplesKt.to("error_code", (ptyError != null) ? ptyError.getCode() : -100);
                    String summary;
                    if (ptyError == null || (summary = ptyError.getSummary()) == null) {
                        summary = "";
                    }
                    array[1] = TuplesKt.to("error_msg", summary);
                    CommercePTYSLMManager.logEvent(aweme, scene, stage, (Map<String, Object>)MapsKt.mapOf(array));
                }
                else {
                    final CommercePTYSLMManager instance2 = CommercePTYSLMManager.INSTANCE;
                    CommercePTYSLMManager.logEvent(aweme, scene, "business_pkg_success", null);
                }
            }
        }, new PTYTaskResultCallback() {
            @Override
            public void onResult(final boolean success, final PTYError ptyError, final PTYTaskData resultData, final PTYPackageInfo packageInfo) {
                if (success) {
                    final CommercePTYSLMManager instance = CommercePTYSLMManager.INSTANCE;
                    final String stage = "slm_success";
                    final Pair[] array = new Pair[3];
                    // Example: a startTime of 1000 and a current time of 1450 log a duration of
                    // 450.
                    array[0] = TuplesKt.to("duration", System.currentTimeMillis() - startTime);
                    String outputValue;
                    // A null result or null params logs an empty output; the same holds for
                    // biz_param below.
                    if (resultData != null) {
                        final JSONObject params = resultData.getParams();
                        if (params != null) {
                            // optString returns an empty string for a missing key, so this empty
                            // fallback only guards against a null return.
                            if ((outputValue = params.optString("output")) == null) {
                                outputValue = "";
                            }
                        }
                        else {
                            outputValue = "";
                        }
                    }
                    else {
                        outputValue = "";
                    }
                    array[1] = TuplesKt.to("output", outputValue);
                    String bizParamValue;
                    if (resultData != null) {
                        final JSONObject params2 = resultData.getParams();
                        if (params2 != null) {
                            if ((bizParamValue = params2.optString("biz_param")) == null) {
                                bizParamValue = "";
                            }
                        }
                        else {
                            bizParamValue = "";
                        }
                    }
                    else {
                        bizParamValue = "";
                    }
                    array[2] = TuplesKt.to("biz_param", bizParamValue);
                    CommercePTYSLMManager.logEvent(aweme, scene, stage, (Map<String, Object>)MapsKt.mapOf(array));
                    // Unlike the logged values, these stay null when the result has no params, so
                    // SlmResult can hold nulls.
                    String output = null;
                    String bizParam = null;
                    if (resultData != null) {
                        final JSONObject params3 = resultData.getParams();
                        if (params3 != null) {
                            output = params3.optString("output");
                        }
                        final JSONObject params4 = resultData.getParams();
                        if (params4 != null) {
                            bizParam = params4.optString("biz_param");
                        }
                    }
                    final SlmResult result = new SlmResult(output, bizParam);
                    final AwemeRawAd rawAd = AwemeRawAdExtensions.getRawAd(aweme);
                    // Without raw ad data, the key is the scene alone.
                    final String adId = (rawAd != null) ? rawAd.getIdStr() : "";
                    // Cached under the ad id followed by the scene
                    final Cache<String, SlmResult> cache = CommercePTYSLMManager.cache;
                    final StringBuilder keyBuilder = StringBuilderCache.get().append(adId);
                    // A later success for the same ad and scene replaces the earlier result.
                    cache.put(StringBuilderCache.release(keyBuilder.append(scene)), result);
                }
                else {
                    StringBuilderCache.release(StringBuilderCache.get().append("startForward fail, llmResultCallback, errorCode: ").append((ptyError != null) ? Integer.valueOf(ptyError.getCode()) : null).append(", errorMsg: ").append((ptyError != null) ? ptyError.getSummary() : null));
                    final CommercePTYSLMManager instance2 = CommercePTYSLMManager.INSTANCE;
                    final String stage = "slm_fail";
                    final Pair[] array2 = new Pair[2];
                    array2[0] = TuplesKt.to("error_code", (ptyError != null) ? ptyError.getCode() : -100);
                    String summary2;
                    if (ptyError == null || (summary2 = ptyError.getSummary()) == null) {
                        summary2 = "";
                    }
                    array2[1] = TuplesKt.to("error_msg", summary2);
                    // A failed model run leaves any earlier cached result for this ad and scene in
                    // place.
                    CommercePTYSLMManager.logEvent(aweme, scene, stage, (Map<String, Object>)MapsKt.mapOf(array2));
                }
            }
        });
    }

    /**
     * Sends one inner ad log with the scene and stage plus any extra parameters. It returns
     * without sending when the aweme has no raw ad, there is no log service, or no log object is
     * created.
     */
    public static void logEvent(final Aweme aweme, final String scene, final String stage, final Map map) {
        final AwemeRawAd rawAd = AwemeRawAdExtensions.getRawAd(aweme);
        if (rawAd == null) {
            return;
        }
        final IAdLogService adLogService = CommercePTYSLMManager.adLogService;
        if (adLogService == null) {
            return;
        }
        final AdBaseLogHelper.InnerAdLog innerAdLog = adLogService.createInnerAdLog(rawAd, "draw_ad", "commerce_pty_slm_track", null);
        if (innerAdLog == null) {
            return;
        }
        innerAdLog.appendParam(scene, "scene");
        innerAdLog.appendParam(stage, "stage");
        // Callers in this class pass null here for stages that have no extra fields.
        innerAdLog.appendParams(map);
        innerAdLog.send();
    }
}
