/*
 * Static wrappers callable from Java, each forwarding to one view or resource call; getColor goes
 * through ResourcesCompat with a null theme.
 */
package util

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View

/** View helpers of the guest-mode warning strip. */
object ViewUtils2 {
    @JvmStatic fun findViewById(id: Int, view: View): View? = view.findViewById(id)
    @JvmStatic fun setBackground(view: View, background: Drawable?) { view.background = background }
    @JvmStatic fun getColor(resources: Resources, colorRes: Int): Int =
        androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, null)
}
