/*
 * Binds a fan-status list row whose action text is the only view given a click listener. A click
 * on it is logged first. If statusType is NOTIFICATION, the holder asks the system which
 * spoken-feedback accessibility services are enabled, reading the list through the Helios hook,
 * and shows a neutral toast when at least one is on. clickCallback then runs for every action-text
 * click, whatever the status type. Owners set statusType and clickCallback, which both start null,
 * before clicks arrive.
 */
package com.ss.android.ugc.aweme.socialnotice.view.viewholder

import shared.TextViewHelper
import shared.ViewUtils2
import shared.FansStatusType

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brivotix.im.platform.utils.AppContext
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.helios.statichook.api.Result
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.dmt.ui.utils.TouchAnimationUtils
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker

class FansStatusHolder(@JvmField val rootView: View) : RecyclerView.ViewHolder(rootView), View.OnClickListener {

    /**
     * Delegated lazily, but the init block reads it at once, so the lookup runs during
     * construction and requireViewById throws if the id is absent.
     */
    val actionText by lazy {
        itemView.requireViewById<TextView>(R.id.text)
    }

    /**
     * A Lazy object rather than a delegate, so readers use statusText.value to get the view.
     */
    val statusText = lazy {
        rootView.requireViewById<TextView>(R.id.c46)
    }

    val hintText = lazy {
        rootView.requireViewById<TextView>(R.id.c46)
    }

    @JvmField
    val context: Context = rootView.context

    @JvmField
    var statusType: FansStatusType? = null

    @JvmField
    var clickCallback: (() -> Unit)? = null

    /**
     * Applies the touch alpha animation, registers this holder as the click listener and styles
     * the text; onClick depends on this registration.
     */
    init {
        TouchAnimationUtils.alphaAnimation(actionText)
        ViewUtils2.setClickListener(actionText, this)
        TextViewHelper.apply(actionText)
    }

    override fun onClick(v: View?) {
        ViewEventTracker.onViewClick(v)
        if (v == null) {
            return
        }
        // Only the action text is handled; clicks on any other view id are ignored, and the
        // callback does not run for them.
        if (v.id == R.id.text) {
            if (statusType == FansStatusType.NOTIFICATION) {
                val noticeManager = AppContext.getApplicationContext().getSystemService(Context.ACCESSIBILITY_SERVICE)
                if (noticeManager is AccessibilityManager) {
                    // The service list is read through the Helios privacy hook, which may intercept the call
                    val serviceInfos: List<*>? = if (!HeliosOptimize.shouldSkip(101307, noticeManager)) {
                        // FEEDBACK_SPOKEN limits the query to services that give spoken feedback,
                        // such as screen readers.
                        val args = arrayOf<Any?>(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                        if (!HeliosOptimize.shouldSkip(101307, noticeManager, args)) {
                            val hook = HeliosApiHook()
                            // The descriptor string describes the hooked method as taking an int
                            // and returning a List.
                            val info = ExtraInfo(false, "(I)Ljava/util/List;")
                            info.setHashTokenValue(167783715)
                            info.psm = 0
                            val result: Result = hook.preInvoke(
                                101307,
                                "android/view/accessibility/AccessibilityManager",
                                "getEnabledAccessibilityServiceList", noticeManager, args, "java.util.List", info
                            )
                            // An intercepted call yields the hook's return value, which may be
                            // null; every other path calls the system API directly.
                            if (result.isIntercept()) {
                                result.returnValue as List<*>?
                            } else {
                                noticeManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                            }
                        } else {
                            noticeManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                        }
                    } else {
                        noticeManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
                    }
                    // A null or empty list shows nothing; one or more enabled services trigger the
                    // toast.
                    if (!serviceInfos.isNullOrEmpty()) {
                        DmtToast.makeNeutralToast(context, context.getString(2131822073))
                                .show()
                    }
                }
            }
            // Runs after the toast check, so NOTIFICATION rows still invoke the callback even when
            // no toast is shown.
            clickCallback?.invoke()
        }
    }
}
