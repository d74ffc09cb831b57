package X

import android.view.View

/** The view a touch landed on, as a touch interceptor sees it. */
class TouchTarget(@JvmField val view: View?)
