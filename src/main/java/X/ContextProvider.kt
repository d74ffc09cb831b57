package X

import android.app.Activity
import android.view.View
import app.model.ActivityResolver

/** Gives a view's hosting activity. */
object ContextProvider {
    /** The activity that [view] is shown in, or null when it is in none. */
    @JvmStatic
    fun findActivity(view: View): Activity? = ActivityResolver.findActivity(view.context)

    /** The context [view] was made with. */
    @JvmStatic
    fun getContext(view: View): android.content.Context = view.context
}
