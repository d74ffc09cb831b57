/*
 * A helper builds RenderItemAdapter with a fixed text and fixed values for every other constructor
 * argument, exposing only frame, stroke, centring and colours. The tests read cells out of
 * rootCell by CellKeys, compare getWidth with the root cell's width, and fill a RectF through
 * computeBounds for areas 1 and 2. Each test uses a fresh DanmakuDrawContext from a new
 * DanmakuContext.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.business

import X.BackgroundCell
import X.CellKeys
import X.DanmakuContext
import X.DanmakuDrawContext
import X.RenderItemModel
import X.TextCell
import android.graphics.RectF
import com.ss.android.ugc.aweme.AppTestRunner
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The compose danmaku renderer, made directly (no first-commit file makes it): its cells take the
 * text, colours and flags it is made with, and its areas follow its frame and state.
 */
@RunWith(AppTestRunner::class)
class RenderItemAdapterTest {
    /**
     * Arguments follow the constructor's positional order; only frame, stroke, centring and
     * colours vary, and the id supplier always returns id-1.
     */
    private fun adapter(
        drawContext: DanmakuDrawContext,
        hasFrame: Boolean = false,
        hasStroke: Boolean = false,
        isCentered: Boolean = false,
        colors: Pair<Int, Int>? = null,
    ) = RenderItemAdapter(
        RenderItemModel(drawContext), Dispatchers.Main, drawContext, "弹幕", false, false, hasFrame,
        hasStroke, false, false, false, false, false, isCentered, null, null, null, null, 0L, 0L, 0L,
        colors, { "id-1" }, null, null, false,
    )

    @Test
    fun cellsTakeTheTextColoursAndCentredStyles() {
        val drawContext = DanmakuContext().drawContext()
        val plain = adapter(drawContext)
        assertEquals("弹幕", (plain.rootCell.findCell(CellKeys.TEXT) as TextCell).text)
        assertNull((plain.rootCell.findCell(CellKeys.BACKGROUND) as BackgroundCell).brush)

        // 0xFF000000 is a Long literal in Kotlin, so toInt turns it into the ARGB int for opaque
        // black.
        val centred = adapter(drawContext, hasStroke = true, isCentered = true, colors = 0xFF000000.toInt() to -1)
        val text = centred.rootCell.findCell(CellKeys.TEXT) as TextCell
        assertEquals(20, text.primaryStyle)
        assertEquals(21, text.secondaryStyle)
        val background = centred.rootCell.findCell(CellKeys.BACKGROUND) as BackgroundCell
        assertEquals(true, background.stroke)
        assertNotNull(background.brush)
    }

    @Test
    fun widthKeepsTheTrailingSpaceOnlyWithoutEffects() {
        val drawContext = DanmakuContext().drawContext()
        drawContext.trailingSpace = 6.5f
        val plain = adapter(drawContext)
        // Worked case: a root width of 40.2 gives (40.2 + 6.5).toInt() = 46.
        assertEquals((plain.rootCell.width + 6.5f).toInt(), plain.getWidth())
        val stroked = adapter(drawContext, hasStroke = true)
        // With stroke on, the trailing space is left out.
        assertEquals(stroked.rootCell.width, stroked.getWidth())
    }

    @Test
    fun frameAreaIsEmptyWithoutAFrameAndTheTextAreaHasItsMargins() {
        val drawContext = DanmakuContext().drawContext()
        val item = adapter(drawContext)
        // Starts non-zero so that the first call visibly overwrites it.
        val rect = RectF(1f, 1f, 1f, 1f)
        item.computeBounds(rect, 1)
        assertEquals(RectF(0f, 0f, 0f, 0f), rect)

        // 4dp out to the left, top and bottom, 8dp to the right (density 1 under the test).
        item.computeBounds(rect, 2)
        val textWidth = item.rootCell.findCell(CellKeys.TEXT)!!.width
        assertEquals(-4f, rect.left)
        assertEquals(-4f, rect.top)
        // For example, a text width of 30 gives left -4 and right 38; bottom is not checked.
        assertEquals(textWidth + 8f, rect.right)
    }
}
