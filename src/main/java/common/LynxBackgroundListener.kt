package common

import android.view.View
import android.view.ViewGroup

import com.zenlafen.tasm.LynxViewClient

/**
 * The load client of a shop card's Lynx background in its container: a loaded background hides the
 * host's placeholder, a failed one shows it again.
 */
class LynxBackgroundListener(val container: ViewGroup, val host: CardLynxHost) : LynxViewClient() {
    override fun onLoadSuccess() {
        host.placeholderView?.visibility = View.GONE
    }

    override fun onReceivedError(error: String?) {
        host.placeholderView?.visibility = View.VISIBLE
    }
}
