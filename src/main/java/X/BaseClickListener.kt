package X

import android.view.View

/** A click listener of the search cards. */
abstract class BaseClickListener : View.OnClickListener
