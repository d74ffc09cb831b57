/*
 * Times Dito actions and their handlers by listening to a DitoActionManager and logging the costs
 * under the "DitoPerformance" tag. The constructor registers the collector with the manager. After
 * that, onActionStart opens or reuses a per-event record and stamps its start, and onActionBegin
 * turns that stamp into the action cost. onHandleActionStart and onHandleActionEnd do the same for
 * each handler inside the event's record. Records stay in one map keyed by event for the
 * collector's lifetime, and the other callbacks time nothing for an event that never reached
 * onActionStart.
 */
package com.ss.android.ugc.aweme.dito.performance;

import X.ActionTimingRecord;
import X.CustomTagUtils;
import X.DitoActionEvent;
import X.DitoLogger;
import X.HandlerTimingRecord;

import com.bytedance.ies.ugc.aweme.dito.core.manager.DitoActionManager;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionHandler;
import com.bytedance.ies.ugc.aweme.dito.event.action.IDitoActionListener;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DitoActionTimingCollector implements IDitoActionListener {
    public final DitoActionManager actionManager;
    /**
     * Keyed by the event object, so lookups rely on DitoActionEvent's equals and hashCode.
     * Insertion order is kept, and entries are never removed here.
     */
    public final Map<DitoActionEvent, ActionTimingRecord> actionRecords = new LinkedHashMap<>();

    public DitoActionTimingCollector(DitoActionManager actionManager) {
        CheckNpeV2.throwNpe1(actionManager, 0);
        this.actionManager = actionManager;
        // Registering in the constructor means callbacks can arrive as soon as construction
        // finishes.
        actionManager.addActionListener(this);
    }

    @Override
    public final void onActionStart(DitoViewModel ditoViewModel, DitoActionEvent ditoActionEvent) {
        CheckNpeV2.throwNpe2(ditoViewModel, ditoActionEvent, 0, 0);
        DitoLogger.INSTANCE.log(StringBuilderCache.release(StringBuilderCache.get().append("===>onDitoActionStart:").append(ditoActionEvent.name)), "DitoPerformance");
        Map<DitoActionEvent, ActionTimingRecord> map = actionRecords;
        ActionTimingRecord record = map.get(ditoActionEvent);
        // A repeated start of the same event reuses its record and only overwrites startTime, so a
        // later cost is measured from the latest start.
        if (record == null) {
            record = new ActionTimingRecord(ditoActionEvent);
            map.put(ditoActionEvent, record);
        }
        record.startTime = System.currentTimeMillis();
    }

    @Override
    public final void onActionBegin(DitoViewModel ditoViewModel, DitoActionEvent ditoActionEvent) {
        CheckNpeV2.throwNpe2(ditoViewModel, ditoActionEvent, 0, 0);
        ActionTimingRecord record = actionRecords.get(ditoActionEvent);
        if (record != null) {
            // The cost runs from the stored startTime to the current wall-clock time, as computed
            // by CustomTagUtils.elapsed.
            record.actionCost = CustomTagUtils.elapsed(record.startTime, Long.valueOf(System.currentTimeMillis()));
            DitoLogger.INSTANCE.log(StringBuilderCache.release(StringBuilderCache.get().append("<===onDitoActionFinished:").append(ditoActionEvent.name).append(",actionCost:").append(record.actionCost)), "DitoPerformance");
        }
    }

    @Override
    public final void onHandleActionEnd(DitoViewModel ditoViewModel, DitoActionEvent ditoActionEvent, IDitoActionHandler iDitoActionHandler) {
        CheckNpeV2.throwNpe3(ditoViewModel, ditoActionEvent, iDitoActionHandler, 0, 0, 0);
        ActionTimingRecord record = actionRecords.get(ditoActionEvent);
        // With no prior onActionStart for this event there is no record, and the handler end is
        // ignored.
        if (record != null) {
            // Handler timings are looked up through the event's record, so the same handler is
            // timed separately under each event it serves.
            HandlerTimingRecord handlerRecord = record.getHandlerRecord(iDitoActionHandler);
            handlerRecord.handlerCost = CustomTagUtils.elapsed(handlerRecord.handlerStart, Long.valueOf(System.currentTimeMillis()));
            DitoLogger.INSTANCE.log("<===onHandleActionEnd," + ditoActionEvent.name + "," + iDitoActionHandler.getName() + ",handlerCost:" + handlerRecord.handlerCost, "DitoPerformance");
        }
    }

    @Override
    public final void onHandleActionStart(DitoViewModel ditoViewModel, DitoActionEvent ditoActionEvent, IDitoActionHandler iDitoActionHandler) {
        CheckNpeV2.throwNpe3(ditoViewModel, ditoActionEvent, iDitoActionHandler, 0, 0, 0);
        DitoLogger.INSTANCE.log("===>onHandleActionStart:" + ditoActionEvent.name + "," + iDitoActionHandler.getName(), "DitoPerformance");
        ActionTimingRecord record = actionRecords.get(ditoActionEvent);
        if (record != null) {
            HandlerTimingRecord handlerRecord = record.getHandlerRecord(iDitoActionHandler);
            // The start stamp is written only when the event already has a record, so handlers run
            // for an untracked event are logged but not timed.
            handlerRecord.handlerStart = System.currentTimeMillis();
        }
    }
}
