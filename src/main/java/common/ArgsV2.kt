/*
 * A property delegate that keeps a fragment's value in its arguments Bundle, keyed by the property
 * name. A read casts whatever the Bundle holds, and a write picks the Bundle put method by the
 * value's runtime type. Setting null removes the key, and the first write creates the Bundle when
 * the fragment has none.
 */
package common

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/** A fragment property kept in the fragment's arguments under the property's name, so it survives re-creation. */
class ArgsV2<T : Any>(val type: KClass<T>) : ReadWriteProperty<Fragment, T?> {
    /**
     * The cast is not checked at run time, so a value of another type stored under the key fails
     * only where the caller uses it as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? =
        thisRef.arguments?.get(property.name) as T?

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        // Branch order decides overlaps: a value that is both Parcelable and Serializable is
        // stored as Parcelable, and any type not listed throws.
        when (value) {
            null -> args.remove(property.name)
            is String -> args.putString(property.name, value)
            is Int -> args.putInt(property.name, value)
            is Long -> args.putLong(property.name, value)
            is Boolean -> args.putBoolean(property.name, value)
            is Parcelable -> args.putParcelable(property.name, value)
            is Serializable -> args.putSerializable(property.name, value)
            else -> throw IllegalArgumentException("unsupported argument type: ${value.javaClass}")
        }
    }
}
