package common

import android.content.Context
import android.view.View

/** Gives a view's page (the activity its context wraps), as [shared.ContextProvider] does. */
object ContextProvider {
    @JvmStatic
    fun bind(view: View): Context = shared.ContextProvider.provide(view)
}
