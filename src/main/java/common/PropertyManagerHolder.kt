/*
 * Keeps an activity's property manager in a ViewModel, so of() gives every caller with the same
 * activity one holder that outlives configuration changes.
 */
package common

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** An activity's ambient property manager, which keeps the properties registered; none here. */
class PropertyManagerHolder : ViewModel() {
    interface PropertyManager {
        fun register(notifyNow: Boolean, property: ColumnIconState.IconProperty?)
        fun unregister(property: ColumnIconState.IconProperty?, restore: Boolean)
    }

    /**
     * Stays null until a caller assigns a manager, so readers must handle null.
     */
    var propertyManager: PropertyManager? = null

    companion object {
        @JvmStatic
        fun of(activity: FragmentActivity): PropertyManagerHolder = ViewModelProvider(activity).get(PropertyManagerHolder::class.java)
    }
}
