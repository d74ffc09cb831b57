/*
 * Defines one no-argument callback class whose switchId selects one of six tab actions, each
 * driven by the captured `$id` string and a `this$0` object cast to a different type per case.
 * Cases 0 and 1 pass the id to a tab controller in a Bundle, and case 2 exits a publish flow with
 * reason "quit". Case 3 records the tab and reports success to a completion callback, and cases 4
 * and 5 act on a top-tab view looked up by id. Unknown switchIds return null, case 2 returns false
 * and the others return Unit.
 */
package kotlin.jvm.internal

import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import com.bytedance.ies.xbridge.model.idl.CompletionBlock
import com.bytedance.ies.xbridge.utils.createXModel
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.api.tab.IHomeTab
import com.ss.android.ugc.aweme.homepage.tab.top.MFTopTabComponent
import com.ss.android.ugc.aweme.poi.anchor.poi.publish.PoiPublishExtension
import com.ss.android.ugc.aweme.virgo.VirgoServiceImpl
import common.HomeTabHolder
import common.TabFragmentHost
import common.TabLogger2
import common.XCodeResultModel
import kotlin.jvm.functions.Function0

open class ALambdaS84S1100000_15(
    var `this$0`: Any?,
    var `$id`: String?,
    val switchId: Int
) : Lambda<Any?>(0), Function0<Any?> {
    final override fun invoke(): Any? {
        return when (this.switchId) {
            0 -> {
                val topView = (this.`this$0` as HomeTabHolder).currentTab
                // Only a current tab that is a TabFragmentHost receives the selection, and any
                // other tab type makes this case do nothing.
                if (topView is TabFragmentHost) {
                    val fragmentTabItem = topView as TabFragmentHost?
                    if (fragmentTabItem != null) {
                        val value = Bundle()
                        value.putString("to_tab_id", this.`$id`)
                        fragmentTabItem.tabController.onTabSelected(value)
                    }
                }
                Unit
            }
            1 -> {
                (this.`this$0` as IHomeTab as TabFragmentHost).also {
                    val value = Bundle()
                    // A null id is sent as an empty string under pre_tab_id, while case 0 puts the
                    // id under to_tab_id as it is, null included.
                    value.putString("pre_tab_id", this.`$id` ?: "")
                    it.tabController.onTabUnselected(value)
                }
                Unit
            }
            2 -> {
                val poiPublishExtension = this.`this$0` as PoiPublishExtension
                poiPublishExtension.exitWithReason(this.`$id`, "quit")
                java.lang.Boolean.FALSE
            }
            3 -> {
                VirgoServiceImpl.service().recordTab(this.`$id`)
                val callback = this.`this$0` as CompletionBlock<XCodeResultModel?>
                val CreateXModel = createXModel(XCodeResultModel::class.java)
                // The callback is told code 1 only after the tab has been recorded.
                CreateXModel.setCode(1)
                callback.onSuccess(CreateXModel)
                Unit
            }
            4 -> {
                val findView = (this.`this$0` as MFTopTabComponent).tabViewFinder?.findView(this.`$id`)
                if (findView != null) {
                    // The event (type 8) is filled from the found view's package and class name
                    // and sent through its parent, and a view not found for the id sends nothing.
                    val accessibilityEvent = AccessibilityEvent.obtain(8)
                    accessibilityEvent.packageName = findView.getContext().getPackageName()
                    accessibilityEvent.className = findView.javaClass.name
                    accessibilityEvent.setSource(findView)
                    val parent = findView.parent
                    parent.requestSendAccessibilityEvent(findView, accessibilityEvent)
                }
                Unit
            }
            5 -> {
                val componentApi = this.`this$0` as MFTopTabComponent
                TabLogger2.logger.i("MFTopTabComponent", StringBuilderCache.release(StringBuilderCache.get().append("hideAnimation tabId=").append(this.`$id`)))
                // The log line is written even when no item view matches the id and so no hide
                // animation plays.
                componentApi.getTopTabItemView(this.`$id`)?.playHideAnimation()
                Unit
            }
            else -> null
        }
    }
}
