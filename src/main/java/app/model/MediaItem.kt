package app.model

/** One chosen file: its size in bytes, its path or URI, its media type, and its Base64 text when asked for. */
class MediaItem(
    val size: Long,
    val path: String,
    val mediaType: String
) {
    var base64: String? = null
}
