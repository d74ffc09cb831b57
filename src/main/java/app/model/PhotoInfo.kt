package app.model

import java.io.Serializable

/**
 * One photo of a POI album page, as the album's response holds it: a picture (type 0) or a video
 * (type 1) with its image and video addresses, title and subtitle, and highlight info when the
 * album features it. albumKey, position and the selection are set on the client while the album
 * grid shows it (the error-report mode picks photos).
 */
class PhotoInfo : Serializable {
    var type: Int = 0
    var imageUrl: String? = null
    var videoUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var highlight: Any? = null

    @Transient
    var albumKey: String? = null

    @Transient
    var position: Int = -1

    @Transient
    var selected: Boolean = false

    /** The media type: 0 a picture, 1 a video. */
    fun getMediaType(): Int = type

    fun getHighlightInfo(): Any? = highlight

    fun isSelected(): Boolean = selected
}
