@file:JvmName("LogExtraExt")

package com.ss.android.ugc.aweme.poi.anchor.v2.comment

/**
 * A key of a page's log extra (FeedParam.logExtra, JSON text), as the comment anchors read it
 * (logExtra["life_extra_info"]); null for a missing key or text that is no JSON object.
 */
operator fun String.get(key: String): Any? = runCatching { org.json.JSONObject(this).opt(key) }.getOrNull()
