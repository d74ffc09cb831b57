package X

import android.view.View

/** How a view is drawn: [DEFAULT] straight into its window, [HARDWARE] through its own GPU layer. */
enum class ViewMode(@JvmField val layerType: Int) {
    DEFAULT(View.LAYER_TYPE_NONE),
    HARDWARE(View.LAYER_TYPE_HARDWARE),
}
