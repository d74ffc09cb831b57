package com.bytedance.ies.popviewmanager

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bytedance.ies.popviewmanager.force.IForceStateTask
import com.bytedance.ies.ugc.appcontext.AppContextManager

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The pop-view manager. Registries name the pop views that a trigger sets off (the app's are
 * listed in META-INF/services/com.bytedance.ies.popviewmanager.IPopViewRegistry and added on the
 * first trigger; addRegistry(registry) adds one more). trigger(context, trigger) runs the
 * trigger's pop views on the main thread, highest priority first and one at a time, once the
 * context's owner is started: each task whose background check (setAsyncResult, within the
 * task's getTimeout) and then app-environment and sync checks hold is shown, and the run goes on
 * to the next one only after a pop view with the NextToShow condition is dismissed. A task that
 * may not show next to another trigger's pop view is skipped while one is up; the run stops when
 * the owner is destroyed. A forced task (IForceStateTask) hears each state change of its pop view.
 */
object PopViewManager {
    private val registries = CopyOnWriteArrayList<IPopViewRegistry>()
    private val injections = ConcurrentHashMap<String, () -> Any?>()
    private val asyncResults = ConcurrentHashMap<IAsyncTask, (Boolean) -> Unit>()
    private val running = ConcurrentHashMap<Class<*>, Run>()
    private val main = Handler(Looper.getMainLooper())
    private val config = PopViewManagerConfig()

    @Volatile
    private var indexLoaded = false

    @JvmStatic
    val context: Context
        get() = AppContextManager.getApplicationContext()

    /** Adds the registries that the app lists, once. */
    @JvmStatic
    @Synchronized
    fun addRegistry() {
        if (!indexLoaded) {
            indexLoaded = true
            val loader = IPopViewRegistry::class.java.classLoader!!
            for (url in loader.getResources("META-INF/services/" + IPopViewRegistry::class.java.name)) {
                url.openStream().bufferedReader().useLines { lines ->
                    lines.map { it.substringBefore('#').trim() }.filter { it.isNotEmpty() }.forEach {
                        addRegistry(instanceOf(Class.forName(it, true, loader)))
                    }
                }
            }
        }
    }

    /** Adds a registry; one with the same id replaces it. */
    @JvmStatic
    fun addRegistry(registry: IPopViewRegistry) {
        registries.removeAll { it.getId() == registry.getId() }
        registries.add(registry)
    }

    /** Starts the trigger's pop views for this screen; false when the trigger is already running. */
    @JvmStatic
    fun trigger(context: PopViewContext, trigger: Trigger): Boolean {
        addRegistry()
        val tasks = registries.filter { it.getTrigger().javaClass == trigger.javaClass }.sortedByDescending { it.getPriority() }
        val run = Run(context, trigger, tasks)
        if (running.putIfAbsent(trigger.javaClass, run) != null) {
            return false
        }
        main.post { run.start() }
        return true
    }

    @JvmStatic
    fun isTriggerRunning(trigger: Trigger): Boolean = running.containsKey(trigger.javaClass)

    /** Values handed to the pop views by key, as long as the owner lives. */
    @JvmStatic
    fun inject(owner: LifecycleOwner, keys: Array<String>, injection: () -> Any?) {
        keys.forEach { injections[it] = injection }
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    keys.forEach { injections.remove(it, injection) }
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    @JvmStatic
    fun getInjectedValue(key: String): Any? = injections[key]?.invoke()

    /** What the app set up for the manager (the dynamic pop views' loader). */
    @JvmStatic
    fun getConfig(): PopViewManagerConfig = config

    /** Whether the task's background check has started and not yet given its result. */
    internal fun isAsyncRunning(task: IAsyncTask): Boolean = asyncResults.containsKey(task)

    internal fun onAsyncResult(task: IAsyncTask, result: Boolean) {
        asyncResults.remove(task)?.let { main.post { it(result) } }
    }

    private fun showingOther(trigger: Trigger): Boolean = running.values.any { it.trigger !== trigger && it.showing }

    private fun instanceOf(type: Class<*>): IPopViewRegistry {
        val single = type.declaredFields.firstOrNull {
            java.lang.reflect.Modifier.isStatic(it.modifiers) && type.isAssignableFrom(it.type) && it.name in setOf("INSTANCE", "instance")
        }
        return (single?.get(null) ?: type.getDeclaredConstructor().newInstance()) as IPopViewRegistry
    }

    private class Run(val context: PopViewContext, val trigger: Trigger, val registries: List<IPopViewRegistry>) {
        private var next = 0
        private var ended = false
        var showing = false

        private val ownerObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START && next == 0) {
                    runNext()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    end()
                }
            }
        }

        fun start() {
            val lifecycle = context.owner.lifecycle
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                end()
                return
            }
            // An owner that is started already gets ON_START at once, which runs the first pop view.
            lifecycle.addObserver(ownerObserver)
        }

        private fun end() {
            if (!ended) {
                ended = true
                context.owner.lifecycle.removeObserver(ownerObserver)
                running.remove(trigger.javaClass, this)
            }
        }

        fun runNext() {
            if (ended) {
                return
            }
            if (next >= registries.size) {
                end()
                return
            }
            val registry = registries[next++]
            val task = registry.getTask()
            val state = task.resetState(registry.getId(), trigger.tag)
            if (task is PopViewTask) {
                state.addCallback { _, old, new, _ -> task.onPopViewStateChanged(old, new) }
            }
            if (!task.canShowWithOtherTriggerPop() && showingOther(trigger)) {
                state.onIgnored()
                runNext()
                return
            }
            if (task is IAsyncTask) {
                val onResult: (Boolean) -> Unit = { ok -> if (!ended) checkAndShow(registry, task, state, ok) }
                asyncResults[task] = onResult
                val timeout = (task as? PopViewTask)?.getTimeout() ?: 0L
                if (timeout > 0) {
                    main.postDelayed({ if (asyncResults.remove(task, onResult)) onResult(false) }, timeout)
                }
                task.runAsyncTask(context)
            } else {
                checkAndShow(registry, task, state, true)
            }
        }

        private fun checkAndShow(registry: IPopViewRegistry, task: BaseStateTask, state: PopViewStateWrapper, allowed: Boolean) {
            if (!allowed || !task.canShowByAppEnvironment(context) || !task.canShowBySync(context)) {
                state.onIgnored()
                runNext()
                return
            }
            state.addCallback { _, _, new, _ ->
                when (new) {
                    PopViewState.ON_SHOWED -> showing = true
                    PopViewState.ON_DISMISSED, PopViewState.ON_FAILED, PopViewState.ON_IGNORED -> main.post { afterPopView(registry, new) }
                    else -> Unit
                }
            }
            if (task is IForceStateTask) {
                state.addCallback { _, old, new, _ -> task.onPopViewStateChanged(old, new) }
            }
            when (task) {
                is CustomPopViewTask -> {
                    state.addCallback { _, old, new, _ -> task.onPopViewStateChanged(old, new) }
                    task.showPopView(context, state)
                }
                is PopViewTask -> follow(task.showPopView(context), state)
                is SimplePopViewTask -> follow(task.showPopView(context), state)
            }
        }

        private fun afterPopView(registry: IPopViewRegistry, state: PopViewState) {
            val wasShown = showing
            showing = false
            if (wasShown && state == PopViewState.ON_DISMISSED && registry.getCondition() !is NextToShow) {
                end()
            } else {
                runNext()
            }
        }

        /** Follows a shown pop view until it goes away. */
        private fun follow(popView: Any?, state: PopViewStateWrapper) {
            val view: View? = when (popView) {
                null -> return state.onIgnored()
                is Dialog -> popView.window?.decorView
                is PopupWindow -> popView.contentView
                is View -> popView
                else -> null
            }
            state.onShowed()
            when {
                popView is Fragment -> popView.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            state.onDismissed()
                        }
                    }
                })
                view != null -> view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        v.removeOnAttachStateChangeListener(this)
                        state.onDismissed()
                    }
                })
            }
        }
    }
}
