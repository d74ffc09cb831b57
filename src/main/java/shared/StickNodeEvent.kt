package shared

import android.view.View
import android.view.ViewGroup

/**
 * A node's [view] stuck to the top of the page ([isStick] true; [container] holds it there) or left
 * the stick container ([container] is the wrapper it left).
 */
class StickNodeEvent(val view: View?, val container: ViewGroup?, val isStick: Boolean, val nodeTag: String)
