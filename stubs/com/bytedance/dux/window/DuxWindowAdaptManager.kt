package com.bytedance.dux.window

import android.content.Context
import android.content.res.Resources
import com.bytedance.dux.window.bean.BreakPointConfig
import com.bytedance.dux.window.bean.WindowSize
import com.ss.android.ugc.aweme.compat.nullable.Observer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the design kit's window adaptation manager: the window's size in dp, from the given
 * context's configuration (or the system's when there is none), and the breakpoint listeners (the
 * host window keeps its size, so no breakpoint change reaches them).
 */
object DuxWindowAdaptManager {
    @JvmStatic
    fun getWindowSize(context: Context?): WindowSize {
        val config = (context?.resources ?: Resources.getSystem()).configuration
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        val width = if (config.screenWidthDp > 0) config.screenWidthDp else (metrics.widthPixels / metrics.density).toInt()
        val height = if (config.screenHeightDp > 0) config.screenHeightDp else (metrics.heightPixels / metrics.density).toInt()
        return WindowSize(width, height)
    }

    @JvmStatic
    fun windowSize(context: Context?): WindowSize = getWindowSize(context)

    private val breakPointListeners = CopyOnWriteArrayList<Observer<WindowSize>>()

    /** Calls listener on each breakpoint change until the returned handle is removed. */
    @JvmStatic
    fun addBreakPointChangeListener(config: BreakPointConfig, listener: () -> Unit): Observer<WindowSize> {
        val observer = Observer<WindowSize> { listener() }
        breakPointListeners.add(observer)
        return observer
    }

    @JvmStatic
    fun removeBreakPointChangeListener(observer: Observer<*>?) {
        breakPointListeners.remove(observer)
    }

    private val windowSizeListeners = CopyOnWriteArrayList<Observer<WindowSize>>()

    /** Adds a window size listener (the host window keeps its size, so no change reaches it). */
    @JvmStatic
    fun addWindowSizeChangeListener(config: com.bytedance.dux.window.bean.WindowSizeConfig, sticky: Boolean, listener: Observer<WindowSize>) {
        windowSizeListeners.add(listener)
    }
}
