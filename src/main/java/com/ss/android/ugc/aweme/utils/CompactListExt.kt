package com.ss.android.ugc.aweme.utils

/** The list's non-null items as a new mutable list. */
fun <T> List<T?>?.compactListToMutable(): MutableList<T> = this?.filterNotNull()?.toMutableList() ?: ArrayList()
