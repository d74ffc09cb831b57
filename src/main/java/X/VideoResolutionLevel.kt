package X

/** A video resolution that a play request asks for. */
enum class VideoResolutionLevel(private val resolution: String) {
    ExtremelyHigh("1080p");

    fun toResolution(): String = resolution
}
