package X

import android.view.ViewGroup

/** The notice page's floater container. */
class FloaterHolder(@JvmField val container: ViewGroup)
