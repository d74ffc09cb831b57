package com.ss.android.ugc.aweme.shortvideo.model

/** A piece of music as the creation tools take it (the id, names and where to play it from). */
class MusicModel {
    var musicId: String? = null
    var name: String? = null
    var singer: String? = null
    var duration: Int = 0
    var playUrls: List<String>? = null
    var isCommerceMusic: Boolean = false
}
