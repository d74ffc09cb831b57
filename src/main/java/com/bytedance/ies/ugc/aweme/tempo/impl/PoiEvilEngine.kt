/*
 * Builds the script engine that the loader delegate casts to. Before any instance exists, the
 * companion init writes AB-flag values into ConfigStore.options and installs an EngineHook.
 * precreateMode picks the EngineMode that goes to the superclass. Each instance registers
 * AppMethodModule, the global props and three loggers, and keeps a locked set of bridge classes
 * with their arguments, which provideMethods turns into fresh TempoBridgeModules.
 */
package com.bytedance.ies.ugc.aweme.tempo.impl

import X.ConfigStore
import X.DebugConfig
import X.DebugLogger
import X.DefaultLogger
import X.EngineHook
import X.EngineHooks
import X.EngineMode
import X.GlobalProps
import X.PerfLogger
import X.TempoBridgeModule
import X.TraceLogger

import android.content.Context

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.ugc.aweme.evil.engine.EvilEngine
import com.bytedance.ies.ugc.aweme.script.core.log.LogMonitor
import com.bytedance.ies.ugc.aweme.script.core.method.IScriptMethodModule
import com.bytedance.ies.ugc.aweme.tempo.api.adapter.bridge.TempoBridge
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import com.ss.android.ugc.aweme.thread.ThreadPoolOptions
import com.ss.android.ugc.aweme.thread.ThreadPoolType

import java.util.concurrent.ExecutorService

class PoiEvilEngine(context: Context) : EvilEngine(context, precreateMode()) {
    val executorService: ExecutorService
    val tempoBridgeSets: MutableSet<Pair<Class<out TempoBridge>, Array<out Any?>>>

    init {
        val executorBuilder =
            ThreadPoolOptions.newBuilder(ThreadPoolType.FIXED)
        // A fixed pool with one thread, so work submitted to executorService runs one task at a
        // time.
        executorBuilder.nThread(1)
        executorService = ThreadPoolHelper.createExecutor(executorBuilder.build())
        tempoBridgeSets = mutableSetOf()
        // Register the default logger once
        if (!DebugConfig.registered) {
            DebugConfig.logger = DefaultLogger
            DebugConfig.registered = true
        }
        setGlobalLogState(false)
        registerMethodModule(AppMethodModule::class.java)
        setGlobalProps(GlobalProps.lazyProps.value)
        addLogs(DebugLogger())
        addLogs(PerfLogger())
        addLogs(TraceLogger())
    }

    private fun initTempoBridge(service: Class<out TempoBridge>, args: Array<out Any?>, monitor: LogMonitor): IScriptMethodModule {
        return TempoBridgeModule(service, args, monitor)
    }

    fun registerTempoBridge(
        service: Class<out TempoBridge>,
        vararg args: Any?
    ) {
        synchronized(tempoBridgeSets) {
            // The pair holds the vararg array, and arrays compare by identity. So registering the
            // same class with the same arguments twice still adds two entries.
            tempoBridgeSets.add(service to args)
        }
    }

    override fun provideMethods(monitor: LogMonitor): Set<IScriptMethodModule> {
        val result = mutableSetOf<IScriptMethodModule>()
        // Holding the lock while iterating keeps a concurrent registerTempoBridge from changing
        // the set in mid-loop. Each call builds new modules bound to the given monitor.
        synchronized(tempoBridgeSets) {
            tempoBridgeSets.forEach {
                result.add(initTempoBridge(it.first, it.second, monitor))
            }
            return result
        }
    }

    companion object {
        init {
            // This runs once, when the class is initialized, so the options are set before the
            // first engine is built. A flag value of 1 means on, and anything else means off.
            val useNative = ABManager.getInstance().getIntValue(
                true,
                "tempo_load_native",
                31744, 0) == 1
            val options = ConfigStore.options
            options["load_in_native"] = useNative
            options["precall_in_native"] = (ABManager.getInstance().getIntValue(true,
                "tempo_precall_in_native", 31744, 0) == 1)
            options["tempo_mmo_reverse_config"] = (ABManager.getInstance().getIntValue(true,
                "tempo_mmo_reverse_config", 31744, 0) == 1)
            // Unlike the other options, this one stores the raw int value.
            options["static_attrs_param"] = ABManager.getInstance().getIntValue(true,
                "tempo_static_attrs_android", 31744, 0)
            EngineHooks.hook = EngineHook()
        }

        private fun precreateMode(): EngineMode {
            val mode = ABManager.getInstance().getIntValue(true, "tempo_precreate_view_mode_ab", 31744, 0)
            // A value of 1 gives NONE, 2 gives IMPORTANT, and 0 or any other value falls back to
            // ALL.
            return when(mode) {
                1 -> EngineMode.NONE
                2 -> EngineMode.IMPORTANT
                else -> EngineMode.ALL
            }
        }
    }
}
