/*
 * Sends one media-load measurement as a comment_media_sli analytics event, mapping each
 * MediaMobParam field to a named event parameter and passing the other fields through unchanged.
 */
package app.model

import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper

internal object MediaMobReporter {

    fun report(param: MediaMobParam) {
        val eventMap = EventMapBuilder.newBuilder()
            .appendParam("result", param.result)
            .appendParam("error_code", param.errorCode)
            .appendParam("media_type", param.mediaType)
            .appendParam("is_multi_image", if (param.isMultiImage == true) "1" else "0")
            .appendParam("enter_action", param.enterAction)
            .appendParam("current_index", param.currentIndex)
            .appendParam("scene", param.scene)
            .appendParam("size", param.size)
            .appendParam("duration_total", param.durationTotal)
            .appendParam("is_hit_cache", param.isHitCache)
            .appendParam("image_width", param.imageWidth)
            .appendParam("image_height", param.imageHeight)
            .builder()

        MobClickHelper.onEventV3("comment_media_sli", eventMap)
    }
}
