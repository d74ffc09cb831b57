/*
 * Builds and posts the analytics events for the related-search bar shown above comments, plus the
 * ad log for that bar on ad videos. The show and click senders fill one event chain from the video
 * and the search struct, classify the bar through getRelatedSearchType, and tag it through
 * getSpecialTypeTag and getExperQueryTag. Those tag helpers read flags from the struct's values
 * JSON. For Qishui videos, each word event is followed by a music event that carries the
 * meta_song_id read by extractMetaSongId. The object keeps no state, so the calls can be made in
 * any order.
 */
package app.model

import android.view.View
import com.bytedance.android.btm.api.BtmSDK
import com.bytedance.android.btm.api.model.PageFinder
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.aweme.comment.model.RelatedSearchViewStruct
import com.ss.android.ugc.aweme.comment.statistics.ICommentTrackNode
import com.ss.android.ugc.aweme.commercialize.service.CommercializeServiceUtils
import com.ss.android.ugc.aweme.dsp.IDspBaseHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.search.comment.mob.event.TrendingMusicClickEvent
import com.ss.android.ugc.aweme.search.comment.mob.event.TrendingMusicShowEvent
import com.ss.android.ugc.aweme.search.mob.TrendingWordsClickMobEvent
import com.ss.android.ugc.aweme.search.mob.TrendingWordsShowMobEvent
import org.json.JSONObject

object RelatedSearchHelper {

    @JvmStatic
    fun sendTrendingWordShow(aweme: Aweme, relatedSearchStruct: RelatedSearchViewStruct, searchId: String, position: Int, commentParams: Map<String, Any>?, view: View?, commentTrackNode: ICommentTrackNode?) {
        // Prefer the id of the word at the given position when the struct carries a word list
        var eventPosition = relatedSearchStruct.wordId
        // The elvis binds before the comparison, so a null list counts as size 0 and keeps the
        // struct-level id. With 3 words, position 2 takes words[2].wordId and position 3 falls
        // back.
        if (relatedSearchStruct.words?.size ?: 0 > position) {
            eventPosition = relatedSearchStruct.words?.get(position)?.wordId
        }
        // The tag helpers parse the values JSON separately, so it is parsed twice per event. A
        // missing, empty or malformed JSON gives null tags rather than an exception.
        TrendingWordsShowMobEvent()
            .setReportParams(BtmSDK.createReportParams("a1128.b3565.c88666.d0686621", PageFinder.via(view)))
            .setRelatedSearchType(getRelatedSearchType(aweme))
            .setKeyword(relatedSearchStruct.keyword)
            .setWordPosition(position)
            .setWordId(eventPosition)
            .setSearchId(searchId)
            .setGroupId(aweme.aid)
            .setSpecialType(getSpecialTypeTag(relatedSearchStruct.getValuesJson()))
            .setExperQueryTag(getExperQueryTag(relatedSearchStruct.getValuesJson()))
            .appendExtraParams(commentParams)
            .fillCommonParams()
            .also { it.commentTrackNode = commentTrackNode }
            .apply {
                // This is applied after fillCommonParams, so enter_from is the last field set on
                // the event before post.
                if (AppContextManager.isVideoDetailMode()) {
                    setEnterFrom("video_detail")
                }
            }.post()
        // The music show event is posted only after the word show event, and sendTrendingMusicShow
        // skips it for videos that are not Qishui.
        sendTrendingMusicShow(aweme, relatedSearchStruct, view)
    }

    @JvmStatic
    fun sendTrendingWordClick(aweme: Aweme, relatedSearchStruct: RelatedSearchViewStruct, searchId: String, position: Int, commentParams: Map<String, Any>?, view: View?, commentTrackNode: ICommentTrackNode?) {
        // Prefer the id of the word at the given position when the struct carries a word list
        var eventPosition = relatedSearchStruct.wordId
        if (relatedSearchStruct.words?.size ?: 0 > position) {
            eventPosition = relatedSearchStruct.words?.get(position)?.wordId
        }
        TrendingWordsClickMobEvent()
            .setReportParams(BtmSDK.createReportParams("a1128.b3565.c88666.d0686621", PageFinder.via(view)))
            .setRelatedSearchType(getRelatedSearchType(aweme))
            .setKeyword(relatedSearchStruct.keyword)
            .setWordPosition(position)
            .setWordId(eventPosition)
            .setSearchId(searchId)
            .setGroupId(aweme.aid)
            .setSpecialType(getSpecialTypeTag(relatedSearchStruct.getValuesJson()))
            .setExperQueryTag(getExperQueryTag(relatedSearchStruct.getValuesJson()))
            .appendExtraParams(commentParams)
            .fillCommonParams()
            .also { it.commentTrackNode = commentTrackNode }
            .apply {
                if (AppContextManager.isVideoDetailMode()) {
                    setEnterFrom("video_detail")
                }
            }.post()
        // This mirrors sendTrendingMusicShow inline for the click. It runs after the word click
        // has been posted.
        if (QishuiAwemeChecker.isQishuiAweme(aweme)) {
            // The installed check becomes the string "1" or "0" for the is_install_luna param.
            val luna = if (ServiceManager.get().getService(IDspBaseHelper::class.java).isLunaInstalled(false)) "1" else "0"
            TrendingMusicClickEvent().setReportParams(BtmSDK.createReportParams("a1128.b3565.c88666.d0686621", PageFinder.via(view))).appendParam("group_id", aweme.groupIdForMob ?: "").appendParam("music_id", aweme.music?.mid ?: "").appendParam("is_install_luna", luna).appendParam("meta_song_id", extractMetaSongId(relatedSearchStruct)).appendParam("is_related_bar", "1").post()
        }
    }

    @JvmStatic
    fun sendTrendingMusicShow(aweme: Aweme?, relatedSearchStruct: RelatedSearchViewStruct, view: View?) {
        // The video may be null here. The group_id and music_id params then fall back to empty
        // strings, and the check below decides whether anything is posted.
        if (QishuiAwemeChecker.isQishuiAweme(aweme)) {
            val luna = if (ServiceManager.get().getService(IDspBaseHelper::class.java).isLunaInstalled(false)) "1" else "0"
            TrendingMusicShowEvent().setReportParams(BtmSDK.createReportParams("a1128.b3565.c88666.d0686621", PageFinder.via(view))).appendParam("group_id", aweme?.groupIdForMob ?: "").appendParam("music_id", aweme?.music?.mid ?: "").appendParam("is_install_luna", luna).appendParam("meta_song_id", extractMetaSongId(relatedSearchStruct)).appendParam("is_related_bar", "1").post()
        }
    }

    @JvmStatic
    fun getRelatedSearchType(aweme: Aweme): String {
        val eventType = "comment_related_search"
        // The checks run in priority order: an ad with search ad type 1, then Qishui, then AI
        // search, then the default. An ad with any other search ad type falls through to the later
        // checks.
        if (aweme.getAd()) {
            val awemeRawAd = AwemeRawAdExtensions.getAwemeRawAd(aweme)
            if (awemeRawAd != null && awemeRawAd.getSearchAdType() == 1) {
                return "ad_comment_related_search_zhongcao"
            }
        }
        if (QishuiAwemeChecker.isQishuiAweme(aweme)) {
            return "comment_related_search_qishui"
        }
        // Only the first word of the first suggestion whose scene is comment_top_rec is tested. If
        // there is no such suggestion, no first word, or a null info, the result is the default
        // type.
        val suggestWordInfo = aweme.suggestWords?.suggestWords?.find { it?.scene == "comment_top_rec" }
        if (suggestWordInfo?.words?.firstOrNull()?.info?.let { AiSearchChecker.isAiSearch(it) } == true) {
            return "comment_related_search_ai_search"
        }
        return eventType
    }

    @JvmStatic
    fun getExperQueryTag(valuesJson: String?): String? {
        if (valuesJson == null || valuesJson.isEmpty()) {
            return null
        }
        val type = try {
            // optString returns an empty string when the key is absent, so a missing tag ends in
            // the else branch below, the same as a parse failure.
            JSONObject(JSONTokenerGetter.get(valuesJson)).optString("exper_query_tag")
        } catch (e: Throwable) {
            null
        }
        // Each of the three experiment values collapses to marketing_tag, and every other value
        // gives null.
        return when (type) {
            "comment_top_sub_icon_exp", "comment_top_sub_text_exp", "comment_top_sub_goods_exp" -> "marketing_tag"
            else -> null
        }
    }

    @JvmStatic
    fun getSpecialTypeTag(valuesJson: String?): String? {
        if (valuesJson == null || valuesJson.isEmpty()) {
            return null
        }
        val type = try {
            // This uses the same parsing and fallback as getExperQueryTag, but reads the
            // special_type key.
            JSONObject(JSONTokenerGetter.get(valuesJson)).optString("special_type")
        } catch (e: Throwable) {
            null
        }
        // Each of the three special types maps to marketing_tag, and anything else gives null.
        return when (type) {
            "comment_top_sub_icon", "comment_top_sub_text", "comment_top_sub_goods" -> "marketing_tag"
            else -> null
        }
    }

    @JvmStatic
    fun sendAdRelatedSearchLog(aweme: Aweme, relatedSearchStruct: RelatedSearchViewStruct, showOrClick: Boolean) {
        // Non-ad videos log nothing. Note that true for showOrClick sends otherclick and false
        // sends othershow.
        if (aweme.getAd()) {
            // aweme_dou_plus is 1 unless the raw ad is a hard ad
            CommercializeServiceUtils.getLogService().onAdEventWithRefer("draw_ad", if (showOrClick) "otherclick" else "othershow", AwemeRawAdExtensions.getAwemeRawAd(aweme), "comments_top_search").appendExtraDataParam("aweme_dou_plus", if (AwemeRawAdExtensions.getAwemeRawAd(aweme)?.isHardAd() != true) 1 else 0).appendExtraDataParam("keyword", relatedSearchStruct.keyword).send()
        }
    }

    @JvmStatic
    fun extractMetaSongId(relatedSearchStruct: RelatedSearchViewStruct): String {
        // The result is never null: a null values JSON, a parse error or a missing key all yield
        // an empty string.
        val valuesJson = relatedSearchStruct.getValuesJson() ?: return ""
        return (try {
            JSONObject(JSONTokenerGetter.get(valuesJson)).optString("meta_song_id", "")
        } catch (e: Throwable) {
            ""
        })
    }
}
