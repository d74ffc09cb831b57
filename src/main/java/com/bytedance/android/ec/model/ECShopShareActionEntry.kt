/*
 * One share action: an optional callback plus icon, key, label and type, all defaulted.
 */
package com.bytedance.android.ec.model

data class ECShopShareActionEntry(
    val action: (() -> Unit)? = null,
    val iconId: Int = 0,
    val key: String = "",
    val labelText: String = "",
    val type: Int = 0,
)
