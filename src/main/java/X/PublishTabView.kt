package X

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The bottom bar's publish ("+") tab: busy while it handles a publish, animating while its animation runs. */
open class PublishTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isBusy: Boolean = false

    fun isAnimating(): Boolean {
        val running = animation
        return running != null && running.hasStarted() && !running.hasEnded()
    }
}
