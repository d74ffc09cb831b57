/*
 * Carries one string payload into one of six zero-argument actions chosen by dispatchIndex. The
 * actions are: storing it as the saved value of either teen-mode manager, showing a coin bubble
 * for it, starting a refresh-task request with it, looking up a container plugin configuration by
 * it, or wrapping it in a NoticeKeyRegistry. Branches 0 to 3 return Unit, branches 4 and 5 return
 * a result object, and an unknown index yields null.
 */
package kotlin.jvm.internal;

import X.ContainerPluginRegistry;
import X.RefreshErrorHandler2;
import X.RefreshSuccessHandler;
import X.NoticeKeyRegistry;
import X.ContainerPluginResult;

import com.bytedance.ies.argus.plugin.ContainerPluginConf;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.compliance.protection.teenmode.TeenageModeManager;
import com.ss.android.ugc.aweme.compliance.protection.teenmode.TeenageModeManagerNew;
import com.ss.android.ugc.aweme.task.request.RefreshTaskApi;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.campaign.api.coin.CoinServiceDefault;
import com.ss.android.ugc.campaign.api.coin.CoinShareManagerServiceDefaultImpl;
import com.ss.android.ugc.campaign.api.coin.ICoinService;
import com.ss.android.ugc.campaign.api.coin.bean.CoinBubbleData;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class StringArgLambda extends Lambda implements Function0 {
    public final int dispatchIndex;
    /**
     * Branch 4 handles a null value explicitly; branches 0 and 1 pass it through CheckNpeV2 before
     * storing it.
     */
    public String payload;

    public StringArgLambda(String payload, int dispatchIndex) {
        super(0);
        this.dispatchIndex = dispatchIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                TeenageModeManager teenageModeManager = TeenageModeManager.INSTANCE;
                String str = this.payload;
                teenageModeManager.getClass();
                CheckNpeV2.throwNpe1(str, 0);
                // This writes a static field, so the most recent invocation determines the value
                // for every reader of the manager.
                TeenageModeManager.savedValue = str;
                return Unit.INSTANCE;
            case 1:
                TeenageModeManagerNew teenageModeManagerNew = TeenageModeManagerNew.INSTANCE;
                String str2 = this.payload;
                teenageModeManagerNew.getClass();
                CheckNpeV2.throwNpe1(str2, 0);
                TeenageModeManagerNew.savedValue = str2;
                return Unit.INSTANCE;
            case 2:
                ICoinService coinService = CoinServiceDefault.getService();
                // If no coin service is available, the bubble is skipped without error.
                if (coinService != null) {
                    coinService.showCoinBubble(new CoinBubbleData(this.payload, null, null, null, 3, false, null, 110, null));
                }
                return Unit.INSTANCE;
            case 3:
                try {
                    JSONObject jSONObject = new JSONObject();
                    // The start event and onRefreshTaskStart run before the request, even when the
                    // API service is null and no request is sent.
                    jSONObject.put("event_type", "refresh_task_request_start");
                    MobClickHelper.onEventV3("biz_undertaking_task_monitor", jSONObject);
                    CoinShareManagerServiceDefaultImpl.getInstance().onRefreshTaskStart();
                    RefreshTaskApi.API api = RefreshTaskApi.service;
                    if (api != null) {
                        Observable refreshTask = api.refreshTask(this.payload, null, null, null);
                        if (refreshTask != null) {
                            // invoke returns right after subscribing; the outcome is handled only
                            // by the two handler singletons.
                            refreshTask.subscribe(RefreshSuccessHandler.INSTANCE, RefreshErrorHandler2.INSTANCE);
                        }
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // rethrow lets checked exceptions, such as a JSONException from put, leave
                    // invoke without being wrapped.
                    throw rethrow(th);
                }
            case 4:
                ContainerPluginRegistry value = ContainerPluginRegistry.instanceLazy.getValue();
                String str3 = this.payload;
                ContainerPluginConf containerPluginConf = null;
                // Lookup order is the conf under the payload name, then the one under "host"; a
                // null payload goes straight to "host". For example, payload "x" with no "x" entry
                // uses the "host" conf.
                if (str3 == null) {
                    containerPluginConf = value.pluginConfs.get("host");
                } else {
                    ContainerPluginConf containerPluginConf2 = value.pluginConfs.get(str3);
                    if (containerPluginConf2 == null) {
                        containerPluginConf = value.pluginConfs.get("host");
                    } else {
                        containerPluginConf = containerPluginConf2;
                    }
                }
                // A default result is returned both when no conf is found and when buildResult
                // gives null, so this branch never returns null.
                if (containerPluginConf == null) {
                    return new ContainerPluginResult(null, null, null, false, false, 31, null);
                }
                ContainerPluginResult result = containerPluginConf.buildResult();
                return result == null ? new ContainerPluginResult(null, null, null, false, false, 31, null) : result;
            case 5:
                return new NoticeKeyRegistry(this.payload);
            default:
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
