package X

import android.view.View

import com.ss.android.ugc.aweme.poi.dcard.DCard

/**
 * Holds the Lynx background card of a nearby shop card and the view shown in its place while the
 * card is not there or has not loaded.
 */
class CardLynxHost(@JvmField val placeholderView: View?) {
    @JvmField
    var card: DCard? = null

    /** The same card, under the name the SPU shop card uses. */
    var dCard: DCard?
        get() = card
        set(value) {
            card = value
        }
}
