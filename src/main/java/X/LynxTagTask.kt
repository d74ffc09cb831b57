/*
 * Builds a red TextView holding the tag, using the Lynx view only for its context, and adds it to
 * the container. Each run adds one more label, because nothing here removes an earlier one.
 */
package X

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zenlafen.tasm.LynxView

/** Shows the cube card's debug tag over the card, in the scrolling ancestor it sits in. */
class LynxTagTask(
    private val tag: String,
    private val lynxView: LynxView,
    private val container: ViewGroup
) : Runnable {
    override fun run() {
        val label = TextView(lynxView.context)
        label.text = tag
        label.setTextColor(Color.RED)
        // Only a FrameLayout uses a gravity in its layout params, which pins the label to the
        // top-end corner. Any other container places it by its own rules.
        val params = if (container is FrameLayout) {
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP or Gravity.END
            )
        } else {
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        container.addView(label, params)
    }
}
