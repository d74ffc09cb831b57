package shared

import android.view.View

/**
 * A stuck sub-view moved: its offset ([translation], 0 down to minus its height) and whether it
 * reached the top ([isStickTop]).
 */
class StickStateEvent(val stickView: View, val translation: Float, val isStickTop: Boolean, val viewTag: String)
