package app.model

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A fragment property read from the fragment's arguments under [key], or [default] when absent or of another type. */
class ArgumentProperty<T>(private val key: String, private val default: T) : ReadOnlyProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (thisRef.arguments?.get(key) as? T) ?: default
}
