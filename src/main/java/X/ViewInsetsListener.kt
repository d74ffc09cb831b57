package X

import android.view.View
import android.view.WindowInsets

/** Keeps a debug screen clear of the system bars: pads the view by their top and bottom insets. */
object ViewInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val bars = insets.getInsets(WindowInsets.Type.systemBars())
        v.setPadding(v.paddingLeft, bars.top, v.paddingRight, bars.bottom)
        return insets
    }
}
