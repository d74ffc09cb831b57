/*
 * Samples power stats on a looper thread. A PowerCollectMonitor built from the current scene's
 * config works with CollectHandler, whose collect message fills a PowerStatInfo from the monitor's
 * stats, hands it to every listener and reposts itself after the configured interval. Start and
 * CPU-toggle messages drop queued collect messages and start the monitor again; start also passes
 * the scene and config to every collector. Listeners and collectors sit in lists that each have
 * their own lock, so other threads can add to them while the handler reads them. When scene checks
 * are enabled, the scene name picks the config and is followed through a scene-change listener.
 */
package com.ss.android.ugc.aweme.power.monitor

import X.CpuNormalizeFlag
import X.FeatureSwitches
import X.MonitorReporter
import X.PowerCollectConfig
import X.PowerCollectMonitor
import X.PowerCollector
import X.PowerConfigProvider
import X.PowerLogger
import X.PowerStatInfo
import X.PowerStatListener
import X.SceneChangeListener
import X.SceneCheckUtil
import android.content.Context
import android.os.Looper
import android.os.Message
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer
import com.ss.android.ugc.aweme.power.SceneGenerator
import com.ss.android.ugc.bytex.async.stack.StackCarrier
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

class PowerPeriodCollect(looper: Looper, configProvider: PowerConfigProvider, context: Context) {
    /**
     * Set by setThreadCpuCollect; when true, each collect gathers per-thread CPU even if the
     * config leaves thread stats off.
     */
    var cpuCollectOpen: Boolean = false
    /**
     * Message codes for CollectHandler: start restarts the monitor and notifies collectors,
     * collect takes one sample, and CPU toggle only restarts the monitor.
     */
    val msgStart = 1
    val msgCollect = 2
    val msgCpuToggle = 3

    val listeners = mutableListOf<PowerStatListener>()
    val collectors = mutableListOf<PowerCollector>()
    var context: Context

    val configProvider: PowerConfigProvider
    /**
     * These stay null unless the scene setting was enabled at construction.
     */
    var sceneName: String? = null
    var sceneId: String? = null
    var collectConfig: PowerCollectConfig
    val monitor: PowerCollectMonitor
    val collectHandler: CollectHandler


    init {
        this.configProvider = configProvider
        this.context = context
        // With scenes disabled, sceneName stays null, so the config is looked up under "default".
        if (SceneCheckUtil.isSceneEnabled(this.context, configProvider.sceneSetting)) {
            sceneName = SceneGenerator.getInstance().getCurrentScene()
            sceneId = SceneGenerator.getInstance().sceneId
        }
        collectConfig = configProvider.getConfig(sceneName ?: "default")
        monitor = PowerCollectMonitor(this, collectConfig)
        collectHandler = CollectHandler(looper)
        QmiHandler.setName2(collectHandler, "PowerPeriodCollect_<init>");
        monitor.start()
        if (SceneCheckUtil.isSceneEnabled(this.context, configProvider.sceneSetting)) {
            SceneGenerator.getInstance().addListener(SceneChangeListener(this))
        }
    }

    /**
     * Duplicates are ignored, so a listener is notified at most once per sample.
     */
    fun addListener(listener: PowerStatListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun setThreadCpuCollect(open: Boolean) {
        PowerLogger.log("openThreadCpuCollect:$open")
        // A repeated value is only logged; a toggle message is queued only on a real change.
        if (cpuCollectOpen != open) {
            cpuCollectOpen = open
            collectHandler.sendEmptyMessage(msgCpuToggle)
        }
    }

    /**
     * MethodTracer.pop runs in finally, so the trace is closed even if the call throws.
     */
    fun setThreadCpuCollectTraced(open: Boolean) {
        val trace = MethodTracer.push(1051)
        try {
            setThreadCpuCollect(open)
        } finally {
            MethodTracer.pop(trace)
        }
    }

    /**
     * Callbacks run on the calling thread while the list lock is held.
     */
    fun notifyListeners(info: PowerStatInfo) {
        synchronized(listeners) {
            listeners.forEach {
                it.onPowerStat(info)
            }
        }
    }

    /**
     * A new collector gets the current config at once; a duplicate is skipped and not told again.
     */
    fun addCollector(collector: PowerCollector) {
        synchronized(collectors) {
            if (!collectors.contains(collector)) {
                collectors.add(collector)
                collector.onConfigUpdated(collectConfig)
            }
        }
    }


    inner class CollectHandler(looper: Looper) : TransmitHandler(looper) {
        override fun handleMessage(message: Message) {
            try {
                // restore() sits in finally, so it runs on every early return or exception from
                // handling.
                StackCarrier.replay(message)
                handleCollectMessage(message)
                return
            } finally {
                StackCarrier.restore()
            }
        }

        fun handleCollectMessage(message: Message) {
            if (message.what == this@PowerPeriodCollect.msgStart) {
                // Nothing happens when prepareRestart refuses; otherwise queued collect messages
                // are removed before monitor.start().
                if (!monitor.prepareRestart(collectConfig)) return
                val owner = monitor.owner
                QmiHandler.removeMessages2(owner.collectHandler, owner.msgCollect)
                monitor.start()
                // Every collector receives the current scene name, which may be null, and config
                // under the collectors lock.
                collectConfig.let { cfg ->
                    synchronized(this@PowerPeriodCollect.collectors) {
                        for (it in this@PowerPeriodCollect.collectors) {
                            it.onSceneChanged(sceneName, cfg)
                        }
                        return@handleCollectMessage
                    }
                }
            } else if (message.what == this@PowerPeriodCollect.msgCpuToggle) {
                if (!monitor.prepareRestart(collectConfig)) return
                val owner = monitor.owner
                QmiHandler.removeMessages2(owner.collectHandler, owner.msgCollect)
                monitor.start()
                return
            }
            // Builds one sample; a missing scene name or id is stored as an empty string.
            if (message.what == this@PowerPeriodCollect.msgCollect) {
                val info = PowerStatInfo()
                info.scene = monitor.owner.sceneName ?: ""
                info.sceneId = monitor.owner.sceneId ?: ""
                // With no monitor config no new stats are gathered, and the stored lastInfo, if
                // any, is sent again.
                if (monitor.config != null) {
                    monitor.assistStat?.refreshCpuStat()
                    if (monitor.config!!.enableRateStat) {
                        val counter = monitor.rateCounter
                        // -1 marks too little accumulated data for a rate
                        val rate: Float? = if (counter != null) {
                            val total = counter.accumulated
                            val duration = counter.duration
                            if (total >= 200 && duration > 0L) total / duration else -1.0f
                        } else {
                            null
                        }
                        info.averageRate = rate!!
                    }
                    if (monitor.config!!.enableProcStat) {
                        // Missing stats fall back to 0 for usage, speed and temperature, false for
                        // charging and -1 for battery level.
                        info.procCpuUsage = monitor.assistStat?.procCpuUsage?.toFloat() ?: 0.0f
                        info.procCpuSpeed = monitor.assistStat?.procCpuSpeed?.toFloat() ?: 0.0f
                        info.batteryTemperature = monitor.assistStat?.batteryTemperature ?: 0.0f
                        info.isCharging = monitor.assistStat?.isCharging ?: false
                        info.batteryLevel = monitor.assistStat?.batteryLevel ?: -1
                        if (FeatureSwitches.isCpuNormalizeEnabled()) {
                            info.normalizedCpuUsage = monitor.assistStat?.getNormalizedCpuUsage()?.toFloat() ?: 0.0f
                            info.normalizedCpuSpeed = monitor.assistStat?.getNormalizedCpuSpeed()?.toFloat() ?: 0.0f
                            info.cpuCapacity = monitor.assistStat?.getCpuCapacity()?.toFloat() ?: -1.0f
                            if (CpuNormalizeFlag.enabled.get()) {
                                // The normalized usage is scaled by 100 before reporting, so 0.35
                                // is reported as 35.0.
                                MonitorReporter.getInstance().report(info.normalizedCpuUsage.toDouble() * 100, "CPU_NORMALIZED")
                            }
                        }
                        if (FeatureSwitches.sampleCpuSpeedEnabled.value) {
                            monitor.assistStat?.getNormalizedCpuSpeed()
                        }
                    }
                    // Thread stats are gathered when the config enables them or
                    // setThreadCpuCollect has turned them on; with no list, an empty one gives a
                    // count of 0.
                    if (monitor.config!!.enableThreadStat || monitor.owner.cpuCollectOpen) {
                        val threadList = monitor.assistStat?.getThreadCpuList() ?: ArrayList()
                        info.threadCpuList = threadList
                        info.threadCount = threadList.size
                    }
                    monitor.lastInfo = info
                }
                monitor.lastInfo?.let {
                    PowerLogger.log("on collect info:$it")
                    notifyListeners(it)
                }
                // The counter is cleared after each sample, so the next rate covers only the next
                // interval.
                if (monitor.rateCounterEnabled) {
                    monitor.rateCounter?.let {
                        it.accumulated = 0.0f
                        it.duration = 0L
                    }
                }
                val config = monitor.config
                // The check reads the monitor's config, but the delay uses the owner's
                // collectConfig: 30 seconds gives 30000 ms, and 0 or less stops the cycle.
                if (config != null && config.intervalSeconds > 0) {
                    val owner = monitor.owner
                    owner.collectHandler.sendEmptyMessageDelayed(
                        owner.msgCollect,
                        owner.collectConfig.intervalSeconds * 1000L
                    )
                }
            }
        }

    }
}
