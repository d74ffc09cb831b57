/*
 * Walks a view's context down its chain of wrappers to the activity hosting it, giving null when
 * no activity is found.
 */
package X

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/** Finds the activity a view is shown in. */
object ContextHelper {
    @JvmStatic
    fun findActivity(view: View): Activity? {
        var context: Context? = view.context
        while (context is ContextWrapper) {
            // An Activity is itself a ContextWrapper, so it is checked before unwrapping;
            // otherwise the walk would step past it.
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
}
