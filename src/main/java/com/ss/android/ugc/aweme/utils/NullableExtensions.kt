package com.ss.android.ugc.aweme.utils

/** The string, or "" for null. */
fun String?.atLeastEmptyString(): String = this ?: ""

/** The number, or 0 for null. */
fun Int?.atLeastZeroInt(): Int = this ?: 0
