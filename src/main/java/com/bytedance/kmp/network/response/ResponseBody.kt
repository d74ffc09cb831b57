package com.bytedance.kmp.network.response

/** A response's body bytes and content type. */
class ResponseBody(@JvmField val bytes: ByteArray, @JvmField val contentType: String? = null) {
    fun string(): String = bytes.decodeToString()
}
