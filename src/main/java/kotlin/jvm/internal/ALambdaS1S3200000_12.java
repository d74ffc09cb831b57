/*
 * Four container tasks share one no-argument function, chosen by switchingField. They are writing
 * an info log line with optional parameter and stage details, showing the title bar's action menu
 * and tracking the click, and reporting a load failure for a LynxView or for a plain View. The
 * same five fields hold different types in each branch, so each branch casts context and context1
 * its own way. The two failure branches differ only in the view type they cast and hand to
 * ContainerStandardMonitor.
 */
package kotlin.jvm.internal;

import X.ActionEventTracker;
import X.ActionListProvider;
import X.ContainerIdentifier;
import X.ContextParams;
import X.DefaultMonitorServiceProvider;
import X.MonitorListener;
import X.MonitorParams;
import X.MonitorReportUtils;
import X.StageEntry;
import X.TitleBarParams;
import X.ViewUtils2;

import android.content.Context;
import android.view.View;

import com.bytedance.android.anniex.base.service.AnnieXActionService;
import com.bytedance.android.anniex.base.service.AnnieXUIService;
import com.bytedance.android.anniex.monitor.MonitorManager;
import com.bytedance.ies.bullet.service.base.IMonitorReportService;
import com.bytedance.ies.bullet.service.base.MonitorConfig;
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter;
import com.bytedance.ies.bullet.service.monitor.standard.ContainerStandardMonitor;
import com.bytedance.sdk.xbridge.cn.utils.UGLogger;
import com.zenlafen.tasm.LynxView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public class ALambdaS1S3200000_12 extends Lambda implements Function0 {
    public final int switchingField;
    /**
     * A ContextParams in logInfo, a Context in showMore, and the LynxView or View in the failure
     * reports.
     */
    public Object context;
    /**
     * A parameter Map in logInfo, a ContainerIdentifier in showMore, and MonitorParams in the
     * failure reports.
     */
    public Object context1;
    /**
     * Log tag prefix in logInfo, ServiceCenter key in showMore, and the MonitorManager listener
     * and session key in the failure reports.
     */
    public String enterFrom;
    /**
     * Tag suffix in logInfo, bizName in showMore, and the value passed to reportError,
     * reportFailure and removeSession in the failure reports.
     */
    public String logI;
    /**
     * Base log message in logInfo, container id and tracking key in showMore, and the
     * ServiceCenter key for the monitor service in the failure reports.
     */
    public String awe;

    public static final Object logInfo(ALambdaS1S3200000_12 al) {
        String str;
        try {
            UGLogger uGLogger = UGLogger.INSTANCE;
            String str2 = al.enterFrom;
            String str3 = al.logI;
            uGLogger.getClass();
            // The tag is enterFrom alone when logI is null or blank, and enterFrom_logI otherwise;
            // for example "a" with "b" gives "a_b", while "a" with "  " gives "a".
            if (str3 == null) {
                str = str2;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(str2);
                if (!StringsKt.isBlank(str3)) {
                    sb.append("_");
                    sb.append(str3);
                }
                str = sb.toString();
                Intrinsics.checkNotNullExpressionValue(str, "");
            }
            String str4 = al.awe;
            Map map2 = (Map) al.context1;
            ContextParams contextParams2 = (ContextParams) al.context;
            // Extras are added only when the map is non-empty or a ContextParams exists; otherwise
            // the message is awe unchanged. When extras are added, awe must be non-null, because
            // the StringBuffer constructor throws on a null string.
            if ((map2 != null && !map2.isEmpty()) || contextParams2 != null) {
                StringBuffer stringBuffer = new StringBuffer(str4);
                if (map2 != null && !map2.isEmpty()) {
                    stringBuffer.append("|xParam:");
                    stringBuffer.append(ViewUtils2.toLogString(new JSONObject(map2)));
                }
                if (contextParams2 != null) {
                    List<StageEntry> stages = contextParams2.stages;
                    // A ContextParams without stages adds nothing. Stages are written as
                    // {"stages":{name:value}}, and a repeated name keeps its last value because
                    // JSONObject.put replaces existing keys.
                    if (stages != null && !stages.isEmpty()) {
                        JSONObject jSONObject2 = new JSONObject();
                        JSONObject jSONObject3 = new JSONObject();
                        List<StageEntry> stageList = contextParams2.stages;
                        if (stageList != null) {
                            for (StageEntry stageEntry : stageList) {
                                jSONObject3.put(stageEntry.name, stageEntry.value);
                            }
                        }
                        jSONObject2.put("stages", jSONObject3);
                        stringBuffer.append("|xContext:");
                        stringBuffer.append(ViewUtils2.toLogString(jSONObject2));
                    }
                }
                str4 = stringBuffer.toString();
                Intrinsics.checkNotNullExpressionValue(str4, "");
            }
            UGLogger.INSTANCE.getClass();
            UGLogger.logger.i(str, str4);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // JSONObject construction and put can throw the checked JSONException; any failure
            // here is passed on unwrapped.
            throw rethrow(th);
        }
    }

    public static final Object showMore(ALambdaS1S3200000_12 al) {
        AnnieXUIService annieXUIService = ServiceCenter.Companion.instance().get(al.enterFrom, AnnieXUIService.class);
        List list;
        ActionListProvider actionListProvider;
        // Any null along the chain (no UI service for enterFrom, no provider for the container id,
        // or no action list) falls back to an empty list, so showActions always receives a list.
        if (annieXUIService == null || (actionListProvider = annieXUIService.getActionListProvider(((ContainerIdentifier) al.context1).getId())) == null || (list = actionListProvider.getActions((Context) al.context, ((ContainerIdentifier) al.context1).getId())) == null) {
            list = CollectionsKt.emptyList();
        }
        // Without an action service no menu is shown, but the click below is still tracked.
        AnnieXActionService annieXActionService = (AnnieXActionService) ServiceCenter.Companion.instance().get(al.enterFrom, AnnieXActionService.class);
        if (annieXActionService != null) {
            Context context = (Context) al.context;
            TitleBarParams titleBarParams = new TitleBarParams(null);
            CheckNpeV2.throwNpe1(al.logI, 0);
            titleBarParams.bizName = al.logI;
            CheckNpeV2.throwNpe1("annie_x_title_bar", 0);
            titleBarParams.source = "annie_x_title_bar";
            CheckNpeV2.throwNpe1(al.awe, 0);
            titleBarParams.containerId = al.awe;
            CheckNpeV2.throwNpe1(list, 0);
            titleBarParams.actions = list;
            annieXActionService.showActions(context, titleBarParams);
        }
        // Tracked under awe every time, whether or not a menu was shown.
        ActionEventTracker.INSTANCE.track(al.awe, MapsKt.mapOf(TuplesKt.to("event_source", "event_source_title_bar"), TuplesKt.to("event_type", "event_type_click"), TuplesKt.to("button_name", "more")), null);
        return Unit.INSTANCE;
    }

    public static final Object reportLynxFailure(ALambdaS1S3200000_12 al) {
        String bid = al.awe;
        LynxView lynxView = (LynxView) al.context;
        // The monitor config comes from the service registered for awe, or from the default
        // provider when none is registered; a null bizTag or channel is sent as an empty string.
        IMonitorReportService service = ServiceCenter.Companion.instance().get(bid, IMonitorReportService.class);
        if (service == null) {
            service = DefaultMonitorServiceProvider.getDefault();
        }
        MonitorConfig monitorConfig = service.getMonitorConfig();
        String bizTag = monitorConfig.bizTag;
        String channel = monitorConfig.channel;
        ContainerStandardMonitor.reportError(-1, lynxView, al.enterFrom, al.logI, bizTag == null ? "" : bizTag, channel != null ? channel : "");
        // The listener for enterFrom is looked up twice, first to mark it "fail" and then to add
        // extras built from the MonitorParams; with no listener, both steps are skipped.
        MonitorListener monitorListener = (MonitorListener) MonitorManager.listeners.get(al.enterFrom);
        if (monitorListener != null) {
            monitorListener.setStatus("fail");
        }
        MonitorListener monitorListener2 = (MonitorListener) MonitorManager.listeners.get(al.enterFrom);
        if (monitorListener2 != null) {
            MonitorManager monitorManager = MonitorManager.INSTANCE;
            monitorListener2.addExtra(MonitorManager.buildExtra((MonitorParams) al.context1));
        }
        Regex regex = MonitorReportUtils.PATTERN;
        MonitorManager monitorManager2 = MonitorManager.INSTANCE;
        String str = al.enterFrom;
        monitorManager2.getClass();
        // Session and container info for enterFrom are read here, before removeSession runs on the
        // next line.
        MonitorReportUtils.reportFailure(MonitorManager.getSessionInfo(str), MonitorManager.getContainerInfo(al.enterFrom), (MonitorParams) al.context1, al.logI);
        MonitorManager.removeSession(monitorManager2, al.enterFrom, al.logI, 1);
        return Unit.INSTANCE;
    }

    /**
     * Same steps as reportLynxFailure, in the same order, but for a plain View.
     */
    public static final Object reportViewFailure(ALambdaS1S3200000_12 al) {
        String bid = al.awe;
        View view = (View) al.context;
        IMonitorReportService service = ServiceCenter.Companion.instance().get(bid, IMonitorReportService.class);
        if (service == null) {
            service = DefaultMonitorServiceProvider.getDefault();
        }
        MonitorConfig monitorConfig = service.getMonitorConfig();
        String bizTag = monitorConfig.bizTag;
        String channel = monitorConfig.channel;
        ContainerStandardMonitor.reportError(-1, view, al.enterFrom, al.logI, bizTag == null ? "" : bizTag, channel != null ? channel : "");
        MonitorListener monitorListener = (MonitorListener) MonitorManager.listeners.get(al.enterFrom);
        if (monitorListener != null) {
            monitorListener.setStatus("fail");
        }
        MonitorListener monitorListener2 = (MonitorListener) MonitorManager.listeners.get(al.enterFrom);
        if (monitorListener2 != null) {
            MonitorManager monitorManager = MonitorManager.INSTANCE;
            monitorListener2.addExtra(MonitorManager.buildExtra((MonitorParams) al.context1));
        }
        Regex regex = MonitorReportUtils.PATTERN;
        MonitorManager monitorManager2 = MonitorManager.INSTANCE;
        String str = al.enterFrom;
        monitorManager2.getClass();
        MonitorReportUtils.reportFailure(MonitorManager.getSessionInfo(str), MonitorManager.getContainerInfo(al.enterFrom), (MonitorParams) al.context1, al.logI);
        MonitorManager.removeSession(monitorManager2, al.enterFrom, al.logI, 1);
        return Unit.INSTANCE;
    }

    /**
     * The parameter names match only some branches; what each slot holds depends on
     * switchingField, as listed on the fields.
     */
    public ALambdaS1S3200000_12(Object supplementaryLogInfo, Object containerIdentifier, String str, String bizName, String str2, int i) {
        super(0);
        this.switchingField = i;
        this.context = supplementaryLogInfo;
        this.context1 = containerIdentifier;
        this.enterFrom = str;
        this.logI = bizName;
        this.awe = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 logs, 1 shows the action menu, 2 reports a Lynx failure and 3 a View failure; any
        // other value returns null.
        switch (this.switchingField) {
            case 0:
                return logInfo(this);
            case 1:
                return showMore(this);
            case 2:
                return reportLynxFailure(this);
            case 3:
                return reportViewFailure(this);
            default:
                return null;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T never runs a check, so checked throwables escape
        // without being declared; the method never returns normally.
        throw (T) thrown;
    }
}
