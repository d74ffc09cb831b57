/*
 * Runs one of four two-argument suspend bodies, picked by `$t`, over captures held in l0 to l3.
 * invoke calls create with its first argument and the continuation, then starts the new copy with
 * Result.success(Unit). Body 0 captures the window's decor view into a bitmap and passes it to a
 * callback. Bodies 1 and 3 report whether a deletion response succeeded. Body 2 applies a loaded
 * drawable to an icon. None of the bodies suspends, so each finishes in one call and has no step
 * counter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import X.ChatMessageAction
import X.DanmakuDeleteRequest
import X.DanmakuDeleteTarget
import X.MessageMonitorHelper
import X.ScreenshotOptions
import X.ViewUtils2
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import com.bytedance.dux.toast.DuxToast
import com.bytedance.oscar.logger.LLog
import com.ss.android.ugc.aweme.base.TerminalMonitor
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.emoji.model.DecorationEmoji
import com.ss.android.ugc.aweme.feed.danmaku.model.BaseDanmakuResp
import com.ss.android.ugc.aweme.im.service.utils.IMLog2
import com.ss.android.ugc.aweme.im.service.utils.IMModuleTag
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

// Four two-argument coroutine bodies share this class; `$t` selects the one that runs.
open class ASLambdaS36S0400000_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body. Any value outside 0 to 3 falls back to the base create, makes invoke
     * return null, and makes invokeSuspend throw AbstractMethodError.
     */
    @JvmField
    val `$t`: Int

    /**
     * For body 0, l1 holds the ScreenshotOptions, l2 the Window and l3 the callback. For bodies 1
     * to 3, l0 to l3 hold whatever the second constructor was given.
     */
    @JvmField
    var l1: Any? = null

    @JvmField
    var l2: Any? = null

    @JvmField
    var l3: Any? = null

    /**
     * Left null by the first constructor. create$0 fills it with the value passed to invoke.
     */
    @JvmField
    var l0: Any? = null

    /**
     * Used for body 0. It fills l1 to l3 from typed arguments and leaves l0 unset.
     */
    constructor(
        options: ScreenshotOptions,
        window: Window,
        callback: Function2<*, *, *>,
        continuation: Continuation<Any?>?,
        id: Int,
    ) : super(2, continuation) {
        `$t` = id
        l1 = options
        l2 = window
        l3 = callback
    }

    /**
     * Generic form for bodies 1 to 3, storing each capture in the slot with the same number.
     */
    constructor(
        captured0: Any?,
        captured1: Any?,
        captured2: Any?,
        captured3: Any?,
        continuation: Continuation<Any?>?,
        id: Int,
    ) : super(2, continuation) {
        `$t` = id
        l0 = captured0
        l1 = captured1
        l2 = captured2
        l3 = captured3
    }

    companion object {
        /**
         * l0 is the deletion response or null, l1 the target whose context shows the toast, l2 the
         * action and l3 a Ref holding any Throwable. One status-rate event is recorded in either
         * case, with the error attached even on success.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$1")
        fun `invokeSuspend$1`(lambda: ASLambdaS36S0400000_2, result: Result<Any?>): Any? {
            result.getOrThrow()
            val resp = lambda.l0 as BaseDanmakuResp?
            val error = (lambda.l3 as Ref.ObjectRef<*>).element as Throwable?
            if (resp != null && resp.status_code == 0) {
                // Success requires a non-null response and status_code 0. Only then is the toast
                // shown and status 0 recorded.
                DuxToast.showText((lambda.l1 as DanmakuDeleteTarget).context, "弹幕已删除")
                TerminalMonitor.monitorStatusRate(
                    "danmu_delete_success",
                    0,
                    MessageMonitorHelper.buildMonitorParams(lambda.l2 as ChatMessageAction, resp, error)
                )
            } else {
                // A null response or any non-zero status_code records status 1, and no toast is
                // shown.
                TerminalMonitor.monitorStatusRate(
                    "danmu_delete_success",
                    1,
                    MessageMonitorHelper.buildMonitorParams(lambda.l2 as ChatMessageAction, resp, error)
                )
            }
            return Unit
        }

        /**
         * l0 is the load result or null, l1 the icon view, l2 the emoji and l3 an optional size
         * callback. A null result leaves the view unchanged.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$2")
        fun `invokeSuspend$2`(lambda: ASLambdaS36S0400000_2, result: Result<Any?>): Any? {
            result.getOrThrow()
            val loadResult = lambda.l0 as Result<*>?
            if (loadResult != null) {
                val decorationIcon = lambda.l1 as RemoteImageView
                val decorationEmoji = lambda.l2 as DecorationEmoji
                // The view's tag must still equal the emoji's id as a string, so a view already
                // rebound to another emoji is not overwritten. For example, tag "42" with
                // decorationId 42 matches. A null decorationId matches only a null tag.
                if (decorationIcon.tag == decorationEmoji.decorationId?.toString()) {
                    if (loadResult.isSuccess) {
                        // The callback gets the drawable's intrinsic width and height. These can
                        // be -1 for drawables with no intrinsic size.
                        val drawable = loadResult.getOrThrow() as Drawable
                        decorationIcon.setImageDrawable(drawable)
                        val callback = lambda.l3 as Function2<Any?, Any?, Any?>?
                        callback?.invoke(drawable.intrinsicWidth, drawable.intrinsicHeight)
                    } else {
                        // A failed load shows the fixed fallback resource and logs the error, and
                        // the size callback is not called.
                        decorationIcon.setImageResource(2131234210)
                        IMLog2.i(IMModuleTag.DECORATION_EMOJI, "bindDecorationEmoji error")
                    }
                }
            }
            return Unit
        }

        /**
         * Same reporting as body 1, except that l1 is a DanmakuDeleteRequest, which supplies the
         * toast context.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$3")
        fun `invokeSuspend$3`(lambda: ASLambdaS36S0400000_2, result: Result<Any?>): Any? {
            result.getOrThrow()
            val resp = lambda.l0 as BaseDanmakuResp?
            val error = (lambda.l3 as Ref.ObjectRef<*>).element as Throwable?
            if (resp != null && resp.status_code == 0) {
                DuxToast.showText((lambda.l1 as DanmakuDeleteRequest).context, "弹幕已删除")
                TerminalMonitor.monitorStatusRate(
                    "danmu_delete_success",
                    0,
                    MessageMonitorHelper.buildMonitorParams(lambda.l2 as ChatMessageAction, resp, error)
                )
            } else {
                TerminalMonitor.monitorStatusRate(
                    "danmu_delete_success",
                    1,
                    MessageMonitorHelper.buildMonitorParams(lambda.l2 as ChatMessageAction, resp, error)
                )
            }
            return Unit
        }

        /**
         * Draws the window's decor view into its drawing cache and copies that into a bitmap. It
         * hands the bitmap, or null, to the callback in l3 together with the start time.
         */
        @JvmStatic
        @JvmName("invokeSuspend\$0")
        fun `invokeSuspend$0`(lambda: ASLambdaS36S0400000_2, result: Result<Any?>): Any? {
            result.getOrThrow()
            // The timestamp is taken before any drawing, and it is passed with every callback
            // call, including the null ones.
            val start = System.currentTimeMillis()
            var decorView: View? = null
            try {
                decorView = ViewUtils2.getDecorView(lambda.l2 as Window)
                // The drawing cache must be on before drawingCache is read below. Each path out of
                // the try turns it off again.
                decorView.isDrawingCacheEnabled = true
                decorView.drawingCacheQuality = 524288
                // A view that has not been laid out has zero size, so there is nothing to capture.
                // The callback gets null and the method stops early.
                if (decorView.width == 0 || decorView.height == 0) {
                    decorView.isDrawingCacheEnabled = false
                    (lambda.l3 as Function2<Any?, Any?, Any?>).invoke(null, start)
                    return Unit
                }
                // With scale fixed at 1.0, ceil keeps the size unchanged: a 1080 by 2340 view
                // gives a 1080 by 2340 bitmap. coerceAtLeast(1) keeps each side at 1 or more.
                val scale = 1.0
                val bitmap = ViewUtils2.createScaledBitmap(
                    decorView.drawingCache,
                    ceil(decorView.width * scale).toInt().coerceAtLeast(1),
                    ceil(decorView.height * scale).toInt().coerceAtLeast(1),
                    false
                )
                // The cache is released before the callback runs.
                decorView.isDrawingCacheEnabled = false
                (lambda.l3 as Function2<Any?, Any?, Any?>).invoke(bitmap, start)
                LLog.d(
                    "ScreenUtils",
                    "screenShot success, scale=$scale, maxArea=${(lambda.l1 as ScreenshotOptions).maxArea}"
                )
            } catch (tr: Throwable) {
                // decorView is still null if getDecorView threw, hence the safe call. Any failure
                // still reaches the callback as null.
                decorView?.isDrawingCacheEnabled = false
                (lambda.l3 as Function2<Any?, Any?, Any?>).invoke(null, start)
                LLog.printErrStackTrace("ScreenUtils", tr, "screenShot failed")
            }
            return Unit
        }

        /**
         * Builds a copy through create and runs it to completion with Result.success(Unit). Since
         * no body suspends, the return value is Unit.
         */
        @JvmStatic
        fun `invoke$1`(lambda: ASLambdaS36S0400000_2, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun `invoke$2`(lambda: ASLambdaS36S0400000_2, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun `invoke$3`(lambda: ASLambdaS36S0400000_2, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Result.success(Unit))

        /**
         * Rebuilds through the typed constructor so the copy keeps the screenshot inputs, and it
         * stores the invoke argument in l0.
         */
        @JvmStatic
        fun `create$0`(lambda: ASLambdaS36S0400000_2, value: Any?, continuation: Continuation<*>): Continuation<Any?> {
            val copy = ASLambdaS36S0400000_2(
                lambda.l1 as ScreenshotOptions,
                lambda.l2 as Window,
                lambda.l3 as Function2<*, *, *>,
                continuation as Continuation<Any?>,
                0
            )
            copy.l0 = value
            return copy
        }

        /**
         * Copies l0 to l3 from this instance into a new body 1 instance. The value argument is not
         * stored.
         */
        @JvmStatic
        fun `create$1`(lambda: ASLambdaS36S0400000_2, value: Any?, continuation: Continuation<*>): Continuation<Any?> =
            ASLambdaS36S0400000_2(lambda.l0, lambda.l1, lambda.l2, lambda.l3, continuation as Continuation<Any?>, 1)

        @JvmStatic
        fun `create$2`(lambda: ASLambdaS36S0400000_2, value: Any?, continuation: Continuation<*>): Continuation<Any?> =
            ASLambdaS36S0400000_2(lambda.l0, lambda.l1, lambda.l2, lambda.l3, continuation as Continuation<Any?>, 2)

        @JvmStatic
        fun `create$3`(lambda: ASLambdaS36S0400000_2, value: Any?, continuation: Continuation<*>): Continuation<Any?> =
            ASLambdaS36S0400000_2(lambda.l0, lambda.l1, lambda.l2, lambda.l3, continuation as Continuation<Any?>, 3)

        @JvmStatic
        fun `invoke$0`(lambda: ASLambdaS36S0400000_2, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Result.success(Unit))
    }

    /**
     * Each call returns a new instance, so the one invoke is called on keeps its captures
     * unchanged for later calls.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (`$t`) {
            0 -> `create$0`(this, value, completion)
            1 -> `create$1`(this, value, completion)
            2 -> `create$2`(this, value, completion)
            3 -> `create$3`(this, value, completion)
            else -> super.create(value, completion)
        }

    /**
     * Forwards the first argument and the continuation to the matching invoke helper.
     */
    final override fun invoke(value: Any?, completion: Any?): Any? =
        when (`$t`) {
            0 -> `invoke$0`(this, value, completion)
            1 -> `invoke$1`(this, value, completion)
            2 -> `invoke$2`(this, value, completion)
            3 -> `invoke$3`(this, value, completion)
            else -> null
        }

    /**
     * Routes the single step to the body chosen by `$t`.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? =
        when (`$t`) {
            0 -> `invokeSuspend$0`(this, result)
            1 -> `invokeSuspend$1`(this, result)
            2 -> `invokeSuspend$2`(this, result)
            3 -> `invokeSuspend$3`(this, result)
            else -> throw AbstractMethodError()
        }
}
