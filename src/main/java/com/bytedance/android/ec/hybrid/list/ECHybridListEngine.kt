/*
 * Holds the list engine's shared static registries, a destroyed flag and a service lookup. The
 * lifecycle observers in this package set that flag and remove nativeHolders entries by key.
 */
package com.bytedance.android.ec.hybrid.list

import X.HybridAbilityManager
import X.ScrollStateProvider
import X.ViewUtils2
import android.content.Context
import com.bytedance.android.ec.hybrid.list.ability.ModelTransformer

class ECHybridListEngine : HybridAbilityManager, ScrollStateProvider {

    companion object {
        internal val nativeHolders = hashMapOf<String, Any>()
        /**
         * Keyed by type, so addTransformer replaces any transformer already registered for the
         * same type.
         */
        val transformers = hashMapOf<Int, ModelTransformer>()
        fun addTransformer(type: Int, transformer: ModelTransformer) {
            transformers[type] = transformer
        }
    }

    var destroyed: Boolean = false
    internal lateinit var context: Context

    override fun getScrollState(): Int {
        throw NullPointerException()
    }

    fun <T> getService(serviceClass: Class<T>): T {
        // Class.cast makes a lookup result of the wrong type fail with ClassCastException here
        // rather than later.
        return serviceClass.cast(ViewUtils2.findService(null, serviceClass))
    }


    class Builder {

        lateinit var context: Context

        fun setParentControlResume(parentControlResume: Boolean): Builder {
            return this
        }
    }
}
