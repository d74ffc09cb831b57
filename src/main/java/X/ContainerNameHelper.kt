package X

import android.view.View

/** The name an embedded Lynx container handles actions under: its class name. */
object ContainerNameHelper {
    @JvmStatic
    fun getContainerName(view: View): String = view.javaClass.name

    @JvmStatic
    fun getName(view: View): String = getContainerName(view)
}
