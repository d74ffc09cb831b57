/*
 * Builds and sends analytics events for the anchor card attached to a feed video. The caller first
 * sets the mutable fields (the video, its entry source, the entrance and end-text views, the
 * app-download flag) and then calls logAnchorEvent for each show, break or click. Each call reads
 * creative and title data from the anchor's extra JSON and sends a general event through
 * MobClickHelper. For ad videos it also sends an ad log built by AdLogService. The only state kept
 * across calls is secondLineShowTime, which is recorded once and reused by later click events.
 */
package app.model

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.commercialize.utils.CommonAdDataBaseUtils
import com.ss.android.ugc.aweme.commercialize.utils.FeedAdDataBaseUtils
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.miniapp_api.model.MiniAppAnchorSubtitle
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import org.json.JSONObject

class AnchorEventLogger {
    /**
     * Milliseconds from baseTime until the second line first showed; zero means it has not been
     * recorded yet.
     */
    var secondLineShowTime: Long = 0L
    var aweme: Aweme? = null
    var enterFrom: String? = null
    var entranceView: View? = null
    var isAppDownload: Boolean = false
    var endTextView: View? = null

    /**
     * pair carries the second-line text and tag. eventName selects the extras on the general
     * event, while adLogName and refer select them on the ad log, so the two logs can carry
     * different fields. baseTime is a SystemClock.elapsedRealtime reading that every duration here
     * is measured from.
     */
    public fun logAnchorEvent(pair: Pair<String?, String?>, eventName: String, adLogName: String,refer: String,baseTime: Long, clickPosition: String? = null) {
        if (eventName == "anchor_second_line_show") {
            // Only the first second-line show is stored: with baseTime 1000 and the clock at 1450
            // it stores 450, and later show events keep reporting 450.
            if (secondLineShowTime == 0L) {
                secondLineShowTime = SystemClock.elapsedRealtime() - baseTime
            }
        }
        // A local copy of the mutable property, so the null and ad checks below stay valid while
        // the method reads it.
        val aweme = aweme
        var adTitleType = ""
        var cid = ""
        var anchorTitle = ""
        val awemeAnchor = aweme?.anchorInfo
        awemeAnchor?.extra?.let {
            if (it.isNotEmpty()){
                // runCatching swallows JSON or Gson failures; any value already assigned is kept
                // and the rest stay as empty strings, so the event is still sent.
                runCatching {
                    val extra = JSONObject(JSONTokenerGetter.get(it))
                    cid = extra.optString("creative_id", "")
                    // When the extra JSON has no creative id, the raw ad's id is used, but only
                    // for ad videos.
                    if (cid.isEmpty()) {
                        if (aweme != null && aweme.ad) {
                            val awemeRawAd = AwemeRawAdExtensions.getAwemeRawAd(aweme)
                            cid = atLeastEmptyString(awemeRawAd?.creativeIdStr)
                        }
                    }
                    // App-download anchors take their title from the JSON app_name; all others use
                    // the anchor's own title.
                    if (isAppDownload) {
                        anchorTitle = extra.optString("app_name","")
                    } else {
                        anchorTitle = atLeastEmptyString(aweme?.anchorInfo?.title)
                    }
                    // The same string is parsed again to reach its nested "extra" object, which
                    // holds the subtitle and title-type data.
                    val extraJsonObject = JSONObject(JSONTokenerGetter.get(it)).optJSONObject("extra")
                    // For anchor type 4 the type is built from the subtitle JSON as
                    // "first,second". If sub_title is empty or missing, both parts are null and
                    // the text is "null,null".
                    adTitleType = if (aweme?.anchorInfo?.type == 4) {
                        val subTitle = extraJsonObject?.optString("sub_title", "")
                        val miniAppAnchorSubtitle = if (subTitle.isNullOrEmpty()) {
                             null
                        } else {
                            GsonUtil.fromJson<MiniAppAnchorSubtitle>(subTitle, MiniAppAnchorSubtitle::class.java)
                        }
                        "${miniAppAnchorSubtitle?.getFirstTextType()},${miniAppAnchorSubtitle?.getSecondTextType()}"
                    } else {
                        atLeastEmptyString(extraJsonObject?.optString("ad_title_type"))
                    }
                }
            }
        }
        val eventMap = EventMapBuilder.newBuilder()
        eventMap.appendParam("anchor_id", aweme?.anchorInfo?.id?:"")//锚点id
        eventMap.appendParam("anchor_title", anchorTitle)//锚点标题
        eventMap.appendParam("anchor_title_tag", aweme?.anchorInfo?.titleTag?:"")//锚点标签
        eventMap.appendParam("author_id",aweme?.authorUid?:"")//作者id
        eventMap.appendParam("aweme_type", aweme?.awemeType)//视频类型
        eventMap.appendParam("cid", cid)//creative_id
        eventMap.appendParam("enter_from", enterFrom)//进入来源
        eventMap.appendParam("group_id", aweme?.aid?: "")//视频id
        val feedAdDataBaseUtils = FeedAdDataBaseUtils.Companion
        // The dou_plus check runs first, so such an ad reports "dou_plus" even if isAd also holds.
        eventMap.appendParam(
            "is_ad_channel",
            if (feedAdDataBaseUtils.isDouPlusAd(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) })) {
                "dou_plus"
            } else if (feedAdDataBaseUtils.isAd(aweme)) {
                "effective_ad"
            } else {
                "natural"
            }
        )
        eventMap.appendParam("is_from_ad", CommonAdDataBaseUtils.getAdCategory(aweme).toString())
        // This is true whenever the anchor has any icon object at all.
        val isDynamicIcon = aweme?.anchorInfo?.icon != null
        eventMap.appendParam("has_dynamic_icon", isDynamicIcon)//是否是动态icon
        eventMap.appendParam("anchor_second_text", pair.first?:"")//UI文案
        eventMap.appendParam("anchor_second_tag", pair.second?:"")//UI标签
        // End text is logged only while its view is visible; a view that is not a TextView appends
        // null.
        if (endTextView?.visibility == View.VISIBLE) endTextView?.let {
            eventMap.appendParam("anchor_end_text", (it as? TextView)?.text)//组件文案 结束文案
        }
        eventMap.appendParam("anchor_second_text_type", adTitleType)// 组件文案类型
        if (aweme != null && aweme.ad) {
            val awemeRawAd = AwemeRawAdExtensions.getAwemeRawAd(aweme)
            if (awemeRawAd != null) {
                // is_soft_ad is the inverse of isHardAd: a hard ad gives "0".
                eventMap.appendParam("is_soft_ad", if (!awemeRawAd.isHardAd) "1" else "0")
                eventMap.appendParam("is_double_stock", if (!awemeRawAd.isDoubleStock) "0" else "1")
            }
        }
        if (eventName == "anchor_second_line_show") eventMap.appendParam("double_line_time", secondLineShowTime)// 第二行文案耗时
        if (eventName == "anchor_break") eventMap.appendParam("anchor_break_time", SystemClock.elapsedRealtime() - baseTime)// 锚点卡片耗时
        if (eventName == "anchor_entrance_click"){// 锚点组件点击
            // The second line counts as shown only when the entrance view is fully opaque and
            // visible; a null view gives 0.
            val isDoubleLine = entranceView?.alpha == 1.0f && entranceView?.visibility == View.VISIBLE
            eventMap.appendParam("is_double_line", if (isDoubleLine) 1 else 0)
            if (clickPosition != null) eventMap.appendParam("click_position", clickPosition)// 点击位置
            if (isDoubleLine) eventMap.appendParam("double_line_time", secondLineShowTime)// 第2行显示时长
            // Measured at logging time, for example a click 3200 ms after baseTime logs 3200.
            eventMap.appendParam("click_time", SystemClock.elapsedRealtime() - baseTime)// 点击时长
        }
        MobClickHelper.onEventV3(eventName, eventMap.builder())
        // The ad log is sent only for ad videos, after the general event.
        if (aweme != null) {
            if (aweme.ad) {
                aweme?.let {
                    val innerAdLog = AdLogService.getInstance().buildAdLog("anchor", adLogName, AwemeRawAdExtensions.getAwemeRawAd(it), null)
                    innerAdLog.appendParam("refer", refer)
                    innerAdLog.appendExtraDataParam("anchor_id", it.anchorInfo?.id?:"")
                    innerAdLog.appendExtraDataParam("author_id",it.authorUid?:"")
                    innerAdLog.appendExtraDataParam("enter_from", enterFrom)
                    innerAdLog.appendExtraDataParam("group_id", it.aid?: "")
                    innerAdLog.appendExtraDataParam("original_anchor_type", it.anchorInfo?.type?:"")
                    innerAdLog.appendExtraDataParam("stock_type", AwemeRawAdExtensions.getAwemeRawAd(it)?.stock_type)
                    innerAdLog.appendExtraDataParam("has_dynamic_icon", isDynamicIcon)
                    innerAdLog.appendExtraDataParam("anchor_second_text", pair.first?: "")
                    innerAdLog.appendExtraDataParam("anchor_second_tag", pair.second?: "")
                    innerAdLog.appendExtraDataParam("anchor_title", anchorTitle)
                    if (endTextView?.visibility == View.VISIBLE) endTextView?.let {
                        innerAdLog.appendExtraDataParam("anchor_end_text", (it as? TextView)?.text)
                    }
                    innerAdLog.appendExtraDataParam("anchor_second_text_type", adTitleType)
                    // The ad log is keyed on adLogName and refer, not on eventName, so
                    // double_line_time is attached only for "othershow" with refer "second_text".
                    if (adLogName == "othershow" && refer == "second_text") innerAdLog.appendExtraDataParam("double_line_time", this.secondLineShowTime)// 第二行文案耗时
                    if (adLogName == "anchor_break") innerAdLog.appendExtraDataParam("anchor_break_time", SystemClock.elapsedRealtime() - baseTime)
                    // This repeats the click fields of the general event, but only when adLogName
                    // is "anchor_ad_entrance_click".
                    if (adLogName == "anchor_ad_entrance_click"){
                        val isDoubleLine = entranceView?.alpha == 1.0f && entranceView?.visibility == View.VISIBLE
                        innerAdLog.appendExtraDataParam("is_double_line", if (isDoubleLine) 1 else 0)
                        if (clickPosition != null) innerAdLog.appendExtraDataParam("click_position", clickPosition)// 点击位置
                        if (isDoubleLine) innerAdLog.appendExtraDataParam("double_line_time", secondLineShowTime)// 第2行显示时长
                        innerAdLog.appendExtraDataParam("click_time", SystemClock.elapsedRealtime() - baseTime)// 点击时长
                    }

                    innerAdLog.send()
                }
            }
        }
    }
}
