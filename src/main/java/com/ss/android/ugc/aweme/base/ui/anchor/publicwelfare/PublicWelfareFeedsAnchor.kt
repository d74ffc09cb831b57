/*
 * Binds and drives a feed anchor entrance. bind fills in the optional subtitle and parses the
 * anchor's extra JSON into extraParams. appendAnchorParams then adds extraParams to the show,
 * click and title-change analytics events. A click is throttled to one per two seconds. It then
 * either opens the anchor's lynxview popup, with state tracked by a PopupStateCallback, or hands
 * off to AnchorClickHelper. Dislike changes go out on the event bus only when the state actually
 * flips.
 */
package com.ss.android.ugc.aweme.base.ui.anchor.publicwelfare

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.model.AnchorClickHelper
import app.model.AnchorMobUtils
import app.model.BulletContainerConfig
import app.model.PopupFragmentFactory
import app.model.PopupStateCallback
import app.model.ViewUtils
import com.bytedance.ies.bullet.service.base.api.IBulletUILifecycleListener
import com.bytedance.ies.bullet.service.popup.ui.AbsPopupFragment
import com.google.gson.JsonSyntaxException
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.ui.anchor.BaseAnimateAnchor
import com.ss.android.ugc.aweme.commercialize.anchors.AnchorService
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.event.DislikeAwemeEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.LogPbBean
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.main.IMainActivity
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.GsonUtil
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import org.json.JSONObject

class PublicWelfareFeedsAnchor(group: ViewGroup, val activity: Activity?, val enterFrom: String?,
                               val videoItemParams: VideoItemParams?) : BaseAnimateAnchor(group) {
    /**
     * Builds the feed deep link only on first access. When enterFrom is "search_result", it also
     * adds the general-search enter_from and enter_method parameters.
     */
    val deferredValue = lazy {
        val builder = Uri.parse("aweme://feed").buildUpon()
            .appendQueryParameter("disableChannelLinkForTest", "0")
            .appendQueryParameter("channelLinkVersionKey", "B")
            .appendQueryParameter("feed_bubble_insert_version", "ADPatch")
            .appendQueryParameter("manual", "1")
            .appendQueryParameter("ad_patch_insert_card", "1")
            .appendQueryParameter("aweme_init_on_create", "1")
            .appendQueryParameter("feedVideoReuse", "1")
        if (enterFrom == "search_result") {
            builder.appendQueryParameter("enter_from", "general_search")
                .appendQueryParameter("enter_method", "synthetic_search_card")
        }
        builder.build().toString()
    }

    /**
     * Parsed from the anchor's extra JSON in bind and merged into every event map. It stays null
     * when that JSON is malformed.
     */
    var extraParams: HashMap<*, *>? = null
    /**
     * Time of the last handled click in milliseconds, which onClick uses for its two-second
     * throttle.
     */
    var lastClickTime = 0L
    var disliked = false

    override fun mobAnchorTitleChange() {
        // Carries only the shared anchor params, without the enter_from and log_pb that the show
        // and click events add.
        MobClickHelper.onEventV3("anchor_entrance_title_change", EventMapBuilder.newBuilder().apply { appendAnchorParams(this) }.builder())
    }

    override fun mobAnchorShowRealImpl() {
        MobClickHelper.onEventV3("anchor_entrance_show", EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom)
            .appendParam("log_pb", LogPbManager.getInstance().formatLogPb(LogPbBean().apply { imprId = aweme?.requestIdP }))
            .apply { appendAnchorParams(this) }
            .builder())
    }

    fun updateDislikeState(isDisliked: Boolean) {
        // Repeated calls with an unchanged state post nothing, so listeners see each transition
        // once.
        if (isDisliked == disliked)
            return
        disliked = isDisliked
        // The second argument is 1 for an IMainActivity host and 2 otherwise; the activity's hash
        // code, or 0 without one, tells hosts apart.
        EventBusWrapper.post(DislikeAwemeEvent(isDisliked, if (activity is IMainActivity) 1 else 2, 8, activity?.hashCode()?:0))
    }

    override fun mobAnchorClickRealImpl(value: Int?) {
        MobClickHelper.onEventV3("anchor_entrance_click", EventMapBuilder.newBuilder()
            .appendParam("enter_from", enterFrom)
            .appendParam("log_pb", LogPbManager.getInstance().formatLogPb(LogPbBean().apply { imprId = aweme?.requestIdP ?: "" }))
            .apply { appendAnchorParams(this) }
            .builder())
    }

    fun updateDescMargins(isShown: Boolean) {
        val params = mTvAnchorDesc?.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            // A shown subtitle gets a -4dp top and a 4dp bottom margin, and a hidden one gets
            // zero. Each value is turned into rounded pixels, so at density 3.0 it gives -12px and
            // 12px.
            params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isShown) -4f else 0f, ViewUtils.getAppResources().displayMetrics).roundToInt()
            params.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isShown) 4f else 0f, ViewUtils.getAppResources().displayMetrics).roundToInt()
            mTvAnchorDesc?.let {
                ViewUtils.setLayoutParams(it, params)
            }
        }
    }

    fun appendAnchorParams(eventMapBuilder: EventMapBuilder) {
        eventMapBuilder.appendParam("group_id", aweme?.aid ?: "")
        eventMapBuilder.appendParam("author_id", aweme?.authorUid ?: "")
        eventMapBuilder.appendParam("anchor_id", aweme?.anchorInfo?.id ?: "")
        eventMapBuilder.appendParam("anchor_title", aweme?.anchorInfo?.title ?: "")
        // The map is appended after the fixed group, author and anchor keys, and before the anchor
        // mob params.
        extraParams?.also { eventMapBuilder.appendParam(it) }
        AnchorMobUtils.appendMobParam(eventMapBuilder, anchorMobParams)
    }

    override fun onClick(view: View?) {
        // Example: with the last click at 10000 ms, a click at 11500 ms is dropped because 1500 <
        // 2000, while one at 12000 ms proceeds.
        if (System.currentTimeMillis() - lastClickTime < 2000L)
            return
        super.onClick(view)
        // Returning here skips the lastClickTime update, so the next click is not throttled.
        if (activity == null || aweme == null)
            return
        val enterFrom = this.enterFrom
        val aweme = aweme
        val openUrl = aweme?.anchorInfo?.openUrl
        if (openUrl != null) {
            val linkUri = Uri.parse(openUrl)
            // Both conditions must hold for the popup path: scale_video is "true" or "1", and the
            // URL uses the lynxview_popup scheme. Every other URL opens through AnchorClickHelper.
            val isPie = linkUri.getQueryParameter("scale_video").let { "true" == it || "1" == it }
            val isPopup = openUrl.startsWith("aweme://lynxview_popup")
            if (isPie && isPopup) {
                // 走弹层
                val linkUriWithFrom = linkUri.buildUpon().appendQueryParameter("enter_from", enterFrom
                    ?: "").build()
                // For a host that is not a FragmentActivity, nothing opens, yet the click still
                // counts for the throttle.
                if (activity is FragmentActivity) {
                    val config = BulletContainerConfig(activity, linkUriWithFrom, Bundle(), "default_bid")
                    val popupFragment = PopupFragmentFactory.create(config, IBulletUILifecycleListener.Base(), AbsPopupFragment::class.java)
                    val videoScaled = Ref.BooleanRef()
                    val popupOpened = Ref.BooleanRef()
                    val popupClosed = Ref.BooleanRef()
                    val popupHeight = config.popupHeight
                    val popupWidth = config.popupWidth
                    // Each click creates fresh BooleanRef flags shared with the callback, so no
                    // popup state carries over from an earlier popup.
                    popupFragment.setPopupCallback(PopupStateCallback(popupOpened, enterFrom, activity, videoScaled, popupWidth, popupHeight, this, popupClosed))
                    popupFragment.show(activity.supportFragmentManager, "BulletPopUp")
                }
            } else {
                AnchorClickHelper.openAnchor(AnchorService(), activity, aweme, enterFrom, null, 24)
            }
        }
        // This is reached even when openUrl is null, so a click that opened nothing still starts
        // the two-second window.
        lastClickTime = System.currentTimeMillis()

    }

    override fun bind(aweme: Aweme?, params: JSONObject?) {
        super.bind(aweme, params)
        val extraJson = aweme?.anchorInfo?.extra
        extraParams = null
        if (extraJson != null) {
            // extraParams is parsed only when extra is present. A null extra leaves it null, so no
            // map carries over from the previous bind.
            extraParams = try {
                GsonUtil.fromJson(extraJson, HashMap::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        // bindParams is read after super.bind, so the subtitle comes from the params just bound.
        val anchorSubTile = bindParams.optString("anchor_sub_title").takeIf { !TextUtils.isEmpty(it) }
        if (anchorSubTile != null) {
            mTvAnchorDesc?.text = anchorSubTile
            updateDescMargins(true)
            mTvAnchorDesc?.visibility = View.VISIBLE
        } else {
            mTvAnchorDesc?.visibility = View.GONE
            updateDescMargins(false)
            mTvAnchorDesc?.text = ""
        }
    }
}
