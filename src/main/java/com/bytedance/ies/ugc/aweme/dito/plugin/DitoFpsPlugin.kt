/*
 * Builds an FPS monitor for the page fragment's window once both the scene name from page info and
 * the attached state are known. Whichever of the two arrives last triggers onStateAttached.
 * Changes in fragment state stop the monitor's layout listener. A page event named
 * dito_fps_update_property passes key/value properties into both of the monitor's listeners. On
 * destroy, the listeners are detached and the monitor is dropped only if
 * NearbyService.shouldReleaseFpsMonitor() allows it.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin

import android.text.TextUtils
import com.ss.android.ugc.aweme.feed.service.NearbyService
import common.DitoLifeCycleContext
import common.DitoPageInfo
import common.FpsMonitor
import common.FpsMonitorFactory
import org.json.JSONObject

class DitoFpsPlugin : AbsDitoLifeCyclePlugin() {
    /**
     * Stays null until a scene name, a fragment and its window are all available. The observers
     * read this field each time they run, so they always act on the current monitor, whether
     * rebuilt or cleared.
     */
    var fpsMonitor: FpsMonitor? = null
    var sceneName: String? = null
    /**
     * Makes sure repeated onStateAttached calls register the property-event observer only once. It
     * is set only when a fragment was found.
     */
    private var propertyObserverAdded = false

    final override fun registerChildPlugins() {
        super.registerChildPlugins()
        getPageContext().getPageInfoData().observeForever { obj ->
            val pageInfo = obj as DitoPageInfo
            this.sceneName = pageInfo.getSceneName()
            // The info comes after the page's view was attached: an attached page without a
            // monitor builds it from the scene now.
            getPageContext().stateAttachedLiveData.value?.takeIf { fpsMonitor == null }?.let { onStateAttached(it) }
        }
        // The observer below captures this and keeps it across emissions. Starting at
        // Int.MIN_VALUE makes the first state count as a change: for example, an initial state of
        // 0 stops the layout listener if a monitor already exists.
        var lastState = Int.MIN_VALUE
        // Stop the layout listener every time the fragment state changes.
        getPageContext().getFragmentStateData().observeForever { obj ->
            val state = (obj as Number).toInt()
            if (lastState != state) {
                val monitor = fpsMonitor
                if (monitor != null) {
                    monitor.layoutChangeListener.stop()
                }
                lastState = state
            }
        }
    }

    final override fun onPluginDestroy(ditoLifeCycleContext: DitoLifeCycleContext) {
        // If this returns false, the monitor and its listeners stay attached and fpsMonitor keeps
        // its value.
        if (NearbyService.shouldReleaseFpsMonitor()) {
            val fpsMonitor = this.fpsMonitor
            if (fpsMonitor != null) {
                fpsMonitor.listener.getViewTreeObserver().removeOnWindowAttachListener(fpsMonitor.attachStateListener)
                fpsMonitor.listener.getViewTreeObserver().removeOnWindowAttachListener(fpsMonitor.layoutChangeListener)
            }
            this.fpsMonitor = null
        }
    }

    final override fun onStateAttached(ditoLifeCycleContext: DitoLifeCycleContext) {
        val sceneName = this.sceneName
        // Depends on page info having already set sceneName. If it hasn't, no monitor is built and
        // no property observer is registered here (the info's arrival builds them).
        if (sceneName != null) {
            val fragment = getFragment()
            if (fragment != null) {
                val window = fragment.getWindow()
                // If the fragment has no window, fpsMonitor is set to null and any earlier monitor
                // is overwritten.
                this.fpsMonitor = if (window != null) FpsMonitorFactory.createFpsMonitor(fragment, window, sceneName) else null
                if (!propertyObserverAdded) getPageContext().getEventData(1, "dito_fps_update_property").observeForever { obj ->
                    val property = obj as JSONObject
                    val key = property.optString("key")
                    val value = property.optString("value")
                    // optString returns an empty string for an absent field, so an event missing
                    // either key or value is ignored.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        val monitor = fpsMonitor
                        if (monitor != null) {
                            // Both listeners remember the property and forward it while running.
                            val attachListener = monitor.attachStateListener
                            attachListener.extraProperties.put(key, value)
                            if (attachListener.started) {
                                attachListener.fpsTracer.setProperty(value, key)
                            }
                            val layoutListener = monitor.layoutChangeListener
                            layoutListener.extraProperties.put(key, value)
                            if (layoutListener.started) {
                                layoutListener.fpsTracer.setProperty(value, key)
                            }
                        }
                    }
                }
                propertyObserverAdded = true
            }
        }
    }

    /**
     * The plugin is identified by this fixed string.
     */
    final override fun getName(): String {
        return "dito_fps_plugin"
    }
}
