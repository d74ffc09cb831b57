/*
 * Implements a single-argument callback whose kind picks the job. Kind 0 handles a tap on the
 * create-mix entry of an old long-press panel module, and kind 1 either refreshes a
 * ComponentController or enables offline mode, then runs an optional callback. Each constructor
 * packs its arguments into the shared context, payload and target fields, and invoke casts them
 * back to the types its branch expects, so a constructor must be paired with the kind whose casts
 * match. In kind 0, flag, an experiment, eligibility and the user's mix count decide among a
 * permission toast, the add-compilation service, a limit toast and routing to a built URL.
 */
package kotlin.jvm.internal

import X.CacheEventTracker
import X.CompilationEligibility
import X.ComponentController
import X.H5UrlConfig
import X.LongPressEventLogger
import X.MixLimitConfig
import X.OfflineModeManager

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bytedance.dux.toast.DuxToast
import com.bytedance.dux.toast.DuxToastContent
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.LongPressPanelAbsModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LPPCreateMixOldLongPressPanelModule
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.mix.experiment.CompilationVideoModifyPermissionExperiment
import com.ss.android.ugc.aweme.mix.experiment.appendParam
import com.ss.android.ugc.aweme.mix.service.IAddCompilationHelperService
import com.ss.android.ugc.aweme.privacy.service.PrivacyPermissionService
import com.ss.android.ugc.aweme.utils.ActivityStack
import com.ss.android.ugc.aweme.utils.atLeastEmptyString

/**
 * Built by one of two constructors, each filling the generic fields for one kind of invoke.
 */
open class ALambdaS5S0310000_3 : Lambda<Any?>, Function1<Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField
    val kind: Int

    /**
     * When true, kind 0 only shows the toast and logs, skipping every permission and count check,
     * and kind 1 refreshes the controller instead of enabling offline mode; the FragmentActivity
     * constructor sets it to false.
     */
    @JvmField
    var flag: Boolean

    /**
     * Holds a Context for kind 0 or a FragmentActivity for kind 1, while payload holds an Int? mix
     * count or a no-argument callback and target the panel module or ComponentController,
     * depending on which constructor filled them.
     */
    @JvmField
    var context: Any?

    @JvmField
    var payload: Any?

    @JvmField
    var target: Any?

    override fun invoke(obj: Any?): Any? {
        // Any kind other than 0 or 1 returns null instead of Unit.
        when (kind) {
            0 -> {
                // The cast runs on every kind-0 call, so obj must be a View even on the flag path.
                val view = obj as View
                if (flag) {
                    val hostContext = context as Context
                    DuxToast.showText(hostContext, hostContext.getString(2131825453))
                    // A null or zero count reaches the logger as true for isEmpty; for example a
                    // payload of 3 logs false, while null logs true.
                    val mixCount = payload as Int?
                    val isEmpty = mixCount == null || mixCount == 0
                    val map: HashMap<String, String> = LinkedHashMap()
                    val module: LongPressPanelAbsModule = target as LPPCreateMixOldLongPressPanelModule
                    map.put("toast_content", hostContext.getString(2131825453))
                    val aweme = module.aweme
                    map.put("group_id", (aweme?.aid).atLeastEmptyString())
                    LongPressEventLogger.logEvent("long_press_panel", map, isEmpty)
                } else {
                    val module: LongPressPanelAbsModule = target as LPPCreateMixOldLongPressPanelModule
                    val aweme = module.getAwemeHolder().aweme
                    // With no item held, nothing is shown or logged and Unit is returned.
                    if (aweme != null) {
                        val curUser = AccountProxyService.userService().curUser
                        val mixCount: Int? = curUser?.mixCount
                        // First case: with the experiment on and an item that is neither public
                        // nor has mix permission, only the toast is shown and the event logged,
                        // the same outcome as the flag path.
                        if (CompilationVideoModifyPermissionExperiment.enable
                                && !PrivacyPermissionService.isPublic(aweme)
                                && !PrivacyPermissionService.hasMixPermission(aweme)) {
                            val string = view.context.getString(2131825453)
                            DuxToastV2.makeShowCustomToast(ActivityStack.getTopActivity(),
                                    DuxToastContent.DuxToastTextContent(string))
                            val isEmpty = mixCount == null || mixCount == 0
                            val map: HashMap<String, String> = LinkedHashMap()
                            map.put("toast_content", view.context.getString(2131825453))
                            map.put("group_id", aweme.aid.atLeastEmptyString())
                            LongPressEventLogger.logEvent("long_press_panel", map, isEmpty)
                        } else if (CompilationEligibility.isEligible() && mixCount != null && mixCount > 0) {
                            val activity = AppMonitor.getCurrentActivity() as? FragmentActivity
                            val service = ServiceManager.get().getService(IAddCompilationHelperService::class.java)
                            if (service != null) {
                                activity?.supportFragmentManager
                                service.openAddCompilation("long_press_panel")
                            }
                            LongPressEventLogger.logEventResult("long_press_panel", false)
                        } else {
                            // Third case: logs a true result, then either stops with a toast or
                            // routes to the create page.
                            LongPressEventLogger.logEventResult("long_press_panel", true)
                            val themedContext = module.getPanelHost().getThemedContext()
                            // An item that already has mix info gets a toast and returns early; if
                            // the string resource resolves to null, control falls through to
                            // routing.
                            if (aweme.mixInfo != null) {
                                val message = themedContext.resources?.getString(2131825793)
                                if (message != null) {
                                    DuxToastV2.makeShowCustomToast(ActivityStack.getTopActivity(),
                                            DuxToastContent.DuxToastTextContent(message), forceShow = true)
                                    return Unit
                                }
                            } else {
                                val userService = AccountProxyService.userService()
                                // A missing user counts as zero mixes; with maxCount() returning
                                // 20 and a count of 20, the >= check shows the limit toast
                                // formatted with that limit and returns.
                                val currentMixCount = userService?.curUser?.mixCount ?: 0
                                if (currentMixCount >= MixLimitConfig.maxCount()) {
                                    val message = themedContext.resources?.getString(2131825444,
                                            MixLimitConfig.maxCount())
                                    if (message != null) {
                                        DuxToastV2.makeShowCustomToast(ActivityStack.getTopActivity(),
                                                DuxToastContent.DuxToastTextContent(message), forceShow = true)
                                        return Unit
                                    }
                                }
                            }
                            // A null or empty base URL skips routing silently, as does a null from
                            // any appendParam step; otherwise group_id, user_id, enter_from,
                            // enter_method and create_source are appended in that order.
                            val url = H5UrlConfig.getCreateMixUrl().getUrl()
                            if (url != null && url.length > 0) {
                                val withGroupId = appendParam(url, "group_id", aweme.aid)
                                if (withGroupId != null) {
                                    val withUserId = appendParam(withGroupId, "user_id",
                                            AccountProxyService.userService().curUserId)
                                    if (withUserId != null) {
                                        val withEnterFrom = appendParam(withUserId, "enter_from", "long_press_panel")
                                        if (withEnterFrom != null) {
                                            val withEnterMethod = appendParam(withEnterFrom, "enter_method", "default")
                                            if (withEnterMethod != null) {
                                                val routeUrl = appendParam(withEnterMethod, "create_source", "8")
                                                if (routeUrl != null) {
                                                    // The route opens from the panel host's themed
                                                    // context, not from the tapped view.
                                                    SmartRouter.buildRoute(themedContext, routeUrl).open()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // With flag true, the controller is refreshed, CacheEventTracker.reportEvent is
                // called with 4, and then the callback runs.
                if (flag) {
                    (target as ComponentController).refresh()
                    CacheEventTracker.reportEvent(4)
                    val callback = payload as Function0<*>?
                    callback?.invoke()
                } else {
                    // Otherwise offline mode is enabled for the activity and a system toast is
                    // shown on the application context; both paths invoke the callback last and
                    // skip it when it is null.
                    OfflineModeManager.enable(context as FragmentActivity)
                    DuxToastV2.makeShowSystemToast(AppContextManager.getApplicationContext(),
                            "\u5df2\u5f00\u542f\uff0c\u53ef\u5728\u79bb\u7ebf\u6a21\u5f0f\u67e5\u770b\u89c6\u9891")
                    val callback = payload as Function0<*>?
                    callback?.invoke()
                }
                return Unit
            }
            else -> return null
        }
    }

    /**
     * Fills the kind-1 fields, and because flag starts false, an instance built here takes the
     * offline-mode path unless flag is set later.
     */
    constructor(activity: FragmentActivity?, callback: ALambdaS216S0100000_3?, controller: ComponentController?,
            kind: Int) : super(1) {
        this.kind = kind
        flag = false
        context = activity
        payload = callback
        target = controller
    }

    /**
     * Fills the kind-0 fields, putting the mix count in payload and the module in target.
     */
    constructor(flag: Boolean, context: Context?, mixCount: Int?, module: LPPCreateMixOldLongPressPanelModule?,
            kind: Int) : super(1) {
        this.kind = kind
        this.flag = flag
        this.context = context
        payload = mixCount
        target = module
    }
}
