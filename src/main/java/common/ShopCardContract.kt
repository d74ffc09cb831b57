package common

/** The nearby shop card's contract as the SPU shop card names it: its events go out through reportEvent. */
interface ShopCardContract : X.ShopCardContract {
    fun reportEvent(eventName: String)

    override fun sendShopCardEvent(eventName: String) = reportEvent(eventName)
}
