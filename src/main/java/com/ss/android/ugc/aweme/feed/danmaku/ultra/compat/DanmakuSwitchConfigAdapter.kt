package com.ss.android.ugc.aweme.feed.danmaku.ultra.compat

import X.DanmakuConfigRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

/**
 * The danmaku switch on the switch-config path (DebugFlags2): one adapter per key over that key's
 * config; observing the switch observes the portrait config's enabled state.
 */
class DanmakuSwitchConfigAdapter private constructor(val key: String) {
    companion object {
        private val adapters = java.util.concurrent.ConcurrentHashMap<String, DanmakuSwitchConfigAdapter>()

        @JvmStatic
        fun getInstance(key: String): DanmakuSwitchConfigAdapter = adapters.getOrPut(key) { DanmakuSwitchConfigAdapter(key) }

        @JvmStatic
        fun observeSwitch(owner: LifecycleOwner, observer: Observer<Any?>, sticky: Boolean) {
            (DanmakuConfigRegistry.get("portrait") as DanmakuConfig).resolveEnabled().observe(owner, observer, sticky)
        }
    }
}
