package com.bytedance.jedi.arch

import java.util.Arrays

data class Fail<T>(val error: Throwable) : Async<T>() {

    /**
     * Hashes the same three fields that equals compares, so failures that are equal always produce
     * equal hash codes.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(error::class, error.message, error.stackTrace[0]))
    }

    // Two failures are equal when their errors share type, message and top stack frame.
    override fun equals(other: Any?): Boolean {
        if (other !is Fail<*>) {
            return false
        }
        return error::class == other.error::class
                && error.message == other.error.message
                && error.stackTrace[0] == other.error.stackTrace[0]
    }
}
