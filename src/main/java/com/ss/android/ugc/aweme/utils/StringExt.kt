package com.ss.android.ugc.aweme.utils

/** True for a string with at least one character. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = this != null && this.isNotEmpty()

/** The same check called as a plain function. */
@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(text: CharSequence?): Boolean = text.isNotNullOrEmpty()
