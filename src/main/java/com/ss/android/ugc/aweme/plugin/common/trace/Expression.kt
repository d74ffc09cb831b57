/*
 * Holds an optional field and value pair with a required integer rate.
 */
package com.ss.android.ugc.aweme.plugin.common.trace

data class Expression(
    val field: String? = null,
    val value: String? = null,
    val rate: Int
)
