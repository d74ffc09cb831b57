package shared

import android.graphics.Rect
import androidx.lifecycle.Observer

/** Observes the item's video rect and runs the callback that reads it again. */
class MaskRectCallback(val callback: () -> Unit) : Observer<Rect?> {
    override fun onChanged(value: Rect?) {
        callback.invoke()
    }
}
