package X

import android.view.View

/** Values views are bound with; DEFAULT is the plain visible state. */
object ViewConstants {
    const val DEFAULT = View.VISIBLE
}
