/*
 * Samples GPU load into a shared buffer and summarizes it into a GpuStat for power logging. One
 * PowerGpuMonitor is kept as a lazily created singleton unless the service locator supplies
 * another IGpuMonitor, and whether it does anything is decided once, at construction, by config
 * and a random draw. init builds the shared GpuMonitorManager, and start and stop toggle its
 * sampler through an atomic started flag. fillStat reads the buffer under its lock and computes
 * average, max and min plus a sampled value list.
 */
package com.ss.android.ugc.aweme.power.applog

import android.os.Debug
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.dpf.producer.IGpuMonitor
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import app.model.ArrayUtils
import app.model.GpuConfigHolder
import app.model.GpuListener
import app.model.GpuMonitorManager
import app.model.GpuSnapshot
import app.model.GpuStat
import app.model.GpuStatsSummary
import app.model.ParseUtils
import app.model.ServiceLocator

class PowerGpuMonitor : IGpuMonitor {
    @JvmField
    val enabled: Boolean
    @JvmField
    val sampleEnabled: Boolean
    @JvmField
    val summaryEnabled: Boolean

    /**
     * Enabled means the config is on and a uniform draw in [0,1) falls below sampleRate. A rate of
     * 0.1 therefore enables about one instance in ten, and a rate of 0 or less never enables. The
     * draw happens once per instance.
     */
    init {
        val lazy = GpuConfigHolder.config
        val sampled = lazy.value.isEnabled()
            && Random.nextFloat() < lazy.value.sampleRate()

        this.enabled = sampled
        // Sampling and summary each also need a positive interval. Every method below checks
        // sampleEnabled || summaryEnabled and does nothing when both are false, while isEnable
        // reports enabled alone.
        this.sampleEnabled = sampled && lazy.value.foregroundInterval() > 0
        this.summaryEnabled = sampled && lazy.value.backgroundInterval() > 0
    }

    override fun isEnable(): Boolean {
        return this.enabled
    }

    override fun stop() {
        if (this.sampleEnabled || this.summaryEnabled) {
            val manager = GpuMonitorManager.getInstance()
            // The compare-and-set makes stop act only once per started period: a second stop, or a
            // stop before any start, finds false and skips stopSampling.
            if (manager.started.compareAndSet(true, false)) {
                manager.sampler?.stopSampling()
            }
        }
    }

    /**
     * Passes "unknown", which start(scene) treats like any non-background scene, so sampling uses
     * the foreground interval.
     */
    override fun start() {
        start("unknown")
    }

    override fun init() {
        if (this.sampleEnabled || this.summaryEnabled) {
            val lazy = GpuConfigHolder.config
            // The manager is built with the foreground interval and the buffer size; the
            // background interval is applied later by start.
            val l = lazy.value.foregroundInterval()
            lazy.value.backgroundInterval()
            val i = lazy.value.bufferSize()
            // Only the caller that still finds instance null while holding the class lock creates
            // the manager and calls sampler.init.
            if (GpuMonitorManager.instance == null) {
                synchronized(GpuMonitorManager::class.java) {
                    if (GpuMonitorManager.instance == null) {
                        GpuMonitorManager.instance =
                            GpuMonitorManager(l, i)
                        val sampler = GpuMonitorManager.instance!!.sampler
                        sampler?.init()
                    }
                }
            }
        }
    }

    /**
     * Adds only when a sampler exists. The cast assumes the sampler's list is a
     * CopyOnWriteArrayList; any other list type throws ClassCastException here.
     */
    override fun addListener(listener: GpuListener) {
        if (this.sampleEnabled || this.summaryEnabled) {
            val sampler = GpuMonitorManager.getInstance().sampler
            if (sampler != null) {
                @Suppress("UNCHECKED_CAST")
                (sampler.listeners as CopyOnWriteArrayList<GpuListener>).add(listener)
            }
        }
    }

    override fun start(scene: String) {
        if (this.sampleEnabled || this.summaryEnabled) {
            // Only the exact scene "background" picks the background interval; every other scene
            // uses the foreground one.
            val l: Long =
                if ("background" == scene) {
                    GpuConfigHolder.config.value.backgroundInterval()
                } else {
                    GpuConfigHolder.config.value.foregroundInterval()
                }
            val manager = GpuMonitorManager.getInstance()
            // Sampling begins only when started flips from false to true. prepare and
            // startSampling run only if the sampler's running flag also flips, so repeated starts
            // do not restart it.
            if (manager.started.compareAndSet(false, true)) {
                val sampler = manager.sampler
                if (sampler != null && sampler.running.compareAndSet(false, true)) {
                    sampler.prepare()
                    sampler.startSampling()
                }
            }
            // The interval is set on every call, even when sampling was already running, so
            // calling start with a new scene changes the rate in place.
            GpuMonitorManager.getInstance().sampler?.setInterval(l)
        }
    }

    override fun fillStat(stat: GpuStat) {
        var snapshot: GpuSnapshot? = null
        if (this.sampleEnabled || this.summaryEnabled) {
            val buffer = GpuMonitorManager.getInstance().buffer
            if (buffer != null) {
                synchronized(buffer) {
                    val size = buffer.count
                    if (size != 0) {
                        val values = FloatArray(size)
                        var count = 0
                        var empty = true
                        // Null samples and negative values are skipped. For samples 0.2, -1 and
                        // 0.6, this keeps two values, giving average 0.4, max 0.6 and min 0.2.
                        for (i in 0 until buffer.count) {
                            val sample = buffer.samples[i]
                            if (sample != null) {
                                val value = sample.value
                                if (value >= 0.0f) {
                                    values[count] = value
                                    count++
                                    empty = false
                                }
                            }
                        }
                        // If no sample is valid, all three figures are -1, while an empty buffer
                        // instead gives a zero snapshot with no values.
                        val stats: GpuStatsSummary = if (empty) {
                            GpuStatsSummary(-1f, -1f, -1f)
                        } else {
                            var max = values[0]
                            var min = max
                            var sum = 0.0f
                            for (k in 0 until count) {
                                val value = values[k]
                                sum += value
                                if (value > max) {
                                    max = value
                                }
                                if (value < min) {
                                    min = value
                                }
                            }
                            GpuStatsSummary(sum / count.toFloat(), max, min)
                        }
                        // The snapshot records buffer.count, which includes skipped samples, and
                        // passes the valid values, their count and buffer.sampleLimit to
                        // ArrayUtils.sample.
                        snapshot = GpuSnapshot(stats.average, stats.max, stats.min, buffer.count, ArrayUtils.sample(values, count, buffer.sampleLimit))
                    } else {
                        snapshot = GpuSnapshot(0.0f, 0.0f, 0.0f, 0, null)
                    }
                }
            }
            // Renderer and vendor are filled even when no buffer exists. In that case snapshot is
            // null, gpuLoad becomes -1 and gpuLoadList is just [-1, -1].
            val deviceInfo = GpuMonitorManager.getInstance().gpuInfo
            if (stat is GpuStat) {
                stat.gpuRenderer = deviceInfo.renderer
                stat.gpuVendor = (deviceInfo).vendor
                stat.gpuLoad = snapshot?.average ?: -1.0f
                // gpuLoadList is laid out as min first, then the sampled values, then max.
                val arrayList = arrayListOf<Float>()
                arrayList.add(snapshot?.min ?: -1.0f)
                snapshot?.values?.forEach {
                    arrayList.add(it)
                }
                arrayList.add(snapshot?.max ?: -1.0f)
                stat.gpuLoadList = arrayList
                // Graphics memory comes from the summary.graphics stat of this process's
                // Debug.MemoryInfo, reported in kilobytes, with 0 passed as the parsing fallback.
                val memoryInfo =
                    Debug.MemoryInfo()
                Debug.getMemoryInfo(memoryInfo)
                stat.graphicsMemory =
                    ParseUtils.parseInt(
                        memoryInfo.getMemoryStat("summary.graphics"),
                        0
                    )
            }
            StringBuilderCache.release(StringBuilderCache.get().append("fillGpuStat: ").append(snapshot))
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: PowerGpuMonitor? = null

        /**
         * Prefers an IGpuMonitor registered with ServiceLocator and falls back to the local
         * singleton when none is returned.
         */
        @JvmStatic
        fun monitor(): IGpuMonitor {
            val iGpuMonitor =
                ServiceLocator.getService(
                    IGpuMonitor::class.java,
                    false
                ) as IGpuMonitor? ?: return PowerGpuMonitor.getInstance()
            return iGpuMonitor
        }

        /**
         * Double-checked locking on the volatile instance means concurrent first calls create only
         * one monitor, so its random sampling decision is made once.
         */
        @JvmStatic
        fun getInstance(): PowerGpuMonitor = instance ?: synchronized(PowerGpuMonitor::class.java) {
            instance ?: PowerGpuMonitor().also { instance = it }
        }
    }
}
