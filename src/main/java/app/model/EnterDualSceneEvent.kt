/*
 * Builds the tracking map for entering the dual-column scene. The base fields are ids, type and
 * the entry source, and business_type is classified by playlet or long-video status. Playlet
 * tracker fields, long-video album and episode fields and an AI-summary flag are added when their
 * checks pass.
 */
package app.model

import com.im.infra.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.playlet.mob.getEventV3WithTrackerParams
import com.ss.android.ugc.aweme.utils.toIntString

/**
 * 进入双栏/双列埋点
 */
class EnterDualSceneEvent(callback: AnchorCallback) : BaseDualSceneEvent(type = SceneEventType.ENTER_DUAL_SCENE) {

    /**
     * Both values are read from the callback once, at construction; getParams uses these copies of
     * the references.
     */
    val aweme: Aweme = callback.aweme
    val eventType: String = callback.eventType

    override fun getParams(extra: Any?): MutableMap<String, Any> {
        val aid = aweme?.aid.atLeastEmptyString() // 本页播放视频aweme_id
        val authorId = aweme?.authorUid.atLeastEmptyString() // 本页播放视频作者uid
        val awemeType = aweme?.awemeType?.toString().atLeastEmptyString()
        val ceContentSubtype = aweme?.seriesInfo?.contentSubType?.toString() ?: ""
        val briefData = aweme?.getBrief()

        // For example, a playlet aweme whose getBrief() is non-null is reported as "long_video",
        // not "playlet".
        val businessType = if (PlayletHelper.isPlaylet(aweme) && (aweme == null || briefData == null)) {
            "playlet"
        } else if (LongVideoHelper.isLongVideo(aweme) || briefData != null) {
            "long_video"
        } else {
            ""
        }

        // enter_from comes from the callback's eventType, and the tracker block below is kept from
        // replacing it.
        val params = mutableMapOf<String, Any>(
            "group_id" to aid,
            "author_id" to authorId,
            "aweme_type" to awemeType,
            "enter_from" to eventType,
            "ce_content_subtype" to ceContentSubtype,
            "business_type" to businessType
        )

        if (PlayletHelper.isPlaylet(aweme)) {
            val trackParams = getEventV3WithTrackerParams(eventType, "", emptyMap(), aweme)
            if (trackParams is HashMap<*, *>) {
                if (trackParams.hasKey("enter_from")) {
                    // Without this removal, putAll would overwrite the enter_from set in the base
                    // map with the tracker's value.
                    trackParams.removeKey("enter_from")
                }
            }
            trackParams?.let { params.putAll(it) }
        }

        // Album and episode fields fall back to empty strings when the brief or its nested info is
        // null.
        if (LongVideoHelper.isLongVideo(aweme) || briefData != null) {
            params.put("from_episode_id", briefData?.episodeInfo?.episodeId.atLeastEmptyString())
            params.put("from_album_id", briefData?.albumInfo?.albumId.atLeastEmptyString())
            params.put("from_ysz_cid", briefData?.albumInfo?.compassId.atLeastEmptyString())
            params.put("from_ysz_name", briefData?.albumInfo?.title.atLeastEmptyString())
            params.put("from_ysz_type", briefData?.albumInfo?.albumType.atLeastEmptyString())
        }

        if (AiSummaryAbConfig.isEnabled()) {
            // isAiSummaryEnabled also checks the filter and AB config, so the flag needs all three
            // to pass.
            params["is_show_ai_summary"] = AiSummaryUtils.isAiSummaryEnabled(aweme).toIntString()
        }
        return params
    }

}
