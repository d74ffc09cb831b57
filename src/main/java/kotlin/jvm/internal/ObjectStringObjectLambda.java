/*
 * Runs one of eleven one-argument callbacks, chosen by the $classId fixed in the constructor;
 * primary, key and secondary hold captured values whose types differ per id. Ids 1, 6 and 10 turn
 * a ResourceInfo into an XResourceLoadInfo for the key URI and hand it to a function. Ids 2 and 3
 * finish a pending child-resource or template fetch stored under key. Ids 4 and 5 write entries
 * into a rewrite payload map. Id 7 forwards timing maps, id 8 merges update results, id 9 reports
 * a rejected bridge call, and id 0 drops a conflicting task. Unknown ids return null.
 */
package kotlin.jvm.internal;

import X.BuiltinResourceMapper;
import X.ConfiguredResourceLoader;
import X.ErrorInfo3;
import X.GeckoResourceMapper;
import X.LogUtils2;
import X.LokiLogger;
import X.LynxChildLoader;
import X.LynxResourceMapper;
import X.ResourceCallback;
import X.ResourceLoaderA;
import X.ResourceLoaderB;
import X.TaskManager;
import X.TemplateErrorRunnable;
import X.TemplateListener;
import X.TemplateLoadInfo;
import X.TemplateLoader;
import X.TemplateSuccessRunnable;
import X.UrlProvider;
import X.VideoTask2;
import X.JsbReporter;
import X.ViewUtils2;

import android.net.Uri;

import com.bytedance.android.ad.sheo.JSBResult;
import com.bytedance.android.annie.api.card.IHybridComponent;
import com.bytedance.android.annie.api.resource.AnnieResType;
import com.bytedance.android.annie.service.resource.Response;
import com.bytedance.android.annie.util.ThreadUtils;
import com.bytedance.android.anniex.ui.IAnnieXLifeCycle;
import com.bytedance.ies.argus.aspect.eventCenter.ContainerContext;
import com.bytedance.ies.argus.strategy.BaseRewritePayload;
import com.bytedance.ies.bullet.service.base.ResourceFrom;
import com.bytedance.ies.bullet.service.base.ResourceInfo;
import com.bytedance.ies.bullet.service.base.ResourceType;
import com.bytedance.ies.xelement.api.XResourceFrom;
import com.bytedance.ies.xelement.api.XResourceLoadInfo;
import com.bytedance.ies.xelement.api.XResourceType;
import com.bytedance.iesgurd.IESGurdDownloadParams;
import com.bytedance.iesgurd.IESGurdUpdateResult;
import com.bytedance.memoryx.StringBuilderCache;
import com.zenlafen.tasm.component.DynamicComponentFetcher;
import com.zenlafen.tasm.provider.AbsTemplateProvider;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/* Several one-argument lambdas sharing one class; $classId selects the body. */
public class ObjectStringObjectLambda extends Lambda implements Function1 {
    /**
     * Ids 0 to 10 have bodies in invoke; any other value falls through to the final return null.
     */
    public final int $classId;
    /**
     * Cast differently per id: a shared Ref.ObjectRef, a Function1, a loader, a URL provider, a
     * rewrite payload, a timing map or download parameters.
     */
    public Object primary;
    /**
     * Read per id as a task id, a URI string, a pending-request key, a target URL, a scene value,
     * a string passed to onTimingUpdate or to the merged update result, or a report name.
     */
    public String key;
    public Object secondary;

    public ObjectStringObjectLambda(Object primary, String key, Object secondary, int classId) {
        super(1);
        this.$classId = classId;
        this.primary = primary;
        this.key = key;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$classId;
        // Never reassigned; it only serves as the true branch of the success flag in id 8.
        boolean succeeded = true;
        String lastErrorMessage = null;
        String url = null;
        if (classId == 0) {
            // Id 0: primary is a shared reference to a pending task that this body clears after
            // reporting the conflict.
            Ref.ObjectRef pendingTask = (Ref.ObjectRef) this.primary;
            if (pendingTask.element != null) {
                CheckNpeV2.throwNpe1((VideoTask2) this.secondary, 0);
            }
            LogUtils2.LIZLLL(TaskManager.b, "\u53d1\u751f globalTaskId\u51b2\u7a81, \u5ffd\u7565\u65b0\u4efb\u52a1 \u7ee7\u7eed\u8001\u4efb\u52a1");
            String taskId = this.key;
            VideoTask2 videoTask2 = (VideoTask2) this.secondary;
            // The conflict is reported for the task id in key with reason same_task_conflict
            // before the reference is cleared, so later readers of the ref find no pending task.
            TaskManager.LJJJI(taskId, "same_task_conflict", videoTask2);
            pendingTask.element = null;
            return Unit.INSTANCE;
        } else if (classId == 1) {
            ResourceInfo resourceInfo = (ResourceInfo) obj;
            CheckNpeV2.throwNpe1(resourceInfo, 0);
            Function1 function1 = (Function1) this.primary;
            // checkNotNullExpressionValue guards the platform return of Uri.parse before it is
            // used to build the load info.
            Uri uri = Uri.parse(this.key);
            Intrinsics.checkNotNullExpressionValue(uri, "");
            XResourceFrom from = null;
            XResourceLoadInfo xResourceLoadInfo = new XResourceLoadInfo(uri, null, 14);
            ResourceLoaderA resourceLoaderA = (ResourceLoaderA) this.secondary;
            xResourceLoadInfo.LIZIZ = resourceInfo.getFilePath();
            ResourceType type = resourceInfo.getType();
            // A null type gives -1; a table value of 1 maps to ASSET, 2 to DISK, and anything
            // else, including -1, leaves LIZJ null.
            int typeIndex = type == null ? -1
                    : LynxResourceMapper.$SwitchMap$com$bytedance$ies$bullet$service$base$ResourceType[type.ordinal()];
            xResourceLoadInfo.LIZJ = typeIndex != 1 ? typeIndex != 2 ? null : XResourceType.DISK : XResourceType.ASSET;
            ResourceFrom resourceFrom = resourceInfo.getFrom();
            if (resourceFrom != null) {
                // The switch is on the mapped table value, not on the raw ordinal: -1 and 5 leave
                // the source null, 2 and 4 both give BUILTIN, 3 gives CDN, and any unexpected
                // value throws NoWhenBranchMatchedException.
                switch (LynxResourceMapper.$SwitchMap$com$bytedance$ies$bullet$service$base$ResourceFrom[resourceFrom.ordinal()]) {
                    case -1:
                    case 5:
                        break;
                    case 1:
                        from = XResourceFrom.GECKO;
                        break;
                    case 2:
                        from = XResourceFrom.BUILTIN;
                        break;
                    case 3:
                        from = XResourceFrom.CDN;
                        break;
                    case 4:
                        from = XResourceFrom.BUILTIN;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            xResourceLoadInfo.LIZLLL = from;
            // The function receives the filled load info, and the body returns Unit whatever the
            // function returns.
            function1.invoke(xResourceLoadInfo);
            return Unit.INSTANCE;
        } else if (classId == 2) {
            Response response = (Response) obj;
            CheckNpeV2.throwNpe1(response, 0);
            ((LynxChildLoader) this.primary).e.remove(this.key);
            if (!((LynxChildLoader) this.primary).b) {
                byte[] bytes = response.LIZ();
                ResourceCallback resourceCallback = ((LynxChildLoader) this.primary).f;
                if (resourceCallback != null) {
                    // The resource callback is notified with the response's source before the
                    // loaded handler gets any result.
                    resourceCallback.LIZ(this.key, AnnieResType.LYNX_CHILD_RESOURCE, IHybridComponent.HybridType.LYNX, response.LIZLLL());
                }
                // Non-null bytes reach the handler as a success; null bytes reach it as a
                // Throwable built from response.LIZIZ. A null handler skips both.
                if (bytes != null) {
                    DynamicComponentFetcher.LoadedHandler loadedHandler = (DynamicComponentFetcher.LoadedHandler) this.secondary;
                    if (loadedHandler != null) {
                        loadedHandler.onComponentLoaded(bytes, null);
                    }
                } else {
                    DynamicComponentFetcher.LoadedHandler loadedHandler2 = (DynamicComponentFetcher.LoadedHandler) this.secondary;
                    if (loadedHandler2 != null) {
                        loadedHandler2.onComponentLoaded(null, new Throwable(response.LIZIZ));
                    }
                }
            }
            return Unit.INSTANCE;
        } else if (classId == 3) {
            Response response2 = (Response) obj;
            CheckNpeV2.throwNpe1(response2, 0);
            ((TemplateLoader) this.primary).d.remove(this.key);
            if (!((TemplateLoader) this.primary).b) {
                byte[] bytes2 = response2.LIZ();
                ResourceCallback resourceCallback2 = ((TemplateLoader) this.primary).g;
                if (resourceCallback2 != null) {
                    resourceCallback2.LIZ(this.key, AnnieResType.LYNX_TEMPLATE, IHybridComponent.HybridType.LYNX, response2.LIZLLL());
                }
                TemplateListener templateListener = ((TemplateLoader) this.primary).f;
                if (templateListener != null) {
                    // The first argument is true only when the response's source string equals the
                    // compared literal; the last is always true.
                    TemplateLoadInfo templateLoadInfo = new TemplateLoadInfo("gecko".equals(response2.LIZLLL), response2.LIZJ, response2.LJFF, true);
                    templateListener.LIZJ(templateLoadInfo);
                }
                if (bytes2 != null) {
                    // Both outcomes are passed to ThreadUtils.runOnMain, wrapped in a success or
                    // error runnable with the provider callback from secondary.
                    ThreadUtils.runOnMain(new TemplateSuccessRunnable((AbsTemplateProvider.Callback) this.secondary, bytes2));
                } else {
                    ThreadUtils.runOnMain(new TemplateErrorRunnable((AbsTemplateProvider.Callback) this.secondary, response2));
                }
            }
            return Unit.INSTANCE;
        } else if (classId == 4) {
            UrlProvider urlProvider = (UrlProvider) this.primary;
            // Id 4: when LJ() returns null, url stays null and the payload is left unchanged;
            // otherwise base B and key K give B?targetUrl=K, with K appended unencoded.
            String baseUrl = urlProvider.LJ();
            String targetUrl = this.key;
            if (baseUrl != null) {
                url = StringBuilderCache.release(
                        StringBuilderCache.get().append(baseUrl).append("?targetUrl=").append(targetUrl));
            }
            if (url != null) {
                ((BaseRewritePayload) this.secondary).LIZ.put("url", url);
            }
            return Unit.INSTANCE;
        } else if (classId == 5) {
            // Id 5: a null key leaves the payload map unchanged; either way the body returns Unit.
            if (this.key != null) {
                ((BaseRewritePayload) this.primary).LIZ.put("seclink_scene", this.key);
            }
            ContainerContext containerContext = (ContainerContext) this.secondary;
            return Unit.INSTANCE;
        } else if (classId == 6) {
            ResourceInfo resourceInfo = (ResourceInfo) obj;
            CheckNpeV2.throwNpe1(resourceInfo, 0);
            Function1 function1 = (Function1) this.primary;
            Uri uri = Uri.parse(this.key);
            Intrinsics.checkNotNullExpressionValue(uri, "");
            XResourceFrom from = null;
            XResourceLoadInfo xResourceLoadInfo = new XResourceLoadInfo(uri, null, 14);
            ResourceLoaderB resourceLoaderB = (ResourceLoaderB) this.secondary;
            xResourceLoadInfo.LIZIZ = resourceInfo.getFilePath();
            ResourceType type = resourceInfo.getType();
            int typeIndex = type == null ? -1
                    : GeckoResourceMapper.$SwitchMap$com$bytedance$ies$bullet$service$base$ResourceType[type.ordinal()];
            xResourceLoadInfo.LIZJ = typeIndex != 1 ? typeIndex != 2 ? null : XResourceType.DISK : XResourceType.ASSET;
            ResourceFrom resourceFrom = resourceInfo.getFrom();
            if (resourceFrom != null) {
                switch (GeckoResourceMapper.$SwitchMap$com$bytedance$ies$bullet$service$base$ResourceFrom[resourceFrom.ordinal()]) {
                    case -1:
                    case 5:
                        break;
                    case 1:
                        from = XResourceFrom.GECKO;
                        break;
                    case 2:
                        from = XResourceFrom.BUILTIN;
                        break;
                    case 3:
                        from = XResourceFrom.CDN;
                        break;
                    case 4:
                        from = XResourceFrom.BUILTIN;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            xResourceLoadInfo.LIZLLL = from;
            function1.invoke(xResourceLoadInfo);
            return Unit.INSTANCE;
        } else if (classId == 7) {
            IAnnieXLifeCycle iAnnieXLifeCycle = (IAnnieXLifeCycle) obj;
            CheckNpeV2.throwNpe1(iAnnieXLifeCycle, 0);
            // Id 7: the two captured maps and key are forwarded unchanged to each lifecycle passed
            // in.
            iAnnieXLifeCycle.onTimingUpdate((Map) this.primary, (Map) this.secondary, this.key);
            return Unit.INSTANCE;
        } else if (classId == 8) {
            IESGurdUpdateResult iESGurdUpdateResult = (IESGurdUpdateResult) obj;
            CheckNpeV2.throwNpe1(iESGurdUpdateResult, 0);
            // Id 8: when the params carry no result function, nothing is merged and only Unit is
            // returned.
            Function1<IESGurdUpdateResult, Unit> onResult = ((IESGurdDownloadParams) this.primary).LJFF;
            if (onResult != null) {
                String errorMessage = iESGurdUpdateResult.getErrorMessage();
                if (errorMessage == null) {
                    // Fall back to the message of the last recorded error.
                    Set entries = ViewUtils2.LLJJL((LinkedHashMap) this.secondary);
                    Intrinsics.checkExpressionValueIsNotNull(entries, "");
                    // lastOrNull yields the final element of the entry set, or null when it is
                    // empty, so the fallback message stays null if no error was recorded.
                    Map.Entry entry = (Map.Entry) CollectionsKt.lastOrNull(entries);
                    if (entry != null) {
                        ErrorInfo3 errorInfo3 = (ErrorInfo3) entry.getValue();
                        if (errorInfo3 != null) {
                            lastErrorMessage = errorInfo3.LIZJ;
                        }
                    }
                    errorMessage = lastErrorMessage;
                }
                // Success is true only when the recorded-error map is empty and the incoming
                // result succeeded; one recorded error makes it false even if getSuccess() is
                // true.
                IESGurdUpdateResult iESGurdUpdateResult2 = new IESGurdUpdateResult((!((LinkedHashMap) this.secondary).isEmpty() || !iESGurdUpdateResult.getSuccess()) ? false : succeeded, errorMessage, iESGurdUpdateResult.getVersion(), this.key, 16);
                // The recorded entries are put first and the incoming result's LJ entries second,
                // so any same-key entries from the incoming result are written last.
                iESGurdUpdateResult2.LJ.putAll((LinkedHashMap) this.secondary);
                iESGurdUpdateResult2.LJ.putAll(iESGurdUpdateResult.LJ);
                onResult.invoke(iESGurdUpdateResult2);
            }
            return Unit.INSTANCE;
        } else if (classId == 9) {
            try {
                // Id 9: the body sits in a try so any Throwable, including the checked
                // JSONException that JSONObject.put declares, is rethrown unchanged through
                // sneakyThrow.
                Throwable th = (Throwable) obj;
                CheckNpeV2.throwNpe1(th, 0);
                Lazy lazy = LokiLogger.LIZ;
                LokiLogger.LIZIZ("DefaultSheoJSBHandler", "LokiBridge.call reject", th);
                // The report goes under the name in key, with call_from and msg entries.
                JsbReporter.LIZ(((JsbReporter) this.primary).LIZ, this.key, MapsKt.mutableMapOf(
                        TuplesKt.to("call_from", "sheo"),
                        TuplesKt.to("msg", "LokiBridge call reject")));
                JSBResult jsbResult = (JSBResult) this.secondary;
                new JSONObject().put("msg", "can't handle");
                jsbResult.LIZ();
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // Written as a throw so the method needs no return on this path; sneakyThrow never
                // returns normally.
                throw sneakyThrow(thrown);
            }
        } else if (classId == 10) {
            ResourceInfo resourceInfo2 = (ResourceInfo) obj;
            CheckNpeV2.throwNpe1(resourceInfo2, 0);
            Function1 function13 = (Function1) this.primary;
            Uri uri2 = Uri.parse(this.key);
            Intrinsics.checkNotNullExpressionValue(uri2, "");
            XResourceFrom from2 = null;
            XResourceLoadInfo xResourceLoadInfo2 = new XResourceLoadInfo(uri2, null, 14);
            ConfiguredResourceLoader configuredResourceLoader = (ConfiguredResourceLoader) this.secondary;
            xResourceLoadInfo2.LIZIZ = resourceInfo2.getFilePath();
            ResourceType type2 = resourceInfo2.getType();
            int typeIndex2 = type2 == null ? -1
                    : BuiltinResourceMapper.$SwitchMap$com$bytedance$ies$bullet$service$base$ResourceType[type2.ordinal()];
            xResourceLoadInfo2.LIZJ = typeIndex2 != 1 ? typeIndex2 != 2 ? null : XResourceType.DISK : XResourceType.ASSET;
            ResourceFrom resourceFrom2 = resourceInfo2.getFrom();
            if (resourceFrom2 != null) {
                // Id 10 differs from ids 1 and 6: table value 5 maps to BUILTIN instead of leaving
                // the source null.
                switch (BuiltinResourceMapper.$SwitchMap$com$bytedance$ies$bullet$service$base$ResourceFrom[resourceFrom2.ordinal()]) {
                    case -1:
                        break;
                    case 1:
                        from2 = XResourceFrom.GECKO;
                        break;
                    case 2:
                        from2 = XResourceFrom.BUILTIN;
                        break;
                    case 3:
                        from2 = XResourceFrom.CDN;
                        break;
                    case 4:
                        from2 = XResourceFrom.BUILTIN;
                        break;
                    case 5:
                        from2 = XResourceFrom.BUILTIN;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            xResourceLoadInfo2.LIZLLL = from2;
            function13.invoke(xResourceLoadInfo2);
            return Unit.INSTANCE;
        }
        // Reached only for ids outside 0 to 10.
        return null;
    }

    /* Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type variable T is unchecked, so the original throwable
        // propagates as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
