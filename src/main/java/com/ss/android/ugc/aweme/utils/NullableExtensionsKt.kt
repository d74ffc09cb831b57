@file:JvmName("NullableExtensionsKt")

package com.ss.android.ugc.aweme.utils

/** The string, or "" for null. */
fun String?.atLeastEmptyString(): String = this ?: ""

/** The number, or 0 for null. */
fun Int?.atLeastZeroInt(): Int = this ?: 0

/** The number, or 0 for null. */
fun Long?.atLeastZeroLong(): Long = this ?: 0L

/** The number, or 0 for null. */
fun Float?.atLeastZeroFloat(): Float = this ?: 0f

/** The flag, or false for null. */
fun Boolean?.atLeastFalse(): Boolean = this ?: false

/** The string, or "" for null. */
fun String?.atLeastEmpty(): String = this ?: ""

/** The list, or an empty list for null. */
fun <T> List<T>?.atLeastEmptyList(): List<T> = this ?: emptyList()

/** The list, or a new empty mutable list for null. */
fun <T> MutableList<T>?.atLeastEmptyMutableList(): MutableList<T> = this ?: ArrayList()
