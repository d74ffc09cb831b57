/*
 * Holds one value as a data class with equality, hashing and copy.
 */
package com.bytedance.jedi.arch

data class Tuple1<A>(
    val a: A
)
