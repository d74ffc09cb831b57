/*
 * Runs one of thirteen one-argument callbacks chosen by kind, all built around the single captured
 * string url. That string plays a different role per kind: a page URL for preload lookup, config
 * and status marking, a device id, a task key or task type in TaskManager, an event source, a
 * resource report key, or a business name for a card component. Most kinds change the argument or
 * shared state and return Unit. Kind 1 returns a configured copy, kind 10 returns a query result,
 * and unknown kinds return null.
 */
package kotlin.jvm.internal;

import X.ConfigBuilderB;
import X.ConfigData;
import X.ComponentBuilder;
import X.ComponentType;
import X.ConfigHolder7;
import X.DeviceUtils;
import X.LogUtils2;
import X.PredictCache;
import X.PreloadStatusMap;
import X.PreloadTask4;
import X.ResourceReporter;
import X.Task2;
import X.TaskManager;

import com.bytedance.android.ad.data.base.SifLogger;
import com.bytedance.android.annie.ng.config.DeviceInfo;
import com.bytedance.android.anniex.ui.IAnnieXLifeCycle;
import com.bytedance.forest.model.Response;
import com.bytedance.ies.argus.api.params.ArgusMotionEventRewritePayload;
import com.bytedance.ies.argus.strategy.BaseRewritePayload;
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger;
import com.bytedance.ies.bullet.service.base.ResourceInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared Function1 for several lambdas capturing one string; kind selects the body that runs.
public class UrlLambda extends Lambda implements Function1 {
    public final int kind;

    /**
     * Read when invoke runs and not final, so reassigning it changes what later calls use.
     */
    public String url;

    public UrlLambda(String url, int kind) {
        // Arity 1 matches Function1.
        super(1);
        this.kind = kind;
        this.url = url;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // The success flag is only logged: checkAndLoad runs on the task registered under
                // url whether the update check succeeded or not. Nothing happens when PredictCache
                // has no task map or no entry for url.
                final boolean booleanValue = ((Boolean) arg).booleanValue();
                SifLogger.d("preload", "preloadCheckUpdate url:" + this.url + " success:" + booleanValue + ", start checkAndLoad");
                final Map preloadTasks = PredictCache.getPreloadTasks();
                if (preloadTasks != null) {
                    final PreloadTask4 preloadTask4 = (PreloadTask4) preloadTasks.get(this.url);
                    if (preloadTask4 != null) {
                        preloadTask4.checkAndLoad();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                final ConfigBuilderB configBuilderB = (ConfigBuilderB) arg;
                CheckNpeV2.throwNpe1(configBuilderB, 0);
                // The url is set on the object returned by copy(), and that object, not the
                // argument, is returned instead of Unit.
                final ConfigBuilderB copy = configBuilderB.copy();
                final String str = this.url;
                CheckNpeV2.throwNpe1(str, 0);
                copy.url = str;
                return copy;
            case 2:
                final DeviceInfo deviceInfo = (DeviceInfo) arg;
                CheckNpeV2.throwNpe1(deviceInfo, 0);
                // Here url carries a device id; the pad flag comes from DeviceUtils at call time.
                deviceInfo.setDeviceId(this.url);
                deviceInfo.setPad(DeviceUtils.isPad());
                return Unit.INSTANCE;
            case 3:
                final ConfigData configData = ((ConfigHolder7) arg).config;
                // Writes into the holder's existing config and fixes the engine type to lynx.
                configData.url = this.url;
                configData.engineType = "lynx";
                return Unit.INSTANCE;
            case 4:
                ((Boolean) arg).booleanValue();
                // Here url is the key of the task removed from taskStore.
                TaskManager.taskStore.removeTask(this.url);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) arg).booleanValue();
                LogUtils2.log(TaskManager.TAG, "发生unique冲突, 停止taskType相同的正在执行的老任务");
                // Stop running tasks that share this task type
                final Iterator<Map.Entry<String, Task2>> iterator = TaskManager.runningTasks.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "");
                    final Map.Entry<String, Task2> entry = (Map.Entry<String, Task2>) next;
                    final Task2 value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "");
                    final Task2 task = value;
                    final String s = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(s, "");
                    // Intrinsics.areEqual is null-safe, so a null url matches tasks whose type is
                    // null. For example, with running tasks {a: type X, b: type Y} and url X, task
                    // a is cancelled and removed from all three collections, and b is left
                    // untouched.
                    if (Intrinsics.areEqual(task.getParams().getTaskType(), this.url)) {
                        task.cancel();
                        // Removing through the iterator rather than the map keeps the walk over
                        // runningTasks valid while entries are dropped; the same key is then
                        // cleared from taskRecords and taskStore.
                        iterator.remove();
                        TaskManager.taskRecords.remove(s);
                        TaskManager.taskStore.removeTask(s);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                final BaseRewritePayload baseRewritePayload = (BaseRewritePayload) arg;
                // Only motion-event payloads get the source; other payload types pass through
                // unchanged.
                if (baseRewritePayload instanceof ArgusMotionEventRewritePayload) {
                    ((ArgusMotionEventRewritePayload)baseRewritePayload).source = this.url;
                }
                return Unit.INSTANCE;
            case 7:
                final Response response = (Response) arg;
                CheckNpeV2.throwNpe1(response, 0);
                // Only a successful response marks url as preloaded. A failure is logged and
                // leaves any existing entry in the map untouched.
                if (response.isSucceed()) {
                    HybridLogger.info(HybridLogger.INSTANCE, "PredictManager", "forestPreloadUrl success, url:" + this.url, null, 12);
                    PreloadStatusMap.preloaded.put(this.url, true);
                } else {
                    HybridLogger.info(HybridLogger.INSTANCE, "PredictManager", "forestPreloadUrl failed, url:" + this.url, null, 12);
                }
                return Unit.INSTANCE;
            case 8:
                final ResourceInfo resourceInfo = (ResourceInfo) arg;
                CheckNpeV2.throwNpe1(resourceInfo, 0);
                // Kinds 8 and 9 report under the same url. Success sends the resource info, 1 and
                // an empty message; failure sends no info, 0 and the throwable's message, which
                // may be null.
                ResourceReporter.report(this.url, resourceInfo, 1, "");
                return Unit.INSTANCE;
            case 9:
                final Throwable t = (Throwable) arg;
                CheckNpeV2.throwNpe1(t, 0);
                ResourceReporter.report(this.url, null, 0, t.getMessage());
                return Unit.INSTANCE;
            case 10:
                CheckNpeV2.throwNpe1((IAnnieXLifeCycle) arg, 0);
                // Returns the lifecycle's decision for url rather than Unit.
                return ((IAnnieXLifeCycle)arg).shouldRedirectImageUrl(this.url);
            case 11:
                final ComponentBuilder componentBuilder = (ComponentBuilder) arg;
                CheckNpeV2.throwNpe1(componentBuilder, 0);
                // Kinds 11 and 12 set the same two entries: url as the Biz value and AnnieXCard as
                // the core view type.
                componentBuilder.put(ComponentType.Biz, this.url);
                componentBuilder.put(ComponentType.CoreViewType, "AnnieXCard");
                return Unit.INSTANCE;
            case 12:
                final ComponentBuilder componentBuilder2 = (ComponentBuilder) arg;
                CheckNpeV2.throwNpe1(componentBuilder2, 0);
                componentBuilder2.put(ComponentType.Biz, this.url);
                componentBuilder2.put(ComponentType.CoreViewType, "AnnieXCard");
                return Unit.INSTANCE;
        }
        // Any kind outside 0 to 12 falls through to null.
        return null;
    }
}
