package shared

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/** Gives a view's page: the activity its context wraps. */
object ContextProvider {
    /** The activity that [view] is shown in, or its plain context when it is in none. */
    @JvmStatic
    fun provide(view: View): Context {
        var context: Context? = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return view.context
    }
}
