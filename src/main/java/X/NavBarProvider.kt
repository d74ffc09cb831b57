package X

import android.content.Context
import android.view.View

/** Makes the nav bar view of a configured long-press panel group from its configuration. */
open class NavBarProvider(val context: Context, val navBarConfig: String?) {
    /** Nothing in the first commit shows the nav bar's view: none. */
    open fun createView(): View? = null
}
