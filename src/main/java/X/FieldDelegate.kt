package X

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A fragment's parameter kept in its arguments under the property's name, so it outlives the
 * fragment's re-creation. A value of another type than [type] reads as null.
 */
class FieldDelegate<T : Any>(private val type: KClass<T>) : ReadWriteProperty<Fragment, T?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        @Suppress("DEPRECATION")
        val value = thisRef.arguments?.get(property.name) ?: return null
        return if (type.javaObjectType.isInstance(value)) type.javaObjectType.cast(value) else null
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        when (value) {
            null -> args.remove(property.name)
            is String -> args.putString(property.name, value)
            is Int -> args.putInt(property.name, value)
            is Boolean -> args.putBoolean(property.name, value)
            is Long -> args.putLong(property.name, value)
            else -> throw IllegalArgumentException("no argument of type " + type.qualifiedName)
        }
    }
}
