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
}
