/*
 * Decides whether bubble, badge and lottie hints on home tabs are visible, and shows, hides,
 * consumes and caches them per tab id. Each check builds a PizzaComponentRequest, asks the home
 * pizza ability from EzHomePage to create a component, and verifies it on the current thread or
 * through an executor or async callback. Visible lottie and badge components are kept in
 * ConcurrentHashMaps keyed by tab id; show, consume and hide look them up there and only log when
 * no verify stored one first. Bubbles share a single blockedComponent, which short-cuts
 * verification, and an optional BubbleCache that exists only after attachActivity ran with
 * PizzaGate enabled. When PizzaServiceProxy is disabled, most entry points return an invisible
 * result or do nothing.
 */
package com.ss.android.ugc.aweme.homepage.pizza

import common.BadgeCallback
import common.BadgeCallbackTask
import common.BadgeFlagProvider
import common.BadgeVerifyTask
import common.BlockCheckGate
import common.BubbleCache
import common.BubbleCacheCleanTask
import common.BubbleFlagProvider
import common.BubbleRecord
import common.BubbleVerifyCallback
import common.BubbleVerifyCallbackFn
import common.ConsumeVerifyTask
import common.LogGate
import common.LogGateStrict
import common.LottieVerifyCallback
import common.PizzaAbility
import common.PizzaAsyncCallable
import common.PizzaComponent
import common.PizzaComponentRequest
import common.PizzaConfigHolder
import common.PizzaGate
import common.PizzaLocation
import common.PizzaLogHub
import common.PizzaNullMarker
import common.PizzaRequestBuilder
import common.PizzaRequestExtra
import common.PizzaRequestHolder
import common.PizzaResultDispatcher
import common.PizzaResultFactory
import common.PizzaSimpleCallback
import common.PizzaTabParam
import common.PizzaVerifyFlag
import common.PizzaVerifyResult
import common.ShowBadgeMainTask
import common.ShowBadgeTask
import common.VerifyBadgeResult
import common.ViewUtils2

import android.os.SystemClock
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.homepage.experiment.IMNotificationTabNotDelay
import com.ss.android.ugc.aweme.homepage.touch.ab.PizzaOptimizeVerifyThreadConfig
import com.ss.android.ugc.bytex.async.stack.AsyncStackHandler
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import com.ss.android.ugc.pizza_api.PizzaServiceProxy

import java.util.concurrent.ConcurrentHashMap

class HomeTabPzAbility : PizzaAbility {

    override fun canShowPizzaTab(): Boolean {
        CheckNpeV2.throwNpe1(PizzaNullMarker.value, 0)
        // Reads the tab config's isTabEnabled flag; a missing ability, missing config or null flag
        // all count as enabled.
        return com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.getTabConfig()?.isTabEnabled() ?: true
    }

    /**
     * Set by showBubble when showOnly is true and cleared by the non-dismissal paths of hideBubble
     * and consumeBubble. While it is set, verifyBubble and verifyBubbleWithCallback answer from
     * it, without creating a new component, whenever the requested id and locs match it.
     */
    private var blockedComponent: PizzaComponent? = null

    override fun onRelease() {
    }

    /**
     * Stays null unless attachActivity ran with PizzaGate enabled; every bubble-cache update below
     * is skipped while it is null.
     */
    private var bubbleCache: BubbleCache? = null
    override fun clearBubbleCache(tabId: String?) {
        // A null tabId maps to the "" key, the same key showBubble and consumeBubble use for a
        // null tabId. The slot is set to null rather than removed.
        bubbleCache?.records?.put(tabId ?: "", null)
    }

    override fun attachActivity(activity: FragmentActivity) {
        if (PizzaGate.isEnabled()) {
            // Each qualifying attach replaces the previous cache together with all its records.
            bubbleCache = BubbleCache(activity)
        }
    }

    override fun resolveTabId(px: PizzaTabParam): String? {
        // The elvis covers both a missing ability and a null answer from queryTabId, so callers
        // get "" rather than null in either case.
        return com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.queryTabId(px) ?: ""
    }

    override fun verifyBubbleAsync(
        tabId: String?,
        componentId: String,
        locs: List<String?>,
        type: String,
        locations: List<PizzaLocation>?,
        callback: (PizzaVerifyResult, PizzaComponent?) -> Unit
    ) {
        // With the service off the callback runs at once on the caller's thread with an invisible
        // result and no component.
        if (!PizzaServiceProxy.isEnabled()) {
            callback.invoke(
                PizzaResultFactory.invisible(""), null
            )
            return
        }

        // The ability's executor is handed a task that holds this instance and the caller's
        // callback. The method returns as soon as submit yields a non-null value.
        val asyncTaskService = com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.getExecutor()
        if (asyncTaskService?.submit(
                PizzaAsyncCallable(
                    this,
                    tabId,
                    componentId,
                    locs,
                    type,
                    locations,
                    callback
                )) != null
        ) {
            return
        }
        // Reached when the ability is missing, it has no executor, or submit yields null; the
        // caller still gets exactly one invisible answer, synchronously.
        callback.invoke(
            PizzaResultFactory.invisible(""), null
        )
    }

    override fun verifyTabAsync(
        tabId: String?,
        componentId: String,
        locs: List<String?>,
        type: String,
        locations: List<PizzaLocation>?,
        callback: PizzaSimpleCallback
    ) {
        if (!PizzaServiceProxy.isEnabled()) {
            callback.invoke(
                PizzaResultFactory.invisible(""))
            return
        }
        // As in verifyBubbleAsync, when there is no ability or executor, or submit yields null,
        // the caller gets an immediate invisible result instead.
        val asyncTaskService = com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.getExecutor()
        // Same flow as verifyBubbleAsync, but ConsumeVerifyTask is submitted and the
        // PizzaSimpleCallback receives only the result, not a component.
        if (asyncTaskService?.submit(
            ConsumeVerifyTask(
                this,
                tabId,
                componentId,
                locs,
                type,
                locations,
                callback
            )) != null
        ) {
            return
        }
        callback.invoke(
            PizzaResultFactory.invisible(""))
    }

    override fun verifyBubble(
        tabId: String?,
        componentId: String,
        locs: List<String?>,
        locations: List<PizzaLocation>?,
        callback: (PizzaVerifyResult, PizzaComponent?) -> Unit
    ) {
        // This entry point passes the reason "pizza_not_enable" where most others pass an empty
        // reason.
        if (!PizzaServiceProxy.isEnabled()) {
            callback.invoke(
                PizzaResultFactory.invisible("pizza_not_enable"), null
            )
            return
        }
        // Copies the field once, so the log line and the match below see the same value even if
        // showBubble or hideBubble change the field meanwhile.
        val blockedComponent = blockedComponent
        // Logging runs only when BlockCheckGate does not skip. The message is built only when
        // LogGate is enabled, and it is emitted only when LogGateStrict is not disabled as well.
        if (!BlockCheckGate.shouldSkip()) {
            val logHub = PizzaLogHub.log
            if (LogGate.isDisabled()) {
                logHub.skip("Bubble")
            } else {
                val msg =
                    "verify component. tabId:$tabId \tcomponentId:$componentId. blockedComponent: ${blockedComponent?.id()}"
                if (!LogGateStrict.isDisabled()) {
                    logHub.d("Bubble", msg)
                }
            }
        }
        // Locs are compared with List equality, element by element. For example, a blocked
        // component with id "a" and locs ["x"] answers a request for "a", ["x"], but a request for
        // "a", ["x","y"] falls through and creates a new component.
        if (blockedComponent != null && blockedComponent.id() == componentId && blockedComponent.locs() == locs) {
            callback.invoke(
                PizzaVerifyResult.fromComponent(blockedComponent),
                blockedComponent
            )
            return
        }
        // The two flags are always opposites read from the same provider, so the request receives
        // (true, false) or (false, true) in its third and fifth slots.
        val localPriority = BubbleFlagProvider.isLocalFirst()
        val isLocalPriority = BubbleFlagProvider.isLocalFirst().not()
        //1.通过 PizzaComponentRequest 创建一个 pizza component
        val req = PizzaComponentRequest(
            componentId,
            locs,
            localPriority,
            null,
            isLocalPriority,
            true,
            locations,
            false,
            null,
            "bubble"
        )
        // The request passes false in its eighth slot; verifyBubbleWithCallback passes true there
        // and is otherwise built the same way.
        val pc = com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.createComponent(req)
        if (pc != null) {
            //2.如果创建成功，使用这个 pizza component 执行 verify 操作，会返回当前这块内容可见还是不可见
            com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.verifyAsync(
                pc, BubbleVerifyCallback(
                    tabId,
                    componentId,
                    callback,
                    pc
                )
            )
        } else {
            // A missing ability or a null component from createComponent is reported as a failure
            // with a reason, not as invisible.
            callback.invoke(
                PizzaResultFactory.failure("create_pizza_component_failed"),
                null
            )
        }
    }

    override fun verifyBubbleWithCallback(
        tabId: String?,
        componentId: String,
        locs: List<String?>,
        locations: List<PizzaLocation>?,
        callback: BubbleVerifyCallbackFn
    ) {
        if (!PizzaServiceProxy.isEnabled()) {
            callback.invoke(
                PizzaResultFactory.invisible(""), null
            )
            return
        }
        val blockedComponent = blockedComponent
        if (!BlockCheckGate.shouldSkip()) {
            val logHub = PizzaLogHub.log
            if (LogGate.isDisabled()) {
                logHub.skip("Bubble")
            } else {
                val msg =
                    "verify component. tabId:$tabId \tcomponentId:$componentId. blockedComponent: ${blockedComponent?.id()}"
                if (!LogGateStrict.isDisabled()) {
                    logHub.d("Bubble", msg)
                }
            }
        }
        if (blockedComponent != null && blockedComponent.id() == componentId && blockedComponent.locs() == locs) {
            callback.invoke(
                PizzaVerifyResult.fromComponent(blockedComponent),
                blockedComponent
            )
            return
        }
        // Same checks as verifyBubble up to here. This variant looks up the ability once, passes
        // true in the request's eighth slot and can verify synchronously.
        val localPriority = BubbleFlagProvider.isLocalFirst()
        val isLocalPriority = BubbleFlagProvider.isLocalFirst().not()
        //1.通过 PizzaComponentRequest 创建一个 pizza component
        val req = PizzaComponentRequest(
            componentId,
            locs,
            localPriority,
            null,
            isLocalPriority,
            true,
            locations,
            true,
            null,
            "bubble"
        )
        val homePizzaAbility = com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()
        val pc = homePizzaAbility?.createComponent(req)
        if (homePizzaAbility != null && pc != null) {
            //2.如果创建成功，使用这个 pizza component 执行 verify 操作，会返回当前这块内容可见还是不可见
            if (PizzaVerifyFlag.enabled.value || (PizzaConfigHolder.config.value as PizzaOptimizeVerifyThreadConfig).verifyInCurrentThread()) {
                callback.invoke(
                    homePizzaAbility.verifySync(pc),
                    pc
                )
            } else {
                // Otherwise the result arrives later through LottieVerifyCallback, which is given
                // the tab id, component id, caller callback and component.
                homePizzaAbility.verifyAsync(
                    pc, LottieVerifyCallback(
                        tabId,
                        componentId,
                        callback,
                        pc
                    )
                )
            }
        } else {
            // The ability or the component is missing; unlike verifyBubble, this failure carries
            // an empty reason.
            callback.invoke(
                PizzaResultFactory.failure(""),
                null
            )
        }
    }

    override fun showLottie(tabId: String?, componentId: String, locs: List<String?>) {
        // A null or empty tabId is reported together with a fresh Throwable, so the report carries
        // the caller's stack.
        if (tabId.isNullOrEmpty()) {
            PizzaLogHub.log.report(
                "Lottie",
                "showLottie empty tabId",
                Throwable()
            )
            return
        }
        // Shows only a component stored by an earlier verifyLottie whose id and locs both match;
        // any other case is logged as an error.
        val storedComponent = findLottieComponent(tabId, componentId, locs)
        if (storedComponent != null) {
            com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.showComponent(storedComponent)
        } else {
            PizzaLogHub.log.e(
                "Lottie",
                "showLottie before verify" + ".tabid:$tabId" +
                            "\tcomponentId:$componentId" +
                            "\tlocs:$locs"
            )
        }
    }

    /**
     * Tab id mapped to the last visible component produced by verifyLottie. Entries are written
     * only in verifyLottie and removed only in hideLottie.
     */
    private val lottieComponents = ConcurrentHashMap<String, PizzaComponent>()
    fun findLottieComponent(
        tabId: String,
        componentId: String,
        locs: List<String?>
    ): PizzaComponent? {
        // Returns the stored component only when shouldReuseComponent accepts it for this id and
        // these locs.
        val localLottieComp = lottieComponents[tabId]
        return localLottieComp?.takeIf { shouldReuseComponent(it, componentId, locs) }
    }

    private fun shouldReuseComponent(
        cachePzComp: PizzaComponent?,
        componentId: String,
        locs: List<String?>
    ): Boolean {
        if (cachePzComp == null) return false
        // The stored component must carry locs, and they must equal the requested list: stored
        // ["a"] matches a request for ["a"], while stored null locs never match.
        if (cachePzComp.id() != componentId) return false
        return cachePzComp.locs() != null && cachePzComp.locs() == locs
    }

    override fun verifyLottie(
        tabId: String?,
        componentId: String,
        locs: List<String?>
    ): Boolean {
        // The pair holds visibility and, only for a freshly created component, that component. A
        // reused component comes back with null, so the map keeps its current entry.
        val result = verifyLottieInternal(tabId, componentId, locs)
        if (result.first && result.second != null) {
            val key = tabId ?: ""
            val oldPzComp = lottieComponents[key]
            // Before a new component takes the slot, the old one goes through hideLottie, which
            // hides it, may release it and removes the entry. For example, a tab holding "c" that
            // verifies "d" as visible ends up holding only "d".
            if (oldPzComp != null) {
                hideLottie(tabId)
            }
            // verifyLottieInternal returns (false, null) for a null or empty tabId, so the ""
            // fallback key is never written here.
            lottieComponents[key] = result.second!!
        }
        return result.first
    }

    /**
     * 内部 verifyLottie 方法，统一处理查找和创建逻辑
     */
    private fun verifyLottieInternal(
        tabId: String?,
        componentId: String,
        locs: List<String?>
    ): Pair<Boolean, PizzaComponent?> {
        // An empty tabId counts as not visible and yields no component, so nothing is stored.
        if (tabId.isNullOrEmpty()) {
            PizzaLogHub.log.report(
                "Lottie",
                "verifyLottie empty tabId",
                Throwable()
            )
            return Pair(false, null)
        }
        return try {
            //1.从本地缓存中获取，如果缓存不为空并且 componentId 和 locs 和想要查询的一致，则可以直接拿来用
            val storedComponent = findLottieComponent(tabId, componentId, locs)
            if (storedComponent != null) {
                // Visibility is taken from the stored component itself, with no new verify call.
                return Pair(storedComponent.isVisible(), null)
            }
            //2.否则创建新的 PizzaComponent，并且执行 verify action
            val req = PizzaComponentRequest(
                componentId,
                locs,
                true,
                null,
                false,
                true,
                null,
                false,
                null,
                null
            )
            // Unlike the bubble and badge requests, this one uses fixed arguments: true in the
            // third slot, false in the fifth, and no locations, extra or label.
            val pc = com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.createComponent(req)
            if (pc != null) {
                // a missing ability or result counts as visible
                val isVisible =
                    com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.verifySync(pc)?.isSuccess() != false
                if (isVisible) {
                    // Only a visible component is marked verified. An invisible one is still
                    // returned in the pair, but verifyLottie does not store it because the first
                    // value is false.
                    com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.markVerified(pc)
                }
                val logHub = PizzaLogHub.log
                if (LogGate.isDisabled()) {
                    logHub.skip("Lottie")
                } else {
                    val msg = "verifyLottie result:${isVisible}. tabid:$tabId" +
                            ", componentId:$componentId, locs:$locs"
                    if (!LogGateStrict.isDisabled()) {
                        logHub.d("Lottie", msg)
                    }
                }
                return Pair(isVisible, pc)
            } else {
                // Failing to create a component is treated as visible, but with no component
                // nothing is stored, so a later showLottie only logs.
                Pair(true, null)
            }
        } catch (ex: Throwable) {
            PizzaLogHub.log.e("Lottie", "verifyLottie exception:$ex")
            // Any exception thrown during lookup, creation or verification is logged and also
            // treated as visible with no component.
            Pair(true, null)
        }
    }

    override fun consumeLottie(tabId: String?) {
        if (tabId.isNullOrEmpty()) {
            PizzaLogHub.log.report(
                "Lottie",
                "consumeLottie empty tabId",
                Throwable()
            )
            return
        }
        // Consuming leaves the entry in the map; only hideLottie removes it.
        val pzComp = lottieComponents[tabId]
        if (pzComp != null) {
            com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.consumeComponent(pzComp)
        } else {
            val logHub = PizzaLogHub.log
            if (LogGate.isDisabled()) {
                logHub.skip("Lottie")
            } else {
                logHub.d("Lottie", "consumeLottie before verify.tabid:$tabId")
            }
        }
    }

    override fun hideLottie(tabId: String?) {
        if (tabId.isNullOrEmpty()) {
            PizzaLogHub.log.report(
                "Lottie",
                "hideLottie empty tabId",
                Throwable()
            )
            return
        }
        val pzComp = lottieComponents[tabId]
        if (pzComp != null) {
            // The component is released only when hideComponent returns true.
            if (com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.hideComponent(pzComp) == true) {
                com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.releaseComponent(pzComp)
            }
            // The entry is removed whatever hideComponent returned, so a later show or consume for
            // this tab finds nothing until the next verify.
            lottieComponents.remove(tabId)
        } else {
            val logHub = PizzaLogHub.log
            if (LogGate.isDisabled()) {
                logHub.skip("Lottie")
            } else {
                logHub.d("Lottie", "hideLottie before verify.tabid:$tabId")
            }
        }
    }

    /**
     * Tab id mapped to the stored badge. storeBadgeComponent and verifyBadgeSync write entries,
     * and hideBadge removes them.
     */
    private val badgeComponents = ConcurrentHashMap<String, BadgeComponent>()

    /**
     * The type field is checked by reuse, hide, consume and getBadgeComponent. storeBadgeComponent
     * fills it with componentId, while verifyBadgeSync fills it with the type argument.
     */
    data class BadgeComponent(
        val component: PizzaComponent,
        val type: String,
    )

    fun findBadgeComponent(
        tabId: String,
        componentId: String,
        type: String,
        locs: List<String?>?
    ): BadgeComponent? {
        val localBadgeComponent = badgeComponents[tabId]
        // A null locs argument never matches, because the stored locs must be non-null and equal
        // to it. Callers passing null therefore always build a new component.
        return localBadgeComponent?.takeIf { shouldReuseComponent(it, componentId, type, locs) }
    }

    private fun shouldReuseComponent(
        cachePzComp: BadgeComponent?,
        componentId: String,
        type: String,
        locs: List<String?>?
    ): Boolean {
        if (cachePzComp == null) return false
        // Besides id and locs, the stored type must equal the requested one. Stored ("c", "dot")
        // does not serve a request for ("c", "num").
        if (cachePzComp.component.id() != componentId || cachePzComp.type != type) return false
        return cachePzComp.component.locs() != null && cachePzComp.component.locs() == locs
    }

    override fun storeBadgeComponent(
        tabId: String,
        componentId: String,
        result: PizzaVerifyResult,
        component: PizzaComponent?
    ) {
        // Only a successful result with a component is kept. It is marked verified before it
        // replaces anything.
        if (result.isSuccess() && component != null) {
            com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.markVerified(component)
            val oldPzComp = badgeComponents[tabId]
            if (oldPzComp != null) {
                // hideBadge receives the old entry's own type, so its type check passes and the
                // old entry is hidden and removed before the new one is put.
                hideBadge(tabId, oldPzComp.type)
            }
            badgeComponents[tabId] = BadgeComponent(component, componentId)
        }
    }

    override fun consumeBadge(tabId: String?, componentId: String?) {
        if (!PizzaServiceProxy.isEnabled()) return
        if (tabId.isNullOrEmpty()) {
            PizzaLogHub.log.report(
                "Dot",
                "consumeBadge empty tabId",
                Throwable()
            )
            return
        }
        val badgeComponent = badgeComponents[tabId]
        if (badgeComponent != null) {
            // A null or empty componentId skips the type check. Otherwise it must equal the stored
            // type: with stored type "dot", consumeBadge(t, "num") only logs, while
            // consumeBadge(t, null) consumes.
            if (!TextUtils.isEmpty(componentId) && componentId != badgeComponent.type) {
                val logHub = PizzaLogHub.log
                if (LogGate.isDisabled()) {
                    logHub.skip("Dot")
                } else {
                    val state = badgeComponent.component.state()
                    val msg = "consumeBadge not match type:$componentId. ${state}.tabid:$tabId" +
                            "\tcomponent:${badgeComponent.component.id()}"
                    if (!LogGateStrict.isDisabled()) {
                        logHub.d("Dot", msg)
                    }
                }
            } else {
                // The entry stays in the map after consuming.
                com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()
                    ?.consumeComponent(badgeComponent.component)
            }
        } else {
            val logHub = PizzaLogHub.log
            if (LogGate.isDisabled()) {
                logHub.skip("Dot")
            } else {
                logHub.d(
                    "Dot",
                    "consumeBadge before verify.tabid:$tabId" +
                            "\tcomponent:${badgeComponent?.component?.id()}"
                )
            }
        }
    }

    override fun verifyBadgeV2(requestBuilder: PizzaRequestBuilder) {
        val requestHolder = PizzaRequestHolder()
        // The builder fills a fresh holder, which then supplies both the params and the optional
        // callback.
        requestBuilder.invoke(requestHolder)
        val pzOpen = PizzaServiceProxy.isEnabled()

        // Both early exits dispatch an invisible result with two null components, and only when
        // the holder has a callback.
        if (!pzOpen) {
            requestHolder.callback?.let { callback ->
                PizzaResultDispatcher.dispatch(
                    callback,
                    PizzaResultFactory.invisible("pizza not enable"),
                    null,
                    null
                )
            }
            return
        }

        val homePageAbility = com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()

        if (homePageAbility == null) {
            requestHolder.callback?.let { callback ->
                PizzaResultDispatcher.dispatch(
                    callback,
                    PizzaResultFactory.invisible("HomePizzaAbility is null"),
                    null,
                    null
                )
            }
            return
        }

        val params = requestHolder.params
        // Compares the current thread with the main looper's thread.
        val isMainThread =
            ThreadMethodProxy.currentThread() == ThreadMethodProxy.getLooperThread(ViewUtils2.getMainLooper())
        // The main thread always goes to the pool. Elsewhere the pool is used only when
        // current-thread verification is not allowed: the flag allows it, or else the config does,
        // which under limitToFlagged also needs params.allowCurrentThread. For example, a
        // background thread with the flag off, limitToFlagged true, verifyInCurrentThread true and
        // allowCurrentThread false makes when yield false, so useThreadPool is true.
        val useThreadPool = isMainThread || !when {
            PizzaVerifyFlag.enabled.value -> true
            else -> {
                val config = PizzaConfigHolder.config.value as PizzaOptimizeVerifyThreadConfig
                if (config.limitToFlagged()) config.verifyInCurrentThread() && params.allowCurrentThread else config.verifyInCurrentThread()
            }
        }

        if (useThreadPool) {
            PizzaLogHub.log.i(
                "Dot",
                "verifyBadgeV2 in thread pool, current thread:${ThreadMethodProxy.currentThread().name}" +
                        ", tabId:${params.tabId} componentId: ${params.componentId}"
            )
            // BadgeVerifyTask receives the holder and this instance; nothing further runs on this
            // thread.
            homePageAbility.getExecutor().submit(BadgeVerifyTask(requestHolder, this))
            return
        }

        PizzaLogHub.log.i(
            "Dot",
            "verifyBadgeV2 in current thread:${ThreadMethodProxy.currentThread().name}" +
                    ", tabId:${params.tabId} componentId: ${params.componentId}"
        )
        // Nothing is stored in badgeComponents on this path. A new component arrives in the
        // result's second slot and a reused one in its third.
        val result = verifyBadgeV2Internal(
            tabId = params.tabId,
            componentId = params.componentId,
            locs = params.locs,
            type = params.type,
            locations = params.locations,
            extra = params.extra
        )
        requestHolder.callback?.let { callback ->
            PizzaResultDispatcher.dispatch(
                callback,
                result.verifyResult,
                result.backupComponent,
                result.straightComponent
            )
        }
    }

    override fun verifyBadgeWithCallback(
        tabId: String?,
        componentId: String,
        locs: List<String?>,
        type: String,
        callback: BadgeCallback
    ) {
        if (!PizzaServiceProxy.isEnabled()) {
            // With the service off, the callback is posted through BadgeCallbackTask and no
            // verification runs.
            ThreadUtils.post(BadgeCallbackTask(callback))
            return
        }

        // Verification runs on the calling thread with needStore false, so a reused component
        // comes back as null and a newly visible one is already marked verified.
        val (verifyResult, component) = verifyBadgeInternal(tabId, componentId, type, locs)
        if (IMNotificationTabNotDelay.enabled) {
            // When IMNotificationTabNotDelay is enabled, the task goes to the front of the main
            // handler's queue; otherwise it is posted normally.
            AsyncStackHandler.postAtFrontOfQueue(
                ThreadUtils.getMainThreadHandler(),
                ShowBadgeMainTask(verifyResult, component, this, tabId, type, callback)
            )
            return
        }
        ThreadUtils.post(
            ShowBadgeTask(verifyResult, component, this, tabId, type, callback)
        )
    }

    /**
     * Returns the result, a newly created component and a reused component, in that order. It
     * neither marks components verified nor writes to badgeComponents.
     */
    fun verifyBadgeV2Internal(
        tabId: String?,
        componentId: String,
        locs: List<String?>?,
        type: String,
        locations: List<PizzaLocation>? = null,
        extra: PizzaRequestExtra? = null
    ): VerifyBadgeResult {
        if (!PizzaServiceProxy.isEnabled()) {
            return VerifyBadgeResult(
                PizzaResultFactory.invisible("Pizza not enable"),
                null,
                null
            )
        }

        if (tabId.isNullOrEmpty()) {
            PizzaLogHub.log.report(
                "Dot",
                "verifyBadgeV2 empty tabId",
                Throwable()
            )
            // An empty tabId is a failure with a reason; a disabled service is reported as
            // invisible instead.
            return VerifyBadgeResult(PizzaResultFactory.failure("tabId is null"), null, null)
        }

        return try {
            val storedComponent = findBadgeComponent(tabId, componentId, type, locs)

            // A match answers from the stored component's own state, with no new verify call.
            if (storedComponent != null) {
                VerifyBadgeResult(
                    PizzaVerifyResult.fromComponent(storedComponent.component),
                    null,
                    storedComponent.component
                )
            } else {
                // Null locs become an empty list for the request, although the cache lookup above
                // cannot match null locs.
                val req = PizzaComponentRequest(
                    componentId,
                    locs ?: emptyList(),
                    BadgeFlagProvider.isLocalFirst(),
                    null,
                    BadgeFlagProvider.isLocalFirst().not(),
                    true,
                    locations,
                    false,
                    extra,
                    "badge"
                )

                val pc = com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.createComponent(req)

                if (pc != null) {
                    // If the ability disappears after creation, the result falls back to
                    // invisible, but the new component is still returned.
                    val isVisible =
                        com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.verifySync(pc)
                            ?: PizzaResultFactory.invisible("")

                    VerifyBadgeResult(isVisible, pc, null)
                } else {
                    VerifyBadgeResult(PizzaResultFactory.invisible(""), null, null)
                }
            }
        } catch (ex: Throwable) {
            PizzaLogHub.log.e("Dot", "verifyBadge exception:$ex")
            // Any exception yields invisible with no components.
            VerifyBadgeResult(PizzaResultFactory.invisible(""), null, null)
        }
    }

    /**
     * needStore changes three things: a reused component is returned only when it is true, it
     * fills the request's eighth slot, and it stops markVerified. For example, with needStore
     * false, a successful new component is marked verified here and returned.
     */
    fun verifyBadgeInternal(
        tabId: String?,
        componentId: String,
        type: String,
        locs: List<String?>?,
        needStore: Boolean = false,
        locations: List<PizzaLocation>? = null
    ): Pair<PizzaVerifyResult, PizzaComponent?> {
        if (!PizzaServiceProxy.isEnabled()) {
            return Pair(PizzaResultFactory.invisible(""), null)
        }

        if (tabId.isNullOrEmpty()) {
            PizzaLogHub.log.report(
                "Dot",
                "verifyBadge empty tabId",
                Throwable()
            )
            // This failure has an empty reason and no component, so callers that store only when a
            // component is present store nothing.
            return Pair(PizzaResultFactory.failure(""), null)
        }

        return try {
            val storedComponent = findBadgeComponent(tabId, componentId, type, locs)

            if (storedComponent != null) {
                val result = PizzaVerifyResult.fromComponent(storedComponent.component)

                Pair(
                    result,
                    if (needStore) storedComponent.component else null
                )
            } else {
                val req = PizzaComponentRequest(
                    componentId,
                    locs ?: emptyList(),
                    BadgeFlagProvider.isLocalFirst(),
                    null,
                    BadgeFlagProvider.isLocalFirst().not(),
                    true,
                    locations,
                    needStore,
                    null,
                    "badge"
                )

                val pc = com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.createComponent(req)

                if (pc != null) {
                    val isVisible =
                        com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.verifySync(pc)
                            ?: PizzaResultFactory.invisible("")

                    // With needStore true, marking is left to the caller; storeBadgeComponent does
                    // it for successful components.
                    if (!needStore && isVisible.isSuccess()) {
                        com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.markVerified(pc)
                    }
                    if (!BlockCheckGate.shouldSkip()) {
                        val logHub = PizzaLogHub.log
                        if (LogGate.isDisabled()) {
                            logHub.skip("Dot")
                        } else {
                            val msg =
                                "verifyBadge result:${isVisible}. tabid:$tabId, componentId:$componentId" +
                                        ", type:$type, locs:$locs"
                            if (!LogGateStrict.isDisabled()) {
                                logHub.d("Dot", msg)
                            }
                        }
                    }
                    Pair(isVisible, pc)
                } else {
                    // A missing ability or a null created component yields invisible with no
                    // component.
                    Pair(PizzaResultFactory.invisible(""), null)
                }
            }
        } catch (ex: Throwable) {
            PizzaLogHub.log.e("Dot", "verifyBadge exception:$ex")
            Pair(PizzaResultFactory.invisible(""), null)
        }
    }

    override fun verifyBadgeSync(
        tabId: String?,
        locs: List<String?>,
        locations: List<PizzaLocation>?,
        componentId: String,
        type: String
    ): PizzaVerifyResult {
        if (!PizzaServiceProxy.isEnabled()) {
            return PizzaResultFactory.invisible("")
        }
        // needStore keeps its default of false, so a reused component returns a null pc and the
        // map is left alone.
        val (verifyResult, pc) = verifyBadgeInternal(
            tabId = tabId,
            componentId = componentId,
            type = type,
            locs = locs,
            locations = locations
        )
        // Only a successful, newly created component is stored. An empty tabId yields a null pc,
        // so the "" fallback key is not written.
        if (verifyResult.isSuccess() && pc != null) {
            val oldPzComp = badgeComponents[tabId ?: ""]
            if (oldPzComp != null) {
                // The old entry is hidden and removed through hideBadge using its own type before
                // the new component takes the slot.
                hideBadge(tabId, oldPzComp.type)
            }
            badgeComponents[tabId ?: ""] = BadgeComponent(pc, type)
        }
        return verifyResult
    }

    override fun showBadge(
        tabId: String?,
        componentId: String,
        type: String,
        locs: List<String?>
    ) {
        if (!PizzaServiceProxy.isEnabled()) return
        if (tabId.isNullOrEmpty()) {
            PizzaLogHub.log.report(
                "Dot",
                "showBadge empty tabId",
                Throwable()
            )
            return
        }
        // Shows only a stored badge whose id, type and locs all match; any other case is logged as
        // an error.
        val storedComp = findBadgeComponent(tabId, componentId, type, locs)
        if (storedComp != null) {
            com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.showComponent(storedComp.component)
        } else {
            PizzaLogHub.log.e(
                "Dot",
                "showBadge before verify" + ".tabid:$tabId" +
                        "\tcomponentId:$componentId" +
                        "\tlocs:$locs" +
                        "\ttype:$type"
            )
        }
    }

    override fun hideBadge(tabId: String?, componentId: String?) {
        if (!PizzaServiceProxy.isEnabled()) return
        if (tabId.isNullOrEmpty()) {
            PizzaLogHub.log.report(
                "Dot",
                "hideBadge empty tabId",
                Throwable()
            )
            return
        }
        val badgeComponent = badgeComponents[tabId]
        if (badgeComponent != null) {
            // The componentId argument is compared with the stored type, not with the component's
            // id. An empty value hides whatever badge the tab holds.
            if (!TextUtils.isEmpty(componentId) && componentId != badgeComponent.type) {
                val logHub = PizzaLogHub.log
                if (LogGate.isDisabled()) {
                    logHub.skip("Dot")
                } else {
                    val state = badgeComponent.component.state()
                    val msg =
                        "hideBadge not match type:$componentId. ${state}.tabid:$tabId" +
                                "\tcomponent:${badgeComponent.component.id()}"
                    if (!LogGateStrict.isDisabled()) {
                        logHub.d("Dot", msg)
                    }
                }
            } else {
                // The component is released only when hideComponent returns true.
                if (com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()
                        ?.hideComponent(badgeComponent.component) == true
                ) {
                    com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()
                        ?.releaseComponent(badgeComponent.component)
                }
                // Removed whenever the type check passes, even if hiding failed.
                badgeComponents.remove(tabId)
            }
        } else {
            val logHub = PizzaLogHub.log
            if (LogGate.isDisabled()) {
                logHub.skip("Dot")
            } else {
                logHub.d(
                    "Dot",
                    "hideBadge before verify.tabid:$tabId" +
                            "\tcomponent:${badgeComponent?.component?.id()}"
                )
            }
        }
    }

    override fun getBadgeComponent(tabId: String?, componentId: String): PizzaComponent? {
        if (!PizzaServiceProxy.isEnabled()) return null
        if (!TextUtils.isEmpty(componentId)) {
            // tabId must be non-null once the service is enabled; the !! operator throws
            // NullPointerException otherwise. A non-empty componentId must equal the stored type,
            // or null is returned.
            if (componentId != badgeComponents[tabId!!]?.type) {
                return null
            }
        }
        return badgeComponents[tabId!!]?.component
    }

    override fun showBubble(component: PizzaComponent?, tabId: String?, showOnly: Boolean) {
        // A null component or a disabled service makes this a no-op, with nothing logged.
        if (component == null) return
        if (!PizzaServiceProxy.isEnabled()) return

        PizzaLogHub.log.i(
            "Bubble",
            "showBubble. tabId:$tabId" +
                    "\tcomponentId:${component.id()}" +
                    "\tblocked:${showOnly}" +
                    "\tisBlockedComponent:${component == blockedComponent}"
        )
        // Equality here uses equals. When the component is the blocked one and showOnly is false,
        // nothing happens at all.
        val isFixOptionComp = component == blockedComponent

        // For example, with A blocked, showBubble(A, t, false) is ignored, while showBubble(B, t,
        // false) shows B and records B for tab t.
        if (showOnly || !isFixOptionComp) {
            com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.showComponent(component)

            //有 bubbleCache 的情况下，更新 bubbleCache中当前气泡为 component
            bubbleCache?.also { cache ->
                val key = tabId ?: ""
                // The clean task is posted every time a bubble is shown while the cache is not
                // marked cleaned.
                if (!cache.cleaned) {
                    //触发清理 Cache 的任务
                    ThreadUtils.post(
                        BubbleCacheCleanTask(cache)
                    )
                }
                // A missing record or one holding another component is replaced with a new record
                // stamped with the current elapsedRealtime; a record for the same component only
                // gets its time refreshed.
                if (cache.records[key].let { it == null || it.component != component }) {
                    cache.records[key] =
                        BubbleRecord(
                            component,
                            SystemClock.elapsedRealtime()
                        )
                } else {
                    cache.records[key]?.also { record ->
                        record.time = SystemClock.elapsedRealtime()
                    }
                }
            }
            if (showOnly) {
                // Set after showing, so later verifyBubble calls for the same id and locs return
                // this component instead of creating a new one.
                blockedComponent = component
            }
        }
    }

    override fun hideBubble(component: PizzaComponent?, tabId: String?, dismissal: Boolean) {
        if (component == null) return
        if (!PizzaServiceProxy.isEnabled()) return
        PizzaLogHub.log.i(
            "Bubble",
            "hideBubble. tabId:$tabId" +
                    "\tcomponentId:${component.id()}" +
                    "\tblocked:${dismissal}" +
                    "\tisBlockedComponent:${component == blockedComponent}"
        )
        // With dismissal, the component is hidden and blockedComponent is left as it was.
        // Otherwise a non-blocked component is hidden while the blocked one is not, and both cases
        // then clear blockedComponent.
        if (dismissal || component != blockedComponent) {
            com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.hideComponent(component)
            // For example, with A blocked, hideBubble(B, t, false) hides B and also clears A,
            // while hideBubble(A, t, false) clears A without hiding it.
            if (dismissal) return
        }
        blockedComponent = null
    }

    override fun consumeBubble(component: PizzaComponent?, tabId: String?, dismissal: Boolean) {
        if (component == null) return
        if (!PizzaServiceProxy.isEnabled()) return
        PizzaLogHub.log.i(
            "Bubble",
            "consumeBubble. tabId:$tabId" +
                    "\tcomponentId:${component.id()}" +
                    "\tblocked:${dismissal}" +
                    "\tisBlockedComponent:${component == blockedComponent}"
        )
        // Follows the same branching as hideBubble, with consumeComponent in place of
        // hideComponent.
        if (dismissal || component != blockedComponent) {
            com.ss.android.ugc.aweme.ability.EzHomePage.getHomePizzaAbility()?.consumeComponent(component)
            //从缓存中清除对应的气泡记录
            bubbleCache?.also { cache ->
                val key = tabId ?: ""
                // The cache slot is cleared only when it still holds this exact component, so a
                // newer bubble recorded for the tab survives.
                if (cache.records[key]?.component == component) {
                    cache.records[key] = null
                }
            }
            if (dismissal) return
        }
        blockedComponent = null
    }

    /**
     * Only the type numbers in the branches get their own forms: (2, "abc") gives "pz_bubble_abc",
     * (3, "abc") gives "abc_tab_lottie", and (7, "abc") gives "pz_other_abc".
     */
    override fun buildComponentKey(type: Int, componentId: String): String = when (type) {
        2 -> "pz_bubble_$componentId"
        1 -> "pz_badge_$componentId"
        3 -> "${componentId}_tab_lottie"
        else -> "pz_other_$componentId"
    }
}
