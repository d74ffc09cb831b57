package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.CommentType
import X.DiggActionType
import X.DiggStyleConfig
import X.DrawableSpec
import X.PoiStyleHelper
import X.PoiUgcConfig
import X.PoiUgcFlowState
import X.PoiUgcItem
import X.PoiUgcModel
import X.PoiUgcSceneType
import X.RateDiggHintState
import X.ReplyContentItem
import X.SceneFlag
import X.TagType
import X.TagViewFactory
import X.UgcFeedViewContract
import X.UgcItemEvent
import X.ViewUtils2

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.commerce.base.dimens.dp
import com.bytedance.commerce.base.drawable.buildDrawable
import com.bytedance.commerce.base.res.getColor
import com.bytedance.commerce.base.res.getString
import com.bytedance.dux.popover.DuxPopover
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.fe.method.JsBroadCastEvent
import com.ss.android.ugc.aweme.i18n.I18nUiKit
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.ugc.ui.RateRecommendDish
import com.ss.android.ugc.aweme.theme.getThemedDrawable
import com.ss.android.ugc.lifeservices.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Feed item view for one POI UGC rate; it also listens on the event bus for collect broadcasts and
 * item actions, handled on the main thread.
 */
class PoiUgcFlowFeedView : BaseDitoView<PoiUgcModel>(), UgcFeedViewContract {
    var content: PoiUgcConfig? = null
    var config: PoiStyleHelper? = null
    var flowState: PoiUgcFlowState? = null
    var poiBundle: PoiBundle? = null
    var containerLayout: LinearLayout? = null
    var countView: DmtTextView? = null
    var container2: LinearLayout? = null
    var titleView: DmtTextView? = null
    var popover: DuxPopover? = null
    /**
     * Read once when the view is created, while the margin code below checks isCompact() again on
     * every bind.
     */
    val notCompact = !DiggStyleConfig.isCompact()

    fun dismissPopover(immediately: Boolean) {
        // Acts only while the popover is showing, and also hides R.id.cgm, which bindLikeCount
        // shows.
        popover?.takeIf { it.isShowing }?.apply {
            if (immediately)
                dismissDirectly()
            else
                ViewUtils2.dismissWithAnimation(this)
            findCachedView(R.id.cgm)?.visibility = View.GONE
        }
    }

    fun bindLikeCount(item: PoiUgcItem) {
        // Only display type 1 shows the like container; any other value hides it.
        if (flowState?.displayType == 1) {
            containerLayout?.visibility = View.VISIBLE
            containerLayout?.background = buildDrawable(DrawableSpec())
            // Shows the count only when it is above zero; zero or a missing count leaves the text
            // empty.
            countView?.text = item.diggInfo()?.count()
                ?.takeIf { it > 0 }?.let {
                    I18nUiKit.getDisplayCount2(item.diggInfo()?.count() ?: 0L)
                } ?: ""
            containerLayout?.let {
                ViewUtils2.bindClick(it, View.OnClickListener {
                    // A reacted item only closes the popover; otherwise the popover opens once and
                    // never stacks.
                    if (item.hasReacted()) {
                        dismissPopover(true)
                    } else if (popover?.isShowing != true) {
                        showDiggPopover(item, false)
                        findCachedView(R.id.cgm)?.visibility = View.VISIBLE
                    }
                })
            }
        } else {
            containerLayout?.visibility = View.GONE
        }
    }

    fun buildReplyEventParams(reply: ReplyContentItem?) = EventMapBuilder.newBuilder().apply {
        appendParam("enter_from", "poi_page")
        appendParam("rate_id", (model?.data() as? PoiUgcItem)?.rateId().toString())
        // When no reply is given, 0 is reported.
        appendParam("reply_id", reply?.replyId() ?: 0L)
        appendParam("reply_type", reply?.replyType())
        appendParam("poi_enter_page", poiBundle?.from ?: "")
    }

    fun loadImageDrawable(failureImage: Int): Drawable? {
        // The remote icon is used only when both icons are configured; otherwise the local
        // resource is returned.
        return if (content?.iconConfig?.primaryIcon() != null && content?.iconConfig?.secondaryIcon() != null) {
            val image = SmartImageView(context)
            val url: UrlModel? = if (DiggStyleConfig.usePrimaryIcon()) {
                content?.iconConfig?.primaryIcon()
            } else {
                content?.iconConfig?.secondaryIcon()
            }
            Lighten.load(UrlModelConverter.convert(url)).run {
                with(context)
                into(image)
                this.failureImage(failureImage)
                display()
            }
            image.drawable
        } else {
            ResourcesCompat.getDrawable(context.resources, failureImage, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJsBroadCastEvent(e: JsBroadCastEvent?) {
        if (e?.params?.optString("eventName") == "poi_recommend_collect") {
            try {
                (findCachedView(R.id.hm7) as RateRecommendDish?)?.updateCollectState(e!!.params)
                applyCollectUpdate(e!!.params)
            } catch (t: Throwable) {
                // A failed collect sync leaves the shown content unchanged.
            }
        }
    }

    override fun onViewShow(position: Int) {
        super.onViewShow(position)
        // Impressions count only after the user has scrolled; earlier shows are not recorded in
        // the set either.
        if (ditoViewModel.globalParams()["has_user_scroll"] != true) return
        // Each rate is reported only once per page.
        val set = getInstantUniqueIdSet()
        // A missing rate id is stored as "", so all such items share one entry and only the first
        // is reported.
        val id = (model?.data() as? PoiUgcItem)?.rateId()?.toString() ?: ""
        if (id in set) {
            return
        }
        set.add(id)
        ETKit.sendEvent(
            "show_poi_comment_content_instant",
            buildEventParams(model?.data() as? PoiUgcItem).builder()
        )
    }

    fun bindDeleteEntry(item: PoiUgcItem) {
        // Shown only for deletable items of type POI_TAG_RATE.
        if (item.canDelete() && item.commentType() == CommentType.POI_TAG_RATE.value) {
            findCachedView(R.id.bq2)!!.visibility = View.VISIBLE
            var drawable = getThemedDrawable(context, 2131239621)
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to 16dp
            // square first.
            drawable?.setBounds(0, 0, 16.dp, 16.dp)
            (findCachedView(R.id.bq2) as AppCompatTextView).setCompoundDrawables(drawable, null, null, null)
            // The flag lives on the item, so rebinding the same item does not report the show
            // again.
            if (!item.deleteShowReported()) {
                ETKit.sendEvent(
                    "show_poi_comment_delete",
                    buildEventParams(model?.data() as? PoiUgcItem).builder()
                )
                item.markDeleteShowReported()
            }
            val deleteView = findCachedView(R.id.bq2)!!
            ViewUtils2.bindClick(deleteView, View.OnClickListener {
                showDeleteDialog(deleteView, item)
                ETKit.sendEvent(
                    "click_poi_comment_delete",
                    buildEventParams(model?.data() as? PoiUgcItem).builder()
                )
            })
        } else {
            findCachedView(R.id.bq2)!!.visibility = View.GONE
        }
    }

    fun bindDividerLine(item: PoiUgcItem) {
        // INVISIBLE keeps the line's space, so the margins below still apply.
        if (item.hideDivider()) {
            findCachedView(R.id.line)!!.visibility = View.INVISIBLE
        } else {
            findCachedView(R.id.line)!!.visibility = View.VISIBLE
        }
        var isNotSpu = true
        findCachedView(R.id.line)!!.run {
            // False only when a bundle exists, its scene is SPU_UGC_LIST, and SceneFlag is
            // disabled.
            isNotSpu = when (poiBundle) {
                null -> {
                    true
                }

                else -> {
                    poiBundle?.ugcSceneType != PoiUgcSceneType.SPU_UGC_LIST.value || SceneFlag.isEnabled()
                }
            }
            // Worked values: with tags shown, 8dp without content items or 12dp with them; not
            // compact, 12/14dp without items or 16/18dp with them (non-SPU/SPU); otherwise
            // 16/18dp. Compact mode then takes 4dp off, so 12dp becomes 8dp.
            var margin = when {
                config?.showTags() == true -> (if (item.contentItems().isNullOrEmpty()) 8 else 12).dp
                notCompact -> (if (item.contentItems().isNullOrEmpty()) {
                    if (isNotSpu) 12 else 14
                } else {
                    if (isNotSpu) 16 else 18
                }).dp
                else -> (if (isNotSpu) 16 else 18).dp
            }
            if (DiggStyleConfig.isCompact()) {
                margin -= 4.dp
            }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                topMargin = margin
                if (config?.isCardStyle() == true) {
                    // In card style the line starts at 16dp for full-width items and at 54dp
                    // otherwise.
                    leftMargin = (if (item.isFullWidth()) 16 else 54).dp
                }
            }
            ViewUtils2.applyLayoutParams(this, layoutParams)
        }
    }

    @Throws(JSONException::class)
    fun applyCollectUpdate(json: JSONObject) {
        val rate = model?.data() as? PoiUgcItem
        // Does nothing when the rich content has no JSON (null or empty).
        if (rate?.richContent()?.info()?.json()?.isNullOrEmpty() != false) {
            return
        }
        val data = json.optJSONObject("data")
        val collectedItemId = data?.optString("id")
        val size = data?.optInt("count")
        val status = data?.optInt("status") ?: 0
        val rateId = data?.optString("rate_id") ?: ""
        // Broadcasts for other rates are ignored, even though every view receives them.
        if (rateId != rate?.rateId().toString()) {
            return
        }
        val values = JSONObject(JSONTokenerGetter.get(rate?.richContent()?.info()?.json()!!))
        val array = values.optJSONArray("items") ?: JSONArray()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i)
            val lynxUpdateData = item?.optJSONObject("lynx_update_data")
            val footerUpdateData =
                lynxUpdateData?.optString("footer_update_data") ?: "{}"
            val value = JSONObject(JSONTokenerGetter.get(footerUpdateData))
            val itemId = value.optString("item_id")
            if (itemId == collectedItemId) {
                value.put("collect_count", size)
                // Only status 1 counts as collected; any other status, including a missing one,
                // writes 0.
                value.put("is_collected", if (status == 1) 1 else 0)
                // The footer is stored as a string inside the item, so it is serialized again
                // after editing.
                lynxUpdateData?.put("footer_update_data", ViewUtils2.jsonString(value))
                array.put(i, item)
            }
        }
        values.put("items", array)
        // Writes the edited items back so later reads of the rich content see the new counts.
        rate?.richContent()?.info()?.updateJson(ViewUtils2.jsonString(values))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUgcItemEvent(event: UgcItemEvent) {
        val type = event.type
        val item = event.item
        // Actions apply only to this view's rate. The hint-close event is sent for every matched
        // type, with the dislike name for anything other than digg.
        if ((model?.data() as? PoiUgcItem)?.rateId() == item.rateId()) {
            when (type) {
                DiggActionType.DELETE.ordinal -> {
                    updateUgcFlow()
                }

                DiggActionType.SET_ANONYMOUS.ordinal -> {
                    applyUserUpdate(item)
                }

                DiggActionType.DIGG_RELATED.ordinal -> {
                    updateRateState(item, DiggActionType.DIGG_RELATED)
                }

                DiggActionType.BURY_RELATED.ordinal -> {
                    updateRateState(item, DiggActionType.BURY_RELATED)
                }
            }
            sendCloseHintEvent(
                if (type == DiggActionType.DIGG_RELATED.ordinal)
                    "click_like_disappear"
                else
                    "click_dislike_disappear",
                event.extra ?: ""
            )
        }
        // Runs for every view, whatever the rate, and clears the shared hint flag.
        if (type == DiggActionType.DIGG_RELATED.ordinal || type == DiggActionType.BURY_RELATED.ordinal) {
            dismissPopover(true)
            RateDiggHintState.isHintShowing = false
        }
        if (type == DiggActionType.PAGE_CHANGE.ordinal) {
            if (popover?.isShowing == true) {
                popover?.let { ViewUtils2.dismissWithAnimation(it) }
            }
        }
    }

    fun bindTagViews(item: PoiUgcItem) {
        // Only an explicit false stops here; a null config still binds tags.
        if (config?.showTags() == false) {
            return
        }
        val tags = item.tags()?.map { it.tagItem() }
        // Hidden and cleared before any early return, so a reused view never keeps the previous
        // item's tags.
        findCachedView(R.id.ir7)?.visibility = View.GONE
        (findCachedView(R.id.lg4) as ViewGroup?)?.apply {
            ViewUtils2.removeAllChildren(this)
        }
        if (tags.isNullOrEmpty()) {
            return
        }
        val targetTags = item.targetTags()?.map { it.tagItem() }
        // Continues only when the tag title is enabled, or in card style with target tags present.
        if (config?.showTagTitle() != true && (config?.isCardStyle() != true || targetTags.isNullOrEmpty())) {
            return
        }
        findCachedView(R.id.ir7)?.visibility = View.VISIBLE
        // Added before the tags so the title comes first in the row.
        if (config?.showTagTitle() == true) {
            (findCachedView(R.id.lg4) as ViewGroup?)?.run {
                addView(DmtTextView(this@PoiUgcFlowFeedView.context).apply {
                    textSize = 12f
                    text = 2131836796.getString()
                    setTextColor(2131099998.getColor())
                })
            }
        }
        tags.forEach { tag ->
            if (tag == null) {
                return@forEach
            }
            if (tag.type() == TagType.IMAGE.value) {
                (findCachedView(R.id.lg4) as ViewGroup?)?.apply {
                    addView(
                        TagViewFactory.createImageTagView(
                            this@PoiUgcFlowFeedView.context, tag,
                            buildEventParams(model?.data() as? PoiUgcItem).builder()
                        )
                    )
                }
            } else {
                (findCachedView(R.id.lg4) as ViewGroup?)?.apply {
                    addView(
                        TagViewFactory.createTextTagView(
                            this@PoiUgcFlowFeedView.context, tag, buildEventParams(
                                model?.data() as? PoiUgcItem
                            ).builder(), false
                        )
                    )
                }
            }
        }
    }

}
