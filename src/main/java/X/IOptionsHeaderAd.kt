package X

/** The ad header of an ad item's options sheet. */
interface IOptionsHeaderAd {
    fun setEnterMethod(enterMethod: String)

    fun shouldShowAdHeader(): Boolean

    fun setOnAdHeaderShownListener(listener: AdHeaderShowCallback)

    fun show()
}
