/*
 * Groups five values into one data value compared field by field.
 */
package com.bytedance.jedi.arch

data class Tuple5<A, B, C, D, E>(
    val a: A,
    val b: B,
    val c: C,
    val d: D,
    val e: E
)
