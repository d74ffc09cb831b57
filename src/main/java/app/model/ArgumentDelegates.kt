package app.model

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** Fragment properties read from the fragment's arguments by key. */
object ArgumentDelegates {
    /** The argument under [key] as a T, or null when the fragment has none of that type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): ReadOnlyProperty<Fragment, T?> =
        ReadOnlyProperty { fragment, _ -> fragment.arguments?.get(key) as? T }
}
