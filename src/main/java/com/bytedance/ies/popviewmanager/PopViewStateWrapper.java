/*
 * Holds a pop view's current state and tells listeners when it changes. updateState is the path
 * the onX shorthands use to change state. On a real change it calls each callback in the set, then
 * the single task callback, with the task id, the old state, the new state and the custom-task
 * flag. The fields are volatile, so reads from other threads see the latest write.
 */
package com.bytedance.ies.popviewmanager;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PopViewStateWrapper {
    public volatile boolean isCustomTask;

    public volatile PopViewState state;

    /**
     * One optional extra listener that runs after the set; setting a new one replaces it, and
     * clearTaskCallback removes it.
     */
    public volatile Function4<? super String, ? super PopViewState, ? super PopViewState, ? super Boolean, Unit> taskCallback;
    /**
     * A copy-on-write set, so callbacks can be added or removed while updateState loops over them,
     * and the same function object is held at most once.
     */
    public final CopyOnWriteArraySet<Function4<? super String, ? super PopViewState, ? super PopViewState, ? super Boolean, Unit>> callbacks;

    /**
     * This is null until setTaskId is called, and callbacks receive whatever it holds at that
     * moment, null included.
     */
    public volatile String taskId;

    public volatile String triggerId;

    public PopViewStateWrapper(PopViewState popViewState) {
        CheckNpeV2.throwNpe1(popViewState, 0);
        this.state = popViewState;
        this.callbacks = new CopyOnWriteArraySet<>();
    }

    public final PopViewState getState() {
        return this.state;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String getTriggerId() {
        return this.triggerId;
    }

    /** The same as getTaskId(): the key of the pop view this state belongs to. */
    public final String getTaskKey() {
        return this.taskId;
    }

    /** The tag that the task's pop view is shown under: the task's id (its registry's). */
    public final String getPopViewTag() {
        return this.taskId;
    }

    /** The id of the pop view this state belongs to (its registry's id), as callers read it. */
    public final String getPopViewId() {
        return this.taskId;
    }

    public final void clearTaskCallback() {
        this.taskCallback = null;
    }

    /**
     * This is synchronized on the same monitor as updateState, so an add waits for a state change
     * that is in progress.
     */
    public final synchronized void addCallback(Function4<? super String, ? super PopViewState, ? super PopViewState, ? super Boolean, Unit> function4) {
        CheckNpeV2.throwNpe1(function4, 0);
        this.callbacks.add(function4);
    }

    public final synchronized void removeCallback(Function4<? super String, ? super PopViewState, ? super PopViewState, ? super Boolean, Unit> function4) {
        CheckNpeV2.throwNpe1(function4, 0);
        this.callbacks.remove(function4);
    }

    public final void setCustomTask(boolean z) {
        this.isCustomTask = z;
    }

    public final void setTaskCallback(Function4<? super String, ? super PopViewState, ? super PopViewState, ? super Boolean, Unit> function4) {
        CheckNpeV2.throwNpe1(function4, 0);
        this.taskCallback = function4;
    }

    public final void setTaskId(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.taskId = str;
    }

    public final void setTriggerId(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.triggerId = str;
    }

    /**
     * Setting the current state again does nothing, so repeated onShowed calls notify only once.
     */
    public final synchronized void updateState(PopViewState popViewState) {
        if (this.state != popViewState) {
            PopViewState popViewState2 = this.state;
            // The state is written before any callback runs, so a callback that reads getState
            // sees the new value.
            this.state = popViewState;
            // Pending is an internal state; listeners are not told about it.
            if (popViewState == PopViewState.ON_PENDING) {
                return;
            }
            // Leaving ON_PENDING is reported, with ON_PENDING as the old state.
            Iterator<Function4<? super String, ? super PopViewState, ? super PopViewState, ? super Boolean, Unit>> it = this.callbacks.iterator();
            while (it.hasNext()) {
                // Example: going from ON_SHOWED to ON_DISMISSED calls each callback with (taskId,
                // ON_SHOWED, ON_DISMISSED, isCustomTask).
                it.next().invoke(this.taskId, popViewState2, popViewState, Boolean.valueOf(this.isCustomTask));
            }
            // The field is read once into a local, so a concurrent clearTaskCallback cannot null
            // it between the check and the call.
            Function4<? super String, ? super PopViewState, ? super PopViewState, ? super Boolean, Unit> function4 = this.taskCallback;
            if (function4 != null) {
                function4.invoke(this.taskId, popViewState2, popViewState, Boolean.valueOf(this.isCustomTask));
            }
        }
    }

    public final void onDismissed() {
        updateState(PopViewState.ON_DISMISSED);
    }

    public final void onFailed() {
        updateState(PopViewState.ON_FAILED);
    }

    public final void onIgnored() {
        updateState(PopViewState.ON_IGNORED);
    }

    public final void onShowed() {
        updateState(PopViewState.ON_SHOWED);
    }
}
