/*
 * Turns panel item configs into item models and picks which image URL a screenshot resource should
 * use.
 */
package app.model

import android.content.Context
import com.bytedance.ies.bullet.kit.resourceloader.loader.LoaderUtil
import com.ss.android.ugc.aweme.comment.CommentServiceImpl
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.base.ScreenshotPopupItemModel
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.biz.SSPCustomerServiceItemModel
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.biz.SSPPublishItemModel
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.biz.SSPReportItemModel
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.biz.SSPSearchItemModel
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.biz.SSPShareInsideItemModel
import com.ss.android.ugc.aweme.feed.screenshot_panel.popup_item.biz.SSPShareItemModel

object ScreenshotItemUtils {
    fun createItemModel(
        item: ItemConfig, params: PopupItemParams
    ): ScreenshotPopupItemModel? {
        // Matching is by key string; a null or unknown key yields null so the caller can skip that
        // item, and REPOST maps to a publish model even though the default list never includes it.
        return when (item.key) {
            PopupItemType.SHARE.key -> SSPShareItemModel(params)
            PopupItemType.SHARE_INSIDE.key -> SSPShareInsideItemModel(params)
            PopupItemType.SEARCH.key -> SSPSearchItemModel(params)
            PopupItemType.CUSTOMER_SERVICE.key -> SSPCustomerServiceItemModel(params)
            PopupItemType.REPORT.key -> SSPReportItemModel(params)
            PopupItemType.REPOST.key -> SSPPublishItemModel(params)
            else -> null
        }
    }

    /**
     * Checks sources in a fixed order and returns the first that applies; the returns inside with,
     * run and let leave the whole function because those lambdas are inline.
     */
    fun resolveResourceUrl(context: Context, info: Aweme?, path: String?): String? {
        val andromedaUrl = AwemeTextHelper.getResourceUrl(info)
        if (LoaderUtil.isNotNullOrEmpty(andromedaUrl)) return andromedaUrl
        val service: CommentService? = CommentServiceImpl.createCommentService()
        // Keep-original takes priority over every config rule below it.
        if (service != null && service.shouldKeepOriginal(context)) return path

        with(ScreenshotResourceHolder.configLazy.value) {
            if (url.isNullOrEmpty()) return path

            // 未开启定制时直接使用配置的url
            if (!isCustomized) return url
            // With a null info, or no desc match and no e-commerce flag, the plain config url is
            // used.
            info?.let {
                it.desc?.run {
                    // The first keyword check wins, so a description holding both keywords gets
                    // wallpaperUrl; a missing imageSet or a null URL falls back to path, not to
                    // url.
                    if (contains("壁纸")) return imageSet?.wallpaperUrl ?: path
                    if (contains("头像")) return imageSet?.avatarUrl ?: path
                }
                if (it.visualSearchInfo?.isEcomImg == true) {
                    return imageSet?.ecomUrl ?: path
                }
            }
            return url
        }
    }
}
