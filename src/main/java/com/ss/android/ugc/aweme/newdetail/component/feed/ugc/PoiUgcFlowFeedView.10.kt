package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.CountFormatter
import X.DiggAccessibilityDelegate
import X.BuryAccessibilityDelegate
import X.SpanOrderComparator
import X.RangeComparator
import X.LottieLoader
import X.PoiUgcModel
import X.ContextHelper
import X.ViewUtils2
import X.DrawableBuilder
import X.PoiUgcConfig
import X.PoiStyleHelper
import X.SceneFlag
import X.DiggStyleConfig
import X.PoiUgcItem
import X.TextLinkSpan
import X.ClickableTextSpan
import X.LottieFailureListener
import X.DiggActionType
import X.LoginCallback
import X.PoiUgcFlowState
import X.TagClickSpan
import X.PoiUgcSceneType
import X.LottieSuccessListener
import X.UgcFeedViewContract
import X.LottieLoadCallback
import X.StringUtils2
import X.UgcItemEvent
import Y.DiggBuryClickListener
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.AccessibilityUtil
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieCompositionFactory
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.commerce.base.drawable.buildDrawable
import com.bytedance.commerce.base.res.getColor
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.keva.Keva
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.common.util.NetworkUtils
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R
import kotlin.jvm.internal.Ref
import kotlin.math.max

class PoiUgcFlowFeedView : BaseDitoView<PoiUgcModel>(), UgcFeedViewContract {
    @JvmField
    var contentLayout: LinearLayout? = null

    @JvmField
    var multiSkuTagView: View? = null

    @JvmField
    var labelView: DuxTextView? = null

    @JvmField
    var followPage: PoiBundle? = null

    @JvmField
    var aggStyle: PoiStyleHelper? = null

    @JvmField
    var flowState: PoiUgcFlowState? = null

    @JvmField
    var content: PoiUgcConfig? = null

    @JvmField
    val notCompact: Boolean = !DiggStyleConfig.isCompactStyle()

    fun bindText(ugcItem: PoiUgcItem, contentText: String, needAddShow: Boolean) {
        val sp = SpannableStringBuilder(contentText)

        // Default click span over the whole text
        val clickSpan = ClickableTextSpan(this)
        val length = sp.length
        var colorSpanEnd = 0
        sp.setSpan(clickSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Highlight spans are set on indices of the original text. The later deletes and inserts
        // move them along with the edits.
        if (ugcItem.highlightKeywords()?.isNotEmpty() == true) {
            ugcItem.highlightKeywords()?.forEach { keyword ->
                try {
                    val patternHighlightRegion = ViewUtils2.keywordPattern(keyword)

                    val pc = patternHighlightRegion.matcher(contentText)

                    // Every match of a keyword is coloured, not just the first.
                    while (pc.find()) {
                        val startIndex = pc.start()
                        val endIndex = pc.end()

                        val colorSpan = ForegroundColorSpan(getColor(2131099985))

                        sp.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } catch (e: Throwable) {
                }
            }
        }

        val richTextInfo = ugcItem.richText()?.info()

        if (richTextInfo != null) {
            val hasRanges = richTextInfo.ranges().isNullOrEmpty().not()

            if (hasRanges) {
                // Once ranges exist, the whole-text click span is dropped. Its place is taken by
                // the gap spans added before the first tag and after the last tag.
                sp.removeSpan(clickSpan)
            }

            // When needAddShow is set, the last three characters are kept out of every range span.
            // Ranges are clipped to that limit, for example a 20-char text gives end 17, so a
            // range 15..22 becomes 15..17 and a range 18..25 is skipped.
            val end = if (needAddShow) sp.length - 3 else sp.length

            richTextInfo.ranges()?.sortedWith(RangeComparator())?.forEach { range ->
                val start = range.start()
                val rangeEnd = range.end()

                // A range that starts at or past the allowed end is ignored.
                if (start >= end) {
                    return@forEach
                }

                val validEnd = if (rangeEnd > end) end else rangeEnd

                // The link text is read from the text before any tag replacement happens.
                val link = sp.subSequence(start, validEnd).toString()

                sp.setSpan(createTagSpan(link, range, richTextInfo.urlModel()), start, validEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Replace the text of each link span and make it clickable
            val spans = sp.getSpans(0, sp.length, TextLinkSpan::class.java).sortedWith(SpanOrderComparator(sp))
            // Each tag's text is deleted and replaced in place, so the lengths change. Start and
            // end must be read again after insertInto rather than reused.
            spans.forEachIndexed { index, it ->
                val si = sp.getSpanStart(it)
                val ei = sp.getSpanEnd(it)
                if (si >= 0 && ei >= 0) {
                    sp.delete(si, ei)
                    it.insertInto(si, sp)
                    val newStart = sp.getSpanStart(it)
                    val newEnd = sp.getSpanEnd(it)
                    if (newStart < 0 || newEnd < 0) {
                        return@forEachIndexed
                    }
                    // A missing or non-String recFoodId becomes an empty id.
                    val recFoodId = it.params["recFoodId"] as? String ?: ""
                    // Only the first tag can get a leading click span, and only when it does not
                    // start at 0.
                    if (colorSpanEnd == 0 && newStart > 0) {
                        sp.setSpan(ClickableTextSpan(this), colorSpanEnd, newStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // The tag's click span stops one character short of the inserted text's end.
                    sp.setSpan(TagClickSpan(this, index, recFoodId, ugcItem), newStart, newEnd - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // This records where the last tag ended, so the trailing click span starts
                    // there.
                    colorSpanEnd = newEnd
                }
            }

            // This covers the text after the last tag. It is only added when ranges existed,
            // because otherwise the whole-text span is still in place.
            if (hasRanges && colorSpanEnd != sp.length) {
                sp.setSpan(ClickableTextSpan(this), colorSpanEnd, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        (findCachedView(R.id.content) as TextView?)?.text = sp
    }

    fun bindActionViews(ugcItem: PoiUgcItem, position: Int, type: DiggActionType) {

        // The labels are kept in Ref holders because the holders themselves go to the
        // accessibility delegates. The delegates therefore see the text variant chosen below.
        val diggBarText = Ref.IntRef()
        diggBarText.element = 2131836798
        val buryBarText = Ref.IntRef()
        buryBarText.element = 2131836800
        val diggIconId = Ref.IntRef()
        diggIconId.element = 2131239661

        // Text variant 2 swaps both the digg and the bury labels.
        if (DiggStyleConfig.textVariant == 2) {
            diggBarText.element = 2131836799
            buryBarText.element = 2131836801
        }

        val diggAnimSource: String
        val diggInActiveId: Int
        val buryActiveId: Int
        val buryInActiveId: Int

        if (DiggStyleConfig.isV2Style()) {
            diggAnimSource = "poi_ugc_comment_digg_v2.json"
            diggIconId.element = 2131239677
            diggInActiveId = 2131239680
            buryActiveId = 2131239662
            buryInActiveId = 2131239665
        } else {
            diggAnimSource = "poi_ugc_comment_digg.json"
            diggInActiveId = 2131239729
            buryActiveId = 2131239636
            buryInActiveId = 2131239637
        }

        val diggBuryLayoutView = findCachedView(R.id.cgi)!!

        // The small top margin is used everywhere except the SPU UGC list scene with SceneFlag
        // disabled.
        val smallTopMargin = if (followPage?.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.code()) SceneFlag.isEnabled() else true

        // Compact style then subtracts a 2dp offset. For example, compact with the small margin
        // gives 10dp - 2dp = 8dp.
        val imgPaddingTop = when {
            aggStyle?.isAggStyle() == true -> 8.getDp()
            notCompact -> if (smallTopMargin) 6.getDp() else 8.getDp()
            else -> if (smallTopMargin) 10.getDp() else 12.getDp()
        }

        val marginEnd = (if (notCompact) 12.getDp() else 16.getDp())
        val paddingOffset = if (DiggStyleConfig.isCompactStyle()) 2.getDp() else 0

        val diggLayoutParams = diggBuryLayoutView.layoutParams

        if (diggLayoutParams is ViewGroup.MarginLayoutParams) {
            diggLayoutParams.topMargin = imgPaddingTop - paddingOffset
            diggLayoutParams.marginEnd = marginEnd
        }

        ViewUtils2.setLayoutParamsSafely(diggBuryLayoutView, diggLayoutParams)

        // Flow state 1 is treated as multi-SKU. A null flowState counts as not multi-SKU.
        val isMultiSku = flowState?.state == 1

        if (isMultiSku) {
            multiSkuTagView?.visibility = View.VISIBLE
            val countImagePadding = 4.getDp()
            val countImageVPadding = 1.getDp()
            diggBuryLayoutView.setPadding(countImagePadding, countImageVPadding, countImagePadding, countImageVPadding)

            diggBuryLayoutView.background = buildDrawable(DrawableBuilder())
        }

        val diggView = findCachedView(R.id.cgk) as PoiDiggBuryCountView

        // The icon and count switchers are only used when the current action is a digg action.
        val liked = type == DiggActionType.DIGG_RELATED

        diggView.setText(diggView.context.getString(diggBarText.element))
        diggView.setUsingIconSwitcher(liked)
        diggView.setShowCount(ugcItem.diggCount() > 0)
        diggView.setUsingCountSwitcher(liked)
        diggView.setCountFormat(CountFormatter())
        diggView.setClipChildren(false)
        diggView.setClipToPadding(false)
        // Scale is reset to 1 so an earlier animation's scale does not carry into this bind.
        diggView.iconSwitcher.currentView.scaleX = 1f
        diggView.iconSwitcher.currentView.scaleY = 1f

        // The Lottie animation plays only when the item is digged and the action is a digg.
        // Otherwise a static icon is shown.
        if (ugcItem.isDigged()) { /* is liked */
            if (liked) { /* current action is a digg */
                val suc = LottieSuccessListener(ugcItem, diggView)
                val fail = LottieFailureListener(ugcItem, diggView, this@PoiUgcFlowFeedView, diggIconId)

                // The configured Lottie file is used only when both names are present. Its path is
                // "lotties/<name>.json". Otherwise the bundled asset is loaded.
                if (StringUtils2.hasContent(content?.lottieConfig?.v2AnimName()) &&
                    StringUtils2.hasContent(content?.lottieConfig?.animName())) {
                    val fileName = if (DiggStyleConfig.isV2Style()) {
                        content?.lottieConfig?.v2AnimName()
                    } else {
                        content?.lottieConfig?.animName()
                    }

                    LottieLoader
                        .load(StringBuilderCache.release(StringBuilderCache.get().append("lotties/").append(fileName).append(".json")))
                        .addLoadCallback(LottieLoadCallback(suc, fail), true)
                } else {
                    val task = LottieCompositionFactory.fromAsset(diggView.context, diggAnimSource)
                    task.addListener(suc)
                    task.addFailureListener(fail)
                }
            } else {
                diggView.setIcon(loadImageDrawable(diggIconId.element))
            }
        } else {
            val inactiveIcon = ResourcesCompat.getDrawable(diggView.context.resources, diggInActiveId, null)
            diggView.setIcon(inactiveIcon)
        }

        diggView.setCount(ugcItem.diggCount())

        ViewUtils2.setSafeClickListener(diggView, DiggBuryClickListener(diggView, this, ugcItem, position, 0))

        // Non-compact style gets 4dp on all sides. Compact style gets 8dp horizontal and 4dp
        // vertical padding plus a background.
        if (notCompact) {
            val countImagePadding = 4.getDp()
            diggView.setPadding(countImagePadding, countImagePadding, countImagePadding, countImagePadding)
        } else if (DiggStyleConfig.isCompactStyle()) {
            val countImageHPadding = 8.getDp()
            val countImageVPadding = 4.getDp()
            diggView.setPadding(countImageHPadding, countImageVPadding, countImageHPadding, countImageVPadding)
            diggView.setBackgroundResource(2131239499)
        }

        val buryView = findCachedView(R.id.afs) as PoiDiggBuryCountView

        val disliked = type == DiggActionType.BURY_RELATED

        val currentFlowState = flowState
        // The bury label is set only when flowState exists and is not multi-SKU.
        if (currentFlowState != null && currentFlowState.state != 1) {
            buryView.setText(buryView.context.getString(buryBarText.element))
        }
        buryView.setUsingIconSwitcher(disliked)
        // The bury count is never shown.
        buryView.setShowCount(false)
        buryView.setUsingCountSwitcher(false)
        buryView.setClipChildren(false)
        buryView.setClipToPadding(false)
        buryView.visibility = View.VISIBLE
        buryView.setIcon(if (ugcItem.isBuried()) ResourcesCompat.getDrawable(buryView.context.resources, buryActiveId, null) else ResourcesCompat.getDrawable(buryView.context.resources, buryInActiveId, null))
        ViewUtils2.setSafeClickListener(buryView, DiggBuryClickListener(buryView, this, ugcItem, position, 1))
        if (notCompact) {
            val countImagePadding = 4.getDp()
            buryView.setPadding(countImagePadding, countImagePadding, countImagePadding, countImagePadding)
        } else {
            if (DiggStyleConfig.isCompactStyle()) {
                val countImageHPadding = 8.getDp()
                val countImageVPadding = 4.getDp()
                buryView.setPadding(countImageHPadding, countImageVPadding, countImageHPadding, countImageVPadding)
                buryView.setBackgroundResource(2131239499)
            }
            val buryLayoutParams = buryView.layoutParams

            // The 8dp start margin is only applied in the compact branch.
            if (buryLayoutParams is ViewGroup.MarginLayoutParams) {
                buryLayoutParams.marginStart = 8.getDp()
            }

            ViewUtils2.setLayoutParamsSafely(buryView, buryLayoutParams)
        }

        AccessibilityUtil.setAccessibilityDelegate(
            findCachedView(R.id.cgk),
            DiggAccessibilityDelegate(
                this,
                diggBarText
            )
        )

        AccessibilityUtil.setAccessibilityDelegate(
            findCachedView(R.id.afs),
            BuryAccessibilityDelegate(
                this,
                buryBarText
            )
        )

        val dividerView = findCachedView(R.id.cgm)
        // The divider is always hidden.
        dividerView?.visibility = View.GONE
    }

    /**
     * The network check comes first, so an offline tap neither sets the tip flag nor opens login.
     */
    fun onDiggClick(isLongPressToBury: Boolean, item: PoiUgcItem, position: Int, source: String) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            DmtToast.makeNeutralToast(
                context, 2131823172
            ).show()
            return
        }

        // The tip flag is stored before the login check, so it is set even when the user is not
        // logged in.
        Keva.getRepo("poi_repo")?.storeBoolean("has_show_digg_tip", true)
        if (!AccountProxyService.userService().isLogin()) {
            // LoginCallback carries the arguments needed to continue the action after login.
            AccountProxyService.showLogin(
                ContextHelper.findActivity(this),
                "poi_page",
                "click_favorite_poi",
                null,
                LoginCallback(
                    position,
                    this,
                    item,
                    source,
                    isLongPressToBury
                )
            )
            return
        }
        toggleDigg(isLongPressToBury, item, source)
    }

    fun updateDiggState(
        source: String,
        actionType: Int,
        postToEventBus: Boolean,
        digCount: Int?
    ) {
        // Nothing happens without a model whose item is a PoiUgcItem.
        val ugcItem = model?.itemData() as PoiUgcItem? ?: return

        // Action codes: 1 is digg, 2 is undigg, 3 is bury, 4 is unbury. Any other code changes
        // nothing.
        val diggType = when (actionType) {
            1 -> {
                ugcItem.setDigged(true)
                ugcItem.setBuried(false)
                // A count passed in overrides the local +1 or -1 estimate.
                ugcItem.setDiggCount(digCount ?: (ugcItem.diggCount() + 1))
                DiggActionType.DIGG_RELATED
            }
            2 -> {
                ugcItem.setDigged(false)
                // The count never goes below 0. For example, a count of 0 with no passed count
                // stays 0.
                ugcItem.setDiggCount(max(0, digCount ?: (ugcItem.diggCount() - 1)))
                DiggActionType.DIGG_RELATED
            }
            // Burying also clears the digg, and the count only drops if the item was digged.
            3 -> {
                if (ugcItem.isDigged()) {
                    ugcItem.setDiggCount(max(0, digCount ?: (ugcItem.diggCount() - 1)))
                }
                ugcItem.setDigged(false)
                ugcItem.setBuried(true)
                DiggActionType.BURY_RELATED
            }
            4 -> {
                ugcItem.setBuried(false)
                DiggActionType.BURY_RELATED
            }
            else -> return
        }

        // The item is either updated on this view directly or posted on the event bus, never both.
        if (postToEventBus.not()) {
            updateUgcItemEvent(UgcItemEvent(diggType.ordinal, ugcItem, source))
        } else {
            EventBusWrapper.post(UgcItemEvent(diggType.ordinal, ugcItem, source))
        }
    }
}
