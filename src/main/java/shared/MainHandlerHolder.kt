package shared

import android.content.Context

/** The popup that a search page shows over its content, with its data; none is shown here. */
object MainHandlerHolder {
    class PopupInfo(val data: Any?)

    @JvmStatic
    fun getPopupInfo(context: Context): PopupInfo? = null
}
