package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.CommentCountCalculator
import X.CommentType
import X.CoiCardView
import X.PoiAttachmentType
import X.PoiUgcFeedItem
import X.PoiUgcFlowModel
import X.PoiUgcMediaViewFactory
import X.PoiUgcSearchOption
import X.SubScoreExperiment
import X.ViewUtils2
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.commerce.base.dimens.dp
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.utils.setMargin
import com.ss.android.ugc.aweme.utils.toJSONString
import com.ss.android.ugc.effectmanager.common.utils.toMap
import com.ss.android.ugc.lifeservices.R
import org.json.JSONObject

class PoiUgcFlowFeedView() : BaseDitoView<PoiUgcFlowModel>(), CoiCardView {
    // Properties
    @JvmField
    var scrollView: HorizontalScrollView? = null
    @JvmField
    var container2: LinearLayout? = null
    @JvmField
    var avatarRow: LinearLayout? = null
    @JvmField
    var titleView: DmtTextView? = null
    @JvmField
    var tagView: PoiUgcCellTagView? = null
    @JvmField
    var descriptionView: DuxTextView? = null
    @JvmField
    var poiBundle: PoiBundle? = null
    @JvmField
    var config: SubScoreExperiment? = null
    @JvmField
    var maxCount: Int? = null

    fun bindTags(card: PoiUgcFeedItem) {
        val list = card.tags?.map { it.item }
        // Both rows are hidden and the container emptied first, so a rebound view never keeps the
        // previous card's tags or visibility.
        scrollView?.visibility = View.GONE
        tagView?.visibility = View.GONE
        container2?.let { ViewUtils2.clearChildren(it) }
        if (!list.isNullOrEmpty()) {
            scrollView?.visibility = View.VISIBLE
            tagView?.let {
                it.visibility = View.VISIBLE
                it.bindData(card.tags ?: emptyList(), buildEventParams(getModel()?.data).builder(), false)
            }
            container2?.let { container ->
                list.forEach {
                    // Null entries are skipped without adding a view.
                    it ?: return@forEach
                    // Image attachments get an image view; every other type gets a text view.
                    container.addView(if (it.type == PoiAttachmentType.IMAGE.value) PoiUgcMediaViewFactory.newImageView(getContext(), it, buildEventParams(getModel()?.data).builder()) else PoiUgcMediaViewFactory.newTextView(getContext(), it, buildEventParams(getModel()?.data).builder(), false))
                }
            }
        }
        if (config?.isHeaderEnabled == true) {
            val extraTop = if (!list.isNullOrEmpty()) 0 else 8.dp
            // Top margin is truncated. With 10.dp = 30 px, 30 * 0.88235295 = 26.47 becomes 26.
            // Without tags, 8.dp (24 px) is added, giving 50.
            avatarRow?.setMargin(5.dp, (10.dp * 0.88235295f).toInt() + extraTop, 16.dp, 0)
        }
        // Runs after the header block, so in compact mode this margin replaces the one set there
        // and drops the extra 8.dp.
        if (config?.isCompact == true) {
            avatarRow?.setMargin(5.dp, (10.dp * 0.88235295f).toInt(), 16.dp, 0)
            val subTags = card.subTags?.map { it.item }
            // Sub tags are shown only when the main tag list is null or empty.
            if (list.isNullOrEmpty() && !subTags.isNullOrEmpty()) {
                scrollView?.visibility = View.VISIBLE
                container2?.let { container ->
                    subTags.forEach {
                        it ?: return@forEach
                        container.addView(if (it.type == PoiAttachmentType.IMAGE.value) PoiUgcMediaViewFactory.newImageView(getContext(), it, buildEventParams(getModel()?.data).builder()) else PoiUgcMediaViewFactory.newTextView(getContext(), it, buildEventParams(getModel()?.data).builder(), false))
                    }
                }
                scrollView?.setMargin(0, 6.dp, 0, 0)
                tagView?.let {
                    it.visibility = View.VISIBLE
                    it.bindData(card.subTags ?: emptyList(), buildEventParams(getModel()?.data).builder(), false)
                    it.setMargin(0, 6.dp, 30.dp, 0)
                }
            } else {
                // Margins are reset here because a rebound view may still carry the sub-tag
                // margins.
                scrollView?.setMargin(0, 0, 0, 0)
                tagView?.setMargin(0, 0, 30.dp, 0)
            }
        }
    }

    fun buildEventParams(item: PoiUgcFeedItem?): EventMapBuilder {
        // Positions below maxCount are reported 1-based
        val order = if (maxCount != null) {
            // With maxCount 5, position 2 is reported as 3 but position 7 stays 7. A null position
            // yields null here, and the order key is skipped below.
            if ((getItemPosition(item) ?: 0) < maxCount!!) (getItemPosition(item) ?: 0) + 1 else getItemPosition(item)
        } else {
            (getItemPosition(item) ?: 0) + 1
        }
        return EventMapBuilder.newBuilder()
            .appendParam("poi_id", poiBundle?.poiId)
            .appendParam("poi_enter_page", poiBundle?.from)
            .appendParam("from_group_id", poiBundle?.awemeid)
            .appendParam("rate_author_id", item?.userInfo?.author?.uid)
            .appendParam("item_id", item?.aweme?.aid)
            .appendParam("rate_id", item?.rateId.toString())
            .appendParam("if_public", if (item != null && item.isPublic) "0" else "1")
            .appendParam("is_self_comment", if (item != null && item.isSelfComment) "1" else "0")
            .appendParam("if_self_comment", if (item != null && item.isSelfComment) "1" else "0")
            .appendParam("if_more_text_show", if (item?.replyState?.showMore == true) "1" else "0")
            .appendParam("if_same_people_hide_comment", if (item?.componentState?.hideSame == true) "1" else "0")
            .apply {
                if (getItemPosition(item) != null) {
                    appendParam("order", order)
                }
            }
            .appendParam("has_craftsman", 0.toString())
            .apply {
                val craftsman = item?.craftsmen?.firstOrNull()
                if (craftsman != null) {
                    appendParam("has_craftsman", 1.toString())
                    appendParam("craftsman_id", craftsman.id ?: "")
                }
            }
            .appendParam("personal_enter_page", poiBundle?.ugcMobParams?.let { ViewUtils2.safeGet(it, "personal_enter_page") as String? })
            .appendParam("personal_enter_method", poiBundle?.ugcMobParams?.let { ViewUtils2.safeGet(it, "personal_enter_method") as String? } ?: "")
            .appendParam("if_head_pendant_exist", if (item?.userInfo?.author?.pendant != null) "1" else "0")
            .appendParam("pendant_id", item?.userInfo?.author?.pendant?.pendantId ?: "")
            .appendParam("activity_id", item?.userInfo?.author?.pendant?.activityId ?: "")
            .appendParamIfNotNull("high_quality_mark_type", item?.markType?.id)
            .appendParam("has_recommend_dish", if (item?.richTextInfo?.dishes.isNullOrEmpty().not()) "1" else "0")
            .apply {
                if (item?.richTextInfo?.dishes.isNullOrEmpty().not()) {
                    appendParam("dish_cnt", item?.richTextInfo?.dishes?.size ?: 0)
                    val tvDishes = findCachedView(R.id.hm7) as TextView?
                    val text = tvDishes?.layout?.text ?: ""
                    // Dishes shown in the text are separated by middle dots
                    appendParam("show_dish_cnt", 1 + text.filter { it == '·' }.length)
                }
            }
            .appendParam("subtitle_dish_cnt", item?.richTextWrapper?.richText?.dishes?.size ?: 0)
            .apply {
                if (item != null && item.type == CommentType.POI_TAG_RATE.value) {
                    // A missing option, or one of another type, falls back to a default
                    // PoiUgcSearchOption.
                    val option = ditoViewModel.searchOptions["current_search_option"] as? PoiUgcSearchOption ?: PoiUgcSearchOption()
                    appendParam("has_pic", if (item.pics.isNullOrEmpty().not()) "1" else "0")
                    appendParam("has_text", if (item.content.isNullOrEmpty().not()) "1" else "0")
                    appendParam("text_length", item.content?.length ?: 0)
                    appendParam("pic_cnt", item.pics?.size ?: 0)
                    appendParam("if_valid_comment", CommentCountCalculator.isValidComment(item))
                    appendParam(
                        "comment_like_status",
                        if (item.isAlreadyLike) {
                            "already_like"
                        } else if (item.isAlreadyDislike) {
                            "already_dislike"
                        } else {
                            "no_like_or_dislike"
                        }
                    )
                    // Always reported as 1 for tag-rate comments.
                    appendParam("if_dislike_exist", 1)
                    appendParam("tag_name", CommentCountCalculator.buildTagName(ditoViewModel, option))
                }
            }
            .appendParam(poiBundle?.ugcMobParams)
            .appendParam("ugc_mob_params", poiBundle?.ugcMobParams?.toJSONString())
            .apply {
                // Extra params are parsed and appended last. A null or unparseable string throws
                // inside the try and falls back to an empty map, so nothing extra is added.
                val extraParams = try {
                    (JSONObject(JSONTokenerGetter.get(item?.extraParams ?: "")).toMap() as? HashMap<String, Any?>) ?: HashMap()
                } catch (e: Exception) {
                    HashMap<String, Any?>()
                }
                extraParams.forEach { (key, value) ->
                    appendParam(key, value)
                }
            }
    }
}
