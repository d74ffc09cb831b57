package X

import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

/** A span over a rating's text; nothing shows what a tap on the text does, so it does nothing. */
class ClickableTextSpan(private val view: Any?) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
    }
}

/** A span over a dish tag ([index], [recFoodId]) of a rating's text; nothing shows what a tap does. */
class TagClickSpan(
    private val view: Any?,
    private val index: Int,
    private val recFoodId: String,
    private val item: PoiUgcItem,
) : ClickableSpan() {
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
    }
}

/** A range of a rating's text (a dish tag): [start] to [end], and the dish's id. */
class TextRange {
    var start: Int = 0
    var end: Int = 0
    var id: String? = null

    fun start(): Int = start

    fun end(): Int = end

    @JvmName("rangeId")
    fun getId(): String? = id
}

/** Orders text ranges by their start. */
class TextRangeComparator : Comparator<TextRange> {
    override fun compare(a: TextRange, b: TextRange): Int = a.start.compareTo(b.start)
}

/** Orders text ranges by their start, as the card's text binder sorts them. */
class RangeComparator : Comparator<TextRange> {
    override fun compare(a: TextRange, b: TextRange): Int = a.start.compareTo(b.start)
}

/** Orders spans by where they start in [text]. */
class SpanOrderComparator(private val text: Spannable) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = text.getSpanStart(a).compareTo(text.getSpanStart(b))
}

/** The look of a dish link in a rating's text. */
class TextLinkConfig {
    var textColor: Int = 0
    var backgroundColor: Int = 0
    var iconUrl: String? = null
    var iconWidth: Int = 0
    var iconHeight: Int = 0
    var iconLeftMargin: Int = 0
    var iconRightMargin: Int = 0
    var iconPadding: Int = 0
}

/**
 * A dish link in a rating's text: [content] in the link colour, with [params] (e.g. "recFoodId").
 * The binder deletes the text under it and lets it write its own content in place.
 */
class TextLinkSpan(
    private val textView: TextView,
    private val content: String,
    private val config: TextLinkConfig,
    @JvmField val params: Map<String, Any?>,
) : ForegroundColorSpan(config.textColor) {
    /** Writes [content] at [start] of [text] and sets this span over it. */
    fun insertAt(start: Int, text: android.text.SpannableStringBuilder) {
        text.removeSpan(this)
        text.insert(start, content)
        text.setSpan(this, start, start + content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun insertInto(start: Int, text: android.text.SpannableStringBuilder) = insertAt(start, text)
}
