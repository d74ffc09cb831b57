package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.DiggActionType
import X.EventJobBuilder
import X.LikeEventCallback
import X.PoiUgcItem
import X.PoiUgcModel
import X.RateDiggHintState
import X.SharedEventCallback
import X.StringUtils
import X.TextLinkSpan
import X.TextRange
import X.UgcFeedViewContract
import X.RxUtils
import X.DiggSubscriber
import X.TextLinkConfig
import Y.DiggErrorConsumer

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.commerce.base.dimens.DimensUtilKt
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.aha.util.hardware.VibrateUtils
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.router.SmartRouter
import com.google.gson.JsonObject
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.rate.api.PoiCommentDiggApi
import com.ss.android.ugc.aweme.poi.ugc.ui.RatePhotosView
import com.ss.android.ugc.aweme.services.RetrofitService
import com.ss.android.ugc.lifeservices.R

class PoiUgcFlowFeedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0,
) : BaseDitoView<PoiUgcModel>(context, attributeSet, i), UgcFeedViewContract {

    var containerLayout: LinearLayout? = null

    var tagView: PoiUgcCellTagView? = null

    var descriptionView: DuxTextView? = null

    var poiBundle: PoiBundle? = null

    fun buildDishClickParams(ti: PoiUgcItem, rank: Int): JsonObject {
        return JsonObject().apply {
            // With no bundle, every field in this block is sent as an empty string.
            poiBundle.run {
                addProperty("poi_enter_id", this?.enterId ?: "")
                addProperty("enter_from", this?.ugcMobParams?.get("enter_from") as? String ?: "")
                addProperty("enter_method", "click_subtitle_dish")
                addProperty("page_name", this?.ugcMobParams?.get("page_name") as? String ?: "")
                addProperty("poi_id", this?.poiId ?: "")
                addProperty(
                    "poi_backend_type",
                    this?.ugcMobParams?.get("poi_backend_type") as? String ?: "",
                )
                addProperty(
                    "poi_device_samecity",
                    this?.ugcMobParams?.get("poi_device_samecity") as? String ?: "",
                )
                addProperty(
                    "poi_enter_page",
                    this?.ugcMobParams?.get("poi_enter_page") as? String ?: "",
                )
                addProperty(
                    "poi_enter_method",
                    this?.ugcMobParams?.get("poi_enter_method") as? String ?: "",
                )
            }
            addProperty("tab_name", "comment_dish")
            addProperty("content_rank_index", rank)
            addProperty("rate_id", ti.getRateId().toString())
            // Carries the same value as "enter_from" above.
            addProperty(
                "previous_enter_from",
                poiBundle?.ugcMobParams?.get("enter_from") as? String ?: "",
            )
        }
    }

    fun sendCloseHintEvent(disappearType: String, commentPicStatus: String?) {
        // The flag is shared state, so this event is sent at most once across all views until it
        // is reset elsewhere.
        if (RateDiggHintState.isCloseHintSent) {
            return
        }

        val record = buildEventParams(model?.getData() as PoiUgcItem?)
        record.appendParam("disappear_type", disappearType)

        val hintRate = RateDiggHintState.hintRate
        // Hint fields are added only when a hint rate exists; otherwise just the disappear type is
        // sent.
        if (hintRate != null) {
            val ti = model?.getData() as PoiUgcItem?
            record.appendParam(
                "is_hint_rate",
                if (ti?.getRateId() == hintRate.getRateId()) "1" else "0",
            )
            record.appendParam("hint_rate_id", hintRate.getRateId().toString())
            record.appendParam(
                "hint_rate_author_id",
                hintRate.getUserInfo()?.getUserStruct()?.getUserId() ?: "",
            )
            // Reported as 1-based: scene index 0 becomes "1"; a missing index also counts as 0.
            record.appendParam(
                "hint_rate_order",
                ((getSceneIndex(model?.getData() as PoiUgcItem?) ?: 0) + 1).toString(),
            )
            if (StringUtils.isNotEmpty(commentPicStatus)) {
                record.appendParam("comment_pic_status", commentPicStatus)
            }

            if (StringUtils.isNotEmpty(RateDiggHintState.hintCommentStatus)) {
                record.appendParam("hint_comment_status", RateDiggHintState.hintCommentStatus ?: "")
            }
        }

        ETKit.sendEvent("close_poi_comment_click_hint", record.builder())
        // 保证只发一次
        RateDiggHintState.isCloseHintSent = true
    }

    fun onAuthorHeadClick(context: Context, ti: PoiUgcItem) {
        EventJobBuilder().create()
            .withCallback(SharedEventCallback(this))
            .send(
                "click_poi_comment_author_head",
                buildEventParams(model?.getData() as PoiUgcItem?).builder(),
            )

        // A null schema gives null, not false, so this event is sent only when a schema exists and
        // lacks that marker.
        if (ti.getUserInfo()?.getSchema()?.contains("poi_lynx_comment_center") == false) {
            ETKit.sendEvent(
                "enter_personal_detail",
                EventMapBuilder.newBuilder()
                    .appendParam("enter_from", "poi_page")
                    .appendParam("enter_method", "click_head")
                    .appendParam("poi_enter_id", poiBundle?.enterId)
                    .builder(),
            )
        }

        // Anonymous authors get a toast and no navigation; the click event above is still sent.
        if (ti.isAnonymous()) {
            DmtToast.makeNeutralToast(context, R.string.awp)
                .show()
        } else {
            // With no user info nothing opens.
            val userInfo = ti.getUserInfo() ?: return
            val poiEnterId = poiBundle?.enterId ?: ""
            // Each parameter falls back to an empty string when the bundle or the value is missing
            // or not a String.
            val builder = Uri.parse(userInfo.getSchema()).buildUpon()
                .appendQueryParameter("poi_enter_id", poiEnterId)
                .appendQueryParameter(
                    "poi_enter_page",
                    poiBundle?.ugcMobParams?.get("poi_enter_page") as? String ?: "",
                )
                .appendQueryParameter(
                    "enter_from_merge",
                    poiBundle?.ugcMobParams?.get("enter_from_merge") as? String ?: "",
                )
                .appendQueryParameter(
                    "personal_enter_page",
                    poiBundle?.ugcMobParams?.get("personal_enter_page") as? String ?: "",
                )
                .appendQueryParameter(
                    "poi_enter_method",
                    poiBundle?.ugcMobParams?.get("poi_enter_method") as? String ?: "",
                )
                .appendQueryParameter(
                    "personal_enter_method",
                    poiBundle?.ugcMobParams?.get("personal_enter_method") as? String ?: "",
                )
                .appendQueryParameter(
                    "enter_from",
                    poiBundle?.ugcMobParams?.get("enter_from") as? String ?: "",
                )

            SmartRouter.buildRoute(context, builder.build().toString())
                .open()
        }
    }

    /**
     * 点赞/点踩响应后更新feed展示，同步 has_content_digged_by_request_user/has_content_buried_by_request_user/digged_count 到节点数据
     */
    fun updateRateState(ti: PoiUgcItem, zu: DiggActionType) {
        // Writes go to both the node's JSON and the data item so later reads of either agree with
        // the response.
        try {
            (model as? PoiUgcModel)?.getNode()?.getExtraData()?.getJsonData()
                ?.addProperty("has_content_digged_by_request_user", ti.isDigged())
            (model as? PoiUgcModel)?.getNode()?.getExtraData()?.getJsonData()
                ?.addProperty("has_content_buried_by_request_user", ti.isBuried())
            (model as? PoiUgcModel)?.getNode()?.getExtraData()?.getJsonData()
                ?.addProperty("digged_count", ti.getDiggCount())
            ((model as? PoiUgcModel)?.getData() as PoiUgcItem?)?.setDigged(ti.isDigged())
            ((model as? PoiUgcModel)?.getData() as PoiUgcItem?)?.setBuried(ti.isBuried())
            ((model as? PoiUgcModel)?.getData() as PoiUgcItem?)?.setDiggCount(ti.getDiggCount())
            ((model as? PoiUgcModel)?.getData() as PoiUgcItem?)?.let {
                // A missing scene index is treated as 0.
                bindDiggState(
                    it,
                    getSceneIndex(
                        (model as? PoiUgcModel)?.getData() as PoiUgcItem?,
                    ) ?: 0,
                    zu,
                )
                (findCachedView(R.id.glz) as RatePhotosView?)?.decorateView?.onDiggChanged(zu)
            }

            // Any exception is swallowed, so a failure part-way leaves the earlier writes in
            // place.
            updateTreeNodes(ti)
        } catch (e: Exception) {
            // Fail safe. Just suppress exception.
        }
    }

    fun createTagSpan(
        s: String,
        bl: TextRange,
        model: UrlModel?,
    ): TextLinkSpan {
        // Only the first URL is used; a null model gives no icon, but a present empty list throws.
        val foodImage = model?.urlList?.get(0)
        // The cast assumes the content view exists and is a TextView; otherwise it throws.
        val textView = findCachedView(R.id.content) as TextView
        val linkConfig = TextLinkConfig().apply {
            textColor = Color.parseColor("#04498D")
            backgroundColor = Color.TRANSPARENT
            iconUrl = foodImage
            iconWidth = DimensUtilKt.getDp(14)
            iconHeight = DimensUtilKt.getDp(14)
            iconLeftMargin = DimensUtilKt.getDp(4)
            iconRightMargin = DimensUtilKt.getDp(4)
            iconPadding = DimensUtilKt.getDp(4)
        }
        // The dish id travels with the span so a click can identify which dish was tapped.
        val extras = mutableMapOf(
            "recFoodId" to bl.getId(),
        )
        return TextLinkSpan(textView, s, linkConfig, extras)
    }

    fun sendLikeEvent(rankDigg: Int, label: String, commentPicStatus: String?) {
        val params = buildEventParams(model?.getData() as PoiUgcItem?).apply {
            // 1、3 为点赞/点踩，2、4 为取消
            appendParam(
                "click_type",
                if (rankDigg != 1 && rankDigg != 3) "cancel" else "like",
            )

            this.appendParam("if_dislike_exist", 1)
            this.appendParam("comment_pic_status", commentPicStatus)
            this.appendParam(
                "is_hint_rate",
                if ((model?.getData() as PoiUgcItem?)?.getRateId() == RateDiggHintState.hintRate?.getRateId()) "1" else "0",
            )
            this.appendParam("is_first_click", if (RateDiggHintState.isFirstClick == true) "1" else "0")
        }
        EventJobBuilder().create()
            .withCallback(
                LikeEventCallback(
                    this,
                    when (rankDigg) {
                        1, 2 -> "like"
                        3, 4 -> "dislike"
                        else -> ""
                    },
                ),
            )
            .send(label, params.builder())
    }

    /**
     * @param commentPicStatus 评论图状态
     */
    fun toggleDigg(dig: Boolean, ti: PoiUgcItem, commentPicStatus: String?) {
        // Snapshot taken before any state change, so the error consumer gets the item as it was
        // before this tap.
        val rateV2BeforeChange = PoiUgcItem.copyOf(ti)
        val rankDigg: Int

        // 1: like, 2: cancel like, 3: dislike, 4: cancel dislike
        if (dig) {
            if (ti.isDigged()) {
                // if digged already, should cancel digg
                rankDigg = 2
            } else {
                rankDigg = 1
            }
        } else {
            if (ti.isBuried()) {
                // if bury already, should cancel bury
                rankDigg = 4
            } else {
                rankDigg = 3
            }
        }

        // Codes 3 and 4 are dislike actions; 1 and 2 are like actions.
        val labelButton = if (rankDigg != 1 && rankDigg != 2) {
            "click_poi_comment_dislike"
        } else {
            "click_poi_comment_like"
        }
        sendLikeEvent(rankDigg, labelButton, commentPicStatus)
        // Local state and the click event are updated before the request is made, so the feed
        // reacts at once; the response or error handlers receive the same code.
        updateDiggState(commentPicStatus, rankDigg, true, null)

        // Vibration only on a new like or dislike, never on a cancel.
        if (rankDigg == 1 || rankDigg == 3) {
            VibrateUtils.vibrate(20L)
        }

        // Without a rate id no request is sent, but the local update and event above have already
        // happened.
        val rateIdV2 = ti.getRateId() ?: return

        val api = RetrofitService.getInstance()
            .createNewRetrofit(CommonConstants.API_URL_PREFIX_SI)
            .create(PoiCommentDiggApi::class.java)
        val operation = api.diggUgcItem(
            rateIdV2,
            ti.getRateType(),
            rankDigg,
            poiBundle?.from ?: "",
            poiBundle?.poiId ?: "",
        )

        RxUtils.applySchedulers(operation)
            .subscribe(
                DiggSubscriber(rankDigg, this, ti, commentPicStatus, dig),
                DiggErrorConsumer(this, rankDigg, commentPicStatus, rateV2BeforeChange, 1),
            )
    }
}
