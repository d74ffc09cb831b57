package shared

import androidx.lifecycle.Lifecycle

/** An ad's Lynx popup container: loads the popup, shows one that waits, follows the page's lifecycle. */
interface AdLynxContainer {
    /** Starts loading; false when the load could not start. */
    fun loadPopup(callback: PopupLoadCallback): Boolean

    fun showPendingPopup()

    fun onLifecycleStateChanged(state: Lifecycle.Event?)
}
