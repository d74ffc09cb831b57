/*
 * Decides whether toasts from the Dux library are moved to a fixed top position, and forwards
 * toasts shown on top to a separate toast service. The three change methods share one check,
 * shouldChangeLocation. That check passes only when the feature flag is on, the toast is not
 * bottom-anchored and has no top icon, and the top activity is a main or detail page. When it
 * passes, each method returns one of the shared locations in the companion object. Otherwise it
 * hands back the caller's position unchanged. A single instance is reached through getInstance.
 */
package com.ss.android.ugc.aweme.homepage.toast

import android.util.TypedValue
import android.view.Gravity
import app.model.FeatureFlags3
import app.model.IMainPage
import app.model.PageChecker
import app.model.PageType
import app.model.ToastConfig
import app.model.ToastLocation
import app.model.ToastLogger
import app.model.ViewUtils
import com.bytedance.android.ug.expore.LowMauUserOptServiceImpl
import com.bytedance.crash.Ensure
import com.bytedance.dux.api.IDuxToastHookService
import com.bytedance.dux.toast.DuxToastLocation
import com.bytedance.dux.toast.DuxToastTopLocation
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.detail.ui.IDetailActivity
import com.ss.android.ugc.aweme.main.IMainActivity
import com.ss.android.ugc.aweme.utils.ActivityStack
import kotlin.math.roundToInt

class DuxToastHookServiceImpl : IDuxToastHookService {
    @JvmField
    val config: ToastConfig = ToastConfig()

    /**
     * Applies the shared check to a v2 system toast. On a match it returns the one shared
     * v2SystemLocation object, placed 94dp from the top, so every caller receives the same
     * instance.
     */
    override fun changeDuxToastV2SystemLocation(
        location: DuxToastLocation,
        hasTopIcon: Boolean
    ): DuxToastLocation {
        ToastLogger.log("----- try changeDuxToastV2SystemLocation: gravity:${location.gravity} offsetY:${location.y} hasTopIcon:$hasTopIcon -----")
        return if (shouldChangeLocation(location.gravity, hasTopIcon)) {
            ToastLogger.log("----- real changeDuxToastV2SystemLocation -----")
            v2SystemLocation
        } else {
            ToastLogger.log("----- not changeDuxToastV2SystemLocation -----")
            location
        }
    }

    /**
     * This is the same check as the system variant, but a match returns v2Location, which sits
     * 84dp from the top.
     */
    override fun changeDuxToastV2Location(
        location: DuxToastLocation,
        hasTopIcon: Boolean
    ): DuxToastLocation {
        ToastLogger.log("----- try changeDuxToastV2Location: gravity:${location.gravity} offsetY:${location.y} hasTopIcon:$hasTopIcon -----")
        return if (shouldChangeLocation(location.gravity, hasTopIcon)) {
            ToastLogger.log("----- real changeDuxToastV2Location -----")
            v2Location
        } else {
            ToastLogger.log("----- not changeDuxToastV2Location -----")
            location
        }
    }

    /**
     * Returns true only when all gates pass. For example, gravity TOP without a top icon reaches
     * the page check, while gravity BOTTOM, or any toast with a top icon, always gets false.
     */
    fun shouldChangeLocation(
        gravity: Int,
        hasTopIcon: Boolean
    ): Boolean {
        // Only main and detail pages that are not exempted get the toast moved up.
        fun checkPageIgnored(): Boolean {
            // Any activity that is not a main or detail page, including a missing one, gives
            // false, so the toast keeps its position.
            val activity = ActivityStack.getTopActivity()
            val isOnPage = when (activity) {
                is IMainPage -> {
                    PageChecker.check(activity, PageType.MainActivity)
                }

                is IDetailActivity -> {
                    PageChecker.check(activity, PageType.DetailActivity)
                }

                else -> {
                    if (activity == null) {
                        ToastLogger.log("其他页面不做上移操作 topActivity null")
                    } else {
                        ToastLogger.log("其他页面不做上移操作 topActivity:${activity::class.java.simpleName}")
                    }
                    return false
                }
            }
            // The result is the negation of PageChecker.check, so a page that check reports as
            // true keeps its original toast position.
            val shouldApply = !isOnPage
            return shouldApply
        }

        if (!FeatureFlags3.enableFeature()) {
            ToastLogger.log("not enableFeature")
            return false
        }
        if (gravity != Gravity.BOTTOM && !hasTopIcon) {
            return checkPageIgnored()
        }
        ToastLogger.log("toast style not match")
        return false
    }

    override fun changeDuxToastSystemLocation(
        gravity: Int,
        offsetY: Int,
        hasTopIcon: Boolean
    ): ToastLocation {
        ToastLogger.log("----- try changeDuxToastSystemLocation: gravity:$gravity offsetY:$offsetY hasTopIcon:$hasTopIcon -----")
        return if (shouldChangeLocation(gravity, hasTopIcon)) {
            ToastLogger.log("----- real changeDuxToastSystemLocation -----")
            systemLocation
        } else {
            ToastLogger.log("----- not changeDuxToastSystemLocation -----")
            // The caller's own gravity and offset are wrapped in a new ToastLocation, so the toast
            // is left where it was.
            ToastLocation(gravity, offsetY)
        }
    }

    override fun showDuxToast(
        gravity: Int,
        offsetY: Int,
        sequence: CharSequence?,
        hasTopIcon: Boolean
    ) {
        // Nothing is forwarded while the feature flag is off. This gate is checked independently
        // of any location change.
        if (!FeatureFlags3.enableFeature()) return
        kotlin.runCatching {
            // runCatching is inline, so this return leaves showDuxToast entirely when there is no
            // current activity. Any thrown error is passed to Ensure.ensureNotReachHere and not
            // rethrown.
            val topActivity = AppMonitor.getCurrentActivity() ?: return
            // On the main activity the bottom tab id is used, or an empty string if there is no
            // tab ability. Any other activity is identified by its class simple name.
            val currentTabId = if (topActivity is IMainActivity) {
                EzHomePage.getBottomTabAbility()?.currentFinalTabId ?: ""
            } else {
                topActivity::class.java.simpleName
            }
            LowMauUserOptServiceImpl.getService().showToast(
                currentTabId,
                sequence,
                if (hasTopIcon) 1 else 0,
                gravity,
                offsetY
            )
        }.onFailure { Ensure.ensureNotReachHere(it) }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: DuxToastHookServiceImpl? = null

        /**
         * Double-checked locking on the class object, together with the volatile field, means only
         * one instance is ever created, even under concurrent first calls.
         */
        @JvmStatic
        fun getInstance(): DuxToastHookServiceImpl {
            if (instance == null) {
                synchronized(DuxToastHookServiceImpl::class.java) {
                    if (instance == null) {
                        instance = DuxToastHookServiceImpl()
                    }
                }
            }
            return instance!!
        }

        /**
         * These locations are computed once, when the companion initializes, using the display
         * metrics at that moment.
         */
        @JvmField
        val v2SystemLocation = DuxToastTopLocation(0, dp2px(94))

        @JvmField
        val v2Location = DuxToastTopLocation(0, dp2px(84))

        @JvmField
        val systemLocation = ToastLocation(Gravity.TOP, dp2px(94))

        /**
         * Converts dp to pixels and rounds to the nearest integer. For example, 94dp at density
         * 2.75 gives 258.5, which rounds to 259 pixels.
         */
        private fun dp2px(value: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value.toFloat(),
                ViewUtils.appResources.displayMetrics
            ).roundToInt()
        }
    }
}
