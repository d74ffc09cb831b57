/*
 * Holds a URL together with a display message and a type, both of which have defaults.
 */
package com.ss.android.ugc.aweme.ad.container.api.activity

data class DebugUrlMessage(
    val url: String,
    val message: String = "Jump directly to open the landing page",
    val type: Int? = 0
)
