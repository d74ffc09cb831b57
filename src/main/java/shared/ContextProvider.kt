package shared

import android.content.Context
import android.view.View
import app.model.ActivityResolver

/** Gives a view's page: the activity its context wraps. */
object ContextProvider {
    /** The activity that [view] is shown in, or its plain context when it is in none. */
    @JvmStatic
    fun provide(view: View): Context = ActivityResolver.findActivity(view.context) ?: view.context
}
