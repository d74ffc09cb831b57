package app.model

import X.KeyEventTracker

/**
 * Called by activities from onKeyDown; hands the key and page to [KeyEventTracker].
 */
object KeyDownTracker {

    @JvmStatic fun track(keyCode: Int, page: String?) = KeyEventTracker.track(keyCode, page)

    @JvmStatic fun onKeyDown(keyCode: Int, page: String?) = track(keyCode, page)
}
