/*
 * Runs a one-shot task that starts several independent warm-ups in turn: a group-buy tab dual
 * preload, a cold-start resource preload, per-schema diamond preloading, SSE connections from two
 * configs, and a navigation warm-up. A static AtomicBoolean lets only the first run do any work.
 * Each step reads its switches from shared holders at that moment. Steps run on the calling
 * thread, while SSE connections open on background tasks. Steps wrapped in runCatching swallow
 * their exceptions, so later steps still run.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond.cache.task

import shared.DiamondCacheManager
import shared.DiamondConfigProvider
import shared.DiamondPreloader
import shared.DiamondTracker
import shared.DualStrategyHelper
import shared.ExtraParamsHolder
import shared.FeatureConfigHolder
import shared.GeckoDownloadFlag
import shared.LoadMode
import shared.Navigator
import shared.NearbyPageStore
import shared.Preloader
import shared.PreloadRequest
import shared.PreloadScene
import shared.PreloadTrigger
import shared.PrefetchConfigHolder
import android.content.Context
import bolts.Task
import com.bytedance.android.ug.Log
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.lego.LegoTask
import com.ss.android.ugc.aweme.lego.WorkType
import com.ss.android.ugc.aweme.poi.PoiServiceImpl
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.nimbleworker.Worker
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

class PreloadDiamondTask : LegoTask {
    override fun type(): WorkType {
        return WorkType.BOOT_FINISH
    }

    override fun run(context: Context?) {
        // The flag is set before the null check, so a call with a null context still uses up the
        // single run.
        if (started.compareAndSet(false, true)) {
            context ?: return

            runCatching {
                val activity = ActivityStack.getMainActivity()
                ExtraParamsHolder.params?.mainPagePreload()?.takeIf { it == 1 && activity != null }?.let {
                    // Nothing is preloaded for this switch.
                }
            }

            // Group-buy tab dual preload.
            runCatching {
                // Only a switch value of exactly 1 enables this, so null params or any other value
                // skip it.
                ExtraParamsHolder.params?.groupBuyPreload()?.takeIf { it == 1 }?.let {
                    val state = NearbyPageStore.of(NearbyPageType.TAB_GROUP_BUY)
                    // The preload starts only when the page's enabled flag is true, and its
                    // timeout value becomes the request timeout as a Long.
                    if (state?.enabled?.value == true) {
                        val holder = DiamondCacheManager.registry.obtain(NearbyPageType.TAB_GROUP_BUY, true)
                        holder?.startPreloading(
                            PreloadRequest(
                                PreloadScene.DUAL,
                                state.timeout.value.toLong(), LoadMode.STRICT
                            )
                        )
                    }
                }
            }

            // Runs only when the POI service allows launch download and the skip flag is not true,
            // so a null skip flag still allows it.
            if (PoiServiceImpl.getInstance()
                    .enableDefaultGeckoResDownloadAtAppLaunch() && GeckoDownloadFlag.skipDownload.value != true
            ) {
                Preloader.preload(PreloadTrigger.COLD_START)
            }

            val scope = PreloadScene.FULL
            // isVailed must return exactly true, so null settings skip both preloading and
            // logging. Each schema is preloaded with the FULL scene and the same context.
            if (DiamondConfigProvider.getInstance().settings?.isVailed() == true) {
                DiamondConfigProvider.getInstance().schemas?.forEach { item ->
                    DiamondPreloader.preload(scope, item, context)
                }
                Log.d("PreloadDiamondTask", "金刚位LynxView预加载触发")
                DiamondTracker.report("金刚位LynxView预加载触发")
            }

            // Strategies 2 and 3 open one background SSE connection, with argument 3, for each
            // non-null URL in searchAllUrl. A null config or URL list opens none.
            if (DualStrategyHelper.getConfig()?.strategy == 2 || DualStrategyHelper.getConfig()?.strategy == 3) {
                for (url in DualStrategyHelper.getConfig()?.searchAllUrl ?: arrayOf()) {
                    url?.let { Task.callInBackground(Callable { DualStrategyHelper.openSSEConnection(it, 3) }) }
                }
            }

            val prefetchConfig = PrefetchConfigHolder.config
            // prefetchDone is set before any connection opens, so this block runs at most once.
            // Each URL gets its own background task with argument 2.
            if (prefetchConfig?.enablePreloadSSE() == true
                && !prefetchDone
            ) {
                prefetchDone = true
                prefetchConfig.getSseUrl()?.forEach { url ->
                    Task.callInBackground(Callable { DualStrategyHelper.openSSEConnection(url, 2) })
                }
            }

            runCatching {
                val activity = ActivityStack.getMainActivity()
                // The warm-up needs both the feature switch and a live main activity. Failures are
                // swallowed by runCatching.
                if (FeatureConfigHolder.config.value.isEnabled() && activity != null) {
                    Navigator.warmUp(
                        activity, listOf(
                            2131562295,
                        )
                    )
                }
            }
        }
    }

    override fun getWorker(): Worker<Any> {
        // The task serves as its own worker.
        return this
    }

    companion object {
        @JvmField
        val preloader = Preloader()
        @JvmField
        val started = AtomicBoolean()
        @JvmField
        var preloadStarted = false
        @JvmField
        var prefetchDone = false
    }
}
