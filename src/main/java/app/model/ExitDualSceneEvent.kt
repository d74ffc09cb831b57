/*
 * Builds the tracking map sent when the dual-column scene is exited. It reads the exit method from
 * the panel view model and content data from the callback's aweme. It then adds playlet tracker
 * fields, long-video album and episode fields, and an AI-summary flag, each only when its
 * condition holds.
 */
package app.model

import com.im.infra.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.playlet.mob.getEventV3WithTrackerParams
import com.ss.android.ugc.aweme.utils.toIntString

/**
 * 退出双栏埋点
 */
class ExitDualSceneEvent(val params: AnchorCallback) : BaseDualSceneEvent(SceneEventType.EXIT_DUAL_SCENE) {

    override fun getParams(extra: Any?): MutableMap<String, Any> {
        val exitMethod = params.detailPagePanelViewModel?.exitMethod?.value ?: ""

        val aweme = params.aweme
        val awemeType = aweme?.awemeType?.toString().atLeastEmptyString()
        val ceContentSubtype = aweme?.seriesInfo?.contentSubType?.toString() ?: ""
        val briefData = aweme?.getBrief()
        // A brief decides the result: a playlet with a brief becomes "long_video". A plain playlet
        // with no brief is "playlet", and anything else is the empty string.
        val businessType = if (PlayletHelper.isPlaylet(aweme) && (aweme == null || briefData == null)) {
            "playlet"
        } else if (LongVideoHelper.isLongVideo(aweme) || briefData != null) {
            "long_video"
        } else {
            ""
        }

        val params = mutableMapOf<String, Any>(
            "exit_method" to exitMethod,
            "aweme_type" to awemeType,
            "ce_content_subtype" to ceContentSubtype,
            "business_type" to businessType
        )
        if (PlayletHelper.isPlaylet(aweme)) {
            // this.params is the constructor callback, since the local map shadows the name.
            // Tracker entries go in last, so putAll overwrites any key set above.
            val trackParams = getEventV3WithTrackerParams(this.params.eventType, "", emptyMap(), aweme)
            if (trackParams is HashMap<*, *>) {
                if (trackParams.hasKey("enter_from")) {
                    // The tracker's enter_from is removed so it never reaches the exit event's
                    // map.
                    trackParams.removeKey("enter_from")
                }
            }
            trackParams?.let { params.putAll(it) }
        }

        // When isLongVideo holds but there is no brief, every from_* field is still put, as an
        // empty string.
        if (LongVideoHelper.isLongVideo(aweme) || briefData != null) {
            params.put("from_episode_id", briefData?.episodeInfo?.episodeId.atLeastEmptyString())
            params.put("from_album_id", briefData?.albumInfo?.albumId.atLeastEmptyString())
            params.put("from_ysz_cid", briefData?.albumInfo?.compassId.atLeastEmptyString())
            params.put("from_ysz_name", briefData?.albumInfo?.title.atLeastEmptyString())
            params.put("from_ysz_type", briefData?.albumInfo?.albumType.atLeastEmptyString())
        }

        if (AiSummaryAbConfig.isEnabled()) {
            // A null aweme yields false without calling AiSummaryUtils.
            params["is_show_ai_summary"] = (aweme != null && AiSummaryUtils.isAiSummaryEnabled(aweme)).toIntString()
        }
        return params
    }
}
