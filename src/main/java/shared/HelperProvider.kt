package shared

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A search activity's page helpers: its property manager (none here) and the top and bottom
 * background helpers, which tell whether their background shows.
 */
class HelperProvider : ViewModel() {
    interface PropertyManager {
        fun addListeners(notifyNow: Boolean, vararg listeners: PropertyListener)
    }

    class BackgroundHelper {
        var showing = false
    }

    var propertyManager: PropertyManager? = null
    private var topBackgroundHelper: BackgroundHelper? = null
    private var bottomBackgroundHelper: BackgroundHelper? = null

    fun getTopBackgroundHelper(): BackgroundHelper? = topBackgroundHelper
    fun getBottomBackgroundHelper(): BackgroundHelper? = bottomBackgroundHelper

    companion object {
        @JvmStatic
        fun of(activity: FragmentActivity): HelperProvider = ViewModelProvider(activity).get(HelperProvider::class.java)
    }
}
