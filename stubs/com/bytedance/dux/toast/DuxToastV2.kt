package com.bytedance.dux.toast

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

/**
 * Stand-in for the design kit's toast API: shows plain android.widget.Toasts on the main thread,
 * at the top location when one is asked for. Empty texts show nothing.
 */
object DuxToastV2 {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    @JvmOverloads
    fun makeShowSystemToast(
        context: Context?,
        text: CharSequence?,
        icon: Drawable? = null,
        subText: CharSequence? = null,
        duration: Int = 0,
        forceShow: Boolean = false,
        location: DuxToastTopLocation? = null,
        useTopLocation: Boolean = false,
    ) {
        show(context, text, duration, if (useTopLocation) location else null)
    }

    @JvmStatic
    @JvmOverloads
    fun makeShowCustomToast(
        activity: Activity?,
        content: DuxToastContent,
        forceShow: Boolean = false,
        showImmediately: Boolean = false,
    ) {
        val text = (content as? DuxToastContent.DuxToastTextContent)?.text
        show(activity, text, 0, null)
    }

    private fun show(context: Context?, text: CharSequence?, duration: Int, location: DuxToastTopLocation?) {
        if (context == null || text.isNullOrEmpty()) {
            return
        }
        val appContext = context.applicationContext ?: context
        main.post {
            val toast = Toast.makeText(appContext, text, if (duration == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            if (location != null) {
                toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, location.x, location.y)
            }
            toast.show()
        }
    }
}
