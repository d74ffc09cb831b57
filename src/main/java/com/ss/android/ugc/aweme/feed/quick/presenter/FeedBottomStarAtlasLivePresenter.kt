/*
 * Fills a feed bottom bar that leads to a live room for a star-atlas video, reports shows and
 * clicks, and opens the room on demand. Binding, logging and navigation all read the current
 * `mAweme`, mainly `starAtlasInfo.barStruct`. Analytics calls also use `videoItemParams` and skip
 * it when it is not initialized. For ad videos, `onBarShow` and `onBarClick` also send ad events
 * built by `getLogParams`. The companion's `getEventTypeWithAd` gives show, click and room entry
 * one shared event type.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.ss.android.ugc.aweme.ad.log.AdAppendLogUtils
import com.ss.android.ugc.aweme.app.services.CommerceService
import com.ss.android.ugc.aweme.constants.BottomBarName
import com.ss.android.ugc.aweme.feed.FeedLiveServiceUtils
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.ui.tryCatch
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.util.BottomBarRelatedBuriedPointUtil
import app.model.LiveBarConfig
import org.json.JSONObject

class FeedBottomStarAtlasLivePresenter: FeedBottomBasePresenter() {
    override fun adjustIconSize() {
        setIconSize(16f, 16f)
    }
    override fun getLayoutId(): Int {
        return 2131100027
    }

    override fun isBarEnabled(): Boolean {
        return true
    }

    override fun isBarVisible(): Boolean {
        return true
    }

    override fun onAsyncBind(model: QModel, view: View) {
        // When `liveDesc` is null or empty, this returns before `super.onAsyncBind`, so neither
        // the base binding nor the view setup below runs for this aweme.
        if (mAweme?.starAtlasInfo?.barStruct?.liveDesc.isNullOrEmpty()) {
            return
        }
        super.onAsyncBind(model, view)
        // Sets two icons, hides two views and shows the text view that carries `liveDesc`; the
        // view order does not matter here.
        query.find(2131380550)
            .setImageRes(2131233790)
        query.find(2131370419)
            .setImageRes(2131234203)
        query.find(2131370439)
            .visibility(View.GONE)
        query.find(2131365037)
            .visibility(View.GONE)
        query.find(2131380556)
            .visibility(View.VISIBLE)
        query.find(2131380556)
            .setText(mAweme?.starAtlasInfo?.barStruct?.liveDesc)
    }

    override fun onBarShow() {
        // The generic bar show event always goes out (subject to the `videoItemParams` guard),
        // while the ad event is sent only when `mAweme.ad` is true; a null aweme counts as not an
        // ad.
        reportBarEvent(isShow = true)
        if (mAweme?.ad == true) {
            CommerceService.getService().logAdEvent(
                AwemeRawAdExtensions.getAwemeRawAd(mAweme)?.creativeId,
                getLogParams(),
                "othershow",
                "bar",
                AwemeRawAdExtensions.getAwemeRawAd(mAweme)?.logExtra
            )
        }
    }

    /**
     * Builds the ad log map: `room_id` is -1 when the live data has no readable id, and
     * `anchor_id` is "" when `userId` is null. The star-atlas extras are merged last with
     * `putAll`, so any same-named key in them replaces these two values.
     */
    fun getLogParams(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["room_id"] = getRoomId()
        map["anchor_id"] = getAnchorId()
        AdAppendLogUtils.getInstance().getStarAtlasLogParams(mAweme)?.let { extra -> map.putAll(extra) }
        return map
    }

    override fun onBarClick() {
        // Reports the click before the ad work, so non-ad videos still get the bar click event.
        reportBarEvent(false)
        if (mAweme?.ad == true) {
            // The raw ad is looked up once and reused for both the ad click log and the
            // click-tracking URL call.
            val rawAd = mAweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }
            val service = CommerceService.getService()
            service.logAdEvent(rawAd?.creativeId, getLogParams(), "click", "bar", rawAd?.logExtra)
            service.track("click", rawAd?.clickTrackUrlList, rawAd?.creativeId, rawAd?.logExtra)
        }
    }

    // The room id is read from the live data JSON; -1 when it is missing or malformed.
    fun getRoomId(): Long {
        return try {
            // A null `liveData` is parsed as an empty string. Any failure while parsing or reading
            // `id` falls into the catch below.
            val tokener = JSONTokenerGetter.get(mAweme?.starAtlasInfo?.barStruct?.liveData ?: "")
            JSONObjectProtectorUtils.getLong("id", JSONObject(tokener))
        } catch (ignored: Throwable) {
            -1L
        }
    }

    fun getAnchorId(): String {
        return mAweme?.starAtlasInfo?.barStruct?.userId ?: ""
    }

    override fun openLiveRoom(view: View) {
        // `videoItemParams` may not be set yet; checking first avoids reading it uninitialized,
        // and the event type then falls back to "".
        val currentEventType = if (isVideoItemParamsInitialized()) videoItemParams.eventType else ""
        val eventType = getEventTypeWithAd(currentEventType, mAweme?.ad == true)
        // Only the `homepage_follow` feed passes the aweme's feed position as `order`; every other
        // feed, or a null aweme, sends -1.
        val position = if (TextUtils.equals(currentEventType, "homepage_follow")) {
            mAweme?.awemePosition ?: -1
        } else {
            -1
        }

        val enterBundle = Bundle()
        enterBundle.putString("live.intent.extra.ENTER_AWEME_ID", mAweme?.aid)
        enterBundle.putString("enter_method", "video_point")
        enterBundle.putInt("order", position)
        enterBundle.putString("live.intent.extra.REQUEST_ID", mAweme?.requestIdP)

        // The live room is identified by this stand-alone `User`: uid from `barStruct.userId`,
        // room id parsed from `liveData`, and the raw `liveData` as room data.
        val user = User()
        user.uid = mAweme?.starAtlasInfo?.barStruct?.userId

        tryCatch {
            user.roomId = getRoomId()
        }

        user.roomData = mAweme?.starAtlasInfo?.barStruct?.liveData
        FeedLiveServiceUtils.startLiveRoom(qContext.context(), mAweme, user, eventType, enterBundle)
    }

    /**
     * Both branches do nothing while `videoItemParams` is uninitialized. The show event also sets
     * `enterMerge` and `previousPage`; the click event sets only `requestId`.
     */
    fun reportBarEvent(isShow: Boolean) {
        if (isShow) {
            if (isVideoItemParamsInitialized()) {
                BottomBarRelatedBuriedPointUtil.bottomBarShowEvent(
                    getEventTypeWithAd(videoItemParams.eventType, mAweme?.ad == true),
                    BottomBarName.STAR_ATLAS_LIVE.nameValue,
                    mAweme?.aid ?: "",
                    mAweme?.authorUid ?: ""
                ) {
                    requestId = mAweme?.requestIdP ?: ""
                    enterMerge = videoItemParams.eventType ?: ""
                    previousPage = videoItemParams.feedParam?.previousPage ?: ""
                }
            }
        } else {
            if (isVideoItemParamsInitialized()) {
                BottomBarRelatedBuriedPointUtil.bottomBarClickEvent(
                    getEventTypeWithAd(videoItemParams.eventType, mAweme?.ad == true),
                    BottomBarName.STAR_ATLAS_LIVE.nameValue,
                    mAweme?.aid ?: "",
                    mAweme?.authorUid ?: "") {
                    requestId = mAweme?.requestIdP ?: ""
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getEventTypeWithAd(eventType: String?, isAd: Boolean): String {
            // Example: with the config on, ("homepage_hot", true) gives
            // "homepage_hot_star_video_ad" and ("homepage_follow", false) gives "star_video". With
            // it off, the incoming type is returned unchanged, or "" for null.
            return if (LiveBarConfig.enabled.value) {
                val settingEventType: String
                if (TextUtils.equals(eventType, "homepage_hot")) {
                    settingEventType = "homepage_hot_star_video"
                } else {
                    settingEventType = "star_video"
                }
                if (isAd) "${settingEventType}_ad" else settingEventType
            } else {
                eventType ?: ""
            }
        }
    }
}
