package shared

import android.view.View

/** Hears that the share-complete view was shown for a share made from that view; nothing follows in the first commit. */
class ShareCompleteViewCallback(val view: View) {
    fun onShown() {}
}
