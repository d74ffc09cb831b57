package common

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A property that is another component of the bar, looked up by the finder on each read (null while there is none). */
class ComponentDelegate<T>(private val finder: () -> T?) : ReadOnlyProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = finder()
}
