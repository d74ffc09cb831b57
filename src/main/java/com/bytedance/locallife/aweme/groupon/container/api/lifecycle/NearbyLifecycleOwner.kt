/*
 * Exposes a fragment-bound LifecycleOwner whose own LifecycleRegistry replays events it observes
 * from either the fragment's lifecycle or a GrouponLifecycleProxy registry, picked once in init by
 * LifecycleProxyConfig. Each callback forwards its event into the registry only under its own
 * gate: create and destroy are dropped when skipLifecycle is set, start also needs isShow, resume
 * and pause need inNearby and isShow, and stop is always forwarded. Consumers observe lifecycle,
 * so they see this filtered sequence rather than the source's.
 */
package com.bytedance.locallife.aweme.groupon.container.api.lifecycle

import X.LifecycleOwnerParams
import X.LifecycleProxyConfig
import X.NearbyFlagConfig
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bytedance.locallife.aweme.groupon.basic.lifecycle.GrouponLifecycleProxy
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

class NearbyLifecycleOwner(
    private val fragment: Fragment,
    params: LifecycleOwnerParams? = null,
    private val skipLifecycle: Boolean = false,
) : LifecycleOwner, DefaultLifecycleObserver, ByteXGenericLifecycleObserver {
    /**
     * Set to the source owner in onCreate before the skipLifecycle check, so it is recorded even
     * when no events are forwarded.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Tracks whether the source is between resume and pause; in this class it is only written to
     * the logs.
     */
    private var isResume = false
    private val lifecycleRegistry = LifecycleRegistry(this)

    private val TAG = "NearbyLifecycleOwner : ${fragment.javaClass.simpleName}"

    // true: 使用nearby 页面的生命周期
    private val inNearby = !NearbyFlagConfig.flag.value
    /**
     * Gates start, resume and pause; it starts true and no code in this class changes it.
     */
    private var isShow: Boolean = true

    // Observers are attached after the fields above are set, as catch-up events may dispatch at once
    init {
        // With the proxy flag on, events come from the proxy's registry instead of the fragment's
        // lifecycle; the proxy itself is not kept in a field, only this observer is attached to
        // its registry.
        val lifecycle = LifecycleProxyConfig.flag.value
        if (lifecycle) {
            val grouponProxy = GrouponLifecycleProxy(
                fragment,
                null
            )
            grouponProxy.lifecycleRegistry.addObserver(this)
        } else {
            fragment.lifecycle.addObserver(this)
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleOwner = owner
        if (skipLifecycle) {
            return
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        CrashlyticsWrapper.log(TAG, "onCreate , state : ${lifecycleRegistry.currentState}")
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (skipLifecycle) {
            return
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        CrashlyticsWrapper.log(TAG, "onDestroy , state : ${lifecycleRegistry.currentState}")
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // With isShow false or skipLifecycle set, ON_START is dropped and the registry stays below
        // STARTED.
        if (!isShow || skipLifecycle) return
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        CrashlyticsWrapper.log(TAG, "onStart , state : ${lifecycleRegistry.currentState}")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Forwarded without any gate, even with skipLifecycle set, unlike every other event here.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        CrashlyticsWrapper.log(TAG, "onStop , state : ${lifecycleRegistry.currentState}")

    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResume = true
        // Example: NearbyFlagConfig false gives inNearby true, so with isShow true the registry
        // moves to RESUMED; otherwise it stays where it was while isResume still flips.
        if (inNearby && isShow) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        CrashlyticsWrapper.log(TAG, "handleResume , inNearby : $inNearby ; isResume: $isResume ; isShow: $isShow")
        CrashlyticsWrapper.log(TAG, "onResume , state : ${lifecycleRegistry.currentState}")

    }


    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        isResume = false
        if (inNearby && isShow) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        CrashlyticsWrapper.log(TAG, "handlePause , inNearby : $inNearby ; isResume: $isResume ; isShow: $isShow")
        CrashlyticsWrapper.log(TAG, "onPause , state : ${lifecycleRegistry.currentState}")
    }

    /**
     * Left empty; the DefaultLifecycleObserver callbacks above do all of the forwarding.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

    }

}
