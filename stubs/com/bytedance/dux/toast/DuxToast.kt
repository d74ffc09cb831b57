package com.bytedance.dux.toast

import android.content.Context

/**
 * Stand-in for the design kit's older toast API (`DuxToast`): a plain text toast, shown the way
 * DuxToastV2 shows a system toast (empty texts show nothing).
 */
object DuxToast {
    @JvmStatic
    fun showToast(context: Context?, text: CharSequence?, duration: Int?) {
        DuxToastV2.makeShowSystemToast(context, text, duration = duration ?: 0)
    }

    /** A text toast. */
    @JvmStatic
    fun showText(context: Context?, text: CharSequence?) {
        showToast(context, text, 0)
    }

    /** A text toast of a string resource. */
    @JvmStatic
    fun showText(context: Context?, textRes: Int) {
        if (context == null) return
        showToast(context, context.getString(textRes), 0)
    }
}
