package X

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** A property that holds the label mapper its factory makes on first read. */
class LabelMapperDelegate(private val factory: () -> LabelMapper?) : ReadOnlyProperty<Any?, LabelMapper?> {
    private val mapper by lazy(LazyThreadSafetyMode.NONE) { factory() }

    override fun getValue(thisRef: Any?, property: KProperty<*>): LabelMapper? = mapper
}
