/*
 * Holds two shared caches, one for maps and one for collections. Both are keyed by a wrapper whose
 * hash falls back to 0 when hashing the wrapped container throws.
 */
package com.bytedance.binson

object ContainerSequenceProcessor {
    @JvmField
    val mapCache = HashMap<KeyWrapper, Map<*,*>>()
    @JvmField
    val collectionCache = HashMap<KeyWrapper, Collection<*>>()

    // Map key around a container; a failing hashCode falls back to 0.
    class KeyWrapper(@JvmField val wrappedValue: Any) {
        override fun hashCode(): Int = try {
            wrappedValue.hashCode()
        } catch (e: Exception) {
           0
        }

        // Equality needs the exact KeyWrapper class and equal wrapped values. Unlike hashCode, an
        // exception thrown by the wrapped equals is not caught here.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (KeyWrapper::class.java != other?.javaClass) return false
            other as KeyWrapper
            return wrappedValue == other.wrappedValue
        }
    }
}
