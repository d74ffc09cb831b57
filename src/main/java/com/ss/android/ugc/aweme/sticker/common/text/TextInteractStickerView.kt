/*
 * Renders a text interaction sticker for a mention, a hashtag or a trending hotspot, and handles
 * taps on it. buildContentView draws a compact chip from the first entry of data.textInteraction.
 * onStickerClick acts on that same first entry by its type: 1 schedules a MentionClickTask, 2
 * schedules a HashtagClickTask or opens search, and 3 opens a hotspot detail route, each logging
 * an analytics event. handleTap chooses the tap UI: with more than one entry it logs a summary
 * event and shows a TextBottomSheetDialogFragment listing every entry, and otherwise it calls
 * showBubble. The fragment is kept in bottomSheetFragment, so later taps reuse it.
 */
package com.ss.android.ugc.aweme.sticker.common.text

import helpers.FeatureFlags
import helpers.HashtagClickTask
import helpers.MentionClickTask
import helpers.SheetDismissListener
import helpers.ViewPostHelper

import lambdas.BackgroundLogCallable
import lambdas.ViewClickListener

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import bolts.Task

import com.bytedance.ies.dmt.ui.widget.AutoRTLImageView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.InteractSceneType
import com.ss.android.ugc.aweme.base.ui.CircleImageView
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.sticker.common.CommonInteractStickerView
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.tools.utils.CollectionUtils
import com.ss.android.ugc.tools.utils.UIUtils
import com.ss.ugc.aweme.TextInteractionStickerStruct

class TextInteractStickerView(context: Context) : CommonInteractStickerView(context) {


    /**
     * Created lazily by handleTap on the first tap with several entries, then reused. Its
     * arguments therefore hold the entry list as it was when it was first built.
     */
    var bottomSheetFragment: TextBottomSheetDialogFragment? = null

    override fun buildContentView(): View {
        // Only the first entry decides what the chip shows. If data or the list is null, the chip
        // holds only the caret.
        val struct = data?.textInteraction?.get(0)
        val ll = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL

            // Type 1 (mention) shows a 24dp avatar and a bold username. Types 2 and 3 show fixed
            // bold titles. Any other type adds nothing before the caret.
            if (struct != null && struct.type == 1) {
                val cv = CircleImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        UIUtils.dip2Px(context, 24f).toInt(),
                        UIUtils.dip2Px(context, 24f).toInt()
                    ).apply {
                        // Both margins are set so the 4dp gap before the name holds in
                        // left-to-right and right-to-left layouts alike.
                        rightMargin = UIUtils.dip2Px(context, 4f).toInt()
                        marginEnd = UIUtils.dip2Px(context, 4f).toInt()
                    }
                    // The default avatar shows until Fresco loads avatarThumb, and it stays if
                    // that thumbnail is null.
                    hierarchy.setPlaceholderImage(R.drawable.icon_avatar_default)
                    FrescoHelper.bindImage(this, struct.mentionInfo?.avatarThumb)
                }
                addView(cv)
                val nameTv = DmtTextView(context).apply {
                    setTextColor(context.resources.getColor(R.color.CO1))
                    textSize = 13f
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    maxLines = 1
                    gravity = Gravity.CENTER_VERTICAL
                    // A missing username yields an empty label rather than the text "null".
                    text = struct.mentionInfo?.username ?: ""
                    paint.isFakeBoldText = true
                }
                addView(nameTv)
            } else if (struct != null) {
                when (struct.type) {
                    2 -> {
                        val tv = DmtTextView(context).apply {
                            setTextColor(context.resources.getColor(R.color.CO1))
                            textSize = 13f
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            maxLines = 1
                            gravity = Gravity.CENTER_VERTICAL
                            text = context.getString(R.string.text_sticker_view_hashtag_title)
                            paint.isFakeBoldText = true
                        }
                        addView(tv)
                    }
                    3 -> {
                        val tv = DmtTextView(context).apply {
                            setTextColor(context.resources.getColor(R.color.CO1))
                            textSize = 13f
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            maxLines = 1
                            gravity = Gravity.CENTER_VERTICAL
                            text = context.getString(R.string.text_sticker_view_hashtag_title_new)
                            paint.isFakeBoldText = true
                        }
                        addView(tv)
                    }
                }
            }
            // The caret is added for every type, so even an unknown type still gives a tappable
            // chip.
            addView(
                AutoRTLImageView(context, null).apply {
                    setImageResource(R.drawable.ic_caret_right_offset)
                }
            )
        }
        // Clicks on the chip go through ViewClickListener, which is given this sticker view and
        // the value 50.
        ll.setOnClickListener(ViewClickListener(this, 50))
        return ll
    }

    /**
     * Returns the same mention button title whatever the entry type is.
     */
    override fun getBubbleTitle(): String {
        return context.getString(R.string.text_sticker_view_mention_button_title)
    }

    override fun onStickerClick() {
        // Clicks act on the first entry only, matching what buildContentView drew. Entries after
        // it are reached through the bottom sheet.
        val struct = data?.textInteraction?.get(0)
        if (struct != null) {
            if (struct.type == 1) {
                // Navigation is posted to run 300 ms later, while the enter_personal_detail event
                // is logged right away.
                ViewPostHelper.postDelayed(this@TextInteractStickerView, MentionClickTask(struct, this@TextInteractStickerView), 300L)
                MobClickHelper.onEventV3(
                    "enter_personal_detail",
                    EventMapBuilder.newBuilder()
                        .appendParam("enter_method", "at_prop")
                        .appendParam(
                            "enter_from",
                            interactStickerParams?.eventParams?.enterFrom
                        )
                        .appendParam(
                            "author_id",
                            interactStickerParams?.eventParams?.authorId
                        )
                        .appendParam(
                            "group_id",
                            interactStickerParams?.eventParams?.groupId
                        )
                        .appendParam("log_pb", interactStickerParams?.eventParams?.logPb)
                        .appendParam("to_user_id", struct.mentionInfo?.userId)
                        .builder()
                )
            } else if (struct.type == 2) {
                val info = struct.hashtagInfo ?: return
                // Commerce hashtags always take the tag-detail path. Non-commerce ones take it
                // only while FeatureFlags.hashtagSearchEnabled is false.
                if (info.isCommerce || !FeatureFlags.hashtagSearchEnabled) {
                    ViewPostHelper.postDelayed(this@TextInteractStickerView, HashtagClickTask(info, this@TextInteractStickerView), 300L)
                    MobClickHelper.onEventV3(
                        "enter_tag_detail",
                        EventMapBuilder.newBuilder()
                            .appendParam("enter_method", "tag_text")
                            .appendParam(
                                "enter_from",
                                interactStickerParams?.eventParams?.enterFrom
                            )
                            .appendParam(
                                "author_id",
                                interactStickerParams?.eventParams?.authorId
                            )
                            .appendParam(
                                "group_id",
                                interactStickerParams?.eventParams?.groupId
                            )
                            .appendParam("log_pb", interactStickerParams?.eventParams?.logPb)
                            .appendParam("is_nearby_tag", if (data?.type == 12) "1" else "0")
                            .appendParam("tag_id", info.hashtagId)
                            .appendParam("tag_name", info.hashtagName)
                            .builder()
                    )
                    // Returning here keeps the tag-detail path from also opening search.
                    return
                }
                // Non-commerce hashtags open the search page instead of the tag detail page
                val aweme = this.aweme ?: return
                // Uses let, not ?.let, so a null enterFrom passes through unchanged. Only
                // "homepage_fresh" is replaced by NearbyService's nearby enter-from.
                val event_type = interactStickerParams?.eventParams?.enterFrom.let {
                    if (it == "homepage_fresh") {
                        NearbyService.INSTANCE.getNearbyEnterFrom()
                    } else it
                }
                // Serialises the search origin to JSON for the entrance_log route parameter. A
                // null aid becomes an empty string here and in group_id.
                val logPb = GsonUtil.toJson(
                    mutableMapOf(
                        "search_enter_from" to event_type,
                        "search_enter_method" to "video_title_challenge",
                        "search_group_id" to (aweme.aid ?: ""),
                        "search_author_id" to aweme.authorUid
                    )
                )
                // Opens the search route with the hashtag name as the keyword. needBack2Origin and
                // is_challenge_hashtag are passed along for the search page to read.
                val routeBuilder = SmartRouter.buildRoute(
                    context,
                    "//search"
                )
                routeBuilder.withParam("keyword", info.hashtagName)
                routeBuilder.withParam("enter_from", event_type)
                routeBuilder.withParam("search_from", "video_title_challenge")
                routeBuilder.withParam("tab_status", 1)
                routeBuilder.withParam("search_style", "normal")
                routeBuilder.withParam("group_id", aweme.aid ?: "")
                routeBuilder.withParam("author_id", aweme.authorUid)
                routeBuilder.withParam("needBack2Origin", "1")
                routeBuilder.withParam(
                    "entrance_log",
                    logPb
                )
                routeBuilder.withParam("is_challenge_hashtag", true)
                routeBuilder.open()
                // The background log runs after the route opens, with the same resolved event_type
                // as the route and the JSON.
                Task.callInBackground(BackgroundLogCallable(info, event_type, aweme, 0))
            } else if (struct.type == 3) {
                // Type 3 needs hotspotInfo, and without it the click does nothing. The route and
                // the event both carry hotspotText.
                val hotspotInfo = struct.hotspotInfo ?: return
                SmartRouter.buildRoute(context, "//hotspot/detail")
                    .withParam("sentence_id", hotspotInfo.hotspotId)
                    .withParam("sentence", hotspotInfo.hotspotText)
                    .withParam("enter_method", "trending_topic_fire")
                    .withParam(
                        "previous_page",
                        interactStickerParams?.eventParams?.enterFrom
                    )
                    .open()
                // The aweme fields use safe calls, so a missing aweme logs nulls instead of
                // skipping the event.
                MobClickHelper.onEventV3(
                    "trending_topic_fire",
                    EventMapBuilder.newBuilder()
                        .appendParam(
                            "enter_from",
                            interactStickerParams?.eventParams?.enterFrom
                        )
                        .appendParam("group_id", aweme?.video?.videoId)
                        .appendParam("aweme_type", aweme?.awemeType)
                        .appendParam("is_text", aweme?.isTextMode)
                        .appendParam("trending_topic", hotspotInfo.hotspotText)
                        .appendParam("action_type", "click")
                        .builder()
                )
            }
        }
    }

    /**
     * Showing the sticker needs no extra work here.
     */
    override fun onShow() {
    }


    /**
     * Ignores null events, an empty or missing entry list, and the VIEW scene type. Otherwise the
     * entry count picks the bottom sheet or the bubble.
     */
    override fun handleTap(e: MotionEvent?) {
        e ?: return
        if (data?.textInteraction == null || data?.textInteraction?.isEmpty() == true)
            return
        if (sceneType == InteractSceneType.VIEW)
            return
        // 单一元素不需要弹出列表面板；后续元素超过1个才弹列表面板
        if (data?.textInteraction?.size ?: 0 > 1) {

            // Logs a summary of the entry mix. For example, types [1, 1, 2, 3] give at_cnt 2,
            // tag_cnt 1 and has_trending_topic_fire 1.
            if (!CollectionUtils.isEmpty(data?.textInteraction)) {
                MobClickHelper.onEventV3(
                    "hashtag_at_sticker_click",
                    EventMapBuilder.newBuilder()
                        .appendParam("enter_method", "text")
                        .appendParam(
                            "enter_from",
                            interactStickerParams?.eventParams?.enterFrom
                        )
                        .appendParam(
                            "author_id",
                            interactStickerParams?.eventParams?.authorId
                        )
                        .appendParam(
                            "group_id",
                            interactStickerParams?.eventParams?.groupId
                        )
                        .appendParam("log_pb", interactStickerParams?.eventParams?.logPb)
                        .appendParam("at_cnt", data?.textInteraction?.count { it.type == 1 } ?: 0)
                        .appendParam("tag_cnt", data?.textInteraction?.count { it.type == 2 } ?: 0)
                        .apply {
                            // has_trending_topic_fire is sent only when some entry has type 3. It
                            // is left out, not sent as 0, when none does.
                            if (data?.textInteraction?.any { it.type == 3 } == true) {
                                appendParam("has_trending_topic_fire", 1)
                            }
                        }
                        .builder()
                )
                // The fragment is built only if no earlier tap created it, so repeated taps reuse
                // one instance and its arguments.
                if (null == bottomSheetFragment) {
                    bottomSheetFragment = kotlin.run {
                        val interactionData = data?.textInteraction!!
                        // The list is copied into an ArrayList because Bundle.putSerializable
                        // needs a Serializable value.
                        val arrayList: ArrayList<TextInteractionStickerStruct> = ArrayList(interactionData)
                        val interactStickerParamsR = interactStickerParams
                        // An empty copy leaves bottomSheetFragment null, so the later safe calls
                        // show nothing.
                        if (CollectionUtils.isEmpty(arrayList)) {
                            return@run null
                        }
                        TextBottomSheetDialogFragment(interactStickerParamsR).apply {
                            arguments = Bundle().apply {
                                // The dialog reads the entries and the event context from these
                                // keys. A missing enterFrom becomes "" and a missing previousPage
                                // becomes the literal "previous_page".
                                putSerializable("TextInteractionStickerStruct", arrayList)
                                putSerializable(
                                    "EVENT_TYPE",
                                    interactStickerParamsR?.eventParams?.enterFrom ?: ""
                                )
                                putSerializable(
                                    "PREVIOUS_PAGE",
                                    interactStickerParamsR?.eventParams?.previousPage
                                        ?: "previous_page"
                                )
                                putSerializable("GROUP_ID", interactStickerParamsR?.groupId)
                            }
                        }
                    }
                }

                (context as FragmentActivity).supportFragmentManager.executePendingTransactions()
                // Pending transactions are flushed just before this, so these checks see the
                // fragment's real state and a quick second tap cannot show it twice.
                if (bottomSheetFragment?.isAdded == true) return
                if (bottomSheetFragment?.isVisible == true) return
                if (bottomSheetFragment?.isRemoving == true) return
                bottomSheetFragment?.run {
                    // The dismiss listener is set again on each show, tying it to this sticker
                    // view before the dialog appears.
                    this.dismissListener = SheetDismissListener(this@TextInteractStickerView)
                    show(
                        (this@TextInteractStickerView.context as FragmentActivity).supportFragmentManager,
                        "TextBottomSheetDialogFragment"
                    )
                }
            }
        } else {
            // With exactly one entry, no list is shown; the bubble opens at the tap's raw screen
            // coordinates.
            showBubble(e.rawX, e.rawY)
        }
    }

    /**
     * Hiding the sticker needs no extra work here.
     */
    override fun onHide() {
    }

}
