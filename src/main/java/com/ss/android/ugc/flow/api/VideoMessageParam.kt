/*
 * Video details for a message. All fields are nullable and have defaults.
 */
package com.ss.android.ugc.flow.api

data class VideoMessageParam(
    val album: String? = "",
    val authorId: String? = "",
    val authorName: String? = "",
    val authorAvatar: String? = "",
    val awemeType: Int? = 0
)
