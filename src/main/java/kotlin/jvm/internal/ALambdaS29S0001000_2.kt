package kotlin.jvm.internal

import android.content.Context
import com.bytedance.dux.toast.DuxToastV2
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import kotlin.Unit

/**
 * Merged lambda: index message (case 0) and toast display (case 1)
 */
open class ALambdaS29S0001000_2(
    @JvmField var messageResId: Int,
    @JvmField val switchId: Int
) : Lambda<Any?>(0), () -> Any? {

    // Constructor with the default message resource
    constructor(switchId: Int) : this(2131844515, switchId)

    final override fun invoke(): Any? = when (switchId) {
        0 -> buildIndexMessage()
        1 -> showToast()
        else -> null
    }

    // ========== case 0: Build index message ==========
    private fun buildIndexMessage(): String {
        // Appends the raw resource id number, not the resolved string; release returns the built
        // text.
        return StringBuilderCache.release(StringBuilderCache.get().append("index ").append(messageResId))
    }

    // ========== case 1: Show toast with localized message ==========
    private fun showToast(): Unit {
        val ctx: Context = AppContextManager.applicationContext
        val str = ctx.getString(messageResId)
        val show = DuxToastV2.makeShowSystemToast(
            ctx,
            str
        )
        // If makeShowSystemToast returns null, no toast is shown.
        show?.let { it.makeShow() }
    }
}
