/*
 * Packs two one-argument callbacks into one Function1. index, target and data are fixed at
 * construction, and kind picks the body. Kind 0 logs a badge result, then either calls back on
 * success or reports a failure for the entity. Kind 1 splits a drag offset across a nested
 * pre-scroll, this scroller and a post-scroll, and returns the total consumed. Other kinds return
 * null.
 */
package kotlin.jvm.internal

import X.AnimationScope
import X.EntityReporter
import X.NestedScrollChild
import X.NestedScrollDispatcher
import X.Orientation
import X.ScrollBehavior

import androidx.compose.ui.geometry.Offset

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.homepage.api.constant.TabConstant.ShowBadgeResult
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Holds several lambda bodies; [kind] picks the one that runs.
class MsgReachLambda(@JvmField var index: Int, @JvmField var target: Any?, @JvmField var data: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            // Any Number is accepted here and narrowed with toInt.
            0 -> reportResult((p0 as Number).toInt())
            1 -> computeOffset(p0 as Offset)
            else -> null
        }
    }

    fun reportResult(i: Int): Any {
        ALog.d("MsgReachUtils", StringBuilderCache.release(StringBuilderCache.get().append('[').append(index).append("]showRedPoint, DOT <<< result=").append(i)))
        // On success the callback gets the entity and 0. When the callback is null, success does
        // nothing beyond the log.
        if (ShowBadgeResult.Companion.isSuccess(i)) {
            val callback = target as Function2<MsgReachEntity?, Int, Any?>?
            if (callback != null) {
                callback.invoke(data as MsgReachEntity?, 0)
            }
        } else {
            // On failure the code appears in the subCode text and is also passed as its own
            // argument. 13, 24 and true are passed through unchanged.
            EntityReporter.report(data as MsgReachEntity?, 13, StringBuilderCache.release(StringBuilderCache.get().append("subCode=").append(i)), i, null, null, true, 24)
        }
        return Unit
    }

    fun computeOffset(dragOffset: Offset): Any {
        val behavior = target as ScrollBehavior
        val dispatcher: NestedScrollDispatcher = behavior.dispatcher
        val child: NestedScrollChild? = dispatcher.nestedChild()
        // The nested child's pre-scroll consumes first. With no child, nothing is consumed at this
        // stage.
        val consumed = child?.preScroll(index, dragOffset) ?: Offset.Zero
        val remaining = dragOffset - consumed
        // Keep only the component along the scroll orientation
        var axisDelta = if (behavior.orientation == Orientation.Horizontal) remaining.copy(y = 0f) else remaining.copy(x = 0f)
        if (behavior.reverseDirection) {
            // Negating reverses the scroll direction; for example, a remaining (0, 30) on a
            // vertical axis becomes (0, -30).
            axisDelta = axisDelta * -1f
        }
        val f = if (behavior.orientation == Orientation.Horizontal) axisDelta.x else axisDelta.y
        val scrollScope = data as AnimationScope
        // scrollBy takes the scalar axis delta, and toOffset turns its result back into an Offset.
        // The second flip restores the gesture's sign, so the subtraction below stays consistent.
        var scrolled = behavior.toOffset(scrollScope.scrollBy(f))
        if (behavior.reverseDirection) {
            scrolled = scrolled * -1f
        }
        // Whatever this scroller did not take is offered to the post-scroll pass.
        val dragDelta = remaining - scrolled
        val delta = behavior.dispatcher.postScroll(index, scrolled, dragDelta)
        // For example, a drag of (0,50) where the child takes (0,10), the scroller takes (0,30)
        // and the post-scroll takes (0,5) returns (0,45).
        return consumed + scrolled + delta
    }
}
