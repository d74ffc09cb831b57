/*
 * Records monitoring data for a container as it prepares its init data, keyed throughout by
 * containerId. invoke() runs one of two bodies by classId. Both run the same sequence and differ
 * only in the numbers passed to BizTraceLambda and TraceCallbackLambda.get$arr$. Each body starts
 * the container's monitor record if needed, marks the prepare start in its session and in the
 * standard monitor, and registers a listener and tracers. It also tags container metadata, and for
 * the card view type adds card tags and init stages. Every time written comes from the captured
 * startTime, not from the clock.
 */
package kotlin.jvm.internal;

import X.MonitorStage;
import X.MonitorRecord;
import X.MonitorSession;
import X.ClientComponent;
import X.MonitorListener;
import X.ContainerTracer;

import com.bytedance.android.anniex.monitor.MonitorManager;
import com.bytedance.ies.bullet.service.monitor.ContainerStandardMonitorWrapper;
import com.zenlafen.tasm.base.TraceEvent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ContainerInitLambda extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int classId;
    /**
     * Timestamp used for every mark and stage below; no call here reads the current time.
     */
    public long startTime;
    public String containerId;
    public String bizName;
    public String viewType;

    /**
     * Values are stored as given; none is checked for null at this point.
     */
    public ContainerInitLambda(String containerId, String viewType, String bizName, long startTime, int i) {
        super(0);
        this.classId = i;
        this.containerId = containerId;
        this.viewType = viewType;
        this.bizName = bizName;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        // Any classId other than 0 or 1 returns null instead of Unit and records nothing.
        switch (this.classId) {
            case 0: {
                return invokeFirst(this);
            }
            case 1: {
                return invokeSecond(this);
            }
            default:
                return null;
        }
    }

    public static final Object invokeFirst(ContainerInitLambda lambda) {
        MonitorManager mm = MonitorManager.INSTANCE;
        String containerId = lambda.containerId;
        mm.getClass();
        MonitorRecord record = MonitorManager.getRecord(containerId);
        // Only a record that has not started yet receives the start time, card type and biz name;
        // once started is true, these values are left untouched.
        if (!record.started) {
            String containerId2 = lambda.containerId;
            long startTime = lambda.startTime;
            String bizName = lambda.bizName;
            record.start(startTime, containerId2, "AnnieXCard");
            CheckNpeV2.throwNpe1(bizName, 0);
            record.bizName = bizName;
        }
        // Runs on every invoke, whether or not the record was just started above.
        MonitorSession session = MonitorManager.getSession(lambda.containerId, MonitorManager.sessionEntries);
        long startTime2 = lambda.startTime;
        String containerId3 = lambda.containerId;
        session.mark(startTime2, "prepare_init_data_start");
        ContainerStandardMonitorWrapper containerStandardMonitorWrapper = ContainerStandardMonitorWrapper.INSTANCE;
        // The same key and time go to the standard monitor, so both the session and this monitor
        // see prepare_init_data_start at startTime.
        containerStandardMonitorWrapper.collect(containerId3, "prepare_init_data_start", startTime2);
        TraceEvent.enableTrace();
        // Puts a fresh listener under containerId on every invoke.
        MonitorManager.listeners.put(lambda.containerId, new MonitorListener());
        // A null viewType skips only this tag; the name, biz and core view type tags below are
        // written regardless.
        if (lambda.viewType != null) {
            ContainerStandardMonitorWrapper.collectValue(lambda.containerId, "annie_view_type", lambda.viewType);
        }
        String str = lambda.containerId;
        containerStandardMonitorWrapper.collect(str, "container_name", "AnnieX");
        containerStandardMonitorWrapper.collect(str, "biz", lambda.bizName);
        containerStandardMonitorWrapper.collect(str, "core_view_type", "AnnieXCard");
        ContainerTracer containerTracer = ContainerTracer.INSTANCE;
        String containerId5 = lambda.containerId;
        // The biz name is handed to a trace callback registered for this container; registration
        // happens before the stage marks that follow.
        BizTraceLambda bizLambda = new BizTraceLambda(lambda.bizName, 11);
        containerTracer.getClass();
        ContainerTracer.register(containerId5, bizLambda);
        ContainerTracer.markStage(lambda.containerId, MonitorStage.PrepareGlobalPropsStart, lambda.startTime);
        // areEqual treats null safely, so a null viewType falls through to Unit. Only the card
        // type literal that was also passed to record.start adds the card tags and stages.
        if (Intrinsics.areEqual(lambda.viewType, "AnnieXCard")) {
            String viewtype = lambda.containerId;
            containerStandardMonitorWrapper.collect(viewtype, "view_type", "card");
            containerStandardMonitorWrapper.collect(viewtype, "client_component", ClientComponent.View.getTag());
            TraceCallbackLambda tracerCallback = (TraceCallbackLambda) TraceCallbackLambda.get$arr$(77);
            ContainerTracer.register(viewtype, tracerCallback);
            viewtype = lambda.containerId;
            // Start and end are both marked at startTime, so the init stage spans zero time; for
            // example, a startTime of 5000 gives 5000 for both.
            ContainerTracer.markStage(viewtype, MonitorStage.ContainerInitStart, lambda.startTime);
            ContainerTracer.markStage(viewtype, MonitorStage.ContainerInitEnd, lambda.startTime);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same steps as invokeFirst; only the values 12 and 78 passed to the biz and trace callbacks
     * differ.
     */
    public static final Object invokeSecond(ContainerInitLambda lambda) {
        MonitorManager mm = MonitorManager.INSTANCE;
        String containerId = lambda.containerId;
        mm.getClass();
        MonitorRecord record = MonitorManager.getRecord(containerId);
        // As in invokeFirst, an already started record keeps its original start time and biz name.
        if (!record.started) {
            String containerId2 = lambda.containerId;
            long startTime = lambda.startTime;
            String bizName = lambda.bizName;
            record.start(startTime, containerId2, "AnnieXCard");
            CheckNpeV2.throwNpe1(bizName, 0);
            record.bizName = bizName;
        }
        MonitorSession session = MonitorManager.getSession(lambda.containerId, MonitorManager.sessionEntries);
        long startTime2 = lambda.startTime;
        String containerId3 = lambda.containerId;
        session.mark(startTime2, "prepare_init_data_start");
        ContainerStandardMonitorWrapper containerStandardMonitorWrapper = ContainerStandardMonitorWrapper.INSTANCE;
        containerStandardMonitorWrapper.collect(containerId3, "prepare_init_data_start", startTime2);
        TraceEvent.enableTrace();
        MonitorManager.listeners.put(lambda.containerId, new MonitorListener());
        if (lambda.viewType != null) {
            ContainerStandardMonitorWrapper.collectValue(lambda.containerId, "annie_view_type", lambda.viewType);
        }
        String str = lambda.containerId;
        containerStandardMonitorWrapper.collect(str, "container_name", "AnnieX");
        containerStandardMonitorWrapper.collect(str, "biz", lambda.bizName);
        containerStandardMonitorWrapper.collect(str, "core_view_type", "AnnieXCard");
        ContainerTracer containerTracer = ContainerTracer.INSTANCE;
        String containerId5 = lambda.containerId;
        BizTraceLambda bizLambda = new BizTraceLambda(lambda.bizName, 12);
        containerTracer.getClass();
        ContainerTracer.register(containerId5, bizLambda);
        ContainerTracer.markStage(lambda.containerId, MonitorStage.PrepareGlobalPropsStart, lambda.startTime);
        // Same null-safe check; any view type other than the card literal ends here with Unit.
        if (Intrinsics.areEqual(lambda.viewType, "AnnieXCard")) {
            String viewtype = lambda.containerId;
            containerStandardMonitorWrapper.collect(viewtype, "view_type", "card");
            containerStandardMonitorWrapper.collect(viewtype, "client_component", ClientComponent.View.getTag());
            TraceCallbackLambda tracerCallback = (TraceCallbackLambda) TraceCallbackLambda.get$arr$(78);
            ContainerTracer.register(viewtype, tracerCallback);
            viewtype = lambda.containerId;
            ContainerTracer.markStage(viewtype, MonitorStage.ContainerInitStart, lambda.startTime);
            ContainerTracer.markStage(viewtype, MonitorStage.ContainerInitEnd, lambda.startTime);
        }
        return Unit.INSTANCE;
    }
}
