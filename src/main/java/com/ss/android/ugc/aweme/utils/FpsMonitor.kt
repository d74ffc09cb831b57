package com.ss.android.ugc.aweme.utils

import common.FpsTracer

/**
 * The frame-rate monitor of one scene: while it runs ([start] to [stop]) it counts the frames the
 * scene draws, and each stop reports the rate with the extras added so far ([addExtra]).
 */
class FpsMonitor(val scene: String) {

    private val tracer = FpsTracer(scene)

    val isRunning: Boolean
        get() = tracer.running

    /** An extra the reports carry (value first, as the callers pass it). */
    fun addExtra(value: String, key: String) {
        tracer.setProperty(value, key)
    }

    fun start() = tracer.start()

    fun stop() = tracer.stop()
}

/** The scenes' monitors: a screen creates its scene's monitor, and others find it by the scene. */
object FpsMonitorFactory {

    private val monitors = java.util.concurrent.ConcurrentHashMap<String, FpsMonitor>()

    /** A new monitor for the scene, which replaces (and stops) the scene's earlier one. */
    fun create(scene: String): FpsMonitor {
        val monitor = FpsMonitor(scene)
        monitors.put(scene, monitor)?.stop()
        return monitor
    }

    fun getMonitor(scene: String?): FpsMonitor? = scene?.let { monitors[it] }
}
