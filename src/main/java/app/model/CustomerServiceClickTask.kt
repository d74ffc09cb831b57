/*
 * Opens the customer-service web route for a screenshot, then logs a click_feedback event and runs
 * the caller's callback, in that order.
 */
package app.model

import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.biz.SSPCustomerServiceItemModel
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext
import java.net.URLEncoder

class CustomerServiceClickTask(val model: SSPCustomerServiceItemModel): Runnable {

    @JvmField
    var _d_p: CallbackRunnable? = null
    @JvmField
    var _async_context: AsyncContext? = null

    override fun run() {
        val ssKey = "&from=screenshot" + "&ss_key=" + model.params.ssKey
        // Encoding the whole suffix turns its & and = into %26 and %3D, so when it is appended to
        // a route ending in an encoded url value, such as the fallback, it continues that value
        // instead of adding top-level query keys.
        val query = URLEncoder.encode(ssKey, "utf-8")

        val customerServiceUrl =
            ScreenshotPanelConfigHolder.configLazy.value.customServiceUrl?:"aweme://webview?hide_bar=1&hide_nav_bar=1&hide_back=1&hide_back_close=1&hide_back_button=1&bounce_disable=1&disable_bounce=1&disable_bounces=1&should_full_screen=1&url=https%3A%2F%2Fsupport.example%2Findex.html%3Fapp_id%3DYOUR_APP_ID%26channel%3D1%26entrance%3DIM1128-487%26trans_status_bar%3D0"
        val routeString = StringBuilder(customerServiceUrl).apply {
            // Inserted right after the first ?, so these become the route's leading query keys;
            // with no ? the index is -1 and the text lands at position 0.
            insert(indexOf("?") + 1, "use_xbridge3=1&hybrid_sdk_version=bullet&")
        }
        val route = routeString.append(query).toString()

        SmartRouter.buildRoute(model.routeContext(), route).open()

        val aweme = model.aweme
        val p = model.params
        MobClickHelper.onEventV3(
            "click_feedback", mapOf(
                "enter_from" to p.enterFrom,
                "group_id" to (aweme?.aid ?: ""),
                "author_id" to (aweme?.authorUid ?: ""),
                "enter_method" to p.enterMethod,
                "panel_type" to "screen_shot"
            )
        )
        p.callback?.invoke()
    }
}
