package com.ss.android.ugc.aweme.comment.api.bravo.config

/** What the older comment input took: the topic of the comment and its type number. */
data class CompatConfig(val topic: String? = null, val type: Int = 0)
