package com.ss.android.ugc.aweme.im.service.utils

/** Whether the text is neither null nor empty. */
fun CharSequence?.isNonNullOrEmpty(): Boolean = !isNullOrEmpty()
