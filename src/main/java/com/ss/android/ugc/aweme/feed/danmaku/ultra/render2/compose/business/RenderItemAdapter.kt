/*
 * Adapts one danmaku item model into a tree of cells and serves it through the ItemRenderer and
 * IRenderStrategy contracts. The constructor builds the tree from a template shared by all
 * instances. It then pushes text, colours, handlers and styles into whichever keyed cells exist,
 * applies a size spec and clamps the root's size. Later calls delegate to the root cell: update
 * refreshes CellState, measure and render act on the tree, and computeBounds reads the bounds of
 * keyed cells. sizeSpec is replaced on every render, so computeBounds uses the spec from the
 * latest render.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.business

import X.ActionCell
import X.BackgroundCell
import X.BoundsBuilder
import X.CellBuilder
import X.CellKeys
import X.CellNode
import X.CellState
import X.CellTree
import X.DanmakuCanvas
import X.DanmakuDrawContext
import X.DanmakuSettings
import X.DataCell
import X.ItemDecoration
import X.ItemListener
import X.ItemRenderer
import X.ItemStyle
import X.MeasuredValue
import X.OnClickHandler
import X.RenderInsets
import X.RenderItem2
import X.RenderItemModel
import X.StyleCell
import X.StyleFactory
import X.TextCell
import X.ThemeMode
import X.ViewBinder
import X.ViewUtils2

import android.graphics.RectF
import android.util.TypedValue

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.bytedance.common.ultra.danmaku.render.IRenderStrategy
import com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose.Cell

import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

class RenderItemAdapter(
    model: RenderItemModel,
    context: MainCoroutineDispatcher,
    val drawContext: DanmakuDrawContext,
    text: String,
    val isAnimated: Boolean,
    forceUpdate: Boolean,
    val hasFrame: Boolean,
    hasStroke: Boolean,
    val hasShadow: Boolean,
    val hasBorder: Boolean,
    hasFill: Boolean,
    val isVertical: Boolean,
    val isRightToLeft: Boolean,
    val isCentered: Boolean,
    onClickAction: OnClickHandler?,
    itemExposeHandler: ItemListener?,
    adInteractionCallback: DanmakuSettings?,
    backgroundColors: ItemStyle?,
    topCoordinate: Long,
    bottomCoordinate: Long,
    leftCoordinate: Long,
    colorsPair: Pair<Int, Int>?,
    identifier: () -> String,
    val items: List<RenderItem2>?,
    val decorations: List<ItemDecoration>?,
    val hasExtraItems: Boolean,
) : ItemRenderer, IRenderStrategy {
    val dispatcherContext: CoroutineContext = context
    /**
     * Passed to CellState.update both during construction and on every later update call.
     */
    val keyProvider: () -> String = identifier
    val rootCell: Cell
    /**
     * Built after the spec is applied; its expanded flag chooses which bounds computeBounds
     * reports.
     */
    val cellState: CellState
    /**
     * First built from the construction draw context with the light theme, then rebuilt on each
     * render from the model's draw context and the given theme.
     */
    var sizeSpec: MeasuredValue<Int>
    // Without stroke, shadow or fill the item keeps the trailing space of the draw context
    val extraOffset = if (hasStroke || hasFill || hasShadow) 0f else drawContext.trailingSpace
    /**
     * Subtracted from the root width in getWidth; set from RenderInsets.horizontal at the end of
     * init.
     */
    val paddingWidth: Int

    init {
        sizeSpec = StyleFactory.create(drawContext, ThemeMode.Light)
        val hasEffect: Boolean
        val padStart: Boolean
        // Any one of stroke, fill or shadow turns the effect on, and start padding is then added
        // only for non-centered items; with none of them both flags stay false whatever isCentered
        // is.
        if (!hasStroke && !hasFill && !hasShadow) {
            hasEffect = false
            padStart = false
        } else {
            hasEffect = true
            padStart = !isCentered
        }
        // Both spec values must be present; the !! throws NullPointerException if either lookup
        // returns null.
        val textSize = sizeSpec.valueAt(9)!!.toFloat()
        val lineHeight = sizeSpec.valueAt(8)!!.toFloat()
        // Centered items shift by -1.5dp rounded to whole pixels; at density 3.0 that is -4.5,
        // which roundToInt rounds up to -4.
        val iconOffset = if (isCentered) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, -1.5f, ViewUtils2.getResources().displayMetrics
            ).roundToInt()
        } else {
            0
        }
        // The first access creates the template, and every later adapter reuses that same
        // instance.
        val template = gradientLazy.value
        val builder = CellBuilder(template, model)
        builder.buildItemCells(lineHeight, textSize, this, padStart, hasEffect, iconOffset, adInteractionCallback)
        // Construction fails with IllegalArgumentException if the builder produced no root.
        rootCell = builder.root ?: throw IllegalArgumentException("Root element not defined")

        // Each keyed lookup below is optional: a key missing from the tree is skipped silently, so
        // setup adapts to whatever cells the builder created.
        val textCell = rootCell.findCell(CellKeys.TEXT) as TextCell?
        if (textCell != null) {
            textCell.text = text
            if (isCentered) {
                textCell.primaryStyle = 20
                textCell.secondaryStyle = 21
            }
        }
        val backgroundCell = rootCell.findCell(CellKeys.BACKGROUND) as BackgroundCell?
        if (backgroundCell != null) {
            backgroundCell.stroke = hasStroke
            backgroundCell.shadow = hasShadow
            backgroundCell.fill = hasFill
            // Without a colour pair the background keeps its existing brush; with one, the first
            // colour is the left end and the second the right end of a horizontal gradient.
            if (colorsPair != null) {
                val startColor = colorsPair.first
                val endColor = colorsPair.second
                backgroundCell.brush = Brush.horizontalGradient(listOf(Color(startColor), Color(endColor)))
            }
        }
        val actionCell = rootCell.findCell(CellKeys.ACTION) as ActionCell?
        if (actionCell != null) {
            actionCell.onClickHandler = onClickAction
        }
        val listenerCell = rootCell.findCell(CellKeys.LISTENER) as DataCell?
        if (listenerCell != null) {
            listenerCell.binding = itemExposeHandler
        }
        val settingsCell = rootCell.findCell(CellKeys.SETTINGS) as DataCell?
        if (settingsCell != null) {
            settingsCell.binding = adInteractionCallback
        }
        val styleCell = rootCell.findCell(CellKeys.STYLE) as StyleCell?
        if (styleCell != null) {
            styleCell.style = backgroundColors
        }
        // Items and decorations are attached only when hasExtraItems is set; otherwise any lists
        // that were passed are ignored.
        if (hasExtraItems) {
            val itemsCell = rootCell.findCell(CellKeys.TEXT) as TextCell?
            if (itemsCell != null) {
                itemsCell.items = items
            }
            val decorationsCell = rootCell.findCell(CellKeys.TEXT) as TextCell?
            if (decorationsCell != null) {
                decorationsCell.decorations = decorations
            }
        }
        // The spec is applied before CellState is created and first updated.
        rootCell.applySpec(sizeSpec)
        val state = CellState(rootCell, hasFrame)
        state.update(keyProvider, forceUpdate)
        cellState = state
        // Width is unbounded; height lies between minHeight rounded up and maxHeight truncated, so
        // 20.3 and 40.9 give 21 and 40.
        rootCell.setMaxSize(Int.MAX_VALUE, drawContext.maxHeight.toInt())
        rootCell.setMinSize(0, ceil(drawContext.minHeight).toInt())
        this.paddingWidth = RenderInsets.horizontal
    }

    override fun update(forceUpdate: Boolean) {
        cellState.update(keyProvider, forceUpdate)
    }

    override fun getWidth(): Int {
        // Adds the trailing space kept for items with no effect and removes the horizontal insets;
        // width 120, extraOffset 6 and padding 8 give 118, truncated toward zero.
        return (rootCell.width + extraOffset - paddingWidth).toInt()
    }

    override fun getHeight(): Int {
        return rootCell.height
    }

    override fun measure() {
        rootCell.measure()
    }

    override fun releaseCache() {
        rootCell.releaseCache()
    }

    /**
     * The target is cast to DanmakuCanvas without a check, so any other type throws
     * ClassCastException.
     */
    override fun render(target: Any, model: RenderItemModel, theme: ThemeMode, x: Float, y: Float) {
        val canvas = target as DanmakuCanvas
        // Rebuilding the spec before every draw makes a theme change show up on the next frame.
        sizeSpec = StyleFactory.create(model.drawContext, theme)
        rootCell.applySpec(sizeSpec)
        val cell = rootCell
        // Draws with the canvas placed at the given position plus the root cell's own offset.
        ViewBinder.drawAt(canvas, x + cell.offsetX, y + cell.offsetY) {
            rootCell.draw(canvas)
        }
    }

    /**
     * Time callbacks do nothing; this item holds no time-driven state.
     */
    override fun onTimeReset(time: Long) {}

    override fun onTimeTick(time: Long) {}

    /**
     * Type 1 gives the frame area, type 2 the text area grown by a margin, and any other type the
     * content cell.
     */
    override fun computeBounds(outBounds: RectF, type: Int) {
        val builder = BoundsBuilder()
        when (type) {
            1 -> {
                // Only a collapsed item that has a frame has a frame area; otherwise the result is
                // an empty rect at the origin.
                if (!cellState.expanded && hasFrame) {
                    // Frame area: from the right edge of the text to the right edge of the frame
                    rootCell.fillBounds(builder, CellKeys.FRAME)
                    val temp = BoundsBuilder()
                    rootCell.fillBounds(temp, CellKeys.TEXT)
                    // The height is the spec value plus top and bottom padding, not the frame
                    // cell's own height; for example 36 + 6 + 6 gives 48.
                    val innerHeight = sizeSpec.valueAt(8)!!.toFloat()
                    val left = temp.right()
                    val right = builder.right()
                    builder.set(
                        left,
                        0f,
                        right,
                        innerHeight + (drawContext.paddingTop + drawContext.paddingBottom)
                    )
                } else {
                    builder.set(0f, 0f, 0f, 0f)
                }
            }

            2 -> {
                // When expanded, the text bounds are extended to the right edge of the extra cell
                // and then, with a frame, to the frame's right edge.
                if (!cellState.expanded) {
                    rootCell.fillBounds(builder, CellKeys.TEXT)
                } else {
                    rootCell.fillBounds(builder, CellKeys.TEXT)
                    val temp = BoundsBuilder()
                    rootCell.fillBounds(temp, CellKeys.EXTRA)
                    builder.extendRight(temp.right())
                    if (hasFrame) {
                        rootCell.fillBounds(temp, CellKeys.FRAME)
                        builder.extendRight(temp.right())
                    }
                }
                // Pads 4dp on the left, top and bottom and 8dp on the right; at density 2.0, text
                // spanning 10 to 100 becomes 2 to 116.
                val margin = 4f
                builder.set(
                    builder.left() - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, margin, ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                    builder.top() - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, margin, ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                    builder.right() + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                    builder.bottom() + TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, margin, ViewUtils2.getResources().displayMetrics
                    ).roundToInt(),
                )
            }

            else -> rootCell.fillBounds(builder, CellKeys.CONTENT)
        }

        // The output rect is rebuilt from the builder's top-left corner plus its size.
        outBounds.set(
            builder.topLeft().x,
            builder.topLeft().y,
            builder.topLeft().x + builder.size.width,
            builder.topLeft().y + builder.size.height
        )
    }

    companion object {

        /**
         * Template tree shared by every adapter, created once on first use.
         */
        @JvmField
        val gradientLazy: Lazy<CellTree<CellNode>> = lazy { CellTree<CellNode>() }

        /**
         * These dp sizes are converted to pixels once, with the display metrics in effect when the
         * class loads, so a later density change is not reflected.
         */
        @JvmField
        val innerPaddingPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, ViewUtils2.getResources().displayMetrics
        ).roundToInt()

        @JvmField
        val outerPaddingPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, ViewUtils2.getResources().displayMetrics
        ).roundToInt()

        @JvmField
        val strokeWidthPx: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, ViewUtils2.getResources().displayMetrics
        )

        @JvmField
        val cornerPaddingPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, ViewUtils2.getResources().displayMetrics
        ).roundToInt()

        @JvmField
        val framePaddingPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, ViewUtils2.getResources().displayMetrics
        ).roundToInt()

        @JvmField
        val noPaddingPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0f, ViewUtils2.getResources().displayMetrics
        ).roundToInt()
    }
}
