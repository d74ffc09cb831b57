package com.ss.android.ugc.aweme.utils

/** True for a string with at least one character. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = this != null && this.isNotEmpty()
