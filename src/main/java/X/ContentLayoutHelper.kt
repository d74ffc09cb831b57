package X

import android.text.Layout
import android.text.StaticLayout
import android.widget.TextView

/** Measures a rating's text as its view would lay it out, and cuts it to a few lines. */
object ContentLayoutHelper {
    /** The layout of [content] in [view]'s paint and spacing at [maxWidth] px; null for no width. */
    @JvmStatic
    fun buildLayout(maxWidth: Int, view: TextView, content: String): Layout? {
        if (maxWidth <= 0) return null
        return StaticLayout.Builder.obtain(content, 0, content.length, view.paint, maxWidth)
            .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
            .setIncludePad(view.includeFontPadding)
            .build()
    }

    /**
     * The first [maxLines] lines of [content] as [layout] breaks them, the last one shortened until it
     * and [actionWidth] (the width of [suffix]) fit [maxWidth], followed by [suffix].
     */
    @JvmStatic
    fun buildCollapsedText(
        view: TextView,
        layout: Layout,
        content: String,
        maxWidth: Int,
        actionWidth: Float,
        maxLines: Int,
        suffix: String,
    ): String {
        if (layout.lineCount <= maxLines) return content
        val lastLine = maxLines - 1
        val start = layout.getLineStart(lastLine)
        var line = content.substring(start, layout.getLineEnd(lastLine)).trimEnd('\n')
        while (line.isNotEmpty() && view.paint.measureText(line) + actionWidth > maxWidth) {
            line = line.dropLast(1)
        }
        return content.substring(0, start) + line + suffix
    }

    // The measuring under the names the POI rating card calls it by.

    /** The layout of [content] in [view] at [maxWidth] px; null without a view or a width. */
    @JvmStatic
    fun buildStaticLayout(maxWidth: Int, view: TextView?, content: CharSequence): StaticLayout? {
        if (view == null || maxWidth <= 0) return null
        return StaticLayout.Builder.obtain(content, 0, content.length, view.paint, maxWidth)
            .setLineSpacing(view.lineSpacingExtra, view.lineSpacingMultiplier)
            .setIncludePad(view.includeFontPadding)
            .build()
    }

    @JvmStatic
    fun createLayout(maxWidth: Int, view: TextView?, content: CharSequence): StaticLayout? =
        buildStaticLayout(maxWidth, view, content)

    /** [buildCollapsedText], or null without a view or a layout. */
    @JvmStatic
    fun getEllipsizedText(
        view: TextView?,
        layout: Layout?,
        content: String?,
        maxWidth: Int,
        actionWidth: Float,
        maxLines: Int,
        suffix: String,
    ): String? {
        if (view == null || layout == null || content == null) return null
        return buildCollapsedText(view, layout, content, maxWidth, actionWidth, maxLines, suffix)
    }

    @JvmStatic
    fun ellipsize(
        view: TextView?,
        layout: Layout?,
        content: String?,
        maxWidth: Int,
        actionWidth: Float,
        maxLines: Int,
        suffix: String,
    ): String? = getEllipsizedText(view, layout, content, maxWidth, actionWidth, maxLines, suffix)
}
