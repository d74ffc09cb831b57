/*
 * Pairs two values of any types as one value compared field by field.
 */
package com.bytedance.jedi.arch

data class Tuple2<A, B>(
    val a: A,
    val b: B
)
