package X

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

/**
 * Follows the panel view model's anchor view: when a row is named the anchor, the panel (root)
 * scrolls so that the row shows. A collected or missing anchor does nothing.
 */
class AnchorViewObserver(val root: View) : Observer<WeakReference<View>?> {
    override fun onChanged(value: WeakReference<View>?) {
        val anchor = value?.get() ?: return
        root.post { anchor.requestRectangleOnScreen(Rect(0, 0, anchor.width, anchor.height)) }
    }
}
