package com.bytedance.ies.bullet.kit.resourceloader.loader

/** Stand-in for the hybrid container SDK's resource-loader helpers. */
object LoaderUtil {
    fun isNotNullOrEmpty(s: String?): Boolean = !s.isNullOrEmpty()
}
