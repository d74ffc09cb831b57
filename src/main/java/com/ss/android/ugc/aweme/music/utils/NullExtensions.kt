package com.ss.android.ugc.aweme.music.utils

/** True when the receiver is not null. */
fun Any?.isNotNull(): Boolean = this != null
