/*
 * Shows a POI review item's text in a mention-capable text view, folding text longer than five
 * lines behind an expand label and turning the expand and collapse labels into clickable spans.
 * bind stores the item, POI data, tracking params and position, then calls bindContent, which is
 * public and can also be called on its own. The fold decision is cached on the item's foldState,
 * so an item is measured once and later binds reuse foldable, folded, collapsedText and
 * collapseOnNewLine. The display text comes from UgcContentTextHelper, and the toggle action
 * picked here is handed to the label spans.
 */
package com.ss.android.ugc.aweme.poi.ugc.ui

import X.CollapseClickAction
import X.CommentServiceHolder
import X.ContentLayoutHelper
import X.ExpandClickAction
import X.ExpandSpan
import X.FoldToggleSpan
import X.PoiUgcItem
import X.UgcContentTextHelper
import android.content.Context
import android.text.Layout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.bytedance.commerce.base.dimens.dp
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.comment.constants.CommentColorMode
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.comment.util.CommentColorUtil
import com.ss.android.ugc.aweme.emoji.utils.EmojiViewHelper
import com.ss.android.ugc.aweme.enterprise.extensions.isTextNotEmpty
import com.ss.android.ugc.aweme.model.TextExtraStruct
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.shortvideo.view.CommonTextExtraFilter
import com.ss.android.ugc.aweme.views.MentionTextView
import com.ss.ugc.aweme.large_font_mode_api.enums.FontMode
import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService
import kotlin.math.roundToInt

class RateContentView : MentionTextView {
    private var ugcFeedItem: PoiUgcItem? = null
    private var mobParams: Map<String, String> = mutableMapOf()
    private var poiBundle: PoiBundle? = null
    private var poiDetail: PoiDetail? = null
    private var position: Int? = null
    fun bind(ti: PoiUgcItem, poiBundle: PoiBundle?, poiDetail: PoiDetail?, mobParams: Map<String, String>, position: Int) {
        this.ugcFeedItem = ti
        this.poiBundle = poiBundle
        this.poiDetail = poiDetail
        this.mobParams = mobParams
        this.position = position
        this.bindContent(ti)
    }

    fun bindContent(ti: PoiUgcItem) {
        // 对于有折叠文案的，计算折叠状态
        val maxWidth = UIUtils.getScreenWidth(context) - 60.dp - 16.dp
        // Without a paint the expand label's width counts as 0, and the collapsed text then leaves
        // no room for it.
        val expandActionWidth = paint?.let {
            Layout.getDesiredWidth("... 展开 ", it)
        } ?: 0f
        val content = ti.content
        // Measuring runs only while foldable is still null, so an item already judged foldable or
        // not keeps that state across rebinds.
        if (content != null && ti.foldState.foldable == null) {
            // without line breaks, only text reaching four lines of characters is measured
            val needMeasure = content.contains('\n') || run {
                // Larger font modes fit fewer characters per line. At the default of 15, a
                // 59-character text with no line break is skipped and a 60-character one is
                // measured.
                val charsPerLine = when (LargeFontModeService.getInstance().getFontMode()) {
                    FontMode.LargeFont160 -> 8
                    FontMode.LargeFont130 -> 11
                    FontMode.LargeFont125 -> 12
                    FontMode.LargeFont115 -> 13
                    else -> 15
                }
                content.length >= charsPerLine * 4
            }
            if (needMeasure) {
                // If no layout can be built, foldable stays null and the item is measured again on
                // the next bind.
                val layout = ContentLayoutHelper.buildLayout(maxWidth, this, content)
                if (layout != null) {
                    // 只折叠超过5行的
                    if (layout.lineCount > 5) {
                        val collapsePaint = paint ?: TextPaint().apply {
                            textSize = UnitUtils.dp2px(UgcContentTextHelper.textSizeDp)
                        }
                        val collapseActionWidth = collapsePaint.measureText(" 收起 ")
                        val lastLineWidth = layout.getLineRight(layout.lineCount - 1)
                        // This checks whether the collapse label still fits after the last line.
                        // For example, a last line ending at 270 plus a 20-wide label gives 290,
                        // which is at least 284, so collapseOnNewLine becomes true.
                        val shouldShowCollapse = (lastLineWidth + collapseActionWidth).roundToInt() >= maxWidth
                        ti.foldState.apply {
                            // The collapsed text is cut to five lines, with room left for the "...
                            // 展开 " suffix.
                            collapsedText = ContentLayoutHelper.buildCollapsedText(this@RateContentView, layout, content, maxWidth, expandActionWidth, 5, "... 展开 ")
                            foldable = true
                            collapseOnNewLine = shouldShowCollapse
                        }
                        // A newly foldable item starts folded; this method only ever sets folded
                        // to true.
                        ti.foldState.folded = true
                    } else {
                        // Texts of five lines or fewer are marked not foldable and are not
                        // measured again.
                        ti.foldState.foldable = false
                    }
                }
            }
        }
        val text = UgcContentTextHelper.getDisplayText(ti)
        movementMethod = LinkMovementMethod.getInstance()
        // Span touch handling is set up only once a fold state exists.
        if (ti.foldState.folded != null) {
            setupSpanTouch()
        }
        if (isTextNotEmpty(text)) {
            setText(text)
            // The height is reset to WRAP_CONTENT so the view sizes itself to the new text.
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
            visibility = View.VISIBLE
            EmojiViewHelper.checkEmoji(this)
        } else {
            visibility = View.GONE
        }
        // folded picks the action: true gives an expand action, false gives a collapse action, and
        // null leaves no action.
        ti.foldState.apply {
            toggleAction = when (folded) {
                true -> ExpandClickAction(this, this@RateContentView, ti)
                false -> CollapseClickAction(this, this@RateContentView, ti)
                else -> null
            }
        }
        // set 收起 展开 color
        val commentService = CommentService.get()
        context!!
        // the service's color mode is read, but the light mode is always applied
        commentService.getColorMode()
        val colorMode = CommentColorMode.MODE_LIGHT
        val color = CommentColorUtil.getAdaptiveColor(context, 2131100091, colorMode)
        // 在文字最后加上展开/收起这两个文字
        val folded = ti.foldState.folded
        val collapsedText = ti.foldState.collapsedText
        val hintTextExtraList = mutableListOf<TextExtraStruct>()
        // Span offsets count from the end of the collapsed text when folded, and from the end of
        // the full content otherwise.
        val len = if (folded == true) {
            collapsedText?.length ?: 0
        } else {
            ti.content?.length ?: 0
        }
        // 点击展开展开全部
        if (folded == true) {
            hintTextExtraList.add(TextExtraStruct().apply {
                type = 65281
                customSpan = ExpandSpan(UnitUtils.dp2px(UgcContentTextHelper.textSizeDp), color, ti.foldState.toggleAction)
                // The expand span covers the last three characters of the collapsed text, so 40
                // characters give a span from 37 to 40.
                start = len - 3
                end = len
            }.also {
                it.end
            })
        }
        // 点击收起缩起
        if (folded == false) {
            hintTextExtraList.add(TextExtraStruct().apply {
                type = 65281
                customSpan = ExpandSpan(UnitUtils.dp2px(UgcContentTextHelper.textSizeDp), color, ti.foldState.toggleAction)
                // The collapse span starts right after the content and is four characters long,
                // the length of " 收起 ". A 100-character text gives a span from 100 to 104.
                start = len
                end = len + 4
            }.also {
                it.end
            })
        }
        val combineAtUserList = hintTextExtraList.toMutableList()
        // The fold span covers the display text from 0 up to the first "展开 ", or else the first
        // "收起 ". If neither appears, it covers the whole display text. It is added after the hint
        // spans.
        combineAtUserList.add(TextExtraStruct().apply {
            type = 65281
            customSpan = FoldToggleSpan(this@RateContentView, colorMode)
            val end = run {
                val expandIndex = UgcContentTextHelper.getDisplayText(ti).indexOf("展开 ")
                val foldIndex = UgcContentTextHelper.getDisplayText(ti).indexOf("收起 ")
                if (expandIndex == -1) foldIndex else expandIndex
            }.let {
                if (it == -1) UgcContentTextHelper.getDisplayText(ti).length else it
            }
            start = 0
            this.end = end
        })
        CommentServiceHolder.get().getMentionTextResolver()
        // All spans, hint and fold alike, are applied in one call through a CommonTextExtraFilter
        // built with true.
        applyTextExtras(combineAtUserList, CommonTextExtraFilter(true))
    }

    /**
     * Delegates with a default style attribute of 0.
     */
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i){
    }

    companion object
}
