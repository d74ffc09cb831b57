package com.ss.android.ugc.aweme.lego

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.ss.android.ugc.aweme.lego.condition.AppBackgroundCondition
import com.ss.android.ugc.aweme.lego.condition.BootFinishCondition
import com.ss.android.ugc.aweme.lego.condition.MainIdleCondition
import com.ss.android.ugc.aweme.lego.processor.TaskProcessor
import com.ss.android.ugc.nimbleworker.Condition
import com.ss.android.ugc.nimbleworker.ResourceType
import com.ss.android.ugc.nimbleworker.Task
import common.LegoServiceRunner
import java.util.concurrent.Executors

/**
 * The startup framework. Transactions hand it tasks and services; each one runs once its condition
 * (the stage its type asks for) is met, on the main thread for MAIN and DIRECT resources, on the
 * serial thread for LOCAL_IO and on the pool otherwise, most urgent schedule type and highest
 * priority first. The stages follow the activities: boot finish right after the first activity
 * resumes, main idle at the main thread's next idle after that, app background while no activity
 * is started.
 */
object Lego {
    @JvmStatic
    lateinit var context: Context
        private set

    private val mainHandler = Handler(Looper.getMainLooper())
    private val serialExecutor = Executors.newSingleThreadExecutor()
    private val poolExecutor = Executors.newCachedThreadPool()
    private val pending = ArrayList<Task<*>>()
    private var startedActivities = 0
    private var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    /**
     * Starts a boot: every stage is ahead again and work left from an earlier boot is dropped.
     */
    @JvmStatic
    fun init(application: Application) {
        // A new boot of the same application keeps the count of its activities already started.
        if (lifecycleCallbacks == null || context !== application) startedActivities = 0
        lifecycleCallbacks?.let { (context as Application).unregisterActivityLifecycleCallbacks(it) }
        context = application
        for (condition in listOf(BootFinishCondition, MainIdleCondition, AppBackgroundCondition)) {
            condition.state = 0
        }
        synchronized(pending) { pending.clear() }
        TaskProcessor.INSTANCE.ranTasks.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0) {
                    AppBackgroundCondition.state = 0
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (BootFinishCondition.state == 0) {
                    // Posted, so the first screen is laid out before boot-finish work starts.
                    mainHandler.post {
                        reach(BootFinishCondition)
                        Looper.myQueue().addIdleHandler {
                            reach(MainIdleCondition)
                            false
                        }
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0) {
                    reach(AppBackgroundCondition)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        }.also { lifecycleCallbacks = it })
    }

    @JvmStatic
    fun transaction(): Transaction = Transaction()

    @JvmStatic
    fun isBootFinished(): Boolean = BootFinishCondition.state == 1

    private fun reach(condition: Condition) {
        condition.state = 1
        dispatch()
    }

    private fun dispatch() {
        val ready = synchronized(pending) {
            val met = pending.filter { (it.condition?.state ?: 1) == 1 }
            pending.removeAll(met)
            met.sortedWith(compareBy<Task<*>>({ it.scheduleType }, { -it.priority }))
        }
        for (task in ready) {
            when (task.resourceType) {
                ResourceType.MAIN, ResourceType.DIRECT ->
                    if (Looper.myLooper() == Looper.getMainLooper()) task.worker.doWork()
                    else mainHandler.post { task.worker.doWork() }
                ResourceType.LOCAL_IO -> serialExecutor.execute { task.worker.doWork() }
                else -> poolExecutor.execute { task.worker.doWork() }
            }
        }
    }

    class Transaction internal constructor() {
        private val components = ArrayList<LegoComponent>()

        /** The form Java callers use (the compiler's synthetic-constructor marker, always null). */
        constructor(@Suppress("UNUSED_PARAMETER") marker: Any?) : this()

        fun add(component: LegoComponent): Transaction {
            components.add(component)
            return this
        }

        fun commit() {
            for (component in components) {
                if (component is LegoService) {
                    LegoServiceRunner.services[component.key()] = component
                }
            }
            synchronized(pending) { pending.addAll(components) }
            components.clear()
            dispatch()
        }
    }

    /**
     * Commits a transaction from whichever thread runs it.
     */
    class AsyncCommitRunnable(private val transaction: Transaction) : Runnable {
        override fun run() = transaction.commit()
    }
}
