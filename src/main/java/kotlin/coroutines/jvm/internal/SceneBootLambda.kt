/*
 * Runs one of five startup tasks as a suspend lambda, chosen by caseIndex and fed by the single
 * captured object: a return-to-recommend bubble, a recommend-request check with a cached-entry
 * lookup, mini-app and mini-game warm-up gated on the last launch time, and tab download-config
 * registration. A caller gets a runnable instance through invoke, which calls create to copy
 * captured and caseIndex into a fresh instance and then runs invokeSuspend once on it. Each body
 * completes without suspending, so invoke returns the body's value directly.
 */
package kotlin.coroutines.jvm.internal

import X.AnchorLogger
import X.BubbleDismissCallback
import X.DispatcherProvider
import X.DownloadStateHolder
import X.HomeBubbleParams
import X.KevaStoreHolder
import X.KmpMiniAppManager
import X.MiniAppFeatureFlags
import X.RecommendRequest
import X.SceneBootConfigDefaults
import X.SceneBootConfigHolder
import X.SceneBootConfigWrapper

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bytedance.bdp.bdpbase.kmp.KmpAb
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.tablandguide.viewholder.TabLandGuideVideoViewHolder
import com.ss.android.ugc.aweme.homepage.tab.lottie.MPFTabLottieComponent
import com.ss.android.ugc.aweme.miniapp_api.MiniAppLaunchSpUtil
import com.ss.android.ugc.aweme.miniapp_api.services.InitType
import com.ss.android.ugc.aweme.miniapp_api.services.MiniAppServiceProxy
import com.ss.android.ugc.aweme.utils.ActivityStack

import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several suspend lambdas merged into one class: caseIndex picks the body, captured holds its captured value.
class SceneBootLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    constructor(captured0: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.captured = captured0
    }

    @JvmField
    val caseIndex: Int

    @JvmField
    var captured: Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Indexes outside 0..4 return null here and never reach create.
        0, 1, 2, 3, 4 -> (create(p1, p2 as Continuation<*>) as SceneBootLambda).invokeSuspend(Result.success(Unit))
        else -> null
    }

    /**
     * The cast fails with ClassCastException if captured does not match the type this index
     * expects, for example a Context under index 4.
     */
    override fun create(result: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> SceneBootLambda(captured as TabLandGuideVideoViewHolder, completion as Continuation<Any?>, 0) as Continuation<Unit>
        1 -> SceneBootLambda(captured as RecommendRequest, completion as Continuation<Any?>, 1) as Continuation<Unit>
        2 -> SceneBootLambda(captured as android.content.Context, completion as Continuation<Any?>, 2) as Continuation<Unit>
        3 -> SceneBootLambda(captured as android.content.Context, completion as Continuation<Any?>, 3) as Continuation<Unit>
        4 -> SceneBootLambda(captured as MPFTabLottieComponent, completion as Continuation<Any?>, 4) as Continuation<Unit>
        else -> super.create(result, completion)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> captured.let {
            val holder = it as TabLandGuideVideoViewHolder
            holder.logEvent("showBackRecommentBubbble")
            val activity = ActivityStack.getMainActivity()
            // The bubble is shown only on a live main activity. A null bubble host skips it
            // silently, and both branches return Unit.
            if (activity is FragmentActivity && !activity.isFinishing) {
                EzHomePage.getBubbleHost()?.showBubble(
                    HomeBubbleParams("homepage_hot", "点这里回到推荐", 5),
                    BubbleDismissCallback(holder)
                )
                Unit
            } else {
                Unit
            }
        }
        1 -> captured.let {
            val params = it as RecommendRequest
            // The check runs only when needCheck is set. A missing checker, or any result other
            // than false, still counts as true.
            val shouldAwait = if (!params.needCheck) true else EzHomePage.getRequestChecker()?.check(params.source, params.key, params.payload) != false
            // Returns a pair of the flag and the cached entry for params.key, or null when there
            // is no cache or no entry.
            shouldAwait to DownloadStateHolder.cache?.getEntries()?.get(params.key)
        }
        2 -> {
            Unit.also {
                val value = SceneBootConfigDefaults.miniAppConfig
                val wrapper = SceneBootConfigWrapper(value)
                // The setting is published after the optional KMP prepare, and before the
                // launch-window check.
                if (KmpAb.useKmpMiniApp()) {
                    KmpMiniAppManager.getInstance().prepare()
                }
                MiniAppLaunchSpUtil.miniAppSetting = wrapper
                val days = value.getLaunchWindowDays()
                // A negative day count turns off warm-up entirely.
                if (days >= 0) {
                    val now = System.currentTimeMillis()
                    val ctx = captured as Context
                    val last = if (!KmpAb.useKmpMiniApp()) {
                        MiniAppLaunchSpUtil.getPrefs(ctx)
                            .getLong("MiniAppSceneLastLaunchTs", -1)
                    } else {
                        val stored = MiniAppLaunchSpUtil.getPrefs(ctx)
                            .getLong("MiniAppSceneLastLaunchTs", -1)
                        KmpMiniAppManager.getInstance().readLastLaunch()
                        // On the KMP path a missing timestamp (-1) is raised to 0, so now - last
                        // becomes the full epoch time, and warm-up runs only for an enormous
                        // window.
                        Math.max(stored, 0L)
                    }
                    // With days = 3 the window is 259,200,000 ms, so a launch one day earlier
                    // (86,400,000 ms ago) falls inside it and initialises the mini app.
                    if (now - last < TimeUnit.DAYS.toMillis(days.toLong())) {
                        MiniAppServiceProxy.inst().getService().initMiniApp(InitType.MINI_APP, "scene_boot_finish")
                    }
                }
            }
        }
        3 -> {
            Unit.also {
                val value = SceneBootConfigHolder.miniGameConfig
                SceneBootConfigDefaults.DEFAULT
                MiniAppLaunchSpUtil.miniGameSetting = SceneBootConfigWrapper(value)
                val days = value.getLaunchWindowDays()
                // This mirrors the mini-app case but reads the mini-game timestamp key, with no
                // KMP branch, so a missing value stays -1.
                if (days >= 0) {
                    val now = System.currentTimeMillis()
                    val ctx = captured as Context
                    val last = MiniAppLaunchSpUtil.getPrefs(ctx)
                        .getLong("MiniGameSceneLastLaunchTs", -1)
                    if (now - last < TimeUnit.DAYS.toMillis(days.toLong())) {
                        MiniAppServiceProxy.inst().getService().initMiniApp(InitType.MINI_GAME, "scene_boot_finish")
                    }
                }
            }
        }
        4 -> {
            Unit.also {
                val holder = captured as MPFTabLottieComponent
                DownloadStateHolder.register(holder.defaultTabConfig.value)
                KevaStoreHolder.keva
                // The snapshot handed to the launched coroutine is taken after the default tab
                // config is registered, but before the extra config is.
                val taskSnapshot = DownloadStateHolder.snapshot()
                AnchorLogger.scope.value.launch(
                    DispatcherProvider.getDispatcher(),
                    block = MergedSuspendLambda(taskSnapshot, null, 34) as suspend CoroutineScope.() -> Unit
                )
                // The extra tab config and the tab refresh happen only when the feature flag is
                // on.
                if (MiniAppFeatureFlags.getInstance().isEnabled()) {
                    DownloadStateHolder.register(holder.extraTabConfig.value)
                    MPFTabLottieComponent.refreshTab()
                }
            }
        }
        // Only indexes 0..4 have a body.
        else -> throw AbstractMethodError()
    }
}
