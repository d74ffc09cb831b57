/*
 * Runs one of eleven small actions chosen by kind, each reading the int code and object target
 * captured at construction. Kinds 0 and 1 fill a log record through a Function1 and send it to the
 * shared logger at a level chosen by code. Kinds 2, 3, 4 and 7 pass a system service and code to
 * ViewUtils2. Kind 5 reports an ad card preload failure, kind 6 delivers target to a callback
 * registered under code, kinds 8 and 9 report a throwable as a major issue event, and kind 10
 * forwards code to a fragment's handler.
 */
package kotlin.jvm.internal;

import X.ApiIssueNames;
import X.AppHolder;
import X.CallbackRegistry;
import X.ExceptionReporter;
import X.LoggerProvider;
import X.LynxFragmentHandler;
import X.ILogger2;
import X.ProcessNameProvider;
import X.ResultCallback4;
import X.ViewUtils2;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.telephony.TelephonyManager;

import com.bytedance.express.util.LogUtil;
import com.bytedance.ies.android.base.runtime.BaseRuntime;
import com.bytedance.ies.android.base.runtime.depend.IAppLogDepend;
import com.bytedance.ug.sdk.luckycat.impl.lynx.LuckyCatLynxFragment;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.commercialize.AdV1CardComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

// Shared Function0 for several lambdas; kind selects the body that runs.
public class DispatchLambda extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke and is fixed at construction, unlike code and target.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: log level, service query argument, callback key, API id or
     * handler code. It is not final, so invoke uses whatever value it holds when called.
     */
    public int code;
    /**
     * Cast in invoke to the type each kind expects, such as Function1, SensorManager,
     * AdV1CardComponent, Throwable or LuckyCatLynxFragment; a target that does not match its kind
     * fails with ClassCastException. Kind 6 passes it on uncast.
     */
    public Object target;

    public DispatchLambda(int code, Object target, int kind) {
        // Arity 0 matches Function0: invoke takes no arguments and reads everything from the
        // fields.
        super(0);
        this.kind = kind;
        this.code = code;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The target function fills the builder's tag, message and throwable before any
                // level is chosen, so it runs even when code matches no level or no logger is
                // registered.
                LogUtil.ALogBuilder builder = new LogUtil.ALogBuilder();
                ((Function1)target).invoke(builder);
                // code is the log level: 1 verbose, 2 debug, 3 info, 4 warn, 5 error
                switch (code) {
                    case 5:
                        // Error and warn pass the throwable along, while the info, debug and
                        // verbose branches below drop it. A null message is sent as an empty
                        // string at every level, and with no logger from LoggerProvider the record
                        // is discarded.
                        ILogger2 errorLogger = LoggerProvider.getLogger();
                        if (errorLogger != null) {
                            errorLogger.e(builder.tag, builder.message == null ? "" : builder.message, builder.throwable);
                        }
                        break;
                    case 4:
                        ILogger2 warnLogger = LoggerProvider.getLogger();
                        if (warnLogger != null) {
                            warnLogger.w(builder.tag, builder.message == null ? "" : builder.message, builder.throwable);
                        }
                        break;
                    case 3:
                        ILogger2 infoLogger = LoggerProvider.getLogger();
                        if (infoLogger != null) {
                            infoLogger.i(builder.tag, builder.message == null ? "" : builder.message);
                        }
                        break;
                    case 2:
                        ILogger2 debugLogger = LoggerProvider.getLogger();
                        if (debugLogger != null) {
                            debugLogger.d(builder.tag, builder.message == null ? "" : builder.message);
                        }
                        break;
                    case 1:
                        ILogger2 verboseLogger = LoggerProvider.getLogger();
                        if (verboseLogger != null) {
                            verboseLogger.v(builder.tag, builder.message == null ? "" : builder.message);
                        }
                        break;
                }
                // A code outside 1 to 5 matches no case, so nothing is logged but Unit is still
                // returned.
                return Unit.INSTANCE;
            case 1:
                // Same steps as kind 0, on a separate builder.
                LogUtil.ALogBuilder builder2 = new LogUtil.ALogBuilder();
                ((Function1) target).invoke(builder2);
                switch (code) {
                    case 5:
                        ILogger2 errorLogger = LoggerProvider.getLogger();
                        if (errorLogger != null) {
                            errorLogger.e(builder2.tag, builder2.message == null ? "" : builder2.message, builder2.throwable);
                        }
                        break;
                    case 4:
                        ILogger2 warnLogger = LoggerProvider.getLogger();
                        if (warnLogger != null) {
                            warnLogger.w(builder2.tag, builder2.message == null ? "" : builder2.message, builder2.throwable);
                        }
                        break;
                    case 3:
                        ILogger2 infoLogger = LoggerProvider.getLogger();
                        if (infoLogger != null) {
                            infoLogger.i(builder2.tag, builder2.message == null ? "" : builder2.message);
                        }
                        break;
                    case 2:
                        ILogger2 debugLogger = LoggerProvider.getLogger();
                        if (debugLogger != null) {
                            debugLogger.d(builder2.tag, builder2.message == null ? "" : builder2.message);
                        }
                        break;
                    case 1:
                        ILogger2 verboseLogger = LoggerProvider.getLogger();
                        if (verboseLogger != null) {
                            verboseLogger.v(builder2.tag, builder2.message == null ? "" : builder2.message);
                        }
                        break;
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 3, 4 and 7 do no work of their own: they hand the service and code to
                // ViewUtils2 and return its result unchanged instead of Unit.
                return ViewUtils2.getDefaultSensor((SensorManager) this.target, this.code);
            case 3:
                return ViewUtils2.getSensorList((SensorManager) this.target, this.code);
            case 4:
                return ViewUtils2.getTelephonyInfo((TelephonyManager) this.target, this.code);
            case 5:
                ((AdV1CardComponent) this.target).onPreloadFailed(this.code);
                BaseRuntime.INSTANCE.getClass();
                // The component is told about the failure first; the analytics event below is sent
                // only when BaseRuntime has an app log dependency set.
                IAppLogDepend iAppLogDepend = BaseRuntime.appLogDepend;
                if (iAppLogDepend != null) {
                    EventMapBuilder newBuilder = EventMapBuilder.newBuilder();
                    newBuilder.appendParam("status", "preload");
                    newBuilder.appendParam("extra", "request_failed");
                    iAppLogDepend.onEventV3Map("ad_quick_slide_card_preload", newBuilder.builder());
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 6:
                // Looks up the callback registered under code; with no entry the target is dropped
                // and Unit is returned.
                ResultCallback4 callback = CallbackRegistry.callbacks.get(this.code);
                if (callback != null) {
                    callback.onResult(this.target);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 7:
                return ViewUtils2.getInstalledPackages((PackageManager) this.target, this.code);
            case 8:
                try {
                    Object throwable = this.target;
                    // Boxed to Integer, so api_id holds its decimal text; for example, code 12
                    // gives "12".
                    Object apiId = this.code;
                    JSONObject issue = new JSONObject();
                    JSONObject extra = new JSONObject();
                    issue.put("api_id", String.valueOf(apiId));
                    // The label comes from ApiIssueNames keyed by the id. An id missing from that
                    // map is concatenated as the text null, followed by the fixed suffix.
                    issue.put("issue_type", ApiIssueNames.apiNames.get(Integer.valueOf(((Number) apiId).intValue())) + "在隐私弹窗前不可使用");
                    issue.put("stack_trace", stackTraceToJson((Throwable) throwable));
                    // The extra object stays empty, and the null and 48 arguments are passed
                    // through as given.
                    ExceptionReporter.reportEvent(ExceptionReporter.INSTANCE, "timon_major_issue", issue, null, extra, 48);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            case 9:
                try {
                    Object throwable = this.target;
                    Object apiId = this.code;
                    JSONObject issue = new JSONObject();
                    JSONObject extra = new JSONObject();
                    issue.put("api_id", String.valueOf(apiId));
                    // Unlike kind 8, the issue type here is fixed text and does not depend on the
                    // id.
                    issue.put("issue_type", "importance 隐私弹窗前使用");
                    issue.put("stack_trace", stackTraceToJson((Throwable) throwable));
                    Application application = AppHolder.application;
                    // is_main is added only once AppHolder holds the application; before that the
                    // event is sent without it.
                    if (application != null) {
                        issue.put("is_main", ProcessNameProvider.isMainProcess(application));
                    }
                    ExceptionReporter.reportEvent(ExceptionReporter.INSTANCE, "timon_major_issue", issue, null, extra, 48);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            case 10:
                LynxFragmentHandler LynxFragmenthandler = ((LuckyCatLynxFragment) this.target).lynxHandler;
                // A fragment whose handler is not set yet ignores the code.
                if (LynxFragmenthandler != null) {
                    LynxFragmenthandler.handleCode(this.code);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // Kinds outside 0 to 10 return null rather than Unit.
                return null;
        }
    }

    // Converts the stack trace frames to a JSON array of strings
    private static JSONArray stackTraceToJson(Throwable thrown) {
        JSONArray frames = new JSONArray();
        // Frames are added in getStackTrace order, innermost call first; a throwable with no
        // recorded frames yields an empty array.
        for (StackTraceElement element : thrown.getStackTrace()) {
            frames.put(element.toString());
        }
        return frames;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged whatever its type. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since the
        // method never returns normally.
        throw (T) thrown;
    }
}
