package common

import android.view.View

/** The view of that id under root, or null. */
fun findView(id: Int, root: View): View? = root.findViewById(id)

/** A click listener that ignores a second click within 500 ms of the last one it let through. */
fun setSafeClickListener(view: View, onClick: (View) -> Unit) {
    var last = 0L
    view.setOnClickListener {
        val now = android.os.SystemClock.uptimeMillis()
        if (now - last >= 500L || last == 0L) {
            last = now
            onClick(it)
        }
    }
}
