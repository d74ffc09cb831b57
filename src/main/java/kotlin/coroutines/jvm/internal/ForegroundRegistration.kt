/*
 * Adds a listener to one of two foreground registries and hooks that registry into the
 * Application's activity lifecycle callbacks. Both functions follow the same path: log, add the
 * listener to a shared set, then check and set a shared registered flag.
 */
package kotlin.coroutines.jvm.internal

import common.ActivityLifecycleMonitor
import common.AppContextHolder2
import common.AppContextProvider2
import common.ForegroundCallback
import common.ForegroundListener
import common.ForegroundListenerMgr

import com.bytedance.qss.logger.LLog

/**
 * Register a foreground listener in ForegroundListenerMgr.
 */
suspend fun registerForegroundListener(tag: String, listener: ForegroundListener) {
    LLog.log(tag, "registerForegroundListener")
    ForegroundListenerMgr.instance.let { mgr ->
        (ForegroundListenerMgr.listeners.value as MutableSet<ForegroundListener>).add(listener)
        val ctx = AppContextProvider2.getContext()
        // If the context is not an Application, the listener is still stored but no callbacks are
        // attached until a later call finds one.
        if (ctx is android.app.Application && !ForegroundListenerMgr.registered) {
            val ctx2 = AppContextProvider2.getContext()
            (ctx2 as android.app.Application).registerActivityLifecycleCallbacks(mgr)
            // Setting the flag makes later calls skip attaching the manager again.
            ForegroundListenerMgr.registered = true
        }
    }
}

/**
 * Register a foreground callback in ActivityLifecycleMonitor.
 */
suspend fun registerActivityMonitor(tag: String, listener: ForegroundCallback) {
    com.bytedance.oscar.logger.LLog.d(tag, "registerForegroundListener")
    ActivityLifecycleMonitor.listenerSet().add(listener)
    val ctx = AppContextHolder2.getContext()
    // Mirrors the check above, using this monitor's own registered flag and context holder.
    if (ctx is android.app.Application && !ActivityLifecycleMonitor.registered) {
        val ctx2 = AppContextHolder2.getContext()
        (ctx2 as android.app.Application).registerActivityLifecycleCallbacks(ActivityLifecycleMonitor.instance)
        ActivityLifecycleMonitor.registered = true
    }
}
