/*
 * Lays out a horizontal row of POI tag views (images, texts and optional dividers) and keeps a
 * running pixel budget in widthRemaining, so that one chosen text tag can be shortened with an
 * ellipsis to fit. The mode read from XML attributes in init decides two things: whether
 * toTagItems takes each TagData's picture or cell variant, and which divider type addTags checks
 * between items. Callers convert data with toTagItems and pass the result to addTags. addTags
 * subtracts the width of each added view except the truncation target, then calls ellipsizeText,
 * which reads the same widthRemaining. widthRemaining should therefore hold the full available
 * width before addTags starts.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.BreakMode
import X.DividerType
import X.TagItem
import X.TagData
import X.TagMode
import X.TagType
import X.TagViewFactory
import X.TextSpan
import X.ViewUtils2

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bytedance.commerce.base.dimens.dp
import com.bytedance.dux.text.DuxTextView
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.commercialize.utils.dpToPx

import kotlin.math.max
import kotlin.math.min

/**
 * POI Tag 标签布局基类，含 2 种样式实现
 * [TagMode.TAG_MODE_PIC]
 * [TagMode.TAG_MODE_CELL]
 */
abstract class PoiUgcBaseTagView @JvmOverloads constructor(
    context: Context, attr: AttributeSet?, defStyle: Int = DEFAULT_FLAGS
) : LinearLayout(context, attr, defStyle) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val TAG = "PoiUgcBaseTagView"
    var tagMode: TagMode

    init {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL

        // The attribute array has a single entry, so index 0 in getInt reads that attribute; when
        // it is absent, DEFAULT_FLAGS (0) is used.
        val typedArray = context.obtainStyledAttributes(attr, intArrayOf(2130970557))
        val mode = typedArray.getInt(0, DEFAULT_FLAGS)
        // Only the value 1 selects picture mode; 0 or any other value falls back to cell mode.
        this.tagMode = if (mode == 1) TagMode.TAG_MODE_PIC else TagMode.TAG_MODE_CELL
        typedArray.recycle()
    }

    // 将标签数据转换为 TagItem 列表，按 tagMode 取对应样式的 TagItem
    fun toTagItems(labels: List<TagData>?): List<TagItem>? {
        // mapNotNull drops labels that lack the variant for the current mode, so the result can be
        // shorter than the input; a null input returns null.
        val tags = if (tagMode == TagMode.TAG_MODE_PIC) {
            labels?.mapNotNull {
                // apply writes primaryAttr and secondaryAttr into the variant object held by the
                // label itself, so the returned item carries the label-level attributes.
                it.picTag?.apply {
                    primaryAttr = it.primaryAttr
                    secondaryAttr = it.secondaryAttr
                }
            }
        } else {
            labels?.mapNotNull {
                it.cellTag?.apply {
                    primaryAttr = it.primaryAttr
                    secondaryAttr = it.secondaryAttr
                }
            }
        }
        return tags
    }

    abstract var maxWidth: Int

    /**
     * 剩余可用宽度，单位是 px
     */
    abstract var widthRemaining: Int

    // 添加标签，并实现 Text 标签 UI 末尾文字的 truncate 操作（其他 tag 组件不做文字 truncate）
    // isDetailPage 为 true 时优先读取样式中嵌套的样式
    fun addTags(tags: List<TagItem>, extras: Map<String, String>, isDetailPage: Boolean) {
        // With no tags, no views are added and widthRemaining is left unchanged.
        if (tags.isEmpty()) return
        // These four locals hold the state of the single text tag chosen for truncation; the loop
        // fills them and the ellipsize step after the loop consumes them.
        var lastText: DuxTextView? = null
        var breakMode: Int? = null
        var fontWeight: Int? = null
        var originText: String? = null
        tags.forEachIndexed { index, tagData ->
            when (tagData.tagType) {
                TagType.IMAGE.value -> {
                    val imageView = TagViewFactory.createImageView(context, tagData, extras)
                    addView(imageView)
                    // An image costs its layout width plus its left and right margins; if its
                    // layout params are not LinearLayout params, a fixed 16dp is charged instead.
                    widthRemaining -= (imageView.layoutParams as? LayoutParams)?.run {
                        width + leftMargin + rightMargin
                    } ?: 16.dpToPx().toInt()
                }
                TagType.TEXT.value -> {
                    val textView = TagViewFactory.createTextView(context, tagData, extras, isDetailPage)
                    addView(textView)
                    val tagStyle = tagData.style

                    // 文字内容的 truncate 只针对第一个 normal 标签生效，该标签不计入剩余宽度
                    var isTruncateTarget = false
                    // The check runs only while no target has been chosen, so only the first text
                    // tag with truncateFlag 1 becomes the target; later flagged tags are measured
                    // like any other tag.
                    if (lastText == null) {
                        // On the detail page a present nested abTestStyle replaces the outer flag
                        // entirely, even when its own flag is null.
                        val isNormal = if (isDetailPage) {
                            val nestedStyle = tagStyle?.abTestStyle
                            (if (nestedStyle != null) nestedStyle.truncateFlag else tagStyle?.truncateFlag) == 1
                        } else {
                            tagStyle?.truncateFlag == 1
                        }

                        if (isNormal) {
                            lastText = textView
                            originText = tagData.text
                            if (isDetailPage) {
                                val nestedStyle = tagStyle?.abTestStyle
                                breakMode = if (nestedStyle != null) nestedStyle.breakMode else tagStyle?.breakMode
                                // fontWeight falls back to the outer style when the nested value
                                // is null, unlike breakMode, which takes the nested value whenever
                                // a nested style exists.
                                fontWeight = nestedStyle?.fontWeight ?: tagStyle?.fontWeight
                            } else {
                                breakMode = tagStyle?.breakMode
                                fontWeight = tagStyle?.fontWeight
                            }
                            isTruncateTarget = true
                        }
                    }
                    if (!isTruncateTarget) {
                        // Cost is the measured text plus the first and third entries of paddings
                        // and margins, converted from dp; missing entries count as 0. At density
                        // 2, text of 40px with padding entries of 4dp adds 40+8+8 = 56px before
                        // margins, and toInt drops the fraction.
                        var gapWidth = textView.paint.measureText(tagData.text)
                        gapWidth += tagStyle?.paddings?.getOrNull(0)?.dpToPx() ?: 0.0f
                        gapWidth += tagStyle?.paddings?.getOrNull(2)?.dpToPx() ?: 0.0f
                        gapWidth += tagStyle?.margins?.getOrNull(0)?.dpToPx() ?: 0.0f
                        gapWidth += tagStyle?.margins?.getOrNull(2)?.dpToPx() ?: 0.0f
                        widthRemaining -= gapWidth.toInt()
                    }
                }
                else -> {}
            }

            // Dividers go only between items, never after the last one; the divider type is
            // compared as strings.
            if (index != tags.size - 1) {
                val type =
                    if (tagMode == TagMode.TAG_MODE_PIC) "${tagData.picDividerType}" else "${tagData.cellDividerType}"
                if (type == "${DividerType.TYPE_VERTICAL_LINE.value}") {
                    val vDivider = View(context)
                    // The vertical line is 1dp by 8dp and centred, and its 1dp width is charged to
                    // the budget.
                    val layoutParams = LayoutParams(1.dp, 8.dp)
                    layoutParams.gravity = Gravity.CENTER_VERTICAL
                    ViewUtils2.setLayoutParams(vDivider, layoutParams)
                    vDivider.setBackgroundColor(ViewUtils2.parseColor("#33161823"))
                    addView(vDivider)
                    widthRemaining -= 1.dpToPx().toInt()
                } else if (type == "${DividerType.TYPE_WHITE_SPACE.value}") {
                    val whiteDiver = View(context)
                    // The white-space divider is 2dp wide with zero height, so it only adds
                    // spacing, and those 2dp are charged.
                    ViewUtils2.setLayoutParams(whiteDiver, LinearLayout.LayoutParams(2.dpToPx().toInt(), 0))
                    addView(whiteDiver)
                    widthRemaining -= 2.dpToPx().toInt()
                }
            }
        }

        // 文字 truncate 逻辑，在流程结束后触发
        if (lastText != null) {
            // Truncation runs after every view is added, so widthRemaining already excludes all
            // other tags and dividers; since the target's own width was never charged, what
            // remains is the room the target can use. A missing breakMode defaults to end mode.
            ellipsizeText(
                contentView = lastText!!,
                originText = originText ?: "",
                breakMode = breakMode ?: BreakMode.BREAK_MODE_END.value,
                fontWeight = fontWeight
            )
        }
    }

    // 按 breakMode 在开头、中间或末尾插入省略号，使文字适配剩余宽度
    fun ellipsizeText(
        contentView: DuxTextView,
        originText: String,
        breakMode: Int,
        fontWeight: Int?
    ) {
        // Empty text returns early and keeps the text the factory set.
        if (originText.isEmpty()) return
        val layoutParams = contentView.layoutParams
        // The usable width is widthRemaining minus the target's horizontal padding and its start
        // and end margins.
        val originalWidth =
            widthRemaining - contentView.paddingLeft - contentView.paddingRight -
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) -
                ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        var width = 0.0f
        contentView.paint.apply {
            width = this.measureText(originText)
        }

        // Nothing changes when no room is left or when the full text already fits.
        if (originalWidth <= 0 || width <= originalWidth) return

        val textSize = contentView.paint.textSize
        // The first guess treats each character as textSize wide and clamps the count to the range
        // from 0 to length. For example, with 200px usable, an 12px ellipsis and textSize 30, the
        // guess is 188/30 = 6 characters.
        var charNum = min(
            max(((originalWidth - contentView.paint.measureText("…")) / textSize).toInt(), 0),
            originText.length
        )
        val round = originText.length
        var gap = 0

        var newText = ""
        when (breakMode) {
            // Start mode keeps the last charNum characters behind a leading ellipsis.
            BreakMode.BREAK_MODE_START.value -> {
                newText = StringBuilderCache.release(
                    StringBuilderCache.get().append('…').append(originText.substring(round - charNum))
                )
                width = contentView.paint.measureText(newText)
                // The text grows while it is narrower than the budget and then shrinks until it
                // fits, which takes back the one-character overshoot of the grow loop. Shrinking
                // stops before charNum reaches 0, so at least one character stays even if it still
                // overflows.
                while (width < originalWidth && ++charNum < round) {
                    newText = StringBuilderCache.release(
                        StringBuilderCache.get().append('…').append(originText.substring(round - charNum))
                    )
                    width = contentView.paint.measureText(newText)
                }
                while (width > originalWidth && --charNum > 0) {
                    newText = StringBuilderCache.release(
                        StringBuilderCache.get().append('…').append(originText.substring(round - charNum))
                    )
                    width = contentView.paint.measureText(newText)
                }
            }

            BreakMode.BREAK_MODE_MIDDLE.value -> {
                // Middle mode splits charNum into a head of floor(charNum/2) and a tail of the
                // rest, so 7 characters become a head of 3 and a tail of 4.
                gap = charNum / 2
                var remainder = charNum - gap
                newText = StringBuilderCache.release(
                    StringBuilderCache.get().append(originText.substring(0, gap))
                        .append('…')
                        .append(originText.substring(round - remainder))
                )
                width = contentView.paint.measureText(newText)
                while (width < originalWidth && ++charNum < round) {
                    gap = charNum / 2
                    remainder = charNum - gap
                    newText = StringBuilderCache.release(
                        StringBuilderCache.get().append(originText.substring(0, gap))
                            .append('…')
                            .append(originText.substring(round - remainder))
                    )
                    width = contentView.paint.measureText(newText)
                }
                while (width > originalWidth && gap > remainder && --gap > 0) {
                    newText = StringBuilderCache.release(
                        StringBuilderCache.get().append(originText.substring(0, gap))
                            .append('…')
                            .append(originText.substring(round - remainder))
                    )
                    width = contentView.paint.measureText(newText)
                }
                // When the tail is longer than the head (odd charNum), one tail character is
                // dropped first so both sides become equal.
                while (width > originalWidth && gap < remainder && --remainder > 0) {
                    newText = StringBuilderCache.release(
                        StringBuilderCache.get().append(originText.substring(0, gap))
                            .append('…')
                            .append(originText.substring(round - remainder))
                    )
                    width = contentView.paint.measureText(newText)
                }
                // After that, the head and tail each lose one character per pass until the text
                // fits or one side reaches zero.
                while (width > originalWidth && --gap > 0 && --remainder > 0) {
                    newText = StringBuilderCache.release(
                        StringBuilderCache.get().append(originText.substring(0, gap))
                            .append('…')
                            .append(originText.substring(round - remainder))
                    )
                    width = contentView.paint.measureText(newText)
                }
            }

            else -> {
                // End mode, used for any breakMode other than start or middle, keeps the first
                // charNum characters followed by an ellipsis, and grows and shrinks the count the
                // same way.
                newText = StringBuilderCache.release(
                    StringBuilderCache.get().append(originText.substring(0, charNum)).append('…')
                )
                width = contentView.paint.measureText(newText)
                while (width < originalWidth && ++charNum < round) {
                    newText = StringBuilderCache.release(
                        StringBuilderCache.get().append(originText.substring(0, charNum)).append('…')
                    )
                    width = contentView.paint.measureText(newText)
                }
                while (width > originalWidth && --charNum > 0) {
                    newText = StringBuilderCache.release(
                        StringBuilderCache.get().append(originText.substring(0, charNum)).append('…')
                    )
                    width = contentView.paint.measureText(newText)
                }
            }
        }

        if (newText.isNotEmpty()) {
            var sequence: CharSequence = newText
            // On API 28 and above, the text is wrapped in a span covering all of it that uses
            // fontWeight, or 500 when none was found; older versions get plain text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                sequence = SpannableString(sequence).apply {
                    ViewUtils2.setSpan(
                        this,
                        TextSpan(fontWeight ?: 500),
                        0,
                        this.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // This replaces the text that TagViewFactory set on the target view.
            contentView.text = sequence
            return
        }
    }
}
