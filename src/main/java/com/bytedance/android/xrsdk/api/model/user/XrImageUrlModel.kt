/*
 * Image reference with a uri and urls; avatarUrl yields the first url or empty.
 */
package com.bytedance.android.xrsdk.api.model.user

data class XrImageUrlModel constructor(
        val uri: String? = null,
        val urls: List<String> = emptyList()
) {
        val avatarUrl: String get() = if (urls.isNotEmpty()) urls[0] else ""
}
