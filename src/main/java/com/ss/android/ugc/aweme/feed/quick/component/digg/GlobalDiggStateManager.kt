/*
 * Keeps a process-wide registry of digg-state targets, keyed weakly so that a target no longer
 * referenced elsewhere drops out. register records a target once in registrations, with a
 * lifecycle observer when the owner has a lifecycle, and registers the shared subscriber on the
 * event bus if it is not already registered. On every call, register also replaces the target's
 * observer entry and schedules observer registration through runOnMainThread. removeTarget
 * reverses this, and unregisters the subscriber once the registry is empty; notifyDiggStateUpdate
 * pushes one item's liked state to every registered target, and sendDiggUpdateEvent starts a
 * background task and posts two bus events.
 */
package com.ss.android.ugc.aweme.feed.quick.component.digg

import X.AwemeDiggInfo
import X.DiggEventSubscriber
import X.DiggState
import X.DiggStateTarget
import X.LifecycleRegistration
import X.MainThreadTask
import X.ObserverEntry
import X.ObserverRegistrationTask
import X.RemoveTargetTask
import X.ViewUtils2

import Y.ACallableS15S1100000_3

import android.os.Looper

import androidx.lifecycle.LifecycleOwner

import bolts.Task

import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.event.OnDiggUpdateEvent
import com.ss.android.ugc.aweme.feed.event.VideoEvent
import com.ss.android.ugc.aweme.feed.quick.component.digg.util.AutoUnregisterListenerObserver
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import java.util.WeakHashMap

object GlobalDiggStateManager {
    /**
     * One entry per target, holding the lifecycle and observer that removeTarget later detaches;
     * because keys are weak, an entry can disappear on garbage collection without removeTarget
     * running.
     */
    @JvmField
    val registrations: WeakHashMap<DiggStateTarget, LifecycleRegistration> =
            WeakHashMap()
    /**
     * Holds the latest observer built for each target; register overwrites it on every call, even
     * when the target is already in registrations.
     */
    @JvmField
    val observerEntries: WeakHashMap<DiggStateTarget, ObserverEntry> = WeakHashMap()
    @JvmField
    val diggState: QLiveData<DiggState> = QLiveData()

    init {
        // A named main-looper handler is created here but not kept.
        QmiHandler.setName2(
                TransmitHandler(ViewUtils2.getMainLooper()),
                "GlobalDiggStateManager_<clinit>_mainHandler"
        )
    }

    /**
     * Registered on the event bus by register when it is not already registered, and unregistered
     * by removeTarget once registrations is empty.
     */
    @JvmField
    val subscriber: DiggEventSubscriber = DiggEventSubscriber()

    /**
     * Main-looper handler that runOnMainThread posts to when called from another thread.
     */
    @JvmField
    val manHandler: TransmitHandler =
            TransmitHandler(ViewUtils2.getMainLooper()).also {
                QmiHandler.setName2(it, "GlobalDiggStateManager_<clinit>_manHandler")
            }

    /**
     * Each target receives a one-element set holding awemeId, which may itself be null; a target
     * that throws is only logged, so the loop still reaches the remaining targets.
     */
    @JvmStatic
    fun notifyDiggStateUpdate(
        awemeId: String?,
        liked: Boolean
    ) {
        for (entry in registrations.values) {
            try {
                entry.target.updateDiggState(hashSetOf(awemeId), liked)
            } catch (error: Throwable) {
                ALog.w(
                        "GlobalDiggStateManager",
                        "notifyDigg" + "StateUpdate but error",
                        error
                )
            }
        }
    }

    /**
     * Registers [target] for digg state updates. When [lifecycleOwner] provides a lifecycle,
     * an [AutoUnregisterListenerObserver] for the target is attached to it.
     */
    @JvmStatic
    fun register(
        target: DiggStateTarget?,
        lifecycleOwner: LifecycleOwner?
    ) {
        // Null targets are ignored entirely, including the main-thread scheduling below.
        if (target == null) {
            return
        }

        // Only the first registration of a target builds a LifecycleRegistration; later calls skip
        // straight to replacing the observer entry.
        if (!registrations.containsKey(target)) {
            // Without an owner or lifecycle, no observer is stored, so the entry stays until
            // removeTarget runs or the target is collected.
            val lifecycleObserver =
                    if (lifecycleOwner === null || lifecycleOwner.lifecycle === null) {
                        null
                    } else {
                        AutoUnregisterListenerObserver(
                                target
                        )
                    }
            registrations[target] =
                    LifecycleRegistration(
                            target,
                            lifecycleOwner?.lifecycle,
                            lifecycleObserver
                    )

            if (lifecycleObserver != null) {
                lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
            }

            subscriber.apply {
                if (!EventBusWrapper.isRegistered(this)) {
                    EventBusWrapper.register(this)
                }
            }
        }

        // The observer ignores the emitted DiggState and asks the target to refresh with a null
        // set and false.
        val observer = Observer<DiggState> { target.updateDiggState(null, false) }
        observerEntries[target] = ObserverEntry(
                target,
                observer
        )
        // lifecycleOwner may be null here; the task is handed over as-is.
        runOnMainThread(
                ObserverRegistrationTask(
                        lifecycleOwner,
                        observer
                )
        )
    }

    /**
     * Runs the action synchronously only when the current thread's looper is the main looper;
     * otherwise it is posted and runs later, so callers cannot assume it has finished on return.
     */
    @JvmStatic
    fun runOnMainThread(action: () -> Unit) {
        if (ViewUtils2.getMainLooper() == Looper.myLooper()) {
            action.invoke()
            return
        }

        manHandler.post(MainThreadTask(action))
    }

    @JvmStatic
    fun removeTarget(target: DiggStateTarget?) {
        if (target == null) {
            return
        }

        // Unknown targets skip the detach and unsubscribe steps, but a RemoveTargetTask is still
        // scheduled below.
        if (registrations.containsKey(target)) {
            registrations
                    .remove(target)
                    ?.apply {
                        // return@apply leaves the block when no observer was stored, as for an
                        // owner without a lifecycle.
                        lifecycle?.removeObserver(observer ?: return@apply)
                    }

            // Entries dropped by garbage collection do not reach this check, so the subscriber is
            // unregistered only through a removeTarget call.
            if (registrations.isEmpty() && EventBusWrapper.isRegistered(subscriber)) {
                EventBusWrapper.unregister(subscriber)
            }
        }

        runOnMainThread(RemoveTargetTask(target))
    }

    /**
     * Task.callInBackground returns without waiting, so both bus events are posted before the
     * background task has necessarily run.
     */
    @JvmStatic
    fun sendDiggUpdateEvent(
        itemId: String,
        diggInfo: AwemeDiggInfo,
        eventType: String,
        enterMethod: String
    ) {
        Task.callInBackground(
                ACallableS15S1100000_3(
                        diggInfo,
                        itemId,
                        5
                )
        )

        EventBusWrapper.post(
                OnDiggUpdateEvent(
                        diggInfo.awemeId,
                        itemId,
                        eventType
                )
        )
        EventBusWrapper.post(
                VideoEvent(13, itemId)
                        .apply {
                            this.enterMethod = enterMethod
                            this.eventType = eventType
                        }
        )
    }
}
