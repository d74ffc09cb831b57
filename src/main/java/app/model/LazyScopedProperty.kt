/*
 * Property delegate that builds one NamedScopeHandle from the given name and scope on first read.
 */
package app.model

import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LazyScopedProperty (
    private val name: String,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Any?, NamedScopeHandle> {
    private var cached: NamedScopeHandle? = null
    override fun getValue(thisRef: Any?, property: KProperty<*>): NamedScopeHandle {
        // Later reads return the same cached instance.
        return cached ?: NamedScopeHandle(name, scope).also { cached = it }
    }
}
