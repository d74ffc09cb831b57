package common

/** The video of a horizon item: its play request and play options. */
class HorizonVideoModel(val playRequest: PlayRequest?) {
    private val playOptions = PlayParams()

    fun getPlayOptions(): PlayParams = playOptions
}
