/*
 * Bridges a danmaku renderer into Compose. The composable draws a full-width box whose modifier
 * element builds a DanmakuRenderState and hands it back through renderState. Hit testing and
 * frame-driven invalidation work only once that state exists. Drawing walks the items list,
 * applying itemFilter and each item's drawer at its render params. Touch events, item events, stop
 * requests and size changes go to eventHandler.
 */
package com.bytedance.kmp.danmaku.render

import X.DanmakuCanvas
import X.DanmakuContext
import X.DanmakuEventHandler
import X.DanmakuItemEvent
import X.DanmakuModifierElement
import X.DanmakuModifierNode
import X.DanmakuRenderHolder
import X.DanmakuRenderState
import X.DanmakuRenderStyle
import X.DanmakuSettings
import X.DanmakuTouchEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bytedance.kmp.common.CommonService
import com.bytedance.kmp.danmaku.model.DDanmakuItem
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects
import kotlinx.coroutines.runBlocking

class DDanmakuRenderOperator(
        val context: DanmakuContext,
        val eventHandler: DanmakuEventHandler,
        val settings: DanmakuSettings) {
    /**
     * Null until the modifier element creates its node, so hitTest returns null and invalidation
     * does nothing before the first composition.
     */
    var renderState: DanmakuRenderState? = null
    var currentItem: DDanmakuItem? = null
    /**
     * drawItems reads this field on every call, so reassigning it affects only later draws.
     */
    var items: List<DDanmakuItem> = emptyList()
    /**
     * The default accepts everything, including null, but drawItem still skips null items after
     * the filter.
     */
    var itemFilter: (DDanmakuItem?) -> Boolean = { true }

    fun stopRendering() {
        eventHandler.stopRendering()
    }

    fun handleEvent(event: DanmakuTouchEvent) {
        eventHandler.handleEvent(event)
    }

    fun handleItemEvent(event: DanmakuItemEvent) {
        eventHandler.handleItemEvent(event)
    }

    fun setVisible(visible: Boolean) {
        context.renderHolder.visible.value = visible
        if (visible) {
            eventHandler.controller.setShown(false)
        }
    }

    /**
     * runBlocking holds the calling thread until the lookup on context.dispatcher.immediate
     * finishes.
     */
    fun hitTest(x: Float, y: Float): DDanmakuItem? {
        return runBlocking(context.dispatcher.immediate) {
            renderState?.hitTest(x, y)
        }
    }

    @Composable
    fun DDannmaku() {
        FrameTimeObserver()
        DDanmakuRender()
    }

    @Composable
    fun FrameTimeObserver() {
        val frameTime by context.renderHolder.frameTime.collectAsStateWithLifecycle()
        // Keyed on frameTime, the effect restarts only when a different value is collected, so
        // repeated equal values trigger no extra invalidate.
        LaunchedEffect(frameTime) {
            renderState?.invalidate()
        }
    }

    @Composable
    fun DDanmakuRender() {
        val width by context.renderHolder.width.collectAsState()
        // remember keeps one holder bound to drawItems across recompositions.
        val renderHolder = remember { DanmakuRenderHolder(this::drawItems) }
        Box(
                Modifier.fillMaxWidth()
                        .requiredHeight(CommonService.getUIContext().px2Dp(width).dp)
                        .then(DDanmakuRenderElement(renderHolder) { renderState = it })
                        .onSizeChanged { eventHandler.onRenderSizeChanged(it) }
        )
    }

    private fun drawItems(canvas: DanmakuCanvas, style: DanmakuRenderStyle) {
        items.forEach { drawItem(canvas, it, context, style, itemFilter) }
    }

    class DDanmakuRenderElement(
            val renderHolder: DanmakuRenderHolder,
            val onAttach: (DanmakuRenderState) -> Unit,
    ) : DanmakuModifierElement() {

        /**
         * The node is reported through onAttach before it is returned, so the operator holds it as
         * soon as it exists.
         */
        override fun create(): DanmakuModifierNode {
            val renderState = DanmakuRenderState(renderHolder)
            onAttach(renderState)
            return renderState
        }

        /**
         * Left empty, so an existing node keeps the holder it was created with.
         */
        override fun update(node: DanmakuModifierNode) {
        }

        /**
         * Both fields feed equals, hashCode and toString, which keeps the three consistent with
         * each other.
         */
        fun getObjects(): Array<Any> = arrayOf(renderHolder, onAttach)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DDanmakuRenderElement) {
                return false
            }
            return CheckNpe.checkEqual(other.getObjects(), getObjects())
        }

        override fun hashCode(): Int {
            return Objects.hash(*getObjects())
        }

        override fun toString(): String {
            return CheckNpe.toStringFormat("DDanmakuRenderOperator\$DDanmakuRenderElement:%s,%s", *getObjects())
        }
    }

    companion object {
        @JvmStatic
        fun drawItem(canvas: DanmakuCanvas,
                     item: DDanmakuItem?,
                     context: DanmakuContext,
                     style: DanmakuRenderStyle,
                     filter: (DDanmakuItem?) -> Boolean) {
            canvas.apply {
                // The filter runs before the null check, so it must accept a null argument; items
                // without renderParams or drawer are skipped silently.
                if (filter.invoke(item) && item != null) {
                    // drawContext() is requested anew for each item that passes the filter.
                    val drawContext = context.drawContext()
                    val params = item.renderParams
                    if (params != null) {
                        item.drawer?.draw(this,
                                drawContext,
                                style,
                                params.x, params.y)
                    }
                }
            }
        }
    }

}
