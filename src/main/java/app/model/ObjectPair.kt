/*
 * Pair of two nullable values that compares and hashes by both components and prints as "(first,
 * second)".
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache

/**
 * Because second is mutable, changing it after the pair is placed in a hash-based collection
 * changes its hashCode.
 */
class ObjectPair(val first: Any?, var second: Any?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectPair) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        // The hash is 31 × hash(first) + hash(second), with null counting as 0, so (null, null)
        // hashes to 0.
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Takes a builder from the shared cache and releases it, returning the built string.
        return StringBuilderCache.release(
            StringBuilderCache.get()
                .append('(')
                .append(first)
                .append(", ")
                .append(second)
                .append(')')
        )
    }
}
