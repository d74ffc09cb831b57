/*
 * Holds seven tagged zero-argument actions that each act on one string key. They log a missing
 * float window and build a client-cert object from JSON. They clear a container's records from
 * MonitorManager's static maps and from the RTS flag map. They notify a container's listener and
 * report, and evict a package cache entry. The last two start a gecko probe, either as a query
 * request or as a settings request. Every branch reads and changes static singletons, so the
 * effects are shared across the process.
 */
package kotlin.jvm.internal;

import X.ViewUtils2;
import X.QueryRequest2;
import X.GeckoSettingsManager;
import X.GeckoProbeTracker;
import X.MonitorListener;
import X.ContainerTracer;
import X.RtsHolder;
import X.KefuLogger;
import X.FeatureFlags2;
import X.PackageCacheManager;
import X.CacheEntry5;

import android.util.LruCache;

import com.bytedance.android.anniex.monitor.MonitorManager;
import com.bytedance.geckox.GeckoGlobalManager;
import com.bytedance.geckox.logger.GeckoLogger;
import com.bytedance.geckox.settings.model.GlobalConfigSettings;
import com.bytedance.iesgurd.core.ReqType;
import com.bytedance.iesgurd.model.RequestBodyUpdate;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.rts.foundation.RTSMapKt;
import com.bytedance.salamander.adapter.Lock;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS49S1000000_12 extends Lambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                KefuLogger kefuLogger = KefuLogger.INSTANCE;
                kefuLogger.log("KefuFloatWindowManagerCenter", StringBuilderCache.release(StringBuilderCache.get()
                        .append("getFloatWindowCacheInfo: not found windowId:").append(this.key)));
                return Unit.INSTANCE;
            case 1:
                try {
                    JSONObject jSONObject = new JSONObject();
                    // Wraps the key as client_cert in a JSONObject and converts it with
                    // ViewUtils2.fromJson. A JSON failure is rethrown unchanged.
                    jSONObject.put("client_cert", this.key);
                    return ViewUtils2.fromJson(jSONObject);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            case 2:
                // Removes the key from each MonitorManager map named here, including the lazily
                // created context map. Later lookups for this container then find nothing.
                MonitorManager.containerInfos.remove(this.key);
                MonitorManager.containerViews.remove(this.key);
                MonitorManager.containerSchemas.remove(this.key);
                MonitorManager.containerTimings.remove(this.key);
                MonitorManager.containerStates.remove(this.key);
                MonitorManager.containerExtras.remove(this.key);
                MonitorManager monitorManager = MonitorManager.INSTANCE;
                monitorManager.getClass();
                ((Map) MonitorManager.lazyContainerContexts.getValue()).remove(this.key);
                MonitorManager.monitorListeners.remove(this.key);
                ContainerTracer containerTracer = ContainerTracer.INSTANCE;
                String str3 = this.key;
                containerTracer.getClass();
                CheckNpeV2.throwNpe1(str3, 0);
                // The key is also removed from the shared RTS flag map held by RtsHolder.
                FeatureFlags2 featureFlags2 = RtsHolder.flags;
                featureFlags2.getClass();
                CheckNpeV2.throwNpe1(str3, 0);
                Lock lock = FeatureFlags2.LOCK;
                // The map changes only while the static FeatureFlags2.LOCK is held.
                lock.lock();
                RTSMapKt.delete(featureFlags2.map, str3);
                lock.unlock();
                return Unit.INSTANCE;
            case 3:
                // If a listener is registered for the key, it hears "data_update" before the
                // report. With none registered, only the report runs.
                MonitorListener monitorListener = (MonitorListener) MonitorManager.monitorListeners.get(this.key);
                if (monitorListener != null) {
                    monitorListener.onEvent("data_update");
                }
                MonitorManager.report(MonitorManager.INSTANCE, this.key, null, 4);
                return Unit.INSTANCE;
            case 4:
                LruCache<String, CacheEntry5> lruCache = PackageCacheManager.cache;
                // Only this key's entry is evicted from the package cache.
                PackageCacheManager.remove(this.key);
                return Unit.INSTANCE;
            case 5:
                String str4 = this.key;
                GeckoGlobalManager inst = GeckoGlobalManager.inst();
                Intrinsics.checkExpressionValueIsNotNull(inst, "");
                // Tracks the key together with the current access-key directory names, rendered by
                // the key set's toString. This happens before the enabled check, so it is recorded
                // even when gecko is off.
                GeckoProbeTracker.track("after_random", str4, inst.getAccessKeyDirs().keySet().toString());
                GeckoGlobalManager inst2 = GeckoGlobalManager.inst();
                Intrinsics.checkExpressionValueIsNotNull(inst2, "");
                inst2.getClass();
                // With gecko disabled, the probe is only logged and no request is built.
                if (!GeckoGlobalManager.isGeckoEnabled()) {
                    GeckoLogger.log(StringBuilderCache.release(StringBuilderCache.get()
                            .append("[gecko probe] gecko disable, request cancel, probe:").append(this.key)));
                } else {
                    GeckoLogger.log(StringBuilderCache.release(StringBuilderCache.get()
                            .append("[gecko probe] query request send,probe:").append(this.key)));
                    // The body is prepared before it goes into the query, and the probe key is set
                    // on the query before send.
                    RequestBodyUpdate requestBodyUpdate = new RequestBodyUpdate(ReqType.PROBE);
                    requestBodyUpdate.prepare();
                    QueryRequest2 queryRequest2 = new QueryRequest2(requestBodyUpdate);
                    queryRequest2.probe = this.key;
                    queryRequest2.send();
                }
                return Unit.INSTANCE;
            case 6:
                GeckoLogger.log(StringBuilderCache.release(StringBuilderCache.get()
                        .append("[gecko probe] gecko settings request send,probe:").append(this.key)));
                GlobalConfigSettings globalConfigSettings = GeckoSettingsManager.globalConfigSettings;
                ReqType reqType = ReqType.PROBE;
                String str5 = this.key;
                CheckNpeV2.throwNpe1(reqType, 0);
                // Stores the probe in the static GeckoSettingsManager.probe before calling
                // request. Calls from other instances overwrite the same field.
                GeckoSettingsManager.probe = str5;
                GeckoSettingsManager.request(reqType, false);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * The key's meaning depends on the tag: a window id in the log text, a client certificate, a
     * container key in MonitorManager, a package cache key, or a gecko probe.
     */
    public String key;
    public final int tag;

    public ALambdaS49S1000000_12(String str, int i) {
        super(0);
        this.tag = i;
        this.key = str;
    }

    public ALambdaS49S1000000_12(String str, String str2, int i) {
        super(0);
        this.tag = i;
        this.key = str;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
