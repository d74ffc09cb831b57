/*
 * Opens the long-video theater page through a router deep link built from the current aweme and
 * the callback's aweme. It finds the current aweme's position in the long-video panel flow to use
 * as the offset. It also packs album and episode info into two JSON query parameters,
 * from_ysz_info and request_params.
 */
package app.model

import android.net.Uri
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelFlow
import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelLongVideoFlow
import com.ss.android.ugc.aweme.utils.toJSONString

/**
 * aweme://theater
 */
class LongVideoTheaterOpener(val callback: AnchorCallback) : BaseLongVideoOpener() {

    override fun openLongVideoTheater() {
        // Without a current aweme there is no id for the link, so nothing opens.
        if (currentAweme == null) {
            return
        }

        val flowData = callback.feedLayerMaskVM?.flowData?.value
        var playAweme = flowData as? DetailPagePanelFlow
        // index stays 0 when the flow is not a long-video flow or nothing matches.
        var index = 0
        (playAweme as? DetailPagePanelLongVideoFlow)?.getAwemeList()?.forEachIndexed { i, aweme ->
            if (aweme != null && aweme.aid == currentAweme?.aid) {
                // 记录命中项之后的位置
                index = i + 1
            }
        }
        // Kotlin's toString() on a null value gives the text "null" here, whereas from_ysz_info
        // below uses empty strings.
        val request_params = HashMap<String, String>().apply {
            putString("aweme_id", callback.aweme?.aid ?: "")
            putString("album_id", callback.aweme.lvideoBrief?.albumInfo?.albumId.toString())
            putString("album_item_id", callback.aweme.lvideoBrief?.albumInfo?.awemeId.toString())
            putString("episode_id", callback.aweme.lvideoBrief?.episodeInfo?.episodeId.toString())
        }.toJSONString()
        // aweme_id uses currentAweme, while request_params and from_ysz_info use callback.aweme.
        val builder = Uri.parse("aweme://theater").buildUpon()
        builder
            .appendQueryParameter("aweme_id", currentAweme?.aid ?: "")
            .appendQueryParameter("previous_page", "recommend_page")
            .appendQueryParameter("enter_method", "click_recommend_lvideo")
            .appendQueryParameter("recommend_previous_page", callback.eventType ?: "")
            .appendQueryParameter("from_ysz_info", HashMap<String, String>().apply {
                putString("from_ysz_cid", callback.aweme?.lvideoBrief?.albumInfo?.compassId ?: "")
                putString("from_ysz_name", callback.aweme?.lvideoBrief?.albumInfo?.title ?: "")
                putString("from_ysz_type", callback.aweme?.lvideoBrief?.albumInfo?.albumType ?: "")
                putString("from_episode_id", callback.aweme?.lvideoBrief?.episodeInfo?.episodeId ?: "")
                putString("from_album_id", callback.aweme?.lvideoBrief?.albumInfo?.albumId ?: "")
            }.toJSONString())
            .appendQueryParameter("enter_type", "related_video_page")
            .appendQueryParameter("enter_scene", "14")
            .appendQueryParameter("offset", index.toString())
            .appendQueryParameter("request_params", request_params)
        // The route is opened with the host's context.
        SmartRouter.buildRoute(host.context, builder.build().toString()).open()

    }
}
