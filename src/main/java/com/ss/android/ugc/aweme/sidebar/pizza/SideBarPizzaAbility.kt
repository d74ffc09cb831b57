/*
 * Manages sidebar badge components through the pizza service, and does nothing when pizza is
 * closed, apart from answering verifyBadge's callback. verifyBadge starts one verification at a
 * time on a background executor and queues requests that arrive while the verifying flag is set.
 * badgeComponents holds one entry per business id, and show, hide and consume act on that entry.
 * Show needs the entry's type and component id to match. Hide and consume check the type and the
 * component's state before calling the service, and only hide removes the entry.
 */
package com.ss.android.ugc.aweme.sidebar.pizza

import X.BadgeEntry
import X.ISideBarBadgeAbility
import X.LogGate
import X.LogGateStrict
import X.PizzaHomeConfig
import X.PizzaResultFactory
import X.PizzaVerifyResult
import X.VerifyExecutorFactory
import X.VerifyTask
import X.ViewUtils2

import android.text.TextUtils

import com.ss.android.ugc.aweme.homepage.log.HomeLog
import com.ss.android.ugc.pizza_api.PizzaServiceProxy

import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

class SideBarPizzaAbility : ISideBarBadgeAbility {

    /**
     * Requests are queued while a verification runs and are compared by all four fields.
     */
    data class VerifyReq(
        val badgeType: Int,
        val businessId: String,
        val componentId: String?,
        val callback: ((PizzaVerifyResult) -> Unit)?
    ) {
        /**
         * Mixes the same four fields that the generated equals compares, so equal requests hash
         * alike. Callbacks compare by lambda identity, so two requests that differ only in their
         * lambdas are not equal.
         */
        override fun hashCode(): Int {
            var result = businessId.hashCode()
            result = result * 31 + (componentId?.hashCode() ?: 0)
            result = result * 31 + badgeType
            return result * 31 + (callback?.hashCode() ?: 0)
        }

        override fun toString(): String =
            "VerifyReq(businessId=$businessId, componentId=$componentId, badgeType=$badgeType, callback=$callback)"
    }

    companion object {
        private const val TAG_DOT = "Dot"
        private const val TAG = "SideBarPizzaAbility"
    }

    /**
     * Built once from the factory on first use. Under PUBLICATION, threads that race on that first
     * use may each run the factory, but only one executor is kept.
     */
    val verifyExecutor: ExecutorService by lazy(LazyThreadSafetyMode.PUBLICATION, VerifyExecutorFactory())

    var cachedPizzaService: PizzaHomeConfig? = null

    // Fetched again on each access until the proxy returns a service.
    val pizzaService: PizzaHomeConfig?
        get() {
            if (cachedPizzaService == null) {
                cachedPizzaService = PizzaServiceProxy.getSchedulerFactory("sidebar", null)
            }
            return cachedPizzaService
        }

    /**
     * Keyed by business id, so one business id can have only one entry at a time.
     */
    val badgeComponents = ConcurrentHashMap<String, BadgeEntry>()

    /**
     * Set by verifyBadge before it submits a task; while it is true, new requests go to
     * pendingRequests instead of the executor.
     */
    var verifying = false
    val pendingRequests = LinkedList<VerifyReq>()

    override fun verifyBadge(
        badgeType: Int,
        businessId: String,
        componentId: String?,
        callback: ((PizzaVerifyResult) -> Unit)?
    ) {
        if (!PizzaServiceProxy.isPizzaOpen()) {
            // Answers the callback at once with an empty result, so the caller still hears back
            // when pizza is closed.
            callback?.invoke(PizzaResultFactory.empty(""))
            return
        }
        if (verifying) {
            VerifyReq(badgeType, businessId, componentId, callback).also {
                ViewUtils2.addToQueue(pendingRequests, it)
            }
            return
        }
        verifying = true
        // A null or empty id is replaced by the built one; for example, type 2 with business "abc"
        // gives "cell_abc_number_dot".
        val resolvedComponentId = if (componentId.isNullOrEmpty()) buildComponentId(badgeType, businessId) else componentId
        verifyExecutor.submit(VerifyTask(this, businessId, resolvedComponentId, badgeType, callback))
    }


    /**
     * Each non-empty business id runs the apply block, which returns the entry, so "== null" is
     * true only when no entry exists. A type mismatch returns from hideBadge itself and keeps the
     * entry.
     */
    override fun hideBadge(badgeType: Int?, businessId: String) {
        if (!PizzaServiceProxy.isPizzaOpen()) {
            return
        }
        when {
            TextUtils.isEmpty(businessId) -> {
                HomeLog.SideBar.error(TAG_DOT, "hideBadge empty businessId", Throwable())
            }
            badgeComponents[businessId]?.apply {
                if (badgeType != null && badgeType != this.badgeType) {
                    val log = HomeLog.SideBar
                    if (LogGate.isSkipped()) {
                        log.recordTag(TAG_DOT)
                    } else {
                        val message = "hideBadge not match type:$badgeType. " +
                                "${component.state()}" +
                                ".businessId:$businessId" +
                                "\tcomponent:${component.id()}"
                        if (!LogGateStrict.isSilent()) {
                            // The debug output of this message is stripped from the build.
                        }
                    }
                    return
                }
                component?.also {
                    // The states none, added and hide are only logged. Any other state is hidden
                    // only when the service's canHide returns true.
                    if (it.state() == "none" || it.state() == "added" || it.state() == "hide") {
                        val log = HomeLog.SideBar
                        if (LogGate.isSkipped()) {
                            log.recordTag(TAG)
                        } else {
                            val message = "onHide state error:${it.state()}.\tcomponentId:${it.id()}"
                            if (!LogGateStrict.isSilent()) {
                                // The debug output of this message is stripped from the build.
                            }
                        }
                    } else if (pizzaService?.canHide(it) == true) {
                        pizzaService?.hide(it)
                    }
                }
                // Reached whenever the types match, so the entry is dropped even if the service
                // did not hide the component.
                badgeComponents.remove(businessId)
            } == null -> {
                val log = HomeLog.SideBar
                if (LogGate.isSkipped()) {
                    log.recordTag(TAG_DOT)
                } else {
                    // The debug output of this message is stripped from the build.
                    val message = "hideBadge before verify.businessId:$businessId\tcomponent:null"
                }
            }
        }
    }

    /**
     * Follows hideBadge, except that the skipped states are none, added and consume, there is no
     * canHide check, and the entry stays in the map after a consume.
     */
    override fun consumeBadge(badgeType: Int?, businessId: String) {
        if (!PizzaServiceProxy.isPizzaOpen()) {
            return
        }
        when {
            TextUtils.isEmpty(businessId) -> {
                HomeLog.SideBar.error(TAG_DOT, "consumeBadge empty businessId", Throwable())
            }
            badgeComponents[businessId]?.apply {
                if (badgeType != null && badgeType != this.badgeType) {
                    val log = HomeLog.SideBar
                    if (LogGate.isSkipped()) {
                        log.recordTag(TAG_DOT)
                    } else {
                        val message = "consumeBadge not match type:$badgeType. " +
                                "${component.state()}" +
                                ".businessId:$businessId" +
                                "\tcomponent:${component.id()}"
                        if (!LogGateStrict.isSilent()) {
                            // The debug output of this message is stripped from the build.
                        }
                    }
                    return
                }
                component?.also {
                    if (it.state() == "none" || it.state() == "added" || it.state() == "consume") {
                        val log = HomeLog.SideBar
                        if (LogGate.isSkipped()) {
                            log.recordTag(TAG)
                        } else {
                            val message = "onConsume state error:${it.state()}.\tcomponentId:${it.id()}"
                            if (!LogGateStrict.isSilent()) {
                                // The debug output of this message is stripped from the build.
                            }
                        }
                    } else {
                        pizzaService?.consume(it)
                    }
                }
            } == null -> {
                val log = HomeLog.SideBar
                if (LogGate.isSkipped()) {
                    log.recordTag(TAG_DOT)
                } else {
                    // The debug output of this message is stripped from the build.
                    val message = "consumeBadge before verify.businessId:$businessId\tcomponent:null"
                }
            }
        }
    }

    /**
     * Shows only if findComponent matches the type, the business id and the given or built
     * component id. A type or id mismatch is logged the same way as a missing entry.
     */
    override fun showBadge(badgeType: Int, businessId: String, componentId: String?) {
        if (!PizzaServiceProxy.isPizzaOpen()) {
            return
        }
        when {
            TextUtils.isEmpty(businessId) -> {
                HomeLog.SideBar.error(TAG_DOT, "showBadge empty businessId", Throwable())
            }
            findComponent(badgeType, businessId, componentId?.takeIf(String::isNotEmpty) ?: buildComponentId(badgeType, businessId))?.apply {
                component?.also {
                    // A component already in the "show" state only logs a warning, so repeated
                    // calls do not call show again.
                    if (it.state() == "show") {
                        HomeLog.SideBar.warn(TAG, "onShow repeat.\tcomponentId:${it.id()}")
                    } else {
                        pizzaService?.show(it)
                    }
                }
            } == null -> {
                HomeLog.SideBar.e(TAG_DOT, "showBadge before verify.businessId:$businessId\tcomponentId:$componentId")
            }
        }
    }

    /**
     * Builds "cell_" + businessId + a suffix for the type: 1 gives "_dot", 2 gives "_number_dot",
     * 3 gives "_text_dot", and any other value gives "_other"; for example, type 3 with "abc"
     * gives "cell_abc_text_dot".
     */
    fun buildComponentId(badgeType: Int, businessId: String): String {
        return buildString {
            when (badgeType) {
                1 -> {
                    append("cell_")
                        .append(businessId)
                        .append("_dot")
                }
                2 -> {
                    append("cell_")
                        .append(businessId)
                        .append("_number_dot")
                }
                3 -> {
                    append("cell_")
                        .append(businessId)
                        .append("_text_dot")
                }
                else -> {
                    append("cell_")
                        .append(businessId)
                        .append("_other")
                }
            }
        }
    }

    /**
     * Returns null when there is no entry for the business id, or when the entry's component id or
     * badge type differs from the arguments.
     */
    fun findComponent(badgeType: Int, businessId: String, componentId: String?): BadgeEntry? {
        val component = badgeComponents[businessId] ?: return null
        return if (component.component.id() == componentId && component.badgeType == badgeType) {
            component
        } else {
            null
        }
    }
}
