package util

import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.appcontext.AppContextManager

/** View and main-thread helpers of the live player and search filter views. */
object ViewUtils {
    @JvmStatic fun removeView(view: View, parent: ViewGroup) = parent.removeView(view)
    @JvmStatic fun setLayoutParams(view: View, params: ViewGroup.LayoutParams?) { view.layoutParams = params }
    @JvmStatic fun getMainLooper(): Looper = Looper.getMainLooper()
    /** The application's resources, for display metrics. */
    @JvmStatic fun appContext(): Resources = AppContextManager.getApplicationContext().resources
    /** A colour resource's value. */
    @JvmStatic fun getColorCompat(resources: Resources, colorRes: Int): Int = androidx.core.content.res.ResourcesCompat.getColor(resources, colorRes, null)
}
