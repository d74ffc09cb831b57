/*
 * Base for kit identifiers built on a Uri, with mutable name, id and ready flag.
 */
package com.bytedance.ies.bullet.service.base.utils

import android.net.Uri

abstract class Identifier(val uri: Uri) {
    var name: String? = null
    var id: String? = null
    var isReady: Boolean = false

    fun getUriString(): String = uri.toString()

    abstract fun getScheme(): String

    abstract fun kitType(): KitType
}
