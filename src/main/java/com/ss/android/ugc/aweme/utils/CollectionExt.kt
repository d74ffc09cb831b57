package com.ss.android.ugc.aweme.utils

/** Whether the collection is there and has at least one element. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = this != null && this.isNotEmpty()
