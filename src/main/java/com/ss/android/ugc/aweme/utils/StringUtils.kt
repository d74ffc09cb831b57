package com.ss.android.ugc.aweme.utils

/** Whether the text is there and not empty. */
fun String?.isNonNullOrEmpty(): Boolean = !this.isNullOrEmpty()
