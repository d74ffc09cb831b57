package X

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The skylight's layout; needIntercept is on while the skylight is open. */
class SkylightLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    var needIntercept: Boolean = false
}
