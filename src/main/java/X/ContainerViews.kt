@file:JvmName("ContainerViews")

package X

import android.view.ViewGroup

/**
 * Empties a container view before it takes a new child: its views are removed and its padding
 * reset.
 */
fun ViewGroup.resetContainer() {
    removeAllViews()
    setPadding(0, 0, 0, 0)
}
