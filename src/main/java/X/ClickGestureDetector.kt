/*
 * Each touch on the view goes straight to one GestureDetector, which calls the listener's
 * callbacks.
 */
package X

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Hands a view's touches to [listener] as gestures. */
class ClickGestureDetector(context: Context, listener: GestureDetector.OnGestureListener) : View.OnTouchListener {
    private val detector = GestureDetector(context, listener)

    /**
     * The detector's result decides whether the touch counts as consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
