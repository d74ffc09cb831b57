/*
 * Packs three zero-argument actions into one Lambda, with branch choosing which one runs and
 * message as their only input. Branch 0 builds a text with StringBuilderCache. Branches 1 and 2
 * request a system toast.
 */
package kotlin.jvm.internal

import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.dux.toast.IDuxToastOperation
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache

open class ALambdaS41S1000000_2(
    @JvmField var message: String?,
    @JvmField val branch: Int
) : Lambda<Any?>(0), () -> Any? {

    // Runs the merged lambda body selected by branch.
    final override fun invoke(): Any? {
        when (branch) {
            0 -> return nullMessage(this)
            1 -> return showToast(this)
            2 -> return showToastIfPresent(this)
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun nullMessage(lambda: ALambdaS41S1000000_2): Any? {
            // StringBuilder appends a null message as the text "null", so the result then reads
            // "null is null"; the borrowed builder is handed back by release.
            return StringBuilderCache.release(StringBuilderCache.get().append(lambda.message).append(" is null"))
        }

        @JvmStatic
        fun showToast(lambda: ALambdaS41S1000000_2): Any? {
            // The returned operation is discarded and makeShow is never called here, unlike
            // showToastIfPresent, which calls makeShow only when both message and the operation
            // are non-null.
            DuxToastV2.makeShowSystemToast(AppContextManager.getApplicationContext(), lambda.message)
            return Unit
        }

        @JvmStatic
        fun showToastIfPresent(lambda: ALambdaS41S1000000_2): Any? {
            val message = lambda.message
            if (message == null) {
                return Unit
            }
            val makeShowSystemToast: IDuxToastOperation? =
                DuxToastV2.makeShowSystemToast(AppContextManager.getApplicationContext(), message)
            if (makeShowSystemToast != null) {
                makeShowSystemToast.makeShow()
            }
            return Unit
        }
    }
}
