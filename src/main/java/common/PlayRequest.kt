package common

/** A request to play one video, by its key, with its duration in ms. */
class PlayRequest(val key: String, val duration: Long) {
    private val playParams = PlayParams()

    fun getPlayParams(): PlayParams? = playParams
}
