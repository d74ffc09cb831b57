/*
 * Names a field and optionally maps string keys to nested field descriptions.
 */
package com.ss.android.ugc.aweme.feature.info

data class FieldInfo(
    val name: String,
    val subMapping: HashMap<String, FieldInfo>?
)
