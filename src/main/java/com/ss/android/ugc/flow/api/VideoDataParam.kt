/*
 * Display details of a video. Every field has a default, so callers can pass any subset.
 */
package com.ss.android.ugc.flow.api

data class VideoDataParam(
    val itemId: String? = "",
    val enterSession: Long = 0,
    val videoCover: String = "",
    val videoAuthor: String = "",
    val videoTitle: String = "",
    val authorId: String = "",
    val authorAvatar: String = "",
    val duration: Int = 0
)
