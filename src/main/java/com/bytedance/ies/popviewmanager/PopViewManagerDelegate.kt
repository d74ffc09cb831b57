/*
 * Coordinates pop-view triggers from registration through start, blocking and end. startTrigger
 * queues requests until initRegistries marks the manager initialized. After that it runs the
 * global interceptors, refuses aborted or already-running triggers, and attaches lifecycle
 * observers. Once the owner is started, handleTrigger decides, using the blacklist, whether to
 * start the trigger or park it in blockedTriggers. Starting creates a PopViewManagerTask on the
 * configured executor. endTrigger removes the task, reports the end, notifies the listener and
 * re-handles parked triggers in a coroutine. Running tasks, listeners and start times are shared
 * through concurrent maps keyed by the trigger's class, so two instances of one class count as the
 * same trigger.
 */
package com.bytedance.ies.popviewmanager

import support.AbortedReason
import support.AlreadyRunningReason
import support.BlacklistMatcher
import support.BlockedJobCompletionHandler
import support.ConfigProperty
import support.ContextProperty
import support.DebugContextCheckBlock
import support.DebugEnv
import support.DestroyedReason
import support.DuplicateDynamicIdLog
import support.DuplicateDynamicRegistryLog
import support.DynamicGroupLoadedLog
import support.DynamicSettingsLoadedLog
import support.EmptyDynamicIdLog
import support.ExceptionReporter
import support.FirstTriggerBlock
import support.FirstTriggerState
import support.ForceTriggerDestroyedLog
import support.ForceTriggerRunningLog
import support.ForceTriggerStartLog
import support.InitRunnable
import support.InterceptNotifySwitch
import support.IssueAlertBlock
import support.IssueReportSkippedLog
import support.NotStartedReason
import support.PendingTriggerRunnable
import support.PopViewLogger
import support.PopViewManagerTask
import support.PopViewTask
import support.RegistryReplacedLog
import support.TaskCounter
import support.TaskEndCallback
import support.TriggerAbortedLog
import support.TriggerBlockedLog
import support.TriggerReporter
import support.TriggerRunningLog
import support.TriggerRunningOnStartLog
import support.TriggerRunningWithBlacklistLog
import support.TriggerStartLog
import support.TriggerStartWithBlacklistLog
import support.TriggerStillBlockedLog
import support.ViewUtils2

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.bytedance.ies.popviewmanager.force.CForcePopViewManagerTask
import com.bytedance.ies.popviewmanager.force.ForceTrigger
import com.bytedance.ies.popviewmanager.helper.TriggerLifeCycleObserverWrapper
import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.keva.KevaSpAopHook

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal object PopViewManagerDelegate {
    /**
     * Set to true only inside the main-thread coroutine launched by initRegistries; while false,
     * startTrigger queues requests in pendingTasks instead of handling them.
     */
    @Volatile
    var isInitialized: Boolean = false

    /**
     * Becomes true after the first loadDynamicSettings run from getDynamicPopViews; it is checked
     * and set under synchronized(this), so that path loads the settings at most once.
     */
    @Volatile
    var dynamicSettingsLoaded: Boolean = false
    /**
     * Time taken by the last loadDynamicSettings run; it stays unchanged when the provider is
     * missing or returns null.
     */
    var dynamicSettingsCostMs: Long = 0L

    /**
     * Registries in registration order; an entry with an existing id is replaced at the same
     * index, so a position never changes once taken.
     */
    val registries = CopyOnWriteArrayList<PopViewRegistryWrapper>()

    /**
     * Maps a trigger tag to its trigger. It is filled by registerRegistry and
     * triggerForceExperimental and used to resolve blacklistTags into triggers.
     */
    val triggersByTag = ConcurrentHashMap<String, Trigger>()
    /**
     * At most one task per trigger class; the entry is added before the task executes and removed
     * by endTrigger, and isTriggerRunning relies on it.
     */
    val runningTasks = ConcurrentHashMap<Class<*>, PopViewTask>()
    /**
     * Listener per trigger class, stored at start and removed (and told the reason) by endTrigger.
     */
    val triggerListeners = ConcurrentHashMap<Class<*>, ITriggerListener>()
    /**
     * Written with putIfAbsent, so repeated start requests keep the first request time until
     * endTrigger or a non-AlreadyRunning intercept removes it.
     */
    val triggerStartTimes = ConcurrentHashMap<Class<*>, Long>()
    /**
     * Filled only in debug mode and cleared when the owner is destroyed.
     */
    val triggerContexts = ConcurrentHashMap<Trigger, PopViewContext>()
    /**
     * Triggers held back by the blacklist, each with the newest context it was requested with;
     * endTrigger replays them.
     */
    val blockedTriggers = ConcurrentHashMap<Trigger, PopViewContext>()
    val triggerClasses = CopyOnWriteArraySet<Class<*>>()
    val startedTriggers = CopyOnWriteArraySet<Trigger>()

    /**
     * Failures in coroutines launched here (blocked-trigger replays and issue alerts) go to
     * ExceptionReporter with the coroutine context in the message.
     */
    val managerScope = CoroutineScope(Job() +
        CoroutineExceptionHandler { coroutineContext, throwable ->
            ExceptionReporter.report("Error happen in PopViewManager scope $coroutineContext", throwable, true)
        })

    /**
     * The latest blocked-trigger replay; endTrigger cancels it before launching a new one, so a
     * newer end supersedes a replay still in progress.
     */
    @Volatile
    var pendingJob: Job? = null

    /**
     * Named factories; InjectionObserver removes its keys when its lifecycle is destroyed.
     */
    val lazyInjections = ConcurrentHashMap<String, () -> Any?>()

    var mContext: Context by ContextProperty()
    var mConfig: PopViewManagerConfig by ConfigProperty()

    /**
     * When true, startTrigger refuses every trigger with AbortedReason and endTrigger no longer
     * replays blocked triggers.
     */
    val isAbortRequested = AtomicBoolean(false)
    /**
     * Guards initRegistries so its body runs only on the first call.
     */
    val registriesAdded = AtomicBoolean(false)
    val pendingRegistries = LinkedBlockingQueue<IPopViewRegistry>()
    
    /**
     * Moves from 0 to 1 to 2 by compareAndSet inside initRegistries, with a drain after each step.
     * Registries enqueued while the first drain runs are therefore registered by the second.
     */
    val registrationState = AtomicInteger(0)
    
    /**
     * Start requests made before initialization. They run in insertion order on the main thread
     * and are then cleared.
     */
    val pendingTasks = mutableListOf<Runnable>()
    
    /**
     * Dynamic views grouped by their own trigger tag; getDynamicPopViews looks a trigger up here
     * by trigger.tag.
     */
    val dynamicViewsByGroup = ConcurrentHashMap<String, MutableList<DynamicPopView>>()
    
    /**
     * The first view registered under an id wins; later views with the same id are rejected by
     * registerDynamicView.
     */
    val dynamicViewsById = ConcurrentHashMap<String, DynamicPopView>()

    /**
     * poll does not block, so the loop ends as soon as the queue is empty; each polled registry
     * goes through registerRegistry's duplicate-id rules.
     */
    fun drainPendingRegistries() {
        while (true) {
            val registry = pendingRegistries.poll() ?: break
            registerRegistry(registry)
        }
    }

    fun initRegistries() {
        if (registriesAdded.compareAndSet(false, true)) {
            // Built-in registries are added before the queued ones are drained, so a queued
            // registry with the same id replaces the built-in one, unless the built-in one is
            // dynamic.
            PopViewManager.addRegistry()
            if (registrationState.compareAndSet(0, 1)) {
                drainPendingRegistries()
                if (registrationState.compareAndSet(1, 2)) {
                    drainPendingRegistries()
                }
            }
            // Main.immediate runs inline when already on the main thread. Either way, the flag and
            // the queued start requests are handled on the main thread, in that order.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                isInitialized = true
                pendingTasks.forEach { it.run() }
                pendingTasks.clear()
            }
        }
    }

    /**
     * Reads the provider's JSON. Its "android" and "common" objects map a group name to an array
     * of DynamicPopView entries, and each non-null entry is registered with that group name as its
     * feature. A missing provider or a null result leaves everything unchanged.
     */
    fun loadDynamicSettings() {
        val startTime = System.currentTimeMillis()
        PopViewManager.getConfig().dynamicSettingsProvider?.invoke()?.let { s ->
            val androidSettings = try {
                // A member that exists but is not an object throws; that section is then reported
                // as non-fatal and skipped, while the other section still loads.
                s.getAsJsonObject("android")
            } catch (th: Throwable) {
                ExceptionReporter.report("convert dynamic PopView Settings getJsonObjectSafely", th, false)
                null
            }
            val commonSettings = try {
                s.getAsJsonObject("common")
            } catch (th: Throwable) {
                ExceptionReporter.report("convert dynamic PopView Settings getJsonObjectSafely", th, false)
                null
            }
            val gson = Gson()
            // The "android" section is processed first, and since the first registration of an id
            // wins, its entry beats a "common" entry with the same id.
            for (settings in arrayOf(androidSettings, commonSettings)) {
                if (settings == null) continue
                settings.entrySet().forEach { entry ->
                    val group = entry.key
                    val value = entry.value
                    // Non-array values register nothing, yet the group is still logged as loaded
                    // below.
                    if (value is JsonArray) {
                        try {
                            // A failure while parsing or registering one group is reported and
                            // does not stop the groups after it.
                            gson.fromJson(value, Array<DynamicPopView?>::class.java).forEach { dynamicPopView ->
                                if (dynamicPopView != null) {
                                    registerDynamicView(dynamicPopView, group)
                                }
                            }
                        } catch (th: Throwable) {
                            ExceptionReporter.report("convert dynamic PopView Settings", th, false)
                        }
                    }
                    PopViewLogger.log(DynamicGroupLoadedLog(group))
                }
            }
            dynamicSettingsCostMs = System.currentTimeMillis() - startTime
            PopViewLogger.log(DynamicSettingsLoadedLog())
        }
    }

    @JvmStatic
    fun getTriggerByTag(tag: String?): Trigger? {
        // A null tag or an unknown tag both yield null.
        return tag?.let { triggersByTag[it] }
    }

    @JvmStatic
    fun getRunningTags(trigger: Trigger): List<String> {
        // Empty when the class has no running task; the ids come from the task itself.
        return runningTasks[trigger::class.java]?.getPopViewIds() ?: emptyList()
    }

    fun isIdAllowed(id: String): Boolean {
        // Allowed unless the id is in the disabled list; a null list allows everything. For
        // example, with the list ["a"], id "a" gives contains == true, so the result is false.
        return PopViewManager.getConfig().disabledInterceptorIds?.contains(id) != true
    }

    @JvmStatic
    fun isTriggerRunning(trigger: Trigger): Boolean {
        // False both when no task is recorded for the class and when the recorded task reports not
        // running.
        return runningTasks[trigger::class.java]?.isRunning() == true
    }

    fun findRegistryById(id: String?): PopViewRegistryWrapper? {
        // The first registry with a matching id; a null id returns null without searching.
        return id?.let { findId -> registries.firstOrNull { it.id == findId } }
    }

    /**
     * Gathers the transitive blacklist, e.g. A lists B and B lists C, so blockedSet becomes {B,
     * C}. The trigger is seeded into the set so that a cycle leading back to it ends the
     * recursion. It is then removed so it is never matched against itself before BlacklistMatcher
     * is applied.
     */
    fun isBlockedByBlacklist(trigger: Trigger): Boolean {
        val blockedSet = mutableSetOf(trigger)
        collectBlacklist(trigger, blockedSet)
        blockedSet.remove(trigger)
        return blockedSet.any(BlacklistMatcher(trigger, blockedSet))
    }

    fun notifyTriggerStart(trigger: Trigger) {
        // With no listeners registered at all, the lookup and the try block are skipped.
        if (triggerListeners.isEmpty()) return

        try {
            // A throwing listener is reported and does not stop the task from being executed.
            triggerListeners[trigger::class.java]?.onTriggerStart()
        } catch (th: Throwable) {
            ExceptionReporter.report("notifyTriggerStart", th, true)
        }
    }

    /**
     * Returns null without loading anything when no dynamicPopViewCreator is configured. Otherwise
     * the settings are loaded once, and the result may still be null when no view names this
     * trigger's tag.
     */
    fun getDynamicPopViews(trigger: Trigger): MutableList<DynamicPopView>? {
        PopViewManager.getConfig().dynamicPopViewCreator ?: return null
        synchronized(this) {
            if (dynamicSettingsLoaded.not()) {
                loadDynamicSettings()
                dynamicSettingsLoaded = true
            }
        }
        return dynamicViewsByGroup[trigger.tag]
    }

    fun registerRegistry(registry: IPopViewRegistry?) {
        // A null registry is ignored and leaves the tag map untouched as well.
        registry ?: return
        val wrapper = PopViewRegistryWrapper(registry)
        val index = registries.indexOfFirst { it.id == registry.id }
        if (index >= 0) {
            val id = registries[index].id
            // The duplicate is reported only in debug mode, only when the two class names differ,
            // and not when the existing entry is dynamic; replacement below happens regardless of
            // debug mode.
            if (PopViewManager.getConfig().debugMode) {
                val clsName1 = registries[index].getRegistry().javaClass.name
                val clsName2 = registry.javaClass.name
                val message = """
                Find duplicated id in registries of PopViewManager. 
                id = $id, class1 = $clsName1, class2 = $clsName2.
                For detail information, you can contact PopView onCall.
                弹窗管理器注册类中发现重复 id。
                id = $id, class1 = $clsName1, class2 = $clsName2。
                """.trimIndent()
                if (clsName1.isNotEmpty() &&
                    clsName2.isNotEmpty() &&
                    clsName1 != clsName2
                ) {
                    // A duplicate of a dynamic registry is not reported.
                    if (!registries[index].isDynamic()) {
                        ExceptionReporter.report("Find duplicated id in registries of PopViewManager", RuntimeException(message), true)
                    }
                }
            }
            // A static registry is overwritten in place, but a dynamic one keeps its slot and the
            // new registry is dropped.
            if (!registries[index].isDynamic()) {
                registries[index] = wrapper
                PopViewLogger.log(RegistryReplacedLog(id, index))
            } else {
                val message = "${registry.id} is aborted because it is the same as dynamic registry."
                if (DebugEnv.isDebuggable()) {
                    PopViewLogger.toast(PopViewManager.context, message)
                }
                PopViewLogger.log(DuplicateDynamicRegistryLog(message))
            }
        } else {
            registries.add(wrapper)
        }
        // Runs even when the new registry was dropped for clashing with a dynamic one, so the tag
        // then maps to the dropped registry's trigger.
        triggersByTag[registry.trigger.tag] = registry.trigger
    }

    /**
     * Depth-first walk over blacklistTags. add returns false for a trigger already in the set, so
     * each trigger is expanded once and cycles end; tags with no known trigger are skipped.
     */
    fun collectBlacklist(trigger: Trigger, blockedSet: MutableSet<Trigger>) {
        // The return inside ifEmpty leaves collectBlacklist itself when the trigger lists no tags.
        trigger.blacklistTags.ifEmpty {
            return
        }.forEach {
            getTriggerByTag(it)?.let { otherTrigger ->
                if (blockedSet.add(otherTrigger)) {
                    collectBlacklist(otherTrigger, blockedSet)
                }
            }
        }
    }

    fun launchTrigger(context: PopViewContext, trigger: Trigger) {
        // The start time is read but not removed here; endTrigger removes it. A missing time
        // becomes 0.
        val startTime = triggerStartTimes[trigger::class.java] ?: 0L
        // Global sequence number shared by all triggers, incremented before the task is built.
        val triggerIndex = TaskCounter.counter.addAndGet(1)
        PopViewManagerTask(context, trigger, startTime, triggerIndex, TaskEndCallback(context, trigger)).apply {
            // Recorded before notification and execution, so isTriggerRunning and endTrigger can
            // find the task from the moment it is handed to the executor.
            runningTasks[trigger::class.java] = this
            notifyTriggerStart(trigger)
            PopViewManager.getConfig().executor.execute(this)
        }
    }

    fun registerDynamicView(dynamicView: DynamicPopView, feature: String) {
        // The feature is set before validation, so rejected views also carry it.
        dynamicView.setFeature(feature)
        val dynamicId = dynamicView.getPopViewId()
        when {
            // Views with a null or empty id are only logged and never stored.
            dynamicId.isNullOrEmpty() -> {
                PopViewLogger.log(EmptyDynamicIdLog(dynamicView))
            }
            // A later view with an already-used id is logged, and toasted in debug mode, while the
            // stored view stays.
            dynamicViewsById[dynamicId] != null -> {
                val msg = "Dynamic PopView id ($dynamicId) from feature ($feature) is aborted because it is the same as the one from feature ${dynamicViewsById[dynamicId]?.getFeature()}"
                PopViewLogger.log(DuplicateDynamicIdLog(msg))
                if (PopViewManager.getConfig().debugMode) {
                    PopViewLogger.toast(PopViewManager.context, msg)
                }
            }
            else -> {
                dynamicViewsById[dynamicId] = dynamicView
                // A view with an empty trigger tag is still reserved in dynamicViewsById but
                // belongs to no group, so getDynamicPopViews never returns it.
                dynamicView.getTriggerTag().takeUnless { it.isNullOrEmpty() }?.also { group ->
                    val views = dynamicViewsByGroup[group] ?: mutableListOf()
                    views.add(dynamicView)
                    dynamicViewsByGroup[group] = views
                }
            }
        }
    }

    /**
     * Decides whether a trigger starts now. With the blacklist enabled, the checks run in order: a
     * running trigger is refused, an already-parked trigger only gets its context refreshed, and a
     * newly blacklisted trigger is parked. Otherwise the trigger starts. Without the blacklist,
     * only the running check applies.
     */
    fun handleTrigger(context: PopViewContext, trigger: Trigger) {
        if (PopViewManager.getConfig().enableBlacklist) {
            when  {
                isTriggerRunning(trigger) -> {
                    PopViewLogger.log(TriggerRunningWithBlacklistLog(trigger))
                    // The refusal is sent to the listener already stored for this class, and only
                    // when the switch is on and some listener exists.
                    if (InterceptNotifySwitch.enabled.value && triggerListeners.isNotEmpty()) {
                        try {
                            notifyTriggerIntercept(
                                trigger,
                                triggerListeners[trigger::class.java],
                                AlreadyRunningReason
                            )
                        } catch (th: Throwable) {
                            ExceptionReporter.report("canTriggerStartWithBlackList", th, true)
                        }
                    }
                }
                // Checked before the blacklist, so a parked trigger is not re-evaluated here; only
                // its context is updated, to be used when endTrigger replays it.
                blockedTriggers[trigger] != null -> {
                    blockedTriggers[trigger] = context
                    PopViewLogger.log(TriggerStillBlockedLog(trigger))
                }
                isBlockedByBlacklist(trigger) -> {
                    blockedTriggers[trigger] = context
                    PopViewLogger.log(TriggerBlockedLog(trigger))
                }
                else -> {
                    PopViewLogger.log(TriggerStartWithBlacklistLog(trigger))
                    startTriggerTraced(context, trigger)
                }
            }
        } else {
            when {
                isTriggerRunning(trigger) -> {
                    PopViewLogger.log(TriggerRunningOnStartLog(trigger))
                    if (InterceptNotifySwitch.enabled.value && triggerListeners.isNotEmpty()) {
                        try {
                            notifyTriggerIntercept(
                                trigger,
                                triggerListeners[trigger::class.java],
                                AlreadyRunningReason
                            )
                        } catch (th2: Throwable) {
                            ExceptionReporter.report("canTriggerStart", th2, true)
                        }
                    }
                }
                else -> {
                    PopViewLogger.log(TriggerStartLog(trigger))
                    startTriggerTraced(context, trigger)
                }
            }
        }
        // The context check runs only when it is enabled and the build is debuggable.
        if (PopViewManager.getConfig().enableContextCheck && DebugEnv.isDebuggable()) {
            GlobalScope.launch(ViewUtils2.popViewDispatcher(), block = DebugContextCheckBlock(context))
        }

        // FirstTriggerBlock is launched on the first handleTrigger call only, whatever branch that
        // call took.
        if (!FirstTriggerState.launched) {
            FirstTriggerState.launched = true
            GlobalScope.launch(ViewUtils2.popViewDispatcher(), block = FirstTriggerBlock())
        }
    }

    /**
     * Reports a trigger that ended without its own task finishing: the listener is told the
     * reason, and then the end is reported.
     */
    fun notifyTriggerIntercept(
        trigger: Trigger,
        listener: ITriggerListener?,
        reason: TriggerEndReason
    ) {
        try {
            listener?.onTriggerEnd(reason)
            // Unless the class is already running, the start time is removed so a later end report
            // cannot reuse it; a missing time is reported as 0.
            val start = (if (reason == AlreadyRunningReason) triggerStartTimes[trigger::class.java]
                else triggerStartTimes.remove(trigger::class.java)) ?: 0L
            // No task ran, so no table info is passed and the instance id is -1, unlike
            // endTrigger, which passes the task's values.
            TriggerReporter.reportTriggerEnd(
                start,
                trigger,
                reason,
                null,
                -1L
            )
        } catch (th3: Throwable) {
            ExceptionReporter.report("notifyTriggerIntercept", th3, true)
        }
    }

    /**
     * Unlike launchTrigger, the forced task runs synchronously on the calling thread through run()
     * instead of the executor. It is recorded in runningTasks first, so endTrigger can find it.
     */
    fun forceTrigger(context: PopViewContext, trigger: ForceTrigger, wrapper: TriggerLifeCycleObserverWrapper) {
        PopViewLogger.log(ForceTriggerStartLog(trigger))
        CForcePopViewManagerTask(trigger, context, trigger.registry(), wrapper).apply {
            runningTasks[trigger::class.java] = this
            notifyTriggerStart(trigger)
            run()
        }
    }

    /**
     * Returns true only when the forced trigger was started. A running class is refused with
     * AlreadyRunningReason, and an owner below STARTED is refused with NotStartedReason; in both
     * cases no observer is added and no listener is stored.
     */
    @JvmStatic
    fun triggerForceExperimental(
        context: PopViewContext,
        trigger: ForceTrigger,
        listener: ITriggerListener?
    ): Boolean {
        if (isTriggerRunning(trigger)) {
            PopViewLogger.log(ForceTriggerRunningLog(trigger))
            notifyTriggerIntercept(trigger, listener, AlreadyRunningReason)
            return false
        } else {
            val lifecycle: Lifecycle = context.owner.lifecycle
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val observer = object : TriggerLifeCycleObserverWrapper() {
                    // Ends with signalBlockedTrigger false, so destroying a forced trigger's owner
                    // never replays blocked triggers. endTrigger is called even when no task is
                    // left and does nothing then, apart from the debug bookkeeping.
                    override fun onOwnerDestroy() {
                        runningTasks[trigger::class.java]?.let {
                            PopViewLogger.log(ForceTriggerDestroyedLog(trigger))
                            if (PopViewManager.getConfig().dismissOnDestroy) {
                                it.dismissShowing(DestroyedReason)
                            }
                            it.cancel(DestroyedReason)
                        }
                        endTrigger(trigger, false, DestroyedReason)
                        lifecycle.removeObserver(this)
                    }

                    override fun onStateChanged(
                        owner: LifecycleOwner,
                        event: Lifecycle.Event
                    ) {
                        super.onStateChanged(owner, event)
                    }
                }
                lifecycle.addObserver(observer)
                // Registered by tag so other triggers' blacklists can resolve this forced trigger.
                triggersByTag[trigger.tag] = trigger
                listener?.let {
                    triggerListeners[trigger::class.java] = it
                }
                forceTrigger(context, trigger, observer)
                return true
            }
            notifyTriggerIntercept(trigger, listener, NotStartedReason)
            return false
        }
    }

    /**
     * Does nothing unless a task is recorded for the trigger's class. The task is removed and
     * finished, and the end is reported with its start time (0 if missing), table info and
     * instance id. The listener is then removed and notified. When signalBlockedTrigger is set,
     * the blacklist is enabled, nothing is aborted and some trigger is parked, every parked
     * trigger is replayed.
     */
    fun endTrigger(
        trigger: Trigger,
        signalBlockedTrigger: Boolean,
        reason: TriggerEndReason
    ) {
        runningTasks.remove(trigger::class.java)?.let { task ->
            task.finish()
            val start = triggerStartTimes.remove(trigger::class.java) ?: 0L
            val tableInfo = task.getTableInfo()
            val instanceId = task.getInstanceId()
            TriggerReporter.reportTriggerEnd(
                start,
                trigger,
                reason,
                tableInfo,
                instanceId
            )
            if (triggerListeners.isNotEmpty()) {
                try {
                    triggerListeners.remove(trigger::class.java)?.onTriggerEnd(reason)
                } catch (th: Throwable) {
                    ExceptionReporter.report("notifyTriggerEnd", th, true)
                }
            }
            if (PopViewManager.getConfig().enableBlacklist && signalBlockedTrigger) {
                if (!isAbortRequested.get() && blockedTriggers.isNotEmpty()) {
                    // Any earlier replay still running is cancelled, so only the newest replay
                    // continues.
                    pendingJob?.cancel()
                    pendingJob = managerScope.launch(ViewUtils2.popViewDispatcher()) {
                        // Iterates a copy of the keys. Each entry is removed before it is
                        // re-handled, so handleTrigger can park it again without affecting this
                        // loop, and a key another path already removed is skipped.
                        for (blockedTrigger in blockedTriggers.keys.toList()) {
                            handleTrigger(blockedTriggers.remove(blockedTrigger) ?: continue, blockedTrigger)
                        }
                    }.apply {
                        invokeOnCompletion(BlockedJobCompletionHandler())
                    }
                }
            }
        }
        // Runs even when no task was recorded for the trigger.
        if (DebugEnv.isDebuggable()) {
            startedTriggers.remove(trigger)
        }
    }

    /**
     * Entry point for starting a trigger. Before initialization the request is queued and
     * InitRunnable is executed. Afterwards the interceptors run, and abort and already-running
     * refusals go through notifyTriggerIntercept. Otherwise the listener is stored and the trigger
     * is handled now or on the owner's ON_START.
     */
    @JvmStatic
    fun startTrigger(context: PopViewContext, trigger: Trigger, listener: ITriggerListener?) {
        // Recorded before any check, so even a refused or queued request sets the time. An
        // AbortedReason refusal removes it again, while an AlreadyRunningReason refusal keeps the
        // running task's time.
        triggerStartTimes.putIfAbsent(trigger::class.java, System.currentTimeMillis())

        if (!isInitialized) {
            pendingTasks.add(PendingTriggerRunnable(context, trigger, listener))
            PopViewManager.getConfig().executor.execute(InitRunnable.INSTANCE)
        } else {
            // Every interceptor whose id is not disabled runs, in list order, before the abort and
            // running checks.
            PopViewManager.getConfig().globalInterceptors?.forEach { intercept ->
                if (isIdAllowed(intercept.id)) {
                    intercept.intercept(context, trigger)
                }
            }
            if (isAbortRequested.get()) {
                PopViewLogger.log(TriggerAbortedLog(trigger))
                notifyTriggerIntercept(trigger, listener, AbortedReason)
                return
            }
            if (isTriggerRunning(trigger)) {
                PopViewLogger.log(TriggerRunningLog(trigger))
                notifyTriggerIntercept(trigger, listener, AlreadyRunningReason)
                return
            }

            // Stored before handling, so a refusal inside handleTrigger or a later endTrigger
            // reaches this listener.
            listener?.let {
                triggerListeners[trigger::class.java] = it
            }
            if (PopViewManager.getConfig().debugMode) {
                triggerContexts[trigger] = context
            }
            // The destroy observer is added in every lifecycle state. On destroy it dismisses (if
            // configured) and cancels the task, un-parks the trigger, and ends it with
            // signalBlockedTrigger true so other parked triggers can be replayed.
            context.owner.lifecycle.apply {
                addObserver(object : ByteXGenericLifecycleObserver {
                    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            onDestroy()
                        }
                    }

                    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        runningTasks[trigger::class.java]?.let { task ->
                            if (PopViewManager.getConfig().dismissOnDestroy) {
                                task.dismissShowing(DestroyedReason)
                            }
                            task.cancel(DestroyedReason)
                        }
                        blockedTriggers.remove(trigger)
                        endTrigger(trigger, true, DestroyedReason)
                        triggerContexts.remove(trigger)
                        removeObserver(this)
                    }
                })
                // STARTED or RESUMED handles the trigger now. CREATED or INITIALIZED waits for
                // ON_START through a one-shot observer. DESTROYED matches neither branch, so
                // nothing is handled.
                when {
                    currentState.isAtLeast(Lifecycle.State.STARTED) -> {
                        handleTrigger(context, trigger)
                    }
                    currentState.isAtLeast(Lifecycle.State.INITIALIZED) -> {
                        addObserver(object : ByteXGenericLifecycleObserver {
                            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                                when (event) {
                                    Lifecycle.Event.ON_DESTROY -> {
                                        onDestroy()
                                    }
                                    Lifecycle.Event.ON_START -> {
                                        onStart()
                                    }
                                    else -> Unit
                                }
                            }

                            @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
                            fun onStart() {
                                handleTrigger(context, trigger)
                                // Removed after the first ON_START, so later restarts of the owner
                                // do not re-handle the trigger.
                                removeObserver(this)
                            }

                            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
                            fun onDestroy() {
                                removeObserver(this)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Raises an alert for a pop-view problem unless this popTime is already in the stored
     * dismiss-check set. With a null context, no set is read and the alert is allowed. isBlock
     * selects the "self"/"other" label and the alert reason text.
     */
    fun reportPopViewIssue(
        context: Context?,
        otherTraceLog: String,
        popTime: String,
        isBlock: Boolean
    ) {
        val selfOrOther = if (isBlock) "self" else "other"
        val reason = if (isBlock) "弹窗遗漏消失事件警告" else "弹窗被阻塞警告"

        val trace = context?.let {
            KevaSpAopHook.getSharedPreferences(it, "pop_view_report_repo", 0)
                .getStringSet("custom_task_dismiss_check_key", null)
        }
        var reported = false
        // The reported flag passed to issueReporter tells whether an alert was launched; a skipped
        // alert is logged instead.
        if (PopViewManager.getConfig().enableIssueAlert && (trace == null || popTime !in trace)) {
            managerScope.launch(
                Dispatchers.Main,
                block = IssueAlertBlock(context, reason, otherTraceLog, popTime, trace)
            )
            reported = true
        } else {
            PopViewLogger.log(IssueReportSkippedLog(popTime))
        }
        // Issue reporting is independent of alerting and runs whenever it is enabled and a
        // reporter is set.
        if (PopViewManager.getConfig().enableIssueReport) {
            PopViewManager.getConfig().issueReporter?.report(
                popTime,
                selfOrOther,
                otherTraceLog,
                reported
            )
        }
    }

    /**
     * Wraps launchTrigger in a MethodTracer push and pop; finally pops the token even if
     * launchTrigger throws.
     */
    fun startTriggerTraced(context: PopViewContext, trigger: Trigger) {
        val traceToken = MethodTracer.push(576)
        try {
            launchTrigger(context, trigger)
        } finally {
            MethodTracer.pop(traceToken)
        }
    }

    // Drops the given lazy injections when the lifecycle is destroyed.
    class InjectionObserver(
        val keys: Array<String>,
        val lifecycle: Lifecycle
    ) : ByteXGenericLifecycleObserver {

        /**
         * Reacts only to ON_DESTROY; every other event is ignored.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event === Lifecycle.Event.ON_DESTROY) this.onDestroy()
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Removes only the keys this observer was created with, then detaches it so it does
            // not run again.
            keys.forEach { lazyInjections.remove(it) }
            lifecycle.removeObserver(this)
        }
    }
}
