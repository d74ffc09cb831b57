@file:JvmName("ViewClickExtensions")
package X

import android.view.View

/** Runs the action on each click of the view. */
fun View.setOnClick(action: () -> Unit) {
    setOnClickListener { action() }
}
