/*
 * Mirrors a fragment's lifecycle into a lifecycle of its own and writes a log line at each step.
 * The constructor registers the proxy on the fragment's lifecycle. Each callback then feeds the
 * matching event into lifecycleRegistry before calling logPageEvent, so the logged state is the
 * state after the event. Code that needs a LifecycleOwner tied to the fragment can observe this
 * object's lifecycle.
 */
package com.bytedance.locallife.aweme.groupon.basic.lifecycle

import X.LifecycleOwnerParams

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

class GrouponLifecycleProxy(private val fragment: Fragment, lifecycleOwnerParams: LifecycleOwnerParams? = null) :
    LifecycleOwner, DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    /**
     * Must be declared above the init block, because addObserver can replay earlier events at once
     * when the fragment is already created or later, and those callbacks write into this registry.
     */
    val lifecycleRegistry = LifecycleRegistry(this)

    init {
        fragment.lifecycle.addObserver(this)
    }

    private val tag = "GrouponLifecycleProxy"

    /**
     * Hands out the proxy's own registry rather than the fragment's lifecycle, so observers see
     * only the events forwarded by the callbacks below.
     */
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        logPageEvent("onCreate", null)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The event is applied before logging, so this line reads state(DESTROYED); in the same
        // way onPause logs STARTED and onStop logs CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        logPageEvent("onDestroy", null)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        logPageEvent("onPause", null)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        logPageEvent("onResume", null)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        logPageEvent("onStart", null)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        logPageEvent("onStop", null)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

    /**
     * For a HomeFragment with hash 12345 that is resuming, this builds
     * "[HomeFragment12345-onResume] innerPageShow(null) state(RESUMED)". There is no separator
     * between the class name and the hash, and the null argument appends as the text null.
     */
    fun logPageEvent(event: String, extra: String?) {
        CrashlyticsWrapper.log(
            tag, StringBuilderCache.release(StringBuilderCache.get().append('[').append(fragment.javaClass.simpleName)
                .append(fragment.hashCode())
                .append('-').append(event).append(']')
                .append("")
                .append(" innerPageShow(").append(null as Any?).append(')').append(" state(").append(lifecycleRegistry.currentState).append(')'))
        )
    }
}
