/*
 * Handles private-account follow-request links. canHandle recognises them by prefix, and execute
 * opens the fans notification screen through SmartRouter with push tracking parameters, starts it
 * via ActivityNavigator and then records the page.
 */
package app.model

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.router.SmartRouter

@Title("私密账号关注请求")
@Author("jdoe")
@Link("snssdk1128://private/follow/request/75432237056?label=follow_request&gd_label=click_push_follow_request&push_id=75432237056&sec_target_uid=MS4wLjABAAAAexampleSecUid&need_filter_uid=1")
class PrivateFollowRequestCommand : BaseCommand() {
    override fun getName(): String {
        return "PrivateFollowReqCommand"
    }

    override fun canHandle(scheme: String, url: String): Boolean {
        // The scheme and the rest of the url are joined with no separator, so scheme private with
        // url /follow/request/1 gives private/follow/request/1, which matches.
        val realUrl = StringBuilderCache.release(StringBuilderCache.get()
                .append(scheme).append(url))
        return realUrl.startsWith("private/follow/request")
    }

    override fun execute(activity: Activity, uri: Uri, isNewTask: Boolean) {
        val builder = SmartRouter.buildRoute(activity, "//notification_fans").withParam("push", true)
                .withParam("push_id", uri.getQueryParameter("push_id"))
                .withParam("from_where", 11)
                .withParam("com.ss.android.ugc.aweme.intent.extra.EXTRA_AWEME_PUSH_TAB", if (PushTabSettings.getInstance().isEnabled) "NOTIFICATION" else "")
        val intent: Intent = builder.buildIntent()
        ActivityNavigator.startActivity(activity, intent)
        recordPage("private_follow_request_page")
    }
}
