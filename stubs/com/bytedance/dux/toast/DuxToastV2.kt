package com.bytedance.dux.toast

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.bytedance.dux.api.IDuxToastHookService
import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt

/**
 * Stand-in for the design kit's toast API: shows plain android.widget.Toasts on the main thread,
 * in the middle of the screen, or at the top location when one is asked for. The app's toast hook
 * (IDuxToastHookService, from META-INF/services) may move the toast first and hears of it once
 * shown. Empty texts show nothing.
 */
object DuxToastV2 {
    private val main = Handler(Looper.getMainLooper())

    /** Where a toast shows when no top location is asked for. */
    private object CenterLocation : DuxToastLocation() {
        override val gravity: Int = Gravity.CENTER
        override val x: Int = 0
        override val y: Int = 0
    }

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
        val asked: DuxToastLocation = (if (useTopLocation) location else null) ?: CenterLocation
        show(context, text, duration, asked, icon != null, true)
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
        show(activity, text, 0, CenterLocation, false, false)
    }

    private fun show(context: Context?, text: CharSequence?, duration: Int, asked: DuxToastLocation, hasTopIcon: Boolean, system: Boolean) {
        if (context == null || text.isNullOrEmpty()) {
            return
        }
        val appContext = context.applicationContext ?: context
        main.post {
            val hook = ServiceManagerExt.getOrNull(IDuxToastHookService::class.java)
            val location = when {
                hook == null -> asked
                system -> hook.changeDuxToastV2SystemLocation(asked, hasTopIcon)
                else -> hook.changeDuxToastV2Location(asked, hasTopIcon)
            }
            val toast = Toast.makeText(appContext, text, if (duration == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            toast.setGravity(location.gravity or Gravity.CENTER_HORIZONTAL, location.x, location.y)
            toast.show()
            hook?.showDuxToast(location.gravity, location.y, text, hasTopIcon)
        }
    }
}
